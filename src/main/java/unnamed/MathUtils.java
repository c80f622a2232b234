/*
 * Static numeric and geometry helpers: clamping, floor division and modulo, linear interpolation,
 * and turning shape curve data into an android Path. One static PointF serves as scratch space for
 * addShapeToPath.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public abstract class MathUtils {


    /**
     * Shared across all calls. addShapeToPath overwrites it with the previous vertex as it walks
     * the curves.
     */
    public static PointF tmpPoint = new PointF();



    public static PointF addPoints(PointF p1, PointF p2) {
        PointF pointF = new PointF(p1.x + p2.x, p1.y + p2.y);
        return pointF;
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    /**
     * Java's `/` truncates toward zero, so when the signs differ and there is a remainder, the
     * quotient is lowered by one. For example, -7 / 2 truncates to -3 and floors to -4. A zero
     * divisor throws ArithmeticException.
     */
    public static int floorDiv(int firstNum, int secondNum) {
        int quotient = firstNum / secondNum;
        boolean sameSign = true;
        if ((firstNum ^ secondNum) < 0) {
            sameSign = false;
        }
        // An XOR of the two ints is negative exactly when their signs differ.
        if (!sameSign && firstNum % secondNum != 0) {
            quotient--;
        }
        return quotient;
    }

    public static int floorModFloat(float firstNum, float secondNum) {
        // Both floats are truncated toward zero before the integer modulo. For example, -7.5
        // becomes -7, and any divisor between -1 and 1 becomes 0 and throws.
        return floorMod((int) firstNum, (int) secondNum);
    }

    public static int floorMod(int firstNum, int secondNum) {
        // The result takes the sign of the divisor. For example, floorMod(-7, 2) = -7 - 2 × -4 =
        // 1.
        return firstNum - (secondNum * floorDiv(firstNum, secondNum));
    }


    public static void addShapeToPath(ShapeData shapeData, Path outPath) {
        // The output path is cleared first, so it ends up holding only this shape.
        outPath.reset();
        PointF shapeStartPatch = shapeData.getStartPoint();
        outPath.moveTo(shapeStartPatch.x, shapeStartPatch.y);
        tmpPoint.set(shapeStartPatch.x, shapeStartPatch.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CurveSegment curve = (CurveSegment) shapeData.getCurves().get(i);
            PointF cp1 = curve.getCp1();
            PointF cp2 = curve.getCp2();
            PointF vertex = curve.getVertex();
            // When the first control point sits on the previous vertex and the second on the new
            // vertex, the cubic is a straight line, so a cheaper lineTo is used.
            if (cp1.equals(tmpPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            tmpPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.isClosed()) {
            outPath.close();
        }
    }


    public static double lerpDouble(double startValue, double endValue, double interpolationProgress) {
        return startValue + (interpolationProgress * (endValue - startValue));
    }

    public static float lerp(float startValue, float endValue, float progress) {
        return startValue + progress * (endValue - startValue);
    }

    public static int lerpInt(int startValue, int endValue, float progress) {
        // The cast truncates toward zero. For example, start 0, end 3, progress 0.5 gives 1.5,
        // which becomes 1.
        return (int) (startValue + progress * (endValue - startValue));
    }


    public static void addMatchingValue(KeyPath source, int value, List callbacks, KeyPath keyPath, Property property) {
        // Adds the resolved value for the property only when source matches the property's name at
        // this value.
        if (source.matches(property.getName(), value)) {
            callbacks.add(keyPath.getKeyPath(property.getName()).resolveValue(property));
        }
    }
}

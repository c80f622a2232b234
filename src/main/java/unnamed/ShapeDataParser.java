/*
 * Parses one shape path from JSON into ShapeData: a start point plus a list of curve segments.
 * Keys c, v, i and o give the closed flag, the vertices, and the two tangent lists. Each tangent
 * is combined with its vertex through MathUtils.addPoints to form a control point. An optional
 * wrapping array is consumed. INSTANCE and JSON_NAMES are created once in the static block.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements AnimatableValueParser {
  public static final ShapeDataParser INSTANCE;
  public static final JsonReader.JsonOptions JSON_NAMES;

  @Override
  public ShapeData parse(JsonReader r, float scale) throws IOException {
    List inTangents = null;
    boolean closed = false;
    // A shape may be wrapped in an array; its opening and closing brackets are consumed when
    // present.
    if (r.peek() == JsonReader.Token.BEGIN_ARRAY) {
      r.beginArray();
    }

    r.beginObject();
    List pointsA = null;
    List pointsB = null;

    int index = 0;
    while (r.hasNext()) {
      // The index follows the JSON_NAMES order: 0 is c, 1 is v, 2 is i, 3 is o, and unknown keys
      // are skipped.
      index = r.selectName(JSON_NAMES);
      switch(index) {
      case 0:
        closed = r.nextBoolean();
        break;
      case 1:
        pointsA = JsonUtils.parsePoints(r, scale);
        break;
      case 2:
        inTangents = JsonUtils.parsePoints(r, scale);
        break;
      case 3:
        pointsB = JsonUtils.parsePoints(r, scale);
        break;
      default:
        r.skipName();
        r.skipValue();
      }
    }

    r.endObject();
    if (r.peek() == JsonReader.Token.END_ARRAY) {
      r.endArray();
    }

    // The v, i and o lists are all required; closed defaults to false when c is absent.
    if (pointsA != null && inTangents != null && pointsB != null) {
      if (pointsA.isEmpty()) {
        // With no vertices, the result is an open empty shape at the origin, even if c was true.
        return new ShapeData(new PointF(), false, Collections.emptyList());
      } else {
        int length = pointsA.size();
        PointF initialPoint = (PointF)pointsA.get(0);
        List points = new ArrayList(length);

        // Segment i runs from vertex i-1 to vertex i. For example, three vertices give two
        // segments, plus one closing segment if closed. The i and o lists must be at least as long
        // as v, or get throws.
        for (int i = 1; i < length; ++i) {
          PointF vertex = (PointF)pointsA.get(i);
          int previousIndex = i - 1;
          PointF previousVertex = (PointF)pointsA.get(previousIndex);
          PointF cp1 = (PointF)pointsB.get(previousIndex);
          PointF cp2 = (PointF)inTangents.get(i);
          PointF shapeCp1 = MathUtils.addPoints(previousVertex, cp1);
          PointF shapeCp2 = MathUtils.addPoints(vertex, cp2);
          points.add(new CurveSegment(shapeCp1, shapeCp2, vertex));
        }

        // The closing segment runs from the last vertex back to the first, using the last o
        // tangent and the first i tangent.
        if (closed) {
          PointF firstVertex = (PointF)pointsA.get(0);
          int lastIndex = length - 1;
          PointF lastVertex = (PointF)pointsA.get(lastIndex);
          PointF lastOut = (PointF)pointsB.get(lastIndex);
          PointF firstIn = (PointF)inTangents.get(0);
          PointF closingCp1 = MathUtils.addPoints(lastVertex, lastOut);
          PointF closingCp2 = MathUtils.addPoints(firstVertex, firstIn);
          points.add(new CurveSegment(closingCp1, closingCp2, firstVertex));
        }

        return new ShapeData(initialPoint, closed, points);
      }
    } else {
      throw new IllegalArgumentException("Shape data was missing information.");
    }
  }

  static {
    INSTANCE = new ShapeDataParser();
    JSON_NAMES = JsonReader.JsonOptions.of("c", "v", "i", "o");
  }
}

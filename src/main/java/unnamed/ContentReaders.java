/*
 * Reads animated property values from a JsonReader: every method hands the reader to
 * KeyframeParser.parseKeyframes together with a type-specific parser and a scale factor, then
 * wraps the returned keyframe list in a typed holder. readScaled passes its scale through and
 * readUnscaled fixes it at 1.0, so the typed readers differ only in which parser, which factor and
 * which wrapper they use.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ContentReaders {
    public static List readScaled(JsonReader reader, float scale, ParseContext context, AnimatableValueParser parser) throws IOException {
        return KeyframeParser.parseKeyframes(reader, context, scale, parser);
    }

    public static List readUnscaled(JsonReader reader, ParseContext context, AnimatableValueParser parser) throws IOException {
        return KeyframeParser.parseKeyframes(reader, context, 1.0f, parser);
    }

    public static ColorSpec readColor(JsonReader reader, ParseContext context) throws IOException {
        return new ColorSpec(readUnscaled(reader, context, ColorParser.INSTANCE));
    }

    public static AnimatablePoint readPoint(JsonReader reader, ParseContext context) throws IOException {
        return new AnimatablePoint(readUnscaled(reader, context, PointParser.INSTANCE));
    }

    public static AnimatableValue readFloat(JsonReader reader, ParseContext context) throws IOException {
        return readFloat(reader, context, true);
    }

    /**
     * With scaled true the factor comes from GradientUtils.getScale(); with false it is 1.0, the
     * same as readUnscaled. The two-argument overload above always asks for scaling.
     */
    public static AnimatableValue readFloat(JsonReader reader, ParseContext context, boolean scaled) throws IOException {
        float scale = scaled ? GradientUtils.getScale() : 1.0f;
        return new AnimatableValue(readScaled(reader, scale, context, FloatParser.INSTANCE));
    }

    /**
     * fps goes into a new IntegerParser built on each call, whereas the other readers share a
     * parser INSTANCE.
     */
    public static AnimatableIntValue readInteger(JsonReader reader, ParseContext context, int fps) throws IOException {
        return new AnimatableIntValue(readUnscaled(reader, context, new IntegerParser(fps)));
    }

    public static GradientKeyframeAnimationFactory readGradient(JsonReader reader, ParseContext context) throws IOException {
        return new GradientKeyframeAnimationFactory(readUnscaled(reader, context, GradientParser.INSTANCE));
    }

    /**
     * readScalar and readShapeData always apply the GradientUtils scale, while colors, points,
     * gradients, curve points and integers are read unscaled.
     */
    public static AnimatableScalar readScalar(JsonReader reader, ParseContext context) throws IOException {
        return new AnimatableScalar(readScaled(reader, GradientUtils.getScale(), context, ScalarParser.INSTANCE));
    }

    public static AnimatableCurvePoint readCurvePoint(JsonReader reader, ParseContext context) throws IOException {
        return new AnimatableCurvePoint(readUnscaled(reader, context, CurvePointReader.INSTANCE));
    }

    public static AnimatableInteger readShapeData(JsonReader reader, ParseContext context) throws IOException {
        return new AnimatableInteger(readScaled(reader, GradientUtils.getScale(), context, ShapeDataParser.INSTANCE));
    }
}

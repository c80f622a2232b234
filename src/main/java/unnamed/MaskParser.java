/*
 * Reads one mask object from JSON into a Mask with a mode, shape path, opacity and inverted flag.
 * Keys can come in any order. Unknown keys are skipped, and any part whose key is absent stays
 * null, or false for the inverted flag.
 */
package unnamed;

import java.io.IOException;

public abstract class MaskParser {
    public static Mask parse(JsonReader reader, ParseContext parseContext) throws IOException {
        reader.beginObject();
        Mask.MaskMode maskMode = null;
        AnimatableShapeValue maskPath = null;
        GradientKeyframeAnimationFactory opacity = null;
        boolean inverted = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Only o, pt, inv and mode are read; every other key's value is skipped so the reader
            // stays positioned at the next name.
            switch (name) {
                case "o":
                    opacity = AnimatableValueReader.parseOpacity(reader, parseContext);
                    break;
                case "pt":
                    maskPath = AnimatableValueReader.parseShapePath(reader, parseContext);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                case "mode": {
                    String mode = reader.nextString();
                    switch (mode) {
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "i":
                            // Intersect masks record a warning in the parse context but still keep
                            // MASK_MODE_INTERSECT as the mode.
                            parseContext.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        default:
                            // An unknown mode string only logs a warning and falls back to add, so
                            // parsing does not fail on it.
                            Logger.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // maskMode stays null when no mode key is present.
        return new Mask(maskMode, maskPath, opacity, inverted);
    }
}

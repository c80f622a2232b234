/*
 * Reads one shape object from animation JSON and hands the rest of the object to the parser chosen
 * by its "ty" code, returning that parser's model. Before "ty" it scans only for "d", an int
 * passed only to the ellipse parser. For a known or unknown type, leftover fields are skipped and
 * the object is closed.
 */
package unnamed;

import java.io.IOException;

public abstract class ShapeParser {

    /**
     * Index 0 is "ty" and index 1 is "d", matching the switch cases below.
     */
    public static JsonReader.Options typeOptions = JsonReader.Options.of("ty", "d");

    public static ContentModel parseShape(JsonReader jsonReader, LottieComposition2 composition) throws IOException {
        // Defaults to 2 when "d" does not appear before "ty".
        int i = 2;
        String type = null;
        jsonReader.beginObject();
        loop:
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(typeOptions)) {
                case 0:
                    type = jsonReader.nextString();
                    // Stops at "ty" so the chosen parser reads the remaining fields of the same
                    // object. Keys after "ty", including a later "d", are never seen here.
                    break loop;
                case 1:
                    i = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
            }
        }

        if (type == null) {
            // Without "ty" the loop has consumed every field, and this returns null without
            // calling endObject.
            return null;
        }
        ContentModel model = null;
        switch (type) {
            case "el":
                model =EllipseParser.parse(jsonReader, composition, i);
                break;
            case "fl":
                model =FillShapeParser.parse(jsonReader, composition);
                break;
            case "gf":
                model =GradientFillParser.parse(jsonReader, composition);
                break;
            case "gr":
                model =ShapeGroupParser.parse(jsonReader, composition);
                break;
            case  "gs":
                model =GradientStrokeParser.parse(jsonReader, composition);
                break;
            case  "mm":
                model =MergePathsParser.parse(jsonReader);
                // Merge paths are parsed and also add a warning to the composition.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rc":
                model =RectangleParser.parse(jsonReader, composition);
                break;
            case "rp":
                model =RepeaterParser.parse(jsonReader, composition);
                break;
            case  "sh":
                model =PathParser.parse(jsonReader, composition);
                break;
            case "sr":
                model =StarParser.parse(jsonReader, composition);
                break;
            case "st":
                model =StrokeParser.parse(jsonReader, composition);
                break;
            case  "tm":
                model =TrimPathParser.parse(jsonReader, composition);
                break;
            case "tr":
                model =TransformParser.parse(jsonReader, composition);
                break;
            default:
                // An unknown type only logs, leaving model null; the remaining fields are still
                // skipped below.
                Log.warning("Unknown shape type " + type);
                break;
        }

        // Skips whatever the sub-parser left unread, so endObject finds the object's end.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return model;
    }
}

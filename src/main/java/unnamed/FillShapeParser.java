/*
 * Reads the properties of one fill object from a JsonReader into a ShapeFill. The caller must
 * already have entered the object, because the loop reads only names and values until hasNext is
 * false. Color and opacity are delegated to ContentReaders, scalar properties are read inline, and
 * unknown keys are skipped.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

public abstract class FillShapeParser {

    // JSON property names
    public static final JsonReader.Options PROPERTY_NAMES =
            JsonReader.Options.of(
                    "nm",            // 0: name
                    "c",             // 1: color
                    "o",             // 2: opacity
                    "fillEnabled",   // 3: fillEnabled
                    "r",             // 4: rule (EvenOdd/Winding)
                    "hd"             // 5: hidden
            );

    // Parses a ShapeFill
    public static ShapeFill parse(JsonReader reader, ParseContext parseContext) throws IOException {
        String name = null;
        boolean fillEnabled = false;
        // This stays WINDING when the "r" key is absent.
        Path.FillType fillEvenOddRule = Path.FillType.WINDING; // default
        ColorSpec color = null;
        GradientKeyframeAnimationFactory opacity = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName returns the index of the matched name in PROPERTY_NAMES, so the case
            // numbers must follow that list's order. A name not in the list yields no case label
            // and falls to default.
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0: // name
                    name = reader.nextString();
                    break;
                case 1: // color
                    color = ContentReaders.readColor(reader, parseContext);
                    break;
                case 2: // opacity
                    opacity = ContentReaders.readOpacity(reader, parseContext);
                    break;
                case 3: // fillEnabled
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4: // rule
                    int rule = reader.nextInt();
                    // Only 1 selects WINDING; any other integer, for example 2 or 0, selects
                    // EVEN_ODD.
                    fillEvenOddRule = rule == 1
                            ? Path.FillType.WINDING
                            : Path.FillType.EVEN_ODD;
                    break;
                case 5: // hidden
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Both the unknown name and its value are consumed so the next iteration
                    // starts at the following property.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Keys that never appeared leave name, color and opacity null and both booleans false.
        return new ShapeFill(name, fillEnabled, fillEvenOddRule, color, opacity, hidden);
    }
}

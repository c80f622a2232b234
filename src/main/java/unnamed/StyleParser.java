/*
 * Parses a style from JSON. parseRoot looks for the key "a" and hands its object to parseStyle,
 * which reads two colors from "fc" and "sc" and two animated values from "sw" and "t". Any other
 * key is skipped name and value together. A missing field stays null, and a root without "a" gives
 * a result with all four fields null.
 */
package unnamed;

import java.io.IOException;

public abstract class StyleParser {
    public static JsonReader.JsonOptions NAME_KEY = JsonReader.JsonOptions.of("a");
    public static JsonReader.JsonOptions STYLE_KEYS = JsonReader.JsonOptions.of("fc", "sc", "sw", "t");

    public static StyleResult parseRoot(JsonReader reader, ParseContext composition) throws IOException {
        reader.beginObject();
        StyleResult styleResult = null;
        while (reader.hasNext()) {
            // selectName returns 0 for "a"; any other result means the entry is skipped.
            if (reader.selectName(NAME_KEY) != 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                // If "a" appears more than once, the last one read wins.
                styleResult = parseStyle(reader, composition);
            }
        }
        reader.endObject();
        if (styleResult == null) {
            return new StyleResult((ColorSpec) null, (ColorSpec) null, (AnimatableValue) null, (AnimatableValue) null);
        }
        return styleResult;
    }

    public static StyleResult parseStyle(JsonReader reader, ParseContext composition) throws IOException {
        reader.beginObject();
        ColorSpec color1 = null;
        ColorSpec color2 = null;
        AnimatableValue animatableValue = null;
        AnimatableValue animatableValue2 = null;
        while (reader.hasNext()) {
            // The index follows the order of STYLE_KEYS: 0 is fc, 1 is sc, 2 is sw, 3 is t.
            int o = reader.selectName(STYLE_KEYS);
            if (o != 0) {
                if (o != 1) {
                    if (o != 2) {
                        if (o != 3) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            animatableValue2 = ContentReaders.readValue(reader, composition);
                        }
                    } else {
                        animatableValue = ContentReaders.readValue(reader, composition);
                    }
                } else {
                    // sc, index 1, is stored in color1.
                    color1 = ContentReaders.readColor(reader, composition);
                }
            } else {
                // fc, index 0, is stored in color2, so the variable names are swapped relative to
                // the keys.
                color2 = ContentReaders.readColor(reader, composition);
            }
        }
        reader.endObject();
        // Arguments go in key order: fc (color2), sc (color1), sw and then t.
        return new StyleResult(color2, color1, animatableValue, animatableValue2);
    }
}

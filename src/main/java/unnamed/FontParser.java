/*
 * Builds a wn from the reader by dispatching on which FONT_KEYS entry each key matches, in the
 * order ch, size, w, style, fFamily, data. Within data only the shapes key is used, and each of
 * its elements goes through ef.a with the shared parse context. Absent fields keep their defaults:
 * character 0, size and width 0, style and family null, no shapes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class FontParser {
    public static final tv.a FONT_KEYS = tv.a.a("ch", "size", "w", "style", "fFamily", "data");
    public static final tv.a SHAPES_KEYS = tv.a.a("shapes");

    public static wn parseFont(tv jsonReader, jz parseContext) throws IOException {
        char character = 0;
        double size = 0;
        double width = 0;
        String style = null;
        String fontFamily = null;
        List<nk0> shapes = new ArrayList<>();

        jsonReader.c();
        while (jsonReader.f()) {
            int index = jsonReader.o(FONT_KEYS);
            switch (index) {
                case 0:
                    // Only the first character of the ch string is kept; an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = jsonReader.k().charAt(0);
                    break;
                case 1:
                    size = jsonReader.h();
                    break;
                case 2:
                    width = jsonReader.h();
                    break;
                case 3:
                    style = jsonReader.k();
                    break;
                case 4:
                    fontFamily = jsonReader.k();
                    break;
                case 5:
                    jsonReader.c();
                    while (jsonReader.f()) {
                        // Other keys inside data are passed over by the same two calls as the
                        // default branch.
                        if (jsonReader.o(SHAPES_KEYS) != 0) {
                            jsonReader.p();
                            jsonReader.q();
                            continue;
                        }

                        jsonReader.b();
                        while (jsonReader.f()) {
                            // Each result is cast to nk0, so anything else throws
                            // ClassCastException.
                            shapes.add((nk0) ef.a(jsonReader, parseContext));
                        }
                        jsonReader.d();
                    }
                    jsonReader.e();
                    break;
                default:
                    jsonReader.p();
                    jsonReader.q();
                    break;
            }
        }
        jsonReader.e();

        return new wn(shapes, character, size, width, style, fontFamily);
    }
}

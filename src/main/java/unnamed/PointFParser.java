/*
 * Singleton mu0 that passes reader and scale unchanged to wv.e and returns its PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements mu0 {

    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF a(tv reader, float scale) throws IOException {
        return wv.e(reader, scale);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Loads (and caches) a typeface from the assets; null when the file cannot be read.
 */
public final class FontLoader {
    public static Typeface load(Context context, String assetPath) {
        return TypefaceUtils.load(context.getAssets(), assetPath);
    }
}

/*
 * Creates a PrecomputedText.Params.Builder from a TextPaint; PrecomputedText requires Android API
 * 28.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextLayoutParams {
    public static PrecomputedText.Params.Builder newBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

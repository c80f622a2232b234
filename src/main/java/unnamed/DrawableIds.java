/*
 * Holds four drawable resource ids in static fields that are not final, so any code can reassign
 * them at runtime.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/** Drawable resources read by name. */
public abstract class DrawableIds {
    public static int settingsHeader = R.drawable.bg_banner_ad;
    public static int premiumImage = R.drawable.premium_image;
    public static int guitarImage = R.drawable.guitar_image;
    public static int violinImage = R.drawable.violin_image;
}

package unnamed;

import com.zenbelio.guitartunerpro.R;

/** Drawable resources read by name. */
public class DrawableIds {
    public static int settingsHeader = R.drawable.bg_banner_ad;
public final class DrawableIds {
    public static int premiumImage = R.drawable.premium_image;
/**
 * Drawable id table.
 */
public abstract class DrawableIds {
    public static int guitarImage = R.drawable.guitar_image;
    public static int violinImage = R.drawable.violin_image;
}

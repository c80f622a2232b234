package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Drawable id table.
 */
public abstract class DrawableIds {
    public static int guitarImage = R.drawable.guitar_image;
    public static int violinImage = R.drawable.violin_image;
}

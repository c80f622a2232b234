package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorIds {
    public static int selected = R.color.main_green;
    public static int unselected = R.color.main_gray_light;
    public static int navigation_bar = R.color.navigation_bar;
}

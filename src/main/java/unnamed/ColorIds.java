package unnamed;

import com.zenbelio.guitartunerpro.R;

/** Colour resources read by name. */
public class ColorIds {
    public static int windowBackground = R.color.window_background;
    public static int systemBar = R.color.system_bar;
    public static int switchOnColor = R.color.done_string;
    public static int switchOffColor = R.color.activate_string;
}

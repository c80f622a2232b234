package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Colour ids.
 */
public class AppColors {
    public static int openString = R.color.chord_open_string;
    public static int mutedString = R.color.chord_muted_string;
}

/*
 * Static colour resource ids for open and muted strings; both are reassignable.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Colour ids.
 */
public class AppColors {
    public static int openString = R.color.green;
    public static int mutedString = R.color.chord_muted_string;
}

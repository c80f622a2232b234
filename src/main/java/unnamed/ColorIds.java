package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Colour ids.
 */
public class ColorIds {
    public static int BEAT_SELECTED = R.color.green;
    public static int BEAT_NORMAL = R.color.white2;
    public static int label_text = R.color.chord_fret_label;
}

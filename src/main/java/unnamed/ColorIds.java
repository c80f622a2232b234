package unnamed;

import com.zenbelio.guitartunerpro.R;

/** Colour resources read by name. */
public class ColorIds {
    public static int status_bar = R.color.notation_status_bar;
    public static int highlight = R.color.notation_highlight;
    public static int titleText = R.color.notation_title_text;
    public static int subtitleText = R.color.notation_subtitle_text;
}

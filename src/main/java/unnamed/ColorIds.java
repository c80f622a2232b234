/*
 * Holds colour resource ids as non-final statics, so they can be reassigned at runtime and still
 * need a Context to resolve. Several names differ from their resource, for example selected is
 * main_green and status_bar is notation_status_bar.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorIds {
    public static int selected = R.color.main_green;
    public static int unselected = R.color.main_gray_light;
    public static int navigation_bar = R.color.navigation_bar;
    public static int windowBackground = R.color.window_background;
    public static int systemBar = R.color.system_bar;
    /**
     * The switch colours map to the string-state colours: on is done_string and off is
     * activate_string.
     */
    public static int switchOnColor = R.color.done_string;
    public static int switchOffColor = R.color.activate_string;
    public static int status_bar = R.color.notation_status_bar;
    public static int highlight = R.color.notation_highlight;
    public static int titleText = R.color.notation_title_text;
    public static int subtitleText = R.color.notation_subtitle_text;
    public static int ACTIVE_TEXT = R.color.note_active_text;
    public static int INACTIVE_TEXT = R.color.note_inactive_text;
    public static int ACTIVE_DONE_TEXT = R.color.note_done_active_text;
    public static int INACTIVE_DONE_TEXT = R.color.note_done_inactive_text;
    public static int tuning_name_chosen = R.color.white;
    public static int tuning_name_normal = R.color.text_color;
    public static int BEAT_SELECTED = R.color.green;
    public static int BEAT_NORMAL = R.color.white2;
    public static int label_text = R.color.dialog_text_secondary;
}

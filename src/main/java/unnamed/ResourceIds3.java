/*
 * Holds Android string resource ids as static int fields, most as fixed numeric literals and the
 * rest read from R.string.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

public abstract class ResourceIds3 {
    /**
     * These literal values are plain numbers; unlike the fields below, they do not follow R.string
     * if the generated ids change.
     */
    public static int RES_7F0F001B = 2131689499;
    public static int RES_7F0F0028 = 2131689512;
    public static int RES_7F0F003B = 2131689531;
    public static int RES_7F0F003D = 2131689533;
    public static int RES_7F0F007B = 2131689595;
    public static int RES_7F0F0096 = 2131689622;
    public static int RES_7F0F00B9 = 2131689657;
    public static int RES_7F0F00BE = 2131689662;
    public static int RES_7F0F00DE = 2131689694;
    public static int RES_7F0F00EE = 2131689710;
    public static int RES_7F0F00EF = 2131689711;
    public static int RES_7F0F00F0 = 2131689712;
    public static int RES_7F0F00F1 = 2131689713;
    public static int RES_7F0F00FE = 2131689726;
    public static int RES_7F0F00FF = 2131689727;
    public static int RES_7F0F0100 = 2131689728;
    public static int RES_7F0F0101 = 2131689729;
    public static int RES_7F0F0102 = 2131689730;
    public static int RES_7F0F0103 = 2131689731;
    public static int RES_7F0F0104 = 2131689732;
    public static int RES_7F0F0105 = 2131689733;
    public static int RES_7F0F0106 = 2131689734;
    public static int RES_7F0F0107 = 2131689735;
    public static int RES_7F0F0108 = 2131689736;
    public static int RES_7F0F0109 = 2131689737;
    public static int RES_7F0F010A = 2131689738;
    public static int RES_7F0F010C = 2131689740;
    /**
     * These take their values from R.string when the class is initialised.
     */
    public static int notification_title = R.string.notification_title;
    public static int tip_title_1 = R.string.tip_title_1;
    public static int tip_title_2 = R.string.tip_title_2;
    public static int tip_title_3 = R.string.tip_title_3;
    public static int tip_title_4 = R.string.tip_title_4;
    public static int tip_text_1 = R.string.tip_text_1;
    public static int tip_text_2 = R.string.tip_text_2;
    public static int tip_text_3 = R.string.tip_text_3;
    public static int tip_text_4 = R.string.tip_text_4;
    public static int tip_last_button = R.string.tip_last_button;
    /**
     * The fields metronome, chromatic, tuner, chord and setting hold the tab_ string resources,
     * whose names differ from the field names.
     */
    public static int metronome = R.string.tab_metronome;
    public static int chromatic = R.string.tab_chromatic;
    public static int tuner = R.string.tab_tuner;
    public static int chord = R.string.tab_chord;
    public static int setting = R.string.tab_settings;
    /**
     * The fields are public and not final, so any code can reassign them.
     */
    public static int press_back_to_exit = R.string.press_back_to_exit;
}

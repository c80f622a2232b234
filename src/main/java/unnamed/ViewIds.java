/*
 * Copies sixteen view ids from R into static fields when the class initialises, so other code can
 * refer to them by these names. The fields are not final, and reassigning one later does not
 * change R or any layout.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * View ids, taken from the generated R.
 */
public abstract class ViewIds {
    public static int progressBar = R.id.progressBar;
    public static int progressText = R.id.progressText;
    public static int mediaView = R.id.mediaView;
    public static int headline = R.id.headline;
    public static int body = R.id.body;
    public static int callToAction = R.id.callToAction;
    public static int icon = R.id.icon;
    public static int price = R.id.price;
    public static int starRating = R.id.starRating;
    public static int store = R.id.store;
    public static int advertiser = R.id.advertiser;
    public static int img_bg = R.id.img_bg;
    public static int txt_free_trial_2 = R.id.txt_free_trial_2;
    public static int btn_close = R.id.btn_close;
    public static int btn_continue = R.id.btn_continue;
    public static int btn_privacy = R.id.btn_privacy;
}

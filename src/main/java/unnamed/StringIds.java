/*
 * Copies four string resource ids from R into static fields when the class initialises; the fields
 * are not final, so reassigning one does not change R.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;

/** String resources read by name. */
public abstract class StringIds {
    public static int shareSubject = R.string.share_friend_subject;
    public static int shareChooserTitle = R.string.setting_frag_share;
    public static int purchase_failed = R.string.purchase_failed;
    public static int premium_free_trial_2 = R.string.premium_free_trial_2;
}

package unnamed;

import com.zenbelio.guitartunerpro.R;

/** String resources read by name. */
public class StringIds {
    public static int shareSubject = R.string.share_friend_subject;
    public static int shareChooserTitle = R.string.setting_frag_share;
}

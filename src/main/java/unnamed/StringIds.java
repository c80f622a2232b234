package unnamed;

import com.zenbelio.guitartunerpro.R;

public final class StringIds {
    public static int purchase_failed = R.string.purchase_failed;
    public static int premium_free_trial_2 = R.string.premium_free_trial_2;
}

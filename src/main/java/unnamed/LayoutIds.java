package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Layout ids, taken from the generated R.
 */
public abstract class LayoutIds {
    public static int progress = R.layout.progress;
    public static int nativeAd = R.layout.native_ad;
}

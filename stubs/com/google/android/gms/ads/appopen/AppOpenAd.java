/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Plain: no ad
 * server is on this host, so every load fails with no fill. Only the members the app calls. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NoFill;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        NoFill.post(callback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError error) {}
    }
}

/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Plain: no ad
 * server is on this host, so every load fails with no fill. Only the members the app calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load later on the main thread, as the SDK does: always with no fill. */
public final class NoFill {

    public interface Failure {
        void onAdFailedToLoad(LoadAdError error);
    }

    public static void post(Failure failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onAdFailedToLoad(
                new LoadAdError()));
    }
}

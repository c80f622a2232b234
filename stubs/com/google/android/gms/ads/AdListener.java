/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Plain: no ad
 * server is on this host, so every load fails with no fill. Only the members the app calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}

/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Plain: no ad
 * server is on this host, so every load fails with no fill. Only the members the app calls. */
package com.google.android.gms.ads;

/** A failed load: the app reads no detail of it. */
public class LoadAdError {
}

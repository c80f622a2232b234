/*
 * Loads and shows AdMob ads of one format for one position, picking the SDK loader and the display
 * path by format. Callers go through showAd. With no ad held it only starts a load; otherwise it
 * shows the held ad and at once starts loading the next. loadAd clears the held ad, arms a timeout
 * on the handler, and hands off to a per-format loader whose SDK callbacks report through
 * notifyLoaded or notifyFailed. Native ads are bound to their view by populateNativeAdView before
 * being attached to the given group.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.HashMap
import unnamed.AdNetwork.AdCallback
import unnamed.AdProvider.AdFormat

/**
 * Passes the format, position and id map on to AdProvider. Outside debug mode, requests use the
 * map entry under "am", or an empty id when that key is absent.
 */
class AdMobAdController(format: AdFormat, position: String, adUnitIds: HashMap<String, String>) :
    AdProvider(format, position, adUnitIds) {
    // In debug mode Google's test ad units are used instead of the configured "am" id.
    override val adUnitId: String
        get() = if (AppConfig.instance.debugEnabled) when (format) {
            // Each format gets a fixed test id here, and the three banner sizes share one.
            AdFormat.APP_OPEN -> "ca-app-pub-3940256099942544/3419835294"
            AdFormat.BANNER, AdFormat.BANNER_FULL, AdFormat.BANNER_LARGE -> "ca-app-pub-3940256099942544/6300978111"
            AdFormat.INTERSTITIAL -> "ca-app-pub-3940256099942544/1033173712"
            AdFormat.NATIVE -> "ca-app-pub-3940256099942544/2247696110"
            AdFormat.REWARDED -> "ca-app-pub-3940256099942544/5224354917"
        } else extras["am"] ?: ""

    /**
     * The group and listener are only used by the formats that need them: banner and native take
     * the group, and rewarded takes the listener.
     */
    fun showAd(
        activity: Activity,
        adRequest: AdRequest,
        group: ViewGroup?,
        listener: AdManager.AdShowListener?
    ) {
        // This log line is written on every call, even when no ad is held and nothing is shown.
        AdLog.INSTANCE.logAd("AD_SHOWING ", "AD_MOB", formatName(format), position, adUnitId)

        when {
            // Example: a first call with ad null starts a load and returns without showing
            // anything. A later call, after a successful load, shows that ad, and then the loadAd
            // below sets ad back to null and requests a fresh one.
            ad == null -> loadAd(activity, adRequest)
            else -> {
                when (format) {
                    AdFormat.APP_OPEN -> showAppOpen(activity)
                    AdFormat.BANNER, AdFormat.BANNER_FULL, AdFormat.BANNER_LARGE -> showBanner(group)
                    AdFormat.INTERSTITIAL -> showInterstitial(activity)
                    AdFormat.NATIVE -> showNative(activity = activity, group = group)
                    AdFormat.REWARDED -> showRewarded(activity, listener)
                }
                // A new ad is requested right after showing the current one.
                loadAd(activity, adRequest)
            }
        }
    }

    fun showAppOpen(activity: Activity) {
        // Raises the manager-wide adShowing flag before show. This class never lowers it.
        AdManager.adShowing = true
        (ad as AppOpenAd).show(activity)
        Analytics.trackShow(format.toString(), "am", position, adUnitId)
    }

    fun showBanner(group: ViewGroup?) {
        // Banners need a container, so a null group returns before anything is tracked.
        if (group == null) return
        try {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clearing the container first leaves the banner as its only child, at index 0,
            // filling the width with a height that wraps its content.
            group.removeAllViews()
            // If the held ad is not an AdView, this cast throws, the catch below swallows it, and
            // trackShow is skipped.
            group.addView(ad as AdView, 0, params)
            Analytics.trackShow(format.toString(), "am", position, adUnitId)
        } catch (e: Exception) {
            // Failures while attaching the banner are ignored.
        }
    }

    fun showInterstitial(activity: Activity) {
        AdManager.adShowing = true
        (ad as InterstitialAd).show(activity)
        Analytics.trackShow(format.toString(), "am", position, adUnitId)
    }

    fun showNative(
        activity: Activity?,
        view: NativeAdView? = null,
        group: ViewGroup?
    ) {
        // Both the container and an activity to inflate with are required. If either is null, the
        // method returns without showing or tracking.
        if (group == null || activity == null) return
        val ad = ad as NativeAd

        // A NativeAdView supplied by the caller is reused. Otherwise one is inflated from
        // LayoutIds.nativeAd with no parent, so the params below set its size in the group.
        val adView = view ?: activity.layoutInflater
            .inflate(LayoutIds.nativeAd, null) as NativeAdView

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Assets are bound before the view is attached to the container.
        populateNativeAdView(ad, adView)

        group.removeAllViews()
        group.addView(adView, params)
        Analytics.trackShow(format.toString(), "am", position, adUnitId)
    }

    fun showRewarded(activity: Activity, listener: AdManager.AdShowListener?) {}

    /**
     * Each call is tracked and logged before any request is made. Because it resets ad to null, an
     * immediate showAd call takes the load branch again.
     */
    fun loadAd(activity: Activity, request: AdRequest, callback: AdNetwork.AdCallback? = null) {
        Analytics.trackLoad(format.toString(), "am", position, adUnitId)
        AdLog.INSTANCE.logAd("AD_LOADING ", "AD_MOB", formatName(format), position, adUnitId)
        ad = null
        loading = false

        // Reports a timeout unless the load finishes first.
        handler.removeCallbacksAndMessages(null)
        // The removeCallbacksAndMessages(null) call above drops every pending callback on this
        // handler, including an earlier load's timeout. Only this load's timeout stays armed,
        // firing after AppConfig.instance.timeoutMs.
        handler.postDelayed({ onLoadTimeout(callback) }, AppConfig.instance.timeoutMs)

        // The three banner formats differ only in the AdSize passed on. Every other format has its
        // own SDK loader.
        when (format) {
            AdFormat.APP_OPEN -> loadAppOpen(activity, request, callback)
            AdFormat.BANNER -> loadBanner(activity, request, AdSize.BANNER, callback)
            AdFormat.BANNER_FULL -> loadBanner(activity, request, AdSize.FULL_BANNER, callback)
            AdFormat.BANNER_LARGE -> loadBanner(activity, request, AdSize.LARGE_BANNER, callback)
            AdFormat.INTERSTITIAL -> loadInterstitial(activity, request, callback)
            AdFormat.NATIVE -> loadNative(activity, callback)
            AdFormat.REWARDED -> loadRewarded(activity, request, callback)
        }
    }

    /**
     * Requests portrait orientation. On success the AppOpenAd itself goes to notifyLoaded. Any
     * failure is reported as AdLoadError.failed(), so the SDK's LoadAdError is not passed on.
     */
    fun loadAppOpen(activity: Activity, request: AdRequest, callback: AdCallback?) =
        AppOpenAd.load(activity, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) = notifyLoaded("AD_MOB", appOpenAd, callback)
                override fun onAdFailedToLoad(error: LoadAdError) =
                    notifyFailed("AD_MOB", callback, AdLoadError.failed())
            }
        )

    /**
     * The AdView created here is itself the ad handed to notifyLoaded once it fills. showBanner
     * later attaches this same view.
     */
    fun loadBanner(
        activity: Activity,
        request: AdRequest,
        size: AdSize,
        callback: AdCallback?
    ) {
        with(AdView(activity)) {
            setAdSize(size)
            adUnitId = this@AdMobAdController.adUnitId
            loadAd(request)
            adListener = object : AdListener() {
                override fun onAdLoaded() = notifyLoaded("AD_MOB", this@with, callback)
                override fun onAdFailedToLoad(error: LoadAdError) =
                    notifyFailed("AD_MOB", callback, AdLoadError.failed())
            }
        }
    }

    /**
     * Follows the same pattern as the app-open loader, and the SDK error is likewise replaced by
     * AdLoadError.failed().
     */
    fun loadInterstitial(activity: Activity, request: AdRequest, callback: AdCallback?) =
        InterstitialAd.load(activity, adUnitId, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) = notifyLoaded("AD_MOB", interstitialAd, callback)
                override fun onAdFailedToLoad(error: LoadAdError) =
                    notifyFailed("AD_MOB", callback, AdLoadError.failed())
            }
        )

    /**
     * Success arrives through forNativeAd; the AdListener only handles failures. The request sent
     * is built here with default native options.
     */
    fun loadNative(activity: Activity, callback: AdCallback?) {
        AdLoader.Builder(activity, adUnitId).apply {
            forNativeAd { onNativeAdReady(callback, it) }
            withNativeAdOptions(NativeAdOptions.Builder().build())
            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) =
                    notifyFailed("AD_MOB", callback, AdLoadError.failed())
            }).build().loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * On success the RewardedAd goes to notifyLoaded. Failures report AdLoadError.failed(), just
     * like the other loaders.
     */
    fun loadRewarded(activity: Activity, request: AdRequest, callback: AdCallback?) =
        RewardedAd.load(activity, adUnitId, request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) = notifyLoaded("AD_MOB", rewardedAd, callback)
                override fun onAdFailedToLoad(error: LoadAdError) =
                    notifyFailed("AD_MOB", callback, AdLoadError.failed())
            }
        )

    /**
     * Runs from the handler once the delay elapses. It reports AdLoadError.timeout() through the
     * same notifyFailed path used for SDK failures.
     */
    private fun onLoadTimeout(callback: AdCallback?) =
        notifyFailed("AD_MOB", callback, AdLoadError.timeout())

    private fun onNativeAdReady(callback: AdCallback?, nativeAd: NativeAd) {
        notifyLoaded("AD_MOB", nativeAd, callback)
    }

    /**
     * Every asset view is looked up by id and registered on the NativeAdView before any content is
     * set. The headline is always written, so its view must be a TextView. For each optional
     * asset, a null value hides its view with INVISIBLE, which keeps its space, while a missing
     * icon uses GONE.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        adView.mediaView = adView.findViewById(ViewIds.mediaView)
        adView.headlineView = adView.findViewById(ViewIds.headline)
        adView.bodyView = adView.findViewById(ViewIds.body)
        adView.callToActionView = adView.findViewById(ViewIds.callToAction)
        adView.iconView = adView.findViewById(ViewIds.icon)
        adView.priceView = adView.findViewById(ViewIds.price)
        adView.starRatingView = adView.findViewById(ViewIds.starRating)
        adView.storeView = adView.findViewById(ViewIds.store)
        adView.advertiserView = adView.findViewById(ViewIds.advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        // The media view only gets content when the ad has some; otherwise it is left as inflated.
        nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }

        // A missing asset hides its view (the icon leaves the layout), and a present one shows it.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, and after the null check it is converted to the Float the
        // RatingBar takes; for example, 4.5 becomes 4.5f.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar)
                .rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // setNativeAd runs last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }
}

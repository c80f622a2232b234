/*
 * Chooses which ad network serves each ad position and remembers the winner, so that later show
 * calls go to that same network. initialize should run first: it requests remote config, swaps the
 * default "am"/"ir" networks for any stored list, calls setup on each, and registers the position
 * keys. loadAd passes a chain of guards and then tries the networks in list order, falling through
 * to the next one on each error. A success records the network's provider against the position in
 * positionTypes, which isPositionAvailable and showAdByType later read. registerActivityCallbacks
 * shows the open-app position when the same activity comes back to the foreground.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.google.android.gms.ads.AdActivity

object AdManager {

    abstract class AdShowListener
    /**
     * onError defaults to a no-op, so a subclass needs only onAdLoaded; loadAd may call onError
     * before any network is asked.
     */
    abstract class AdLoadListener() {
        open fun onError(error: AdLoadResult.Error) {}
        abstract fun onAdLoaded()
    }

    /**
     * Last non-ad activity seen in onActivityStarted; comparing against it tells a return to the
     * foreground apart from moving to another screen.
     */
    private var currentActivity: Activity? = null
    /**
     * Public flag. When it is true, the next non-ad activity start clears it instead of showing
     * the open-app ad.
     */
    var adShowing = false
    private var mainHandler: Handler? = null
    private var elapsedTime = 0L

    /**
     * A type of None means nothing has loaded for this position yet; type is mutable so
     * updatePositionType can change it in place.
     */
    data class PositionLoaded(
        val position: String,
        var type: AdNetwork.Provider = AdNetwork.Provider.None
    )

    /**
     * Searched linearly by position. For duplicate keys, only the first entry is ever read or
     * updated.
     */
    private val positionTypes = arrayListOf<PositionLoaded>()
    /**
     * List order is fallback order: index 0 is tried first. The !! throws when the object first
     * initialises if either code is missing from networksByCode.
     */
    private val adNetworks = arrayListOf<AdNetwork>(
        HawkDataStore.networksByCode["am"]!!,
        HawkDataStore.networksByCode["ir"]!!
    )

    /**
     * Returns this so it can be chained with initialize.
     */
    fun registerActivityCallbacks(positionOpenApp: String): AdManager {
        (AppConfig.appContext as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // Starts of the ad SDK's own activity are skipped, so showing an ad doesn't
                // replace currentActivity.
                if (activity is AdActivity) return
                // Example: A starts, goes to the background, then starts again, so it is the same
                // instance and the open-app ad shows. Starting B instead only sets currentActivity
                // to B.
                if (currentActivity == activity && !adShowing) {
                    showAdAtPosition(activity, positionOpenApp)
                } else if (adShowing) {
                    adShowing = false
                }
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return this
    }

    /**
     * Returns this for chaining. The positions are registered last, and loads for any key not
     * registered here never become available.
     */
    fun initialize(adConfig: Class<*>): AdManager {
        fetchAdModels()
        setupNetworks(adConfig)
        loadPositionModels(adConfig)
        return this
    }

    /**
     * adConfig needs a no-argument constructor and must implement ModelProvider, or this throws.
     * Each call appends, so a second initialize adds duplicate keys.
     */
    private fun loadPositionModels(adConfig: Class<*>) {
        (adConfig.newInstance() as ModelProvider).adModels().forEach {
            positionTypes.add(PositionLoaded(it.positionKey()))
        }
    }

    private fun setupNetworks(adConfig: Class<*>) {
        // The stored list replaces the defaults only when it is non-empty; otherwise the "am"/"ir"
        // pair is kept and set up.
        if (HawkDataStore.INSTANCE.loadNetworks().isNotEmpty()) {
            adNetworks.clear()
            adNetworks.addAll(HawkDataStore.INSTANCE.loadNetworks())
        }
        adNetworks.forEach { it.setup(adConfig)  }
    }

    fun isPositionAvailable(position: String): Boolean {
        // True only after some network has reported a load for this position.
        return getPositionType(position) != AdNetwork.Provider.None
    }

    /**
     * The guards run in order, and the first one that fails reports its error and stops. The
     * purchased case, unlike the others, writes no log.
     */
    fun loadAd(activity: Activity?, position: String, listener: AdLoadListener?) {
        if (activity == null) {
            AdLog.INSTANCE.logAction("AD_LOAD_ERR", "Activity Null")
            listener?.onError(AdLoadResult.Error.activityNull())
            return
        }
        if (AppConfig.initialized) {
            AdLog.INSTANCE.logAction("AD_LOAD_ERR", "Unlock All Features")
            listener?.onError(AdLoadResult.Error.unlockAll())
            return
        }
        if (!NetworkMonitor.isConnected()) {
            AdLog.INSTANCE.logAction("AD_LOAD_ERR", "No Internet")
            listener?.onError(AdLoadResult.Error.noInternet())
            return
        }
        if (PurchaseStore.INSTANCE.isPurchased()) {
            listener?.onError(AdLoadResult.Error.purchased())
            return
        }
        loadNetworkAt(0, activity, position, listener)
    }

    /**
     * Recursive fallback over adNetworks, which must be non-empty, since index 0 is read directly.
     * A position that already has a provider reports loaded at once, with no network call.
     */
    private fun loadNetworkAt(index: Int, activity: Activity, position: String, listener: AdLoadListener?) {
        if (isPositionAvailable(position)) {
            listener?.onAdLoaded()
            return
        }
        adNetworks[index].load(activity, position, object : AdNetwork.LoadCallback() {
            override fun onAdLoaded() {
                // Recording the provider is what later routes show calls for this position to this
                // network.
                updatePositionType(position, resolveNetworkType(adNetworks[index]))
                listener?.onAdLoaded()
            }

            override fun onError(error: AdLoadResult.Error) {
                // Example with two networks: index 0 fails, so index 1 is tried; index 1 fails, 2
                // > 1, and the listener gets only this last error.
                if (index + 1 > adNetworks.size - 1) {
                    listener?.onError(error)
                } else {
                    loadNetworkAt(index + 1, activity, position, listener)
                }
            }
        })
    }

    /**
     * Replaces the container's contents with a progress view that climbs to 100% over
     * AppConfig.timeoutMs in 10 ms ticks on the main looper.
     */
    fun showProgressBar(activity: Activity?, container: ViewGroup?, progressColor: Int) {
        if (activity == null) return
        if (container == null) return
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        val progressLayout =
            activity.layoutInflater.inflate(LayoutIds.progress, null) as ConstraintLayout
        val progressBar = progressLayout.findViewById<ProgressBar>(ViewIds.progressBar)!!
        val textView = progressLayout.findViewById<TextView>(ViewIds.progressText)!!
        // A max of 1000 gives 0.1% steps, and the label shows progress / 10. For example,
        // timeoutMs 5000 with 2500 elapsed gives 500, shown as "50%".
        progressBar.max = 1000
        textView.setTextColor(progressColor)
        val backgroundDrawable = progressBar.background
        if (backgroundDrawable is GradientDrawable) {
            // An alpha of 20 out of 255 tints the track as a faint version of progressColor.
            backgroundDrawable.color =
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(progressColor, 20))
        }
        val progressDrawable = progressBar.progressDrawable
        if (progressDrawable is RotateDrawable) {
            progressDrawable.setTint(progressColor)
        }
        container.removeAllViews()
        // -1 is MATCH_PARENT for both width and height.
        container.addView(progressLayout, ViewGroup.LayoutParams(-1, -1))
        elapsedTime = 0L
        val update = object : Runnable {
            override fun run() {
                // Stops posting once elapsedTime reaches the timeout; with a timeoutMs of 0 or
                // less, the bar stays at 0.
                if (elapsedTime < AppConfig.timeoutMs) {
                    elapsedTime += 10
                    val progress =
                        ((elapsedTime.toFloat() / AppConfig.timeoutMs) * 1000).toInt()
                    progressBar.setProgress(progress)
                    textView.text = "${progress / 10}%"
                    mainHandler?.postDelayed(this, 10L)
                }
            }
        }
        mainHandler?.post(update)
    }

    /**
     * Stores the raw JSON before reading items back, so loadItems sees the new response; failures
     * are only logged.
     */
    private fun fetchAdModels() {
        ConfigFetcher.fetchConfig(AppConfig.packageName, object :
            ConfigFetcher.ConfigCallback {
            override fun onSuccess(jsonData: String) {
                HawkDataStore.INSTANCE.saveJsonData(jsonData)
                val items = HawkDataStore.INSTANCE.loadItems()
                if (items.isEmpty()) {
                    AdLog.INSTANCE.logKey("onResponse", "Ad Models Empty")
                } else {
                    items.forEach { AdLog.INSTANCE.logKey("onResponse", it) }
                }
            }

            override fun onError(error: String) {
                AdLog.INSTANCE.logKey("onError", error)
            }
        })
    }

    fun showAdIfAllowed(activity: Activity?, position: String, container: ViewGroup? = null, listener: AdShowListener? = null) {
        if (activity == null) return
        // Outside test mode it shows regardless of purchase; in test mode it shows only when
        // nothing is purchased.
        if (!AppConfig.testMode) {
            showAdByType(activity, position, container, listener)
        } else if (!PurchaseStore.INSTANCE.isPurchased()) {
            showAdByType(activity, position, container, listener)
        }
    }

    private fun showAdByType(activity: Activity, position: String, container: ViewGroup?, listener: AdShowListener?) {
        // A position that has no provider is ignored silently, and the listener gets no callback.
        when (getPositionType(position)) {
            AdNetwork.Provider.None -> {}
            AdNetwork.Provider.Admob -> {
                showAdmob(activity, position, container, listener)
            }
            AdNetwork.Provider.IronSource -> {
                // listener is not forwarded here, so IronSource always gets null.
                showIronSource(activity, position, container)
            }
        }
    }

    private fun showAdmob(activity: Activity, position: String, container: ViewGroup?, listener: AdShowListener?) {
        adNetworks.forEach {
            // Only the first AdMobNetwork in the list is used.
            if (it is AdMobNetwork) {
                it.show(activity, position, container, listener)
                return
            }
        }
    }

    private fun showIronSource(activity: Activity, position: String, container: ViewGroup? = null, listener: AdShowListener? = null) {
        adNetworks.forEach {
            if (it is IronSourceNetwork) {
                it.show(activity, position, container, listener)
                return
            }
        }
    }

    /**
     * Same path as showAdAtPosition: no container and no listener.
     */
    fun showAd(activity: Activity?, position: String) {
        if (activity == null) return
        showAdIfAllowed(activity, position)
    }

    fun showAdAtPosition(activity: Activity?, position: String) {
        if (activity == null) return
        showAdIfAllowed(activity, position)
    }

    /**
     * The container is handed to the network, for ads drawn inside a view.
     */
    fun showAdInContainer(activity: Activity?, position: String, container: ViewGroup?) {
        if (activity == null) return
        showAdIfAllowed(activity, position, container)
    }

    /**
     * An unrecognised network maps to None, so a load it reports still leaves the position
     * unavailable.
     */
    private fun resolveNetworkType(it: AdNetwork): AdNetwork.Provider {
        return when (it) {
            is AdMobNetwork -> {
                AdNetwork.Provider.Admob
            }
            is IronSourceNetwork -> {
                AdNetwork.Provider.IronSource
            }
            else -> {
                AdNetwork.Provider.None
            }
        }
    }

    /**
     * An unregistered or unloaded position yields None.
     */
    private fun getPositionType(position: String): AdNetwork.Provider {
        positionTypes.forEach {
            if (it.position == position) {
                return it.type
            }
        }
        return AdNetwork.Provider.None
    }

    /**
     * An unknown position is ignored, which is why loads for keys missing from positionTypes never
     * mark them available.
     */
    private fun updatePositionType(position: String, type: AdNetwork.Provider) {
        positionTypes.forEach {
            if (it.position == position) {
                it.type = type
                return
            }
        }
    }
}

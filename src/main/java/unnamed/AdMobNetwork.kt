/*
 * setup reflects on the config class to build one controller per model, keyed by position, with
 * the unit id stored under "am". It then lets AdMerger apply stored items when any exist. load and
 * show act on the first controller whose position matches.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest

/**
 * The AdMob network: one AdMobAdController per placement of the app's ad config, updated from
 * the stored remote ad config when there is one.
 */
class AdMobNetwork : AdNetwork() {
    val controllers = ArrayList<AdMobAdController>()

    override fun setup(adConfig: Class<*>) {
        (adConfig.newInstance() as AdConfigProvider).adModels().forEach {
            controllers.add(AdMobAdController(it.format, it.positionKey(), hashMapOf("am" to it.unitId)))
        }
        val items = HawkDataStore.INSTANCE.loadItems()
        if (items.isNotEmpty()) AdMerger.INSTANCE.mergeAds(controllers, items)
    }

    override fun load(activity: Activity, position: String, callback: LoadCallback) {
        val controller = controllers.firstOrNull { it.position == position }
        if (controller == null) {
            // An unknown position answers the callback with the failed error at once.
            callback.onError(AdLoadError.failed())
            return
        }
        controller.loadAd(activity, AdRequest.Builder().build(), callback)
    }

    override fun show(activity: Activity, position: String, container: ViewGroup?, listener: AdManager.AdShowListener?) {
        // An unknown position is silently ignored, and the listener hears nothing.
        controllers.firstOrNull { it.position == position }
            ?.showAd(activity, AdRequest.Builder().build(), container, listener)
    }
}

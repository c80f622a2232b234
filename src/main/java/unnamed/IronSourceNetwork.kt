package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * The second ad network (IronSource). Plain stand-in: that SDK is not on this host, so every load
 * answers no fill and there is never an ad to show. It keeps the positions the remote ad config
 * gives it.
 */
class IronSourceNetwork : AdNetwork() {
    val items = ArrayList<AdItemOther>()

    override fun setup(adConfig: Class<*>) {
        val remote = HawkDataStore.INSTANCE.loadItems()
        if (remote.isNotEmpty()) AdMerger.INSTANCE.mergeOtherAds(items, remote)
    }

    override fun load(activity: Activity, position: String, callback: LoadCallback) {
        callback.onError(AdLoadError.noFill())
    }

    override fun show(activity: Activity, position: String, container: ViewGroup?, listener: AdManager.AdShowListener?) {}
}

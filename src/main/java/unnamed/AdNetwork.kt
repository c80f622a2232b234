package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * One ad network as AdManager sees it: set up from the app's ad config, load a position, show it.
 */
abstract class AdNetwork {
    enum class Provider { None, Admob, IronSource }

    /** Answer of one load: exactly one of the two methods is called. */
    interface AdCallback {
        fun onAdLoaded()
        fun onError(error: AdLoadResult.Error)
    }

    abstract class LoadCallback : AdCallback

    abstract fun setup(adConfig: Class<*>)
    abstract fun load(activity: Activity, position: String, callback: LoadCallback)
    abstract fun show(activity: Activity, position: String, container: ViewGroup?, listener: AdManager.AdShowListener?)
}

package unnamed

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

/**
 * One ad position of one network: its format, position key and unit ids by network code
 * ("am", "ir"). Holds the loaded ad and the load timeout; each load callback is answered once.
 */
open class AdProvider(val format: AdFormat, val position: String, var extras: HashMap<String, String>) {
    enum class AdFormat { APP_OPEN, BANNER, BANNER_FULL, BANNER_LARGE, INTERSTITIAL, NATIVE, REWARDED }

    open val adUnitId: String
        get() = extras.values.firstOrNull() ?: ""
    var ad: Any? = null
    var loading = false
    val handler = Handler(Looper.getMainLooper())
    private val answered = Collections.newSetFromMap(WeakHashMap<AdNetwork.AdCallback, Boolean>())

    fun getName() = format
    fun getId() = position
    fun getItemMap() = extras
    fun getValue() = extras
    fun setValue(value: HashMap<String, String>) {
        extras = value
    }

    fun formatName(format: AdFormat) = format.name.lowercase()

    fun notifyLoaded(network: String, ad: Any, callback: AdNetwork.AdCallback?) {
        if (!answer(callback)) return
        this.ad = ad
        AdLog.INSTANCE.logAd("AD_LOADED", network, formatName(format), position, adUnitId)
        callback?.onAdLoaded()
    }

    fun notifyFailed(network: String, callback: AdNetwork.AdCallback?, error: AdLoadError) {
        if (!answer(callback)) return
        AdLog.INSTANCE.logAd("AD_LOAD_ERR $error", network, formatName(format), position, adUnitId)
        callback?.onError(error)
    }

    /** Cancels the pending timeout; false when this callback has had its answer already. */
    private fun answer(callback: AdNetwork.AdCallback?): Boolean {
        if (callback != null && !answered.add(callback)) return false
        handler.removeCallbacksAndMessages(null)
        return true
    }
}

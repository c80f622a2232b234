package unnamed

import android.util.Log
import com.android.billingclient.api.SkuDetails

/**
 * Purchase and ad events, sent by name through AnalyticsLogger.
 */
object Analytics {
    var debug = false

    /** An empty name only sets the debug mode, in which each event is also written to the log. */
    fun logEvent(name: String, debug: Boolean) {
        this.debug = debug
        if (name.isNotEmpty()) send(name)
    }

    fun logResult(result: PurchaseResult, skuDetails: SkuDetails?) {
        send("purchase_" + result.name.lowercase() + (skuDetails?.let { "_" + it.sku } ?: ""))
    }

    fun trackLoad(format: String, network: String, position: String, unitId: String) {
        track("load", format, network, position, unitId)
    }

    fun trackShow(format: String, network: String, position: String, unitId: String) {
        track("show", format, network, position, unitId)
    }

    private fun track(action: String, format: String, network: String, position: String, unitId: String) {
        if (debug) Log.d("Analytics", "$action $format $network $unitId")
        send("ad_" + action + "_" + network + "_" + position)
    }

    private fun send(name: String) {
        if (debug) Log.d("Analytics", name)
        AnalyticsLogger.INSTANCE.logEventName(name)
    }
}

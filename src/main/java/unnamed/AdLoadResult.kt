package unnamed

/**
 * Outcome of an ad request. Error is the one failure type of the ad chain: AdLoadError (the
 * network controllers) and AdManager.AdLoadListener.onError use it; its factories name each reason
 * a load stops.
 */
class AdLoadResult {
    class Error(val code: Int, val message: String) {
        override fun toString() = "$code: $message"

        companion object {
            fun failed() = Error(0, "Load Failed")
            fun timeout() = Error(1, "Timeout")
            fun activityNull() = Error(2, "Activity Null")
            fun unlockAll() = Error(3, "Unlock All Features")
            fun noInternet() = Error(4, "No Internet")
            fun purchased() = Error(5, "Purchased")
            fun noFill() = Error(6, "No Fill")
        }
    }
}

typealias AdLoadError = AdLoadResult.Error

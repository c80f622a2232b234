package unnamed

/**
 * Fetches the remote ad config JSON for a package. Plain stand-in: the remote ad config server is
 * not on this host, so it reports that there is no remote config and the app keeps its own.
 */
object ConfigFetcher {
    interface ConfigCallback {
        fun onSuccess(jsonData: String)
        fun onError(error: String)
    }

    fun fetchConfig(packageName: String, callback: ConfigCallback) {
        callback.onError("No remote ad config for $packageName")
    }
}

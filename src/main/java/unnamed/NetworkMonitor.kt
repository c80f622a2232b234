package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network, read from ConnectivityManager through the app context.
 */
object NetworkMonitor {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = AppConfig.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }
}

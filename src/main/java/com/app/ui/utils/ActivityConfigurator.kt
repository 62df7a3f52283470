package com.app.ui.utils

import android.app.Activity
import android.net.ConnectivityManager
import android.view.WindowManager
import android.widget.Toast
import com.qn.kxbzbu.R

/**
 * Per-screen setup for activities that are not BaseActivities.
 */
object ActivityConfigurator {
    /**
     * Call this before setContentView, because views that are already inflated keep the old theme.
     */
    fun initTheme(activity: Activity) {
        activity.setTheme(R.style.AppTheme)
    }

    /** Applies the system's current locale to the screen's resources. */
    fun initLanguage(activity: Activity) {
        // This changes the resources' own Configuration object, so only views inflated afterwards
        // use the default locale.
        val config = activity.resources.configuration
        config.setLocale(java.util.Locale.getDefault())
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    /** Tells the user at once when the screen opens without a network. */
    fun initNetwork(activity: Activity) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        if (cm?.activeNetworkInfo?.isConnected != true) {
            Toast.makeText(activity, R.string.check_net_error, Toast.LENGTH_SHORT).show()
        }
    }

    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

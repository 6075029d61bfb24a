/*
 * Runs in the same Robolectric setup as the tests but asserts nothing, so it passes whatever it
 * prints.
 */
package io.github.seldera.cthulhufhtagn

import android.webkit.WebView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): Robolectric, the host, launches the manifest's launcher activity
 * as Android would, and this prints what the screen holds. It is no test and is left out of the
 * test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView_interface))
        println("Started ${activity.javaClass.name}: \"${activity.title}\"")
        println("WebView webView_interface shows ${webView.lastLoadedUrl}")
        println("JavaScript interface \"Android\": ${webView.getJavascriptInterface("Android")?.javaClass?.name}")
        // The safe calls print "null" when no permission was requested, as happens once a location
        // permission is already granted.
        println("Asks for ${shadowOf(activity).lastRequestedPermission?.requestedPermissions?.joinToString()}")
    }
}

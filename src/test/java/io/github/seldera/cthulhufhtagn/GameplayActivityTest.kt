/*
 * Drives the app under Robolectric from its launcher entry and checks the game screen: the page it
 * loads, the bridge the page calls, the round trip through the scanner, and when location
 * permission is asked for. launchApp and android are also used by LocationServiceTest and
 * StartApp, so all of them launch the app in the same way.
 */
package io.github.seldera.cthulhufhtagn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebView

import io.github.g00fy2.quickie.QRScannerActivity

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the manifest's launcher activity from the launcher intent, as Android does. */
fun launchApp(): Activity {
    val context = RuntimeEnvironment.getApplication()
    // The manifest's MAIN/LAUNCHER activity; the !! fails the run if the manifest declares none.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    // setup() runs create, start and resume, so onCreate has already loaded the page and asked for
    // permissions when this returns.
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** The JavaScript interface "Android" that the game page of [activity] calls. */
fun android(activity: Activity) =
    shadowOf(activity.findViewById<WebView>(R.id.webView_interface)).getJavascriptInterface("Android") as GameplayActivity.GameInterface

@RunWith(RobolectricTestRunner::class)
class GameplayActivityTest {
    private fun webView(activity: Activity): WebView = activity.findViewById(R.id.webView_interface)

    @Test
    fun launcherShowsTheGamePage() {
        val activity = launchApp()

        assertTrue(activity is GameplayActivity)
        assertTrue(webView(activity).settings.javaScriptEnabled)
        assertEquals("https://game-server.example/cthulhu/", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun registeredPlayerReachesThePage() {
        val android = android(launchApp())

        android.register("Ann")

        // Only the start is checked, since the rest of the JSON comes from UserData.
        assertTrue(android.getUserData().startsWith("{\"username\":\"Ann\","))
    }

    @Test
    fun eraseDataGivesTheEmptyForm() {
        val android = android(launchApp())
        android.register("Ann")

        android.eraseData()

        assertEquals("{\"username\":\"none\",\"coordinates\":\"0.0, 0.0\",\"items\":[],\"appVersion\":0,\"nextKey\":0}", android.getUserData())
    }

    @Test
    fun scannedMessageLoadsTheGamePageAndAnEmptyOneNothing() {
        val gameplay = launchApp()
        // A Cyrillic name with a space checks how the name is encoded into the page address.
        android(gameplay).register("Иван Петров")

        // Opens the scanner through the bridge and builds MainActivity from the very intent that
        // was started. It then lets finish end that activity and hands its result code and intent
        // back to the game screen, which runs the activity's result callback.
        fun scan(finish: (MainActivity) -> Unit) {
            android(gameplay).openScanner()
            val opened = shadowOf(gameplay).nextStartedActivityForResult
            assertEquals(MainActivity::class.java.name, opened.intent.component!!.className)
            val scanner = Robolectric.buildActivity(MainActivity::class.java, opened.intent).setup().get()
            finish(scanner)
            assertTrue(scanner.isFinishing)
            shadowOf(gameplay).receiveResult(opened.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        }

        scan { scanner ->
            val camera = shadowOf(scanner).nextStartedActivityForResult.intent
            val scanned = Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "https://game-server.example/cthulhu/qr/?item=7")
            shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, scanned)
        }
        // The name becomes UTF-8 percent-escapes with "+" for the space, followed by "&item=7",
        // the query of the scanned link.
        val loaded = "https://game-server.example/cthulhu/?profile=%D0%98%D0%B2%D0%B0%D0%BD+%D0%9F%D0%B5%D1%82%D1%80%D0%BE%D0%B2&item=7"
        assertEquals(loaded, shadowOf(webView(gameplay)).lastLoadedUrl)

        scan { scanner -> scanner.onBackPressedDispatcher.onBackPressed() }
        // Back returns an empty message, so no page is loaded and the last address stays.
        assertEquals(loaded, shadowOf(webView(gameplay)).lastLoadedUrl)
    }

    @Test
    fun locationPermissionIsAskedForOnlyWhenNotGranted() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertArrayEquals(location, shadowOf(launchApp()).lastRequestedPermission.requestedPermissions)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Coarse alone is enough to skip the request, because the activity asks only when both
        // permissions are denied.
        assertNull(shadowOf(launchApp()).lastRequestedPermission)
    }
}

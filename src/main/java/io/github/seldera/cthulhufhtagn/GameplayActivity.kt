/*
 * Shows the game's web page in a WebView and gives its scripts a bridge object named "Android".
 * Registering through the bridge stores the player's name in this activity's own UserData and
 * starts LocationService in the foreground with that name. The page can also read or erase that
 * data through the bridge. Opening the scanner runs MainActivity for a result, and a non-empty
 * "message" from it reloads the game page with the name and that message as its query.
 */
package io.github.seldera.cthulhufhtagn

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.net.URLEncoder

/**
 * The game screen: the game server's web interface, joined to the player's data, the location
 * service and the scanner through the JavaScript interface "Android".
 */
class GameplayActivity : AppCompatActivity() {
    /**
     * One UserData per activity instance, shared by every bridge method and by the scanner
     * callback.
     */
    private val userData = UserData()
    private lateinit var webView: WebView
    private val openScannerForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result.data?.getStringExtra("message")
            // A cancelled scan, or the empty message MainActivity returns on back, leaves the
            // current page as it is.
            if (result.resultCode == RESULT_OK && !message.isNullOrEmpty()) {
                // The name is form-encoded as UTF-8 and the message is appended unchanged: name
                // "Ann" with message "item=7" loads GAME_URL followed by "?profile=Ann&item=7",
                // and a space in the name becomes "+".
                webView.loadUrl("$GAME_URL?profile=${URLEncoder.encode(userData.getUserName(), "UTF-8")}&$message")
            }
        }

    companion object {
        const val GAME_URL = "https://game-server.example/cthulhu/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gameplay)

        webView = findViewById(R.id.webView_interface)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // Added before the first load, so the page loaded next sees the "Android" object.
        webView.addJavascriptInterface(GameInterface(), "Android")
        webView.loadUrl(GAME_URL)

        // LocationService only checks for these permissions, so the screen asks for them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Reached only when neither location permission is granted; coarse alone is enough to
            // skip the request.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        }
    }

    inner class GameInterface {
        @JavascriptInterface
        fun register(username: String) {
            userData.setUsername(username)
            val intent = Intent(this@GameplayActivity, LocationService::class.java)
            intent.putExtra("username", userData.getUserName())
            ContextCompat.startForegroundService(this@GameplayActivity, intent)
        }

        @JavascriptInterface
        fun getUserData(): String = userData.getJson()

        @JavascriptInterface
        fun eraseData() = userData.clearUserData()

        @JavascriptInterface
        fun openScanner() = openScannerForResult.launch(Intent(this@GameplayActivity, MainActivity::class.java))
    }
}

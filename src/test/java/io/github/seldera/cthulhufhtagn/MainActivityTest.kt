/*
 * Runs the scanner screen under Robolectric, answers quickie's scanner activity by hand, and
 * checks what comes back to the caller. A link that passes gives RESULT_OK with the part after "?"
 * as the "message" extra. Other texts and a cancelled scan show a toast and keep the screen. Back
 * and the to_instrument button give RESULT_OK with an empty message, and the custom scanner passes
 * the picked barcode format in its config.
 */
package io.github.seldera.cthulhufhtagn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView

import io.github.g00fy2.quickie.QRScannerActivity
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ParcelableScannerConfig

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun open(intent: Intent = Intent()): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Answers the scanner that [activity] launched last, as quickie's scanner activity does. */
    private fun scan(activity: MainActivity, resultCode: Int, text: String? = null) {
        // The scanner MainActivity started on open or after a button click; each call consumes it.
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(QRScannerActivity::class.java.name, scanner.component!!.className)
        shadowOf(activity).receiveResult(scanner, resultCode, Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, text))
    }

    @Test
    fun scannedGameLinkGoesBackToTheCaller() {
        // Each entry pairs a start intent with the scanned text and the message expected, which is
        // the query after "?" whatever form the link has.
        val links = mapOf(
            Intent() to ("https://game-server.example/cthulhu/qr/?item=7" to "item=7"),
            Intent().putExtra(MainActivity.OPEN_SCANNER, true) to ("game:qr/altar?key=3&slot=1" to "key=3&slot=1"),
        )
        for ((start, link) in links) {
            val activity = open(start)

            scan(activity, Activity.RESULT_OK, link.first)

            // A successful scan starts no further scanner.
            assertNull(shadowOf(activity).nextStartedActivityForResult)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(link.second, shadowOf(activity).resultIntent.getStringExtra("message"))
        }
    }

    @Test
    fun wrongTextsShowAToastAndKeepTheScreen() {
        val activity = open()
        // A link without "?" names its rest in the toast, a text that isn't a link names itself,
        // and a cancel with no text names the cancel.
        val texts = listOf(
            Activity.RESULT_OK to "https://game-server.example/cthulhu/qr/item7" to "wrong ?: item7",
            Activity.RESULT_OK to "hello" to "wrong link: hello",
            Activity.RESULT_CANCELED to null to "wrong link: User canceled",
        )
        for ((scanned, toast) in texts) {
            scan(activity, scanned.first, scanned.second)

            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            // Starts a fresh scanner so that the next pass has one to answer.
            activity.findViewById<View>(R.id.qr_scanner_button).performClick()
        }
    }

    @Test
    fun customScannerUsesThePickedFormat() {
        val activity = open()
        // Drops the scanner started on open, so the one read below is the custom scanner's.
        shadowOf(activity).nextStartedActivityForResult
        val dropdown = activity.findViewById<AutoCompleteTextView>(R.id.barcode_formats_auto_complete_text_view)
        val adapter = dropdown.adapter
        // The list holds every BarcodeFormat name in declaration order, and the all-formats entry
        // is shown at first.
        assertEquals(BarcodeFormat.entries.map { it.name }, (0 until adapter.count).map { adapter.getItem(it) })
        assertEquals("FORMAT_ALL_FORMATS", dropdown.text.toString())

        // Typing filters the list on a worker thread; then the second item is picked.
        dropdown.setText("FORMAT_E")
        val deadline = System.currentTimeMillis() + 5000
        // Filtering posts its result to the main looper, so the loop idles the looper until the
        // count drops or five seconds pass.
        while (adapter.count == BarcodeFormat.entries.size && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        dropdown.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Position 1 of the filtered list, which the asserts below show to be FORMAT_EAN_8.
        list.performItemClick(list.getChildAt(1), 1, 1)
        activity.findViewById<View>(R.id.custom_scanner_button).performClick()

        val config = shadowOf(activity).nextStartedActivityForResult.intent
            .getParcelableExtra(QRScannerActivity.EXTRA_CONFIG, ParcelableScannerConfig::class.java)!!
        assertEquals("FORMAT_EAN_8", dropdown.text.toString())
        // The config carries only the picked format's value.
        assertArrayEquals(intArrayOf(BarcodeFormat.FORMAT_EAN_8.value), config.formats)
        assertEquals(R.string.scan_barcode, config.stringRes)
        assertEquals(R.drawable.ic_scan_barcode, config.drawableRes)
    }

    @Test
    fun backAndToInstrumentGoBackToTheCaller() {
        val leave = listOf<(MainActivity) -> Unit>(
            { it.onBackPressedDispatcher.onBackPressed() },
            { it.findViewById<View>(R.id.to_instrument).performClick() },
        )
        for (way in leave) {
            val activity = open()

            way(activity)

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // An empty message, which GameplayActivity's result callback skips.
            assertEquals("", shadowOf(activity).resultIntent.getStringExtra("message"))
        }
    }
}

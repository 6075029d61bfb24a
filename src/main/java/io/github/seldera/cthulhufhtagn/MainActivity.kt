/*
 * Opens a code scanner from the quickie library as soon as it is created and turns a scanned link
 * into a message for the activity that started it. Scan results go through onScanResult to
 * getItem, which accepts only text containing "qr/" and a "?", stores the part after the first "?"
 * and ends through goToGameplay. goToGameplay returns the stored message in the "message" extra
 * with RESULT_OK. The back gesture and the toInstrument button take the same path, so they return
 * an empty message if nothing valid was scanned.
 */
package io.github.seldera.cthulhufhtagn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanCustomCode
import io.github.g00fy2.quickie.ScanQRCode
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ScannerConfig
import io.github.seldera.cthulhufhtagn.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(){
    private lateinit var binding: ActivityMainBinding
    /**
     * Read when the custom scanner is launched, so a new choice applies from the next scan.
     */
    var selectedBarcodeFormat: BarcodeFormat = BarcodeFormat.FORMAT_ALL_FORMATS
    /**
     * Activity result launchers must be registered before the activity starts, which field
     * initialisers guarantee; both launchers route into onScanResult.
     */
    private val scanQrCode = registerForActivityResult(ScanQRCode(), ::onScanResult)
    private val scanCustomCode = registerForActivityResult(ScanCustomCode(), ::onScanResult)
    /**
     * Stays empty until getItem accepts a scan.
     */
    private var message = ""

    companion object {
        const val OPEN_SCANNER = "open_scanner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBarcodeFormatDropdown()

        // Define the OnBackPressedCallback
        val callback = object : OnBackPressedCallback( true ) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                goToGameplay()
            }
        }

        // Add the callback to the onBackPressedDispatcher
        onBackPressedDispatcher.addCallback( this, callback )

        // QR scanner button
        binding.qrScannerButton.setOnClickListener {
            scanQrCode.launch(null)
        }
        // custom barcode scanner
        binding.customScannerButton.setOnClickListener {
            scanCustomCode.launch(
                ScannerConfig.build {
                    // Only the one chosen format is detected, or every format while
                    // FORMAT_ALL_FORMATS is selected.
                    setBarcodeFormats(listOf(selectedBarcodeFormat))
                    setOverlayStringRes(R.string.scan_barcode)
                    setOverlayDrawableRes(R.drawable.ic_scan_barcode)
                    setHapticSuccessFeedback(false) // disable haptic feedback when a barcode was detected
                    setShowTorchToggle(true) // show torch/flashlight toggle button
                    setShowCloseButton(true) // show close button
                    setHorizontalFrameRatio(2.2f) // set the horizontal overlay ratio
                    setUseFrontCamera(false) // use back camera
                }
            )
        }
        // Кнопка перехода к игре
        binding.toInstrument.setOnClickListener {
            goToGameplay()
        }

        // Проверяем, было ли передано намерение с флагом для открытия сканера
        val shouldOpenScanner = intent.extras?.getBoolean(OPEN_SCANNER) == true

        // Если флаг установлен, запускаем сканер
        if (shouldOpenScanner) {
            scanQrCode.launch(null)
        } else {
            // Автоматически вызываем функцию для сканирования QR-кода при создании активити
            scanQrCode.launch(null)
        }
    }

    private fun goToGameplay() {
        // Return the scanned message to the calling activity
        val resultIntent = Intent()
        resultIntent.putExtra("message", message)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun onScanResult(result: QRResult) {
        // This local value shadows the message field; the cancel, permission and error texts
        // contain no "qr/" and end in the "wrong link" toast.
        val message = when (result) {
            is QRResult.QRSuccess -> result.content.rawValue ?: result.content.rawBytes?.decodeToString() ?: ""
            QRResult.QRUserCanceled -> "User canceled"
            QRResult.QRMissingPermission -> "Missing permission"
            is QRResult.QRError -> "${result.exception.javaClass.simpleName}: ${result.exception.localizedMessage}"
        }
        getItem( message )
    }

    private fun getItem(item: String) {
        // For "x/qr/item?key=5" the split gives two parts; any text containing "qr/" passes,
        // wherever it appears.
        val uri = item.split("qr/")
        if ( uri.size > 1 ) {
            // Only the piece between the first and second "?" is kept, so "x/qr/a?b?c" stores "b".
            val result = item.split("?")
            if ( result.size > 1 ) {
                message = result[1]
                goToGameplay()
            }
            else {
                // The toast shows the text after the first "qr/"; the activity stays open, so the
                // user can scan again with the buttons.
                Toast.makeText(applicationContext, "wrong ?: ${uri[1]}", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            Toast.makeText(applicationContext, "wrong link: $item", Toast.LENGTH_SHORT).show()
        }

    }

    private fun setBarcodeFormatDropdown() {
        val items = BarcodeFormat.entries.map { it.name }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        binding.barcodeFormatsAutoCompleteTextView.setAdapter(adapter)
        // Passing false stops the AutoCompleteTextView from filtering the list when the initial
        // name is set.
        binding.barcodeFormatsAutoCompleteTextView.setText(adapter.getItem(adapter.getPosition(selectedBarcodeFormat.name)), false)
        binding.barcodeFormatsAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            selectedBarcodeFormat = BarcodeFormat.valueOf(adapter.getItem(position)!!)
        }
    }
}

/*
 * Inflates layout activity_main once and keeps direct references to its root and four views, so
 * callers reach each view through a field instead of a lookup. inflate is the only way to get an
 * instance, and getRoot gives the view to pass to setContentView.
 */
package io.github.seldera.cthulhufhtagn.databinding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.github.seldera.cthulhufhtagn.R;

/**
 * View binding for layout activity_main, in the form that view binding generates.
 */
public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView barcodeFormatsAutoCompleteTextView;

    @NonNull
    public final Button customScannerButton;

    @NonNull
    public final Button qrScannerButton;

    @NonNull
    public final Button toInstrument;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView barcodeFormatsAutoCompleteTextView,
            @NonNull Button customScannerButton, @NonNull Button qrScannerButton,
            @NonNull Button toInstrument) {
        this.rootView = rootView;
        this.barcodeFormatsAutoCompleteTextView = barcodeFormatsAutoCompleteTextView;
        this.customScannerButton = customScannerButton;
        this.qrScannerButton = qrScannerButton;
        this.toInstrument = toInstrument;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller adds it itself.
        // The cast requires the layout's root element to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding(rootView,
                rootView.findViewById(R.id.barcode_formats_auto_complete_text_view),
                rootView.findViewById(R.id.custom_scanner_button),
                rootView.findViewById(R.id.qr_scanner_button),
                rootView.findViewById(R.id.to_instrument));
    }
}

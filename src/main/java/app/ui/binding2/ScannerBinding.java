/*
 * Binds a scanner layout whose root is itself the DecoratedBarcodeView, so no child lookup is
 * needed. bind rejects a null view with a NullPointerException naming rootView. It then casts the
 * view, so a root of any other type throws ClassCastException. inflate builds the layout and
 * passes it to bind.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import res.Layouts;

public final class ScannerBinding implements ViewBinding {
    public final DecoratedBarcodeView barcodeView;
    private final DecoratedBarcodeView root;

    private ScannerBinding(DecoratedBarcodeView decoratedBarcodeView, DecoratedBarcodeView decoratedBarcodeView2) {
        this.root = decoratedBarcodeView;
        this.barcodeView = decoratedBarcodeView2;
    }

    public static ScannerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The single cast view is passed as both arguments, so root and barcodeView always refer
        // to the same object.
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) view;
        return new ScannerBinding(decoratedBarcodeView, decoratedBarcodeView);
    }

    public static ScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added to viewGroup only when z is true. That case
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(Layouts.scanner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public DecoratedBarcodeView getRoot() {
        return this.root;
    }
}

/*
 * Ties the qr_scanner layout to typed references: a journeyapps DecoratedBarcodeView and an
 * AppCompat Toolbar under a LinearLayout root. inflate creates the views and passes the root to
 * bind. bind searches for the barcode view, then the toolbar, and returns a binding once both are
 * found. A missing one makes bind throw with that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.qr_scanner, the QR scanner screen: a toolbar above the barcode view.
 */
public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * This is androidx.appcompat's Toolbar, not the Material one; the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  private ScannerBinding(@NonNull LinearLayout rootView, @NonNull DecoratedBarcodeView barcodeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout params; attaching happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barcodeView is checked first, so if it is missing the toolbar is never searched for and
      // the error names barcodeView.
      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ScannerBinding((LinearLayout) rootView, barcodeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

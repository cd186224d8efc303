/*
 * Binds the fragment_form_scan_qr layout, a FrameLayout whose one bound child is a
 * DecoratedBarcodeView from the ZXing Android Embedded library. inflate creates the views and
 * calls bind. bind looks up that child by id and throws a NullPointerException carrying its
 * resource name if it is absent.
 */
package ph.dranerex.tallano.form.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_form_scan_qr layout.
 */
public final class FragmentFormScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The scanner view; the binding only holds it and does not start or stop scanning.
   */
  @NonNull
  public final DecoratedBarcodeView qrScannerView;

  private FragmentFormScanQrBinding(@NonNull FrameLayout rootView, @NonNull DecoratedBarcodeView qrScannerView) {
    this.rootView = rootView;
    this.qrScannerView = qrScannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormScanQrBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single exit, so when the exception is built,
    // id can only be the id of qrScannerView.
    missingId: {
      id = R.id.qrScannerView;
      DecoratedBarcodeView qrScannerView = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerView == null) {
        break missingId;
      }

      return new FragmentFormScanQrBinding((FrameLayout) rootView, qrScannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

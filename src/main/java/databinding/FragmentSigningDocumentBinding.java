/*
 * Binds a screen whose LinearLayout root holds an included device panel, a list, a bottom
 * container and a button. inflate passes the new tree to bind, which finds each view by id in
 * order. The included panel is found as a plain View and handed to LayoutDeviceProBinding.bind to
 * get the nested holder. If any view is not found, bind throws a NullPointerException naming its
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_signing_document layout.
 */
public final class FragmentSigningDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDeviceProBinding deviceProLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final MaterialButton commodityReleasedButton;

  /**
   * Private, so instances come only from bind, with the nested binding already built.
   */
  private FragmentSigningDocumentBinding(@NonNull LinearLayout rootView, @NonNull LayoutDeviceProBinding deviceProLayout, @NonNull EpoxyRecyclerView recyclerView, @NonNull FrameLayout bottomContainer, @NonNull MaterialButton commodityReleasedButton) {
    this.rootView = rootView;
    this.deviceProLayout = deviceProLayout;
    this.recyclerView = recyclerView;
    this.bottomContainer = bottomContainer;
    this.commodityReleasedButton = commodityReleasedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigningDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request, so bind gets the layout root. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signing_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigningDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceProLayout;
      // The include is fetched as a plain View and wrapped by the nested binding below.
      View deviceProLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceProLayout == null) {
        break missingId;
      }
      // The nested binding is made right after the include is found and before the remaining
      // lookups. Anything it throws therefore comes before recyclerView is checked.
      LayoutDeviceProBinding binding_deviceProLayout = LayoutDeviceProBinding.bind(deviceProLayout);

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Checked last, so if it is the only view missing, the message names commodityReleasedButton
      // after the other three were found.
      id = R.id.commodityReleasedButton;
      MaterialButton commodityReleasedButton = ViewBindings.findChildViewById(rootView, id);
      if (commodityReleasedButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSigningDocumentBinding((LinearLayout) rootView, binding_deviceProLayout, recyclerView, bottomContainer, commodityReleasedButton);
    }
    // Only reached through break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

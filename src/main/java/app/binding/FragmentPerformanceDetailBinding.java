/*
 * Looks up the thirty-two required child views of the fragment_performance_detail layout by ID and
 * holds them in public final fields, along with the LinearLayout root. The inflate methods build
 * the view tree from the layout resource and pass it to bind. bind searches the tree for each ID
 * in turn and constructs the holder only once every view has been found. If any ID has no matching
 * view, bind stops at that ID and throws a NullPointerException naming its resource. The holder
 * keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** Binds R.layout.fragment_performance_detail; every view is required. */
public final class FragmentPerformanceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout whose root has any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null whenever an instance exists, because bind
   * refuses to construct one unless each lookup succeeded.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView currentSvTextView;

  @NonNull
  public final TextView prev1SvTextView;

  @NonNull
  public final TextView prev2SvTextView;

  @NonNull
  public final TextView fstqpdTextView;

  @NonNull
  public final TextView fpd30TextView;

  @NonNull
  public final TextView spd30TextView;

  @NonNull
  public final TextView tpd30TextView;

  @NonNull
  public final TextView qpd30TextView;

  @NonNull
  public final TextView insTextView;

  @NonNull
  public final TextView lifeTextView;

  @NonNull
  public final TextView adldTextView;

  @NonNull
  public final TextView adaTextView;

  @NonNull
  public final TextView appsTextView;

  @NonNull
  public final TextView apprTextView;

  @NonNull
  public final TextView sgdTextView;

  @NonNull
  public final TextView bTextView;

  @NonNull
  public final TextView dpTextView;

  @NonNull
  public final TextView afaTextView;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final TextView campTextView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView sideText;

  /**
   * Neither RecyclerView shows rows until the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final RecyclerView listView;

  /**
   * No click handling is attached here; the owner of the binding has to set listeners on these
   * three buttons.
   */
  @NonNull
  public final MaterialButton marketShareButton;

  @NonNull
  public final MaterialButton galteTorButton;

  @NonNull
  public final MaterialButton feedbackButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentPerformanceDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView footerLabel, @NonNull TextView codeText, @NonNull TextView currentSvTextView, @NonNull TextView prev1SvTextView, @NonNull TextView prev2SvTextView, @NonNull TextView fstqpdTextView, @NonNull TextView fpd30TextView, @NonNull TextView spd30TextView, @NonNull TextView tpd30TextView, @NonNull TextView qpd30TextView, @NonNull TextView insTextView, @NonNull TextView lifeTextView, @NonNull TextView adldTextView, @NonNull TextView adaTextView, @NonNull TextView appsTextView, @NonNull TextView apprTextView, @NonNull TextView sgdTextView, @NonNull TextView bTextView, @NonNull TextView dpTextView, @NonNull TextView afaTextView, @NonNull TextView termTextView, @NonNull TextView campTextView, @NonNull TextView valueText, @NonNull TextView detailText, @NonNull TextView sideText, @NonNull RecyclerView secondaryList, @NonNull RecyclerView listView, @NonNull MaterialButton marketShareButton, @NonNull MaterialButton galteTorButton, @NonNull MaterialButton feedbackButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.footerLabel = footerLabel;
    this.codeText = codeText;
    this.currentSvTextView = currentSvTextView;
    this.prev1SvTextView = prev1SvTextView;
    this.prev2SvTextView = prev2SvTextView;
    this.fstqpdTextView = fstqpdTextView;
    this.fpd30TextView = fpd30TextView;
    this.spd30TextView = spd30TextView;
    this.tpd30TextView = tpd30TextView;
    this.qpd30TextView = qpd30TextView;
    this.insTextView = insTextView;
    this.lifeTextView = lifeTextView;
    this.adldTextView = adldTextView;
    this.adaTextView = adaTextView;
    this.appsTextView = appsTextView;
    this.apprTextView = apprTextView;
    this.sgdTextView = sgdTextView;
    this.bTextView = bTextView;
    this.dpTextView = dpTextView;
    this.afaTextView = afaTextView;
    this.termTextView = termTextView;
    this.campTextView = campTextView;
    this.valueText = valueText;
    this.detailText = detailText;
    this.sideText = sideText;
    this.secondaryList = secondaryList;
    this.listView = listView;
    this.marketShareButton = marketShareButton;
    this.galteTorButton = galteTorButton;
    this.feedbackButton = feedbackButton;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, suitable to return from a fragment's
   * onCreateView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent, so the root's
   * XML layout parameters are not resolved against any container, and the caller must attach the
   * root itself.
   */
  @NonNull
  public static FragmentPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, optionally attaches it, then binds it. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters that suit
    // the parent while leaving the adding to the next step. The view returned is therefore the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_performance_detail, parent, false);
    // Attaching happens before bind. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. It is reassigned before each lookup, so on failure it names the
    // view that was not found.
    int id;
    // Labeled block that serves as the single exit for every failed lookup: each break jumps past
    // the return to the code that reports the missing ID.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // footerLabel and listView are absent, only footerLabel is reported.
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants for this ID and returns null when none
      // matches. The result type is inferred from the variable, so a view of the wrong class under
      // this ID fails with a ClassCastException instead of being reported as missing.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.currentSvTextView;
      TextView currentSvTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSvTextView == null) {
        break missingId;
      }

      id = R.id.prev1SvTextView;
      TextView prev1SvTextView = ViewBindings.findChildViewById(rootView, id);
      if (prev1SvTextView == null) {
        break missingId;
      }

      id = R.id.prev2SvTextView;
      TextView prev2SvTextView = ViewBindings.findChildViewById(rootView, id);
      if (prev2SvTextView == null) {
        break missingId;
      }

      id = R.id.fstqpdTextView;
      TextView fstqpdTextView = ViewBindings.findChildViewById(rootView, id);
      if (fstqpdTextView == null) {
        break missingId;
      }

      id = R.id.fpd30TextView;
      TextView fpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (fpd30TextView == null) {
        break missingId;
      }

      id = R.id.spd30TextView;
      TextView spd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (spd30TextView == null) {
        break missingId;
      }

      id = R.id.tpd30TextView;
      TextView tpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (tpd30TextView == null) {
        break missingId;
      }

      id = R.id.qpd30TextView;
      TextView qpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (qpd30TextView == null) {
        break missingId;
      }

      id = R.id.insTextView;
      TextView insTextView = ViewBindings.findChildViewById(rootView, id);
      if (insTextView == null) {
        break missingId;
      }

      id = R.id.lifeTextView;
      TextView lifeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTextView == null) {
        break missingId;
      }

      id = R.id.adldTextView;
      TextView adldTextView = ViewBindings.findChildViewById(rootView, id);
      if (adldTextView == null) {
        break missingId;
      }

      id = R.id.adaTextView;
      TextView adaTextView = ViewBindings.findChildViewById(rootView, id);
      if (adaTextView == null) {
        break missingId;
      }

      id = R.id.appsTextView;
      TextView appsTextView = ViewBindings.findChildViewById(rootView, id);
      if (appsTextView == null) {
        break missingId;
      }

      id = R.id.apprTextView;
      TextView apprTextView = ViewBindings.findChildViewById(rootView, id);
      if (apprTextView == null) {
        break missingId;
      }

      id = R.id.sgdTextView;
      TextView sgdTextView = ViewBindings.findChildViewById(rootView, id);
      if (sgdTextView == null) {
        break missingId;
      }

      id = R.id.bTextView;
      TextView bTextView = ViewBindings.findChildViewById(rootView, id);
      if (bTextView == null) {
        break missingId;
      }

      id = R.id.dpTextView;
      TextView dpTextView = ViewBindings.findChildViewById(rootView, id);
      if (dpTextView == null) {
        break missingId;
      }

      id = R.id.afaTextView;
      TextView afaTextView = ViewBindings.findChildViewById(rootView, id);
      if (afaTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.campTextView;
      TextView campTextView = ViewBindings.findChildViewById(rootView, id);
      if (campTextView == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.sideText;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.marketShareButton;
      MaterialButton marketShareButton = ViewBindings.findChildViewById(rootView, id);
      if (marketShareButton == null) {
        break missingId;
      }

      id = R.id.galteTorButton;
      MaterialButton galteTorButton = ViewBindings.findChildViewById(rootView, id);
      if (galteTorButton == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The argument order must match the
      // constructor's parameter list, because adjacent TextView parameters would accept each
      // other's views without a compile error.
      return new FragmentPerformanceDetailBinding((LinearLayout) rootView, toolbar, refreshLayout, footerLabel, codeText, currentSvTextView, prev1SvTextView, prev2SvTextView, fstqpdTextView, fpd30TextView, spd30TextView, tpd30TextView, qpd30TextView, insTextView, lifeTextView, adldTextView, adaTextView, appsTextView, apprTextView, sgdTextView, bTextView, dpTextView, afaTextView, termTextView, campTextView, valueText, detailText, sideText, secondaryList, listView, marketShareButton, galteTorButton, feedbackButton);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, in package:type/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception at bind time; a partially filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

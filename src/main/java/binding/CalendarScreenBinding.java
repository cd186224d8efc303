/*
 * Holds typed references to the views of the calendar_screen layout: a CoordinatorLayout root with
 * its buttons, calendar, entry list, refresh layout, toolbar and a nested summary item. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by ID and either
 * builds the binding or throws, naming the first ID it could not find. The summary item is wrapped
 * in its own SummaryItemBinding, so that layout's children are checked in the same pass.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;

public final class CalendarScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Wraps the summary_item child through SummaryItemBinding, so its text views are reached through
   * this nested binding rather than directly.
   */
  @NonNull
  public final SummaryItemBinding summaryItem;

  @NonNull
  public final EpoxyRecyclerView entryList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been found.
   */
  private CalendarScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull AppBarLayout appBar,
      @NonNull CalendarView calendarView, @NonNull SummaryItemBinding summaryItem,
      @NonNull EpoxyRecyclerView entryList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appBar = appBar;
    this.calendarView = calendarView;
    this.summaryItem = summaryItem;
    this.entryList = entryList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root rather than the parent. The parent is still passed so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.calendar_screen, parent, false);
    // Adding the root by hand keeps the binding's root the inflated view whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so when control breaks out of the block it still names
    // the view that was missing.
    int id;
    // Each lookup searches rootView's descendants. The first null result breaks out here and skips
    // the rest, so only one missing ID is reported.
    missingId: {
      id = R.id.add_button;
      // A view with this ID but of another class fails with ClassCastException, not with the
      // missing-view error.
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.summary_item;
      // Looked up as a plain View because it is handed to SummaryItemBinding.bind. That call
      // throws with its own child's ID if the inner layout is incomplete, before entry_list and
      // later IDs are checked.
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      SummaryItemBinding summaryItem = SummaryItemBinding.bind(summaryView);

      id = R.id.entry_list;
      EpoxyRecyclerView entryList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (entryList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after every child was found.
      return new CalendarScreenBinding((CoordinatorLayout) rootView, addButton, appBar,
          calendarView, summaryItem, entryList, refreshLayout, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if toolbar were
    // the missing view, the message would end with :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

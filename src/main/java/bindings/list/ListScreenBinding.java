/*
 * Binds the list screen inflated from StyleResources.listScreenLayout, with child ids taken from
 * ViewResources. The root is a CoordinatorLayout holding a toolbar, title, subtitle, status, count
 * and footer texts, an EpoxyRecyclerView, a SwipeRefreshLayout and a FloatingActionButton. inflate
 * creates the tree and hands it to bind, which looks up the nine children in order and throws on
 * the first one missing.
 */
package bindings.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resources2.StyleResources;

import resources2.ViewResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * countText and footerText are typed AppCompatTextView, which is narrower than the other text
     * fields. The assignment from the generic findChildViewById result includes a cast, so a plain
     * TextView at those ids throws ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameter order matches the lookup order in bind rather than field order. Three TextView and
     * two AppCompatTextView parameters sit close together, so swapping them would still compile.
     */
    private ListScreenBinding(@NonNull CoordinatorLayout root, @NonNull TextView titleText,
            @NonNull FloatingActionButton fab, @NonNull TextView subtitleText,
            @NonNull TextView statusText, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatTextView countText, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.fab = fab;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.countText = countText;
        this.footerText = footerText;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * parent provides layout params during inflation. It is required to be non-null only when
     * attachToParent triggers addView.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StyleResources.listScreenLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup. Checks run title, fab, subtitle, status, recycler,
        // swipe refresh, toolbar, count, footer. For example, if the fab and toolbar were both
        // absent, the exception would name the fab id, because the block exits at the first null.
        int id;
        missingId: {
            id = ViewResources.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewResources.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewResources.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewResources.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewResources.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewResources.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = ViewResources.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewResources.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ViewResources.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups returned non-null, so every public
            // field of the result is set.
            return new ListScreenBinding((CoordinatorLayout) rootView, titleText, fab, subtitleText,
                    statusText, recyclerView, swipeRefresh, toolbar, countText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

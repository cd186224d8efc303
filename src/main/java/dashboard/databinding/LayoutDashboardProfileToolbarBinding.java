/*
 * Gives typed access to the profile header views. It has no inflate method, so it is built by bind
 * on a view that already exists, as FragmentDashboardBinding does for its included header. bind
 * checks the eight required children in a fixed order, from the initials text to the progress bar,
 * and constructs the holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. getRoot returns the ConstraintLayout root.
 */
package dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.layout_dashboard_profile_toolbar, the profile header of the dashboards: the
 * user's initials, name, employee number and sales-room line, the chat status, and the progress
 * bar shown while the profile loads.
 */
public final class LayoutDashboardProfileToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView userInitialsTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ImageView statusImageView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final Group groupProfileInfo;

    @NonNull
    public final ProgressBar profileProgressBar;

    /**
     * Private, so every instance comes from bind with all eight fields non-null.
     */
    private LayoutDashboardProfileToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView userInitialsTextView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull ImageView statusImageView, @NonNull TextView statusTextView,
            @NonNull Group groupProfileInfo, @NonNull ProgressBar profileProgressBar) {
        this.rootView = rootView;
        this.userInitialsTextView = userInitialsTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.groupProfileInfo = groupProfileInfo;
        this.profileProgressBar = profileProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDashboardProfileToolbarBinding bind(@NonNull View rootView) {
        // Lookups run in order and the first null ends the chain. For example, if both the status
        // image and the status text are absent, the message names only statusImageView.
        int id = R.id.userInitialsTextView;
        missingId: {
            TextView userInitialsTextView = ViewBindings.findChildViewById(rootView, id);
            if (userInitialsTextView == null) break missingId;
            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) break missingId;
            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) break missingId;
            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) break missingId;
            id = R.id.statusImageView;
            ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusImageView == null) break missingId;
            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) break missingId;
            id = R.id.groupProfileInfo;
            // Group is a ConstraintLayout helper view, so it is found by id like the other
            // children, and its absence fails the bind just the same.
            Group groupProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupProfileInfo == null) break missingId;
            id = R.id.profileProgressBar;
            ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (profileProgressBar == null) break missingId;
            // rootView must be the ConstraintLayout itself, not a parent that contains it, or this
            // cast throws ClassCastException.
            return new LayoutDashboardProfileToolbarBinding((ConstraintLayout) rootView,
                    userInitialsTextView, firstTextView, secondTextView, thirdTextView,
                    statusImageView, statusTextView, groupProfileInfo, profileProgressBar);
        }
        // id still holds the value set just before the failing lookup, so the message names
        // exactly the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

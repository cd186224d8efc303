package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout root;

    @NonNull
    public final FragmentContainerView contentContainer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    private DrawerBinding(@NonNull DrawerLayout root,
            @NonNull FragmentContainerView contentContainer, @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navigationView) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.drawerLayout, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a DrawerLayout throws
            // ClassCastException even when children are also missing.
            DrawerLayout drawer = (DrawerLayout) rootView;

            // id is set before each lookup, so after a break it names the first missing view,
            // checking contentContainer before navigationView.
            id = DimenRefs.contentContainer;
            FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = DimenRefs.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // The same DrawerLayout instance fills both root and drawer.
            return new DrawerBinding(drawer, contentContainer, drawer, navigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

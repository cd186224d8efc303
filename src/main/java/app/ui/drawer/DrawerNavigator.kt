/*
 * Declares one operation that wires up a navigation drawer. bind receives the context, the drawer,
 * its NavigationView, a lifecycle owner and a fragment manager. It also takes two callbacks that
 * are given a Balloon, one for entry clicks and one for entry actions, plus a dismissal callback.
 */
package app.ui.drawer

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.google.android.material.navigation.NavigationView

interface DrawerNavigator {

    fun bind(
        context: Context,
        onEntryClick: (Balloon) -> Unit,
        onEntryAction: (Balloon) -> Unit,
        onDismiss: () -> Unit,
        drawer: DrawerLayout,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        view: NavigationView
    )
}

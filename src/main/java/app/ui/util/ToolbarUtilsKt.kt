package app.ui.util

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar

/*
 * Finds the navigation icon view by searching for its content description. When none is set, a
 * temporary one is assigned for the lookup and cleared again afterwards.
 */
fun Toolbar.findNavigationIconView(): View {
    val hadNoDescription = TextUtils.isEmpty(navigationContentDescription)
    val description =
        if (!hadNoDescription)
            navigationContentDescription
        else "navigationIcon"
    // findViewsWithText matches content descriptions only, so a temporary placeholder makes the
    // icon findable.
    navigationContentDescription = description
    val potentialViews = ArrayList<View>()
    findViewsWithText(
            potentialViews,
            description,
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
    )
    // Only the temporary placeholder is cleared, and a caller's own description stays.
    if (hadNoDescription) {
        navigationContentDescription = null
    }
    // first() throws if nothing matched, and any other view sharing the description may come
    // first.
    return potentialViews.first()
}

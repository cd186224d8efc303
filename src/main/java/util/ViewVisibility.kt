package util

import android.view.View

/** Hides this view and frees its space in the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows this view. */
fun View.visible() {
    visibility = View.VISIBLE
}

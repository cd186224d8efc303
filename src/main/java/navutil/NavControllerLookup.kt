package navutil

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController

/**
 * The NavController of this view's navigation host, or null when the view is no longer under one
 * (for example after it was detached).
 */
fun View.findNavControllerOrNull(): NavController? =
    try {
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }

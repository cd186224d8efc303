/*
 * Builds a ComposeView for the fragment and sets its composition to be disposed when its view
 * tree's lifecycle is destroyed, then returns it. requireContext makes this throw if the fragment
 * is not attached.
 */
package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A view showing [content], disposed with the fragment's view.
 */
fun Fragment.composeContent(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }

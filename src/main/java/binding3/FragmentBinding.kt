/*
 * Extension that lets a Fragment declare its view binding as a FragmentViewBinding built from a
 * View-to-binding factory.
 */
package binding3

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
): FragmentViewBinding<T> = FragmentViewBinding(this, viewBindingFactory)

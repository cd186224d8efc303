package app.result

import androidx.fragment.app.Fragment
import app.ui.util.FragmentResultContract

/**
 * Result contract of a picker: [select] sends the picked value as the fragment's result.
 */
interface ValueResultContract<T> : FragmentResultContract<T> {

    fun Fragment.select(value: T) = sendResult(this, value)
}

package app.ui.util

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultOwner
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

/**
 * Provide a consisted result contract for parent-child messages with Fragments
 */
interface FragmentResultContract<T> {
    /**
     * A unique key to identify this result
     */
    val resultKey: String get() = contractName()

    /**
     * Create a result from a bundle.
     */
    fun parseResult(bundle: Bundle): T = readResult(bundle)

    /**
     * Convert a result back into an equivalent bundle.
     */
    fun toBundle(value: T): Bundle = createResultBundle(value)

    /**
     * Optionally convert a result into a bundle. Useful for cases where you just want to send a
     * value directly between two Fragments.
     */
    fun createResultBundle(value: T) = bundleOf(RESULT_KEY to value)

    /**
     * Read a result stored by [createResultBundle] from a bundle.
     */
    @Suppress("UNCHECKED_CAST")
    fun readResult(bundle: Bundle): T = bundle[RESULT_KEY] as T

    /**
     * Provide a consistent contract to listening to results.
     */
    fun listenForResult(lifecycleOwner: LifecycleOwner, resultOwner: FragmentResultOwner, resultListener: (T) -> Unit) =
            resultOwner.setFragmentResultListener(resultKey, lifecycleOwner) { _, result ->
                resultListener(parseResult(result))
            }

    /** The same as [listenForResult]. */
    fun observeResult(lifecycleOwner: LifecycleOwner, resultOwner: FragmentResultOwner, resultListener: (T) -> Unit) =
            listenForResult(lifecycleOwner, resultOwner, resultListener)

    /**
     * Get the class name
     */
    fun contractName(): String = javaClass.name

    /**
     * Send a result in reply
     */
    fun sendResult(fragment: Fragment, value: T) = fragment.setFragmentResult(resultKey, toBundle(value))

    /**
     * RESULT_KEY is the same for every contract and is used only by createResultBundle and
     * readResult. listenForResult uses parseResult, so senders must use toBundle or sendResult.
     * readResult's unchecked cast fails only where the value is used.
     */
    private companion object {
        private const val RESULT_KEY = "fragment_result_key"
    }
}

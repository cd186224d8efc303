package app.login

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import ph.dranerex.tallano.login.api.LoginFragmentResult

/**
 * Observes and delivers results of the login flow.
 */
interface LoginResultHandler {
    /**
     * Subscribes to login results.
     *
     * @param handler Callback invoked with each received [LoginFragmentResult].
     */
    fun observeResult(
        lifecycleOwner: LifecycleOwner,
        interfaceEvents: FragmentManager,
        handler: (LoginFragmentResult) -> Unit,
    )

    /**
     * Delivers a [LoginFragmentResult] from the given fragment.
     *
     * @param module The fragment delivering the result.
     * @param result The outcome of the login flow.
     */
    fun deliverResult(module: Fragment, result: LoginFragmentResult)
}

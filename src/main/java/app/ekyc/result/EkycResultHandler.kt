package app.ekyc.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultOwner
import androidx.lifecycle.LifecycleOwner
import ph.dranerex.tallano.ekyc.api.EkycResult

/**
 * Hands an eKYC result back from the fragment that produced it and delivers it to the screen that
 * registered for it, while that screen's lifecycle owner is active.
 */
interface EkycResultHandler {
    fun launch(fragment: Fragment, result: EkycResult)

    fun register(
        lifecycleOwner: LifecycleOwner,
        resultOwner: FragmentResultOwner,
        resultListener: (EkycResult) -> Unit
    )
}

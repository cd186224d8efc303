/*
 * Contract for showing an EkycResult from a fragment and receiving it later through a
 * FragmentResultOwner, imported here as DialogButtons.
 */
package app.ekyc.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentResultOwner as DialogButtons
import ph.dranerex.tallano.ekyc.api.EkycResult

interface EkycResultObserver {
    fun showResult(fragment: Fragment, result: EkycResult)
    fun observeResult(owner: LifecycleOwner, buttons: DialogButtons, onResult: (EkycResult) -> Unit)
}

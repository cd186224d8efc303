/*
 * Passes an eKYC result between fragments through the fragment result API. launch stores the
 * result in a bundle under a fixed request key on the fragment's parent fragment manager. register
 * listens on the given result owner for that same key, reads the parcelable back and forwards it,
 * so both sides must share that manager.
 */
package ekyc.result

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ekyc.result.EkycResultHandler
import androidx.fragment.app.FragmentResultOwner as HasFragmentResultContainer
import androidx.fragment.app.setFragmentResult
import ph.dranerex.tallano.ekyc.api.EkycResult

class EkycResultContract : EkycResultHandler {
    override fun launch(fragment: Fragment, result: EkycResult) {
        fragment.setFragmentResult(KEY_RESULT_CONTRACT, bundleOf(KEY_EKYC_RESULT to result))
    }

    override fun register(
        lifecycleOwner: LifecycleOwner,
        resultOwner: HasFragmentResultContainer,
        resultListener: (EkycResult) -> Unit
    ) {
        resultOwner.setFragmentResultListener(KEY_RESULT_CONTRACT, lifecycleOwner) { _, result ->
            val ekycResult = BundleCompat.getParcelable(result, KEY_EKYC_RESULT, EkycResult::class.java)
            // Throws if the bundle holds no EkycResult under the key; bundles sent by launch carry
            // one.
            resultListener(ekycResult!!)
        }
    }

    companion object {
        private const val KEY_RESULT_CONTRACT = "EKYC_RESULT_CONTRACT"
        private const val KEY_EKYC_RESULT = "EKYC_RESULT"
    }
}

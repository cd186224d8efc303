package otp

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.login.LoginResultHandler
import ph.dranerex.tallano.login.api.LoginFragmentResult

/**
 * Passes [LoginFragmentResult] between the login fragments through the fragment result API.
 */
class OtpHelper : LoginResultHandler {

    override fun observeResult(
        lifecycleOwner: LifecycleOwner,
        interfaceEvents: FragmentManager,
        handler: (LoginFragmentResult) -> Unit,
    ) {
        interfaceEvents.setFragmentResultListener(REQ_LOGIN_RESULT, lifecycleOwner) { _, result: Bundle ->
            handler(BundleCompat.getParcelable(result, RESULT_LOGIN, LoginFragmentResult::class.java)!!)
        }
    }

    override fun deliverResult(module: Fragment, result: LoginFragmentResult) {
        module.parentFragmentManager.setFragmentResult(REQ_LOGIN_RESULT, bundleOf(RESULT_LOGIN to result))
    }

    companion object {
        private const val REQ_LOGIN_RESULT = "REQ_LOGIN_RESULT"
        private const val RESULT_LOGIN = "RESULT_LOGIN"
    }
}

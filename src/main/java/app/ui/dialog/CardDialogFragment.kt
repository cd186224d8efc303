package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.InfoCardBinding
import resources.ThemeRes

class CardDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): CardDialogFragment =
            CardDialogFragment()

        fun create(): CardDialogFragment = newInstance()

        fun createFragment(): CardDialogFragment = newInstance()
    }

    /** Closes the dialog if it is shown, or about to be (shown by a transaction not yet run). */
    fun hideProgress() {
        @Suppress("DEPRECATION")
        if (fragmentManager != null) dismissAllowingStateLoss()
    }

    /** Hides this dialog and any other one [manager] holds, such as one restored after recreation. */
    fun hideProgressIn(manager: FragmentManager) =
        (manager.fragments.filterIsInstance<CardDialogFragment>() + this).forEach { it.hideProgress() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ThemeRes.cardDialogTheme)
        // Not cancelable, so back press or an outside tap will not dismiss it; the dialog must be
        // dismissed from code.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        InfoCardBinding.inflate(inflater, container, false).root
}

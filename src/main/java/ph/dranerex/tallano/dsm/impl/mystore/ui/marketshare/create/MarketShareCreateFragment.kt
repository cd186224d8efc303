package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import dialog.DialogBuilder
import resources.R

/**
 * Asks for the name of a competitor that the market share form does not list. The name goes to
 * the activity-scoped [NewMarketShareViewModel], which tells the form to add a row for it.
 */
class MarketShareCreateFragment : MarketShareCreateBaseFragment() {

    private val createViewModel by activityViewModels<NewMarketShareViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val nameInput = EditText(requireContext())
        return DialogBuilder(requireContext())
            .setTitle(R.string.new_competitor_title)
            .setView(nameInput)
            .setPositiveButton(R.string.new_competitor_add) { _, _ ->
                val name = nameInput.text.toString().trim()
                if (name.isNotEmpty()) {
                    createViewModel.createMarketShare(name)
                }
            }
            .setNegativeButton(R.string.negative_button, null)
            .create()
    }

    companion object {
        fun newInstance() = MarketShareCreateFragment()
    }
}

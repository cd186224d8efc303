/*
 * Shows every AccountType2 entry as a tappable list row. Tapping a row sends that value back as a
 * fragment result and closes the screen. The layout is inflated in onCreateView and bound again in
 * onViewCreated, which then hands the binding to the Epoxy setup.
 */
package app.form.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.epoxy.SimpleListItemModel_
import app.ui.binding2.ListScreenBinding
import app.ui.util.FragmentResultContract
import com.airbnb.epoxy.EpoxyController
import dagger.hilt.android.AndroidEntryPoint
import formres.FormStrings
import ph.dranerex.tallano.form.impl.model.presentation.AccountType2

@AndroidEntryPoint
class FormListFragment : BaseListFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ListScreenBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the root that onCreateView already inflated, so the views are not inflated a
        // second time.
        with(ListScreenBinding.bind(view)) {
            title.text = getString(FormStrings.listTitle)

            setupList(binding = this)
        }
    }

    private fun setupList(binding: ListScreenBinding) {
        binding.list.withModels {
            buildModels(this)
        }
    }

    private fun buildModels(controller: EpoxyController) {
        // Row ids come from each entry's ordinal, so reordering the enum changes the ids.
        AccountType2.entries.forEach { item ->
            controller.add(
                SimpleListItemModel_()
                    .id(item.ordinal.toLong())
                    .text(getString(item.stringRes))
                    .clickListener { _ ->
                        sendResult(
                            fragment = this,
                            value = item
                        )

                        // The result is sent before dismissing, so it is already queued when the
                        // screen closes.
                        dismiss()
                    }
            )
        }
    }

    /**
     * Through its companion, the class itself serves as the result contract, typed to
     * AccountType2.
     */
    companion object : FragmentResultContract<AccountType2> {
        fun newInstance(): FormListFragment = FormListFragment()
    }
}

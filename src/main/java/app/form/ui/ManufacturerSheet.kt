/*
 * Bottom sheet that lists the types passed in its arguments, narrowed by the text typed into its
 * input field. Picking a type passes it to select and dismisses the sheet. filterTypes runs once
 * with an empty filter when the view is created and again on each text change. Each run re-reads
 * the arguments and rebuilds the list.
 */
package app.form.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.epoxy.SimpleListItemModel
import app.ui.binding2.TextInputFormBinding
import app.result.ValueResultContract
import app.ui.list.ListDividerDecoration
import app.util.expandOnShow
import reactivecircus.flowbinding.android.widget.textChanges
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ph.dranerex.tallano.form.impl.model.presentation.Type

class ManufacturerSheet : BaseBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        TextInputFormBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TextInputFormBinding.bind(view)
        binding.list.addItemDecoration(ListDividerDecoration(view.context, 1))

        binding.filterTypes()
        // Collection is launched in the view lifecycle scope, so it stops when the view is
        // destroyed.
        binding.input.textChanges()
            .onEach { binding.filterTypes(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun TextInputFormBinding.filterTypes(filter: CharSequence = "") {
        val types = BundleCompat.getParcelableArrayList(
            requireArguments(), "ARGUMENT_TYPE", Type::class.java
        )
            ?.filter { it.name.contains(filter, ignoreCase = true) }
        // types is null when the argument list is absent. Both null and an empty match show the
        // label instead of leaving a blank list.
        label.visibility = if (types.isNullOrEmpty()) View.VISIBLE else View.GONE
        list.withModels {
            types?.forEach { type ->
                add(
                    SimpleListItemModel()
                        .key(type.code)
                        .text(type.name)
                        .clickListener { _ ->
                            select(type)
                            dismiss()
                        }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).expandOnShow()

    companion object : ValueResultContract<Type> {

        fun newInstance(types: List<Type>) =
            ManufacturerSheet().apply {
                arguments = bundleOf(
                    "ARGUMENT_TYPE" to types,
                )
            }
    }

}

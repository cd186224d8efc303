/*
 * Lists categories in a dialog and returns the one the user taps. newInstance stores the list
 * under "ARGUMENT_TYPE", and onViewCreated sets the title and gives the RecyclerView a model
 * builder. That builder reads the list back from the arguments on each model build and adds one
 * row per category. Tapping a row passes that category to sendResult and then dismisses the
 * dialog.
 */
package app.form.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.epoxy.SimpleListItemModel
import app.navigation.formargs.StringRes
import app.ui.binding2.DividedListBinding
import app.ui.util.FragmentResultContract
import com.airbnb.epoxy.EpoxyController
import ph.dranerex.tallano.form.impl.model.presentation.CategoryType

class CategoryListFragment2 : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val layout: ConstraintLayout = DividedListBinding.inflate(inflater, group, false).root
        return layout
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        super.onViewCreated(view, bundle)

        val binding = DividedListBinding.bind(view)

        binding.titleText.text = getString(StringRes.categoryListTitle)

        bindModels(
            binding
        )
    }

    private fun bindModels(
        binding: DividedListBinding
    ) {

        val fragment = this

        // Inside withModels the receiver is the EpoxyController, so the fragment is captured
        // beforehand and passed in explicitly.
        binding.recyclerView.withModels { buildCategoryModels(fragment, this) }
    }

    companion object : FragmentResultContract<CategoryType> {

        fun newInstance(list: List<CategoryType>): CategoryListFragment2 {

            val fragment =
                CategoryListFragment2()

            fragment.arguments =
                bundleOf("ARGUMENT_TYPE" to list)

            return fragment
        }

        private fun buildCategoryModels(fragment: CategoryListFragment2, controller: EpoxyController) {

            val list = BundleCompat.getParcelableArrayList(
                fragment.requireArguments(), "ARGUMENT_TYPE", CategoryType::class.java
            )

            // If the list is missing from the arguments, no rows are added and no error is raised.
            if (list != null) {
                for (type in list) {

                    val model =
                        SimpleListItemModel()

                    // The code becomes the row's model id, so codes should be distinct within the
                    // list.
                    model.key(type.code)

                    model.text(type.name)

                    // Each listener captures its own type, so the row that was tapped decides
                    // which category is returned.
                    model.clickListener { value ->
                        onCategorySelected(
                            fragment, type, value
                        )
                    }

                    controller.add(model)
                }
            }
        }

        private fun onCategorySelected(fragment: CategoryListFragment2, type: CategoryType, value: String) {

            // sendResult runs before fragment.dismiss(), so keep this order.
            sendResult(fragment, type)

            fragment.dismiss()
        }
    }
}

/*
 * Shows the categories passed in its arguments as a tappable list. Tapping an item passes that
 * category to select and then dismisses. newInstance writes the list under the same key that the
 * list builder reads. The companion's ValueResultContract fixes the result type to Category.
 */
package app.form.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.epoxy.SimpleListItemModel
import app.form.R
import app.form.databinding.CategoryListFragmentBinding
import app.result.ValueResultContract
import ph.dranerex.tallano.form.impl.model.presentation.Category

class CategoryListFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container. onViewCreated re-binds the
        // same root with bind instead of keeping the binding in a field.
        return CategoryListFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CategoryListFragmentBinding.bind(view)
        binding.titleText.text = getString(R.string.form_category_listTitle)
        binding.buildCategoryModels()
    }

    private fun CategoryListFragmentBinding.buildCategoryModels() {
        recyclerView.withModels {
            // The list is read inside withModels, so the arguments are parsed each time the models
            // are rebuilt. If the list is missing, the result is null and no rows are added. If
            // the arguments themselves are missing, requireArguments throws.
            val categories = BundleCompat.getParcelableArrayList(
                requireArguments(), "ARGUMENT_CATEGORIES", Category::class.java
            )

            categories?.forEach { category ->
                add(
                    SimpleListItemModel()
                        .key(category.code)
                        .text(category.name)
                        .clickListener { _ ->
                            select(category)
                            dismiss()
                        }
                )
            }
        }
    }

    companion object : ValueResultContract<Category> {

        fun newInstance(categories: List<Category>) =
                CategoryListFragment().apply {
                    arguments = bundleOf(
                        "ARGUMENT_CATEGORIES" to categories,
                    )
                }
    }
}

// Stand-in for com.airbnb.android:epoxy-compose, which the registry does not serve.
// Written from the caller: inside buildModels, composableInterop(id, keys...) { content } adds a
// model whose view is a ComposeView showing content; the keys take part in the model's equality,
// so new keys make Epoxy bind the model again.
package com.airbnb.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class ComposeEpoxyModel(
    private val keys: List<Any?>,
    private val composeFunction: @Composable () -> Unit,
) : EpoxyModelWithView<ComposeView>() {

    override fun buildView(parent: ViewGroup): ComposeView = ComposeView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: ComposeView) {
        super.bind(view)
        view.setContent(composeFunction)
    }

    override fun equals(other: Any?): Boolean =
        other is ComposeEpoxyModel && super.equals(other) && keys == other.keys

    override fun hashCode(): Int = 31 * super.hashCode() + keys.hashCode()
}

fun EpoxyController.composableInterop(
    id: String,
    vararg keys: Any?,
    composeFunction: @Composable () -> Unit,
) {
    ComposeEpoxyModel(keys.toList(), composeFunction).id(id).addTo(this)
}

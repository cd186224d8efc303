/*
 * Turns paged code/name pairs into tappable list rows for picking a cancellation reason, passing
 * the tapped entry back through the constructor callback as CancellationReasonData.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication.dialog

import app.epoxy.SimpleListItemModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import ph.dranerex.tallano.form.impl.model.presentation.CodeName
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancellationReasonData

internal class ReasonEpoxyController(
    private val onItemClick: (data: CancellationReasonData) -> Unit
) : PagingDataEpoxyController<CodeName>() {

    override fun buildItemModel(currentPosition: Int, item: CodeName?): EpoxyModel<*> {
        requireNotNull(item) { "PagingData is configured without placeholders, [item] should not happen to be null." }
        return SimpleListItemModel().apply {
            // The code doubles as the Epoxy model id, so codes must be unique within the paged
            // list for diffing to stay stable.
            id(item.code)
            text(item.name)
            clickListener { _ ->
                onItemClick.invoke(
                    CancellationReasonData(
                        code = item.code,
                        name = item.name
                    )
                )
            }
        }
    }

}

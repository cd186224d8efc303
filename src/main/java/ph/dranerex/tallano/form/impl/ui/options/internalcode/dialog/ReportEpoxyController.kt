/*
 * Turns paged CodeName2 items into clickable list rows, each of which reports its code and name
 * back through onItemClick, tagged with the controller's fixed reportType.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode.dialog

import app.epoxy.SimpleListItemModel_

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController

import ph.dranerex.tallano.form.impl.model.presentation.CodeName2
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportData
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType

class ReportEpoxyController(
  private val reportType: ReportType,
  private val onItemClick: (ReportData) -> Unit
) : PagingDataEpoxyController<CodeName2>() {
  override fun buildItemModel(position: Int, item: CodeName2?): EpoxyModel<*> {
    return if (item == null) {
      // Null items only appear when paging uses placeholders, so this controller treats one as a
      // configuration error and fails fast.
      throw IllegalArgumentException("PagingData is configured without placeholders, " + "[item] should not happen to be null.")
    } else {
      SimpleListItemModel_().apply {
        // Rows are keyed by code, so codes should be unique within the list.
        key(item.code)
        text(item.name)
        clickListener { _ ->
          onItemClick(ReportData(type = reportType, code = item.code, name = item.name))
        }
      }
    }
  }
}

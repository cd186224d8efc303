/*
 * Shows one call assignment as an Epoxy list row. Epoxy sets the three attributes before bind
 * runs. bind then adds a debounced click that passes the item to onItemClick, and fills in the
 * name, amount due and due date from the item through formatted string resources.
 */
package ui.calls

import android.content.Context
import android.view.View
import android.widget.TextView
import app.res.primary.DimenRefs
import app.res.primary.LayoutRefs
import app.res.primary.StringRefs
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

abstract class CallAssignmentModel : EpoxyModelWithHolder<CallAssignmentModel.CallAssignmentHolder>() {
  @EpoxyAttribute
  lateinit var callAssignmentItem: CallAssignmentItem

  @EpoxyAttribute
  lateinit var onItemClick: (CallAssignmentItem) -> Unit

  @EpoxyAttribute
  lateinit var context: Context

  /**
   * All three lateinit attributes must be set before binding, or reading them throws
   * UninitializedPropertyAccessException.
   */
  override fun bind(holder: CallAssignmentHolder) {
    super.bind(holder)
    // The click reads callAssignmentItem when it fires, not when it is bound.
    holder.rootView.setDebouncedClick {
      onItemClick(callAssignmentItem)
    }
    holder.fullNameTextView.text = callAssignmentItem.customer.fullName
    // The amount is turned into a string first, so the format resource's placeholder must accept a
    // string argument.
    holder.amountDue.text =
      context.getString(StringRefs.amountDueFormat).format(
        callAssignmentItem.paymentInfo.amountDue.toString())
    holder.dueDate.text =
      context.getString(StringRefs.dueDateFormat).format(
        callAssignmentItem.paymentInfo.paymentDueDate)
  }

  override fun getDefaultLayout(): Int = LayoutRefs.itemCallAssignment

  class CallAssignmentHolder : BaseEpoxyHolder() {
    val rootView: View by bind(DimenRefs.rootView)

    val fullNameTextView: TextView by bind(DimenRefs.fullNameTextView)

    val amountDue: TextView by bind(DimenRefs.amountDue)

    val dueDate: TextView by bind(DimenRefs.dueDate)
  }
}

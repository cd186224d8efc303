package items

import android.content.Context
import android.view.ViewParent
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ui.calls.CallAssignmentModel

/**
 * Epoxy's generated builder for [CallAssignmentModel]: each setter sets one attribute and returns
 * the model, so a row is built in one chain.
 */
class CallAssignmentItemModel_ : CallAssignmentModel() {

    /** The item last set, compared when Epoxy diffs the rows. */
    private var boundItem: CallAssignmentItem? = null

    fun context(context: Context): CallAssignmentItemModel_ = apply {
        onMutation()
        this.context = context
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CallAssignmentItemModel_ = apply {
        super.id(key, *otherKeys)
    }

    fun item(item: CallAssignmentItem): CallAssignmentItemModel_ = apply {
        onMutation()
        callAssignmentItem = item
        boundItem = item
    }

    fun onClick(onClick: (CallAssignmentItem?) -> Unit): CallAssignmentItemModel_ = apply {
        onMutation()
        onItemClick = { onClick(it) }
    }

    override fun createNewHolder(parent: ViewParent): CallAssignmentHolder = CallAssignmentHolder()

    override fun equals(other: Any?): Boolean =
        other is CallAssignmentItemModel_ && super.equals(other) && boundItem == other.boundItem

    override fun hashCode(): Int = super.hashCode() * 31 + boundItem.hashCode()
}

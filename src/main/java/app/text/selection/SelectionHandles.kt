/*
 * Describes a text selection through handles, anchors and offsets. Only startHandle is non-null,
 * and observe passes nullable values to a callback.
 */
package app.text.selection

internal interface SelectionHandles {
    val startHandle: BusyDialogKt

    val endHandle: LiveCustomerChatScreenKt?

    fun observe(observer: (LiveCustomerChatScreenKt?) -> Unit)

    fun isSameSelection(other: SelectionHandles?): Boolean

    val startAnchor: LiveCustomerChatScreenKt?

    val endAnchor: LiveCustomerChatScreenKt?

    val focusAnchor: LiveCustomerChatScreenKt?

    val startOffset: Int

    val endOffset: Int

    val anchorOffset: Int


    val isCollapsed: Boolean

    val selection: Selection
}

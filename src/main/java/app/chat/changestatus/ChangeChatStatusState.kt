/*
 * Immutable screen state whose loading flag changes only through copies.
 */
package app.chat.changestatus

data class ChangeChatStatusState(val isLoading: Boolean = false) {
    fun withLoading(isLoading: Boolean) =
        copy(isLoading = isLoading)
}

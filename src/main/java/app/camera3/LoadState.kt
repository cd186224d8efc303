package app.camera3

/**
 * حالت بارگیری UI
 */
private sealed class LoadState {
    /**
     * File-private, so the imported androidx.paging.LoadState in Pagination.kt is unaffected.
     */
    data object Loading : LoadState()
    data object Success : LoadState()
    data class Error(val messageResId: Int) : LoadState()
}

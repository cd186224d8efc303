package app.camera3

/**
 * حالت بارگیری UI
 */
internal sealed class LoadState {
    /**
     * Internal, for Camera.kt; Pagination.kt imports androidx.paging.LoadState by name, and that
     * import wins over this class of the same package.
     */
    data object Loading : LoadState()
    data object Success : LoadState()
    data class Error(val messageResId: Int) : LoadState()
}

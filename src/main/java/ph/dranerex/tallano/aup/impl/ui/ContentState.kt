package ph.dranerex.tallano.aup.impl.ui

import java.io.File

/**
 * State of the policy file. Error's cause may be null.
 */
public sealed interface ContentState {
    public data object Uninitialized : ContentState
    public data object Loading : ContentState
    public data class OnFileDownloaded(val file: File) : ContentState
    public data object OnFileCorrupted : ContentState
    public data class Error(val cause: Throwable? = null) : ContentState
}

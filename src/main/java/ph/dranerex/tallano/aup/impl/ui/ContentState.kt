/*
 * Load states of the policy document. Only `FileDownloaded` carries a file, and `ContentError`'s
 * cause may be null.
 */
package ph.dranerex.tallano.aup.impl.ui

import java.io.File

public sealed interface ContentState {
    public data object Uninitialized : ContentState
    public data object ContentLoading : ContentState
    public data class FileDownloaded(val file: File) : ContentState
    public data object FileCorrupted : ContentState
    public data class ContentError(val cause: Throwable? = null) : ContentState
}

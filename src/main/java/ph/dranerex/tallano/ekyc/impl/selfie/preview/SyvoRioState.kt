/*
 * Holds the preview's selfie file and optional UI state, both nullable.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import java.io.File

data class SyvoRioState(
    val originalSelfieFile: File? = null,
    val syvoRioUiState: SyvoRioState2? = null,
)

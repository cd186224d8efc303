package base

import io.uniflow.core.flow.data.UIEvent

/**
 * Common supertype of one-off UI states (loading, errors, navigation outcomes).
 */
open class BaseUiState : UIEvent()

package base

/**
 * Common supertype of one-off UI states (loading, errors, navigation outcomes).
 */
open class BaseUiState

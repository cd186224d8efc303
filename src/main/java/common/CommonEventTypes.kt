package common

/**
 * Event type codes shared by every feature.
 */
object CommonEventTypes {
    const val POST_SIGNING = 1
}

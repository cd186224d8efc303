package base

/**
 * Common supertype of screen states.
 */
open class BaseState

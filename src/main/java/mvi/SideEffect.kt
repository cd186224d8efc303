package mvi

/**
 * Base of the one-time effects a screen's view model sends to its view.
 */
abstract class SideEffect

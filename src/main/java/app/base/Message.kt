package app.base

/** Base interface for messages. */
interface Message : Signal

package app.base

/** A [Message] subtype. */
interface Command : Message

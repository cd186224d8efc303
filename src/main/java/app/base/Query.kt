package app.base

/** A [Message] subtype. */
interface Query : Message

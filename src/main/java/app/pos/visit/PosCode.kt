package app.pos.visit

/**
 * A sales room (POS) that can be picked for a visit schedule: its code and display name.
 */
data class PosCode(
    val code: String,
    val name: String
)

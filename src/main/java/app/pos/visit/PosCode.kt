package app.pos.visit

/**
 * A point of sale a visit can be scheduled at: its code and display name.
 */
data class PosCode(
    val code: String,
    val name: String,
)

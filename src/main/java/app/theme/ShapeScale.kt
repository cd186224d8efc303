package app.theme

import corner.AiMN

/**
 * Corner shapes in four sizes, from extra small to full.
 */
data class ShapeScale(
    private val extraSmall: AiMN = PreviewDirections.extraSmallShape,
    val small: AiMN = PreviewDirections.smallShape,
    val large: AiMN = PreviewDirections.largeShape,
    val full: AiMN = PreviewDirections.fullShape,
) {
    /**
     * This hand-written toString still prints the private extraSmall, and uses a prefix other than
     * the class name.
     */
    override fun toString(): String =
        "TallanoShape(extraSmall=$extraSmall, small=$small, large=$large, full=$full)"
}

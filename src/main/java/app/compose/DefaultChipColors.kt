/*
 * Holds a chip's enabled and disabled colours, six in all, and gives the class value-style
 * identity. Only the three enabled colours are public through ChipColors, while the disabled ones
 * stay private. equals, hashCode and toString all cover the six colours, so two instances built
 * from the same colours are interchangeable.
 */
package app.compose

import androidx.compose.ui.graphics.Color

/**
 * Because the constructor is internal, instances can only be built inside this module.
 */
class DefaultChipColors internal constructor(
    override val containerColor: Color,
    override val labelColor: Color,
    override val leadingIconColor: Color,
    private val disabledContainerColor: Color,
    private val disabledLabelColor: Color,
    private val disabledLeadingIconColor: Color
) : ChipColors {

    /**
     * The private disabled colours take part in the comparison too, so two chips that match when
     * enabled but differ when disabled are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultChipColors) return false
        if (containerColor != other.containerColor) return false
        if (labelColor != other.labelColor) return false
        if (leadingIconColor != other.leadingIconColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledLabelColor != other.disabledLabelColor) return false
        if (disabledLeadingIconColor != other.disabledLeadingIconColor) return false
        return true
    }

    /**
     * This folds the six hashes in declaration order with a factor of 31, which keeps it
     * consistent with equals. Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = result * 31 + labelColor.hashCode()
        result = result * 31 + leadingIconColor.hashCode()
        result = result * 31 + disabledContainerColor.hashCode()
        result = result * 31 + disabledLabelColor.hashCode()
        result = result * 31 + disabledLeadingIconColor.hashCode()
        return result
    }

    /**
     * Includes the private disabled colours, so they show up in logs.
     */
    override fun toString(): String =
        "DefaultChipColors(containerColor=$containerColor, labelColor=$labelColor" +
            ", leadingIconColor=$leadingIconColor, disabledContainerColor=$disabledContainerColor" +
            ", disabledLabelColor=$disabledLabelColor, disabledLeadingIconColor=$disabledLeadingIconColor)"
}

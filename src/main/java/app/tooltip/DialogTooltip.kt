/*
 * Tooltip entry that carries its own composable body and vertical arrangement. The Tooltip
 * composable registers it in TooltipState.entries on each composition. Equality and hash are
 * written out over all seven constructor fields.
 */
package app.tooltip

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

data class DialogTooltip(
    override val index: Int,
    override val tooltipPosition: TooltipPosition,
    override val arrowPosition: Float?,
    @StringRes override val title: Int,
    @StringRes override val subTitle: Int,
    val content: @Composable ColumnScope.() -> Unit,
    val verticalArrangement: Arrangement.Vertical
) : TooltipEntry(
    index = index,
    tooltipPosition = tooltipPosition,
    arrowPosition = arrowPosition,
    title = title,
    subTitle = subTitle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogTooltip) return false
        if (index != other.index) return false
        if (tooltipPosition != other.tooltipPosition) return false
        if (arrowPosition != other.arrowPosition) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        // content is a lambda, and Kotlin lambdas compare by identity, so a freshly created lambda
        // makes the whole entry unequal even if it draws the same UI.
        if (content != other.content) return false
        if (verticalArrangement != other.verticalArrangement) return false
        return true
    }

    /**
     * Folds fields in equals order with multiplier 31, and a null arrowPosition adds 0; for
     * example, index 2 starts result at 2, then 62 plus the position's hash.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + tooltipPosition.hashCode()
        result = 31 * result + (arrowPosition?.hashCode() ?: 0)
        result = 31 * result + title
        result = 31 * result + subTitle
        result = 31 * result + content.hashCode()
        result = 31 * result + verticalArrangement.hashCode()
        return result
    }
}

package corner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {

    /**
     * Rounds every corner by 50 percent of the smaller side. A 100 by 40 box gets ends that are
     * full half circles of radius 20.
     */
    val pillShape = fromPercent(50)

    /**
     * Creates a rounded corner with all four corners having the same [CornerSize]
     */
    fun fromCornerSize(size: CornerSize) = RoundedCornerShape(size, size, size, size)

    /**
     * Creates a rounded corner with corner radius of zero for any corner not provided.
     */
    fun fromFourCorners(
        topStart: Dp = 0.dp,
        topEnd: Dp = 0.dp,
        bottomEnd: Dp = 0.dp,
        bottomStart: Dp = 0.dp,
    ) = RoundedCornerShape(
        CornerSizes.fromDp(topStart),
        CornerSizes.fromDp(topEnd),
        CornerSizes.fromDp(bottomEnd),
        CornerSizes.fromDp(bottomStart),
    )

    /**
     * Creates a [RoundedCornerShape] with the given [percent] of the relevant dimension for each
     * corner. Throws [IllegalArgumentException] if [percent] is outside the range of 0 to 100.
     */
    fun fromPercent(percent: Int) = fromCornerSize(CornerSizes.fromPercent(percent))

    /**
     * Creates a [RoundedCornerShape] with the given [size] applied to all four corners
     */
    fun fromDp(size: Dp): RoundedCornerShape =
        fromCornerSize(CornerSizes.fromDp(size))

}

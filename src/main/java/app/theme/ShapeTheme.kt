/*
 * Maps the corner shape names used by the theme onto spacing values held in AppSpacing.
 */
package app.theme

import corner.CornerShape

internal object ShapeTheme {
    val cornerSmall: CornerShape = AppSpacing.spaceSmall
    val cornerMedium: CornerShape = AppSpacing.spaceMedium
    val cornerLarge: CornerShape = AppSpacing.spaceLarge
    val cornerFull: CornerShape = AppSpacing.spaceNone
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.foundation.focus

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory as LayoutSelector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The stored value is a lambda, so the position is read when it is called, not when it is set.
 */
val MagnifierPositionInRoot =
    SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")

/**
 * This API check if Android API level 28 and above.
 * @param sdkInt The SDK INT to check. Defaults to the current SDK INT.
 * @return true if the current SDK INT is API level 28 or above.
 */

fun isAtLeastApi28(sdkInt: Int = Build.VERSION.SDK_INT): Boolean = sdkInt >= 28

/**
 * NaN never equals itself, so == alone would treat two NaN values, such as the default zoom, as
 * different.
 */
fun Float.floatsEqualOrBothNaN(other: Float): Boolean = this == other || (this.isNaN() && other.isNaN())

/**
 * Magnifies the content by adding a [MagnifierElement] on API level 28 and above; on older
 * versions this modifier is returned unchanged.
 *
 * @param platform the [LayoutSelector] passed to the magnifier; [LayoutSelector.Default] when null.
 */
internal fun Modifier.magnifier(
    sourceCenter: Density.() -> Offset,
    magnifierCenter: (Density.() -> Offset)? = null,
    onSizeChanged: ((DpSize) -> Unit)? = null,
    zoom: Float = Float.NaN,
    useTextDefault: Boolean = false,
    size: DpSize = DpSize.Unspecified,
    cornerRadius: Dp = Dp.Unspecified,
    elevation: Dp = Dp.Unspecified,
    clippingEnabled: Boolean = true,
    platform: LayoutSelector? = null
): Modifier {
    // sdkInt takes its default here, so the check uses the device's running API level.
    if (isAtLeastApi28()) {
        // The arguments are positional, so their order must match the MagnifierElement constructor
        // parameters.
        return this then MagnifierElement(
            sourceCenter,
            magnifierCenter,
            onSizeChanged,
            zoom,
            useTextDefault,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            platform ?: LayoutSelector.getForCurrentPlatform()
        )
    }
    return this
}

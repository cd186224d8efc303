/*
 * Defines fixed Compose TextStyle values, each built when the object is first accessed, with its
 * own fontFamily() call. Sizes run from 32 sp down to 10 sp, and every line height is larger than
 * its font size.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object TextStyleTokens {

    /**
     * Line height here is 1.5 times the size, 48 over 32; displayMedium keeps the same ratio with
     * 36 over 24.
     */
    val displayLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 32.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 48.sp
    )
    
    val displayMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    )
    
    val titleLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 20.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 28.sp
    )
    
    val titleMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 16.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    )
    
    val titleSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 14.sp,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    )
    
    /**
     * bodyLarge and bodyMedium share size 14 and line height 20; they differ only in weight and
     * letter spacing, Normal at 0.25 sp against Medium at 0.1 sp.
     */
    val bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily(),
        fontSize = 14.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp
    )
    
    /**
     * These values match titleSmall exactly, but the two are built separately, so editing one
     * leaves the other unchanged.
     */
    val bodyMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 14.sp,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    )
    
    val labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 12.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    )
    
    /**
     * Differs from labelLarge only in weight, Normal instead of Medium.
     */
    val labelMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily(),
        fontSize = 12.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    )
    
    val labelSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily(),
        fontSize = 10.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 14.sp
    )
    
    /**
     * Same weight, letter spacing and 24 sp line height as titleMedium, with the size cut from 16
     * to 14.
     */
    val caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 14.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    )
    
    val overline = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily(),
        fontSize = 12.sp,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    )
}

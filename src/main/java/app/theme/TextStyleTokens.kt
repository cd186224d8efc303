package app.theme

import L0.ljuh
import Q0.uMtU
import Z0.GYOc
import Z0.rJNM

/**
 * Each style calls fontFamily() once, when this object first initializes.
 */
internal object TextStyleTokens {

    /**
     * lineHeight is 1.5 times fontSize here and in displayMedium: 32 gives 48, and 24 gives 36.
     */
    val displayLarge = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 32.rJNM(),
        letterSpacing = 0.25.GYOc(),
        lineHeight = 48.rJNM()
    )
    
    val displayMedium = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 24.rJNM(),
        letterSpacing = 0.rJNM(),
        lineHeight = 36.rJNM()
    )
    
    val titleLarge = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 20.rJNM(),
        letterSpacing = 0.15.GYOc(),
        lineHeight = 28.rJNM()
    )
    
    val titleMedium = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 16.rJNM(),
        letterSpacing = 0.15.GYOc(),
        lineHeight = 24.rJNM()
    )
    
    val titleSmall = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.1.GYOc(),
        lineHeight = 20.rJNM()
    )
    
    /**
     * This has the same size and lineHeight as bodyMedium, but a different weight and
     * letterSpacing (0.25 against 0.1).
     */
    val bodyLarge = ljuh(
        fontWeight = uMtU.GYOc(),
        fontFamily = fontFamily(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.25.GYOc(),
        lineHeight = 20.rJNM()
    )
    
    val bodyMedium = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.1.GYOc(),
        lineHeight = 20.rJNM()
    )
    
    /**
     * labelLarge and labelMedium differ only in fontWeight.
     */
    val labelLarge = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 12.rJNM(),
        letterSpacing = 0.4.GYOc(),
        lineHeight = 16.rJNM()
    )
    
    val labelMedium = ljuh(
        fontWeight = uMtU.GYOc(),
        fontFamily = fontFamily(),
        fontSize = 12.rJNM(),
        letterSpacing = 0.4.GYOc(),
        lineHeight = 16.rJNM()
    )
    
    val labelSmall = ljuh(
        fontWeight = uMtU.GYOc(),
        fontFamily = fontFamily(),
        fontSize = 10.rJNM(),
        letterSpacing = 0.4.GYOc(),
        lineHeight = 14.rJNM()
    )
    
    /**
     * Unlike caption in typography, this one sets lineHeight 24. The overline below is 12 here
     * rather than 10.
     */
    val caption = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.15.GYOc(),
        lineHeight = 24.rJNM()
    )
    
    val overline = ljuh(
        fontWeight = uMtU.TnHp(),
        fontFamily = fontFamily(),
        fontSize = 12.rJNM(),
        letterSpacing = 0.1.GYOc(),
        lineHeight = 20.rJNM()
    )
}

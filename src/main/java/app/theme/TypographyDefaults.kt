/*
 * Builds two top-level typography values from the same six slots, headline through overline, each
 * filled by an ljuh call with weight, size, letter spacing and sometimes line height.
 */
package app.theme

import G.fOGK
import L0.ljuh
import O.kwpW
import Q0.uMtU
import Z0.GYOc
import Z0.rJNM

/**
 * Headline, caption and overline pass no lineHeight; fractional letter spacings use GYOc() while
 * whole values use rJNM().
 */
val typography = fOGK(
    headline = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 34.rJNM(),
        letterSpacing = 0.rJNM()
    ),
    title = ljuh(
        fontWeight = uMtU.Vwfc(),
        fontSize = 20.rJNM(),
        letterSpacing = 0.rJNM(),
        lineHeight = 26.rJNM()
    ),
    body = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.rJNM(),
        lineHeight = 19.rJNM()
    ),
    label = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.25.GYOc(),
        lineHeight = 24.rJNM()
    ),
    caption = ljuh(
        fontWeight = uMtU.Vwfc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.15.GYOc()
    ),
    overline = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 10.rJNM(),
        letterSpacing = 0.1.GYOc()
    )
)

/**
 * Same arguments as typography except the label line height, 21 instead of 24, and it is built
 * with kwpW rather than fOGK, so any edit to the shared slots must be made in both values to keep
 * them matching.
 */
val largeTypography = kwpW(
    headline = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 34.rJNM(),
        letterSpacing = 0.rJNM()
    ),
    title = ljuh(
        fontWeight = uMtU.Vwfc(),
        fontSize = 20.rJNM(),
        letterSpacing = 0.rJNM(),
        lineHeight = 26.rJNM()
    ),
    body = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.rJNM(),
        lineHeight = 19.rJNM()
    ),
    label = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.25.GYOc(),
        lineHeight = 21.rJNM()
    ),
    caption = ljuh(
        fontWeight = uMtU.Vwfc(),
        fontSize = 14.rJNM(),
        letterSpacing = 0.15.GYOc()
    ),
    overline = ljuh(
        fontWeight = uMtU.GYOc(),
        fontSize = 10.rJNM(),
        letterSpacing = 0.1.GYOc()
    )
)

/*
 * Holds one theme's complete set of named colors as a single immutable value that callers read by
 * property. Because it is a data class, equals, hashCode, copy and componentN cover every
 * constructor parameter, private ones included. So two schemes that differ only in a private color
 * are unequal. Inside the class, only toString reads the private colors, and it writes out every
 * parameter by hand.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every parameter is a Color, so reordering them compiles and silently swaps colors for
 * positional callers and componentN users. Private properties still count in equals, hashCode and
 * copy.
 */
data class AppColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    private val secondaryContainer: Color,

    val actionPrimary: Color,
    val actionPrimaryDisabled: Color,
    val actionOnPrimary  : Color,
    private val actionSecondary: Color,
    private val actionSecondaryDisabled: Color,
    val textActionPrimary: Color,
    val textActionPrimaryDisabled: Color,
    private val textActionSecondary: Color,

    val textPrimary: Color,
    val textSecondary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val divider: Color,
    val textDividerContainer: Color,
    val onTextDividerContainer: Color,
    private val outline: Color,

    private val containerDisabled: Color,
    val info: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,
    private val success: Color,
    val successContainer: Color,
    val onSuccessContainer: Color,
    private val warning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val error: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    private val iconErrorClose: Color,
    val inactiveContainer: Color,
    val onInactiveContainer: Color,
    val highlightContainer: Color,
    val onHighlightContainer: Color,
    val snackbarContainer: Color,
    val snackbarAction: Color,
    val scrim: Color
) {
    /**
     * This string is written out by hand, so a parameter added to the constructor shows up here
     * only if it is also added to this text. The generated equals and hashCode pick up a new
     * parameter without any edit.
     */
    override fun toString(): String {
        // Fields appear in constructor order, private ones included, and each is formatted by
        // Color's own toString. The leading label is a fixed literal, so renaming the class does
        // not change it.
        return "TallanoColorScheme(primary=$primary, onPrimary=$onPrimary, secondary=$secondary" +
            ", onSecondary=$onSecondary, secondaryContainer=$secondaryContainer" +
            ", actionPrimary=$actionPrimary, actionPrimaryDisabled=$actionPrimaryDisabled" +
            ", actionOnPrimary=$actionOnPrimary, actionSecondary=$actionSecondary" +
            ", actionSecondaryDisabled=$actionSecondaryDisabled, textActionPrimary=$textActionPrimary" +
            ", textActionPrimaryDisabled=$textActionPrimaryDisabled, textActionSecondary=$textActionSecondary" +
            ", textPrimary=$textPrimary, textSecondary=$textSecondary, background=$background" +
            ", onBackground=$onBackground, surface=$surface, onSurface=$onSurface, divider=$divider" +
            ", textDividerContainer=$textDividerContainer, onTextDividerContainer=$onTextDividerContainer" +
            ", outline=$outline, containerDisabled=$containerDisabled, info=$info, infoContainer=$infoContainer" +
            ", onInfoContainer=$onInfoContainer, success=$success, successContainer=$successContainer" +
            ", onSuccessContainer=$onSuccessContainer, warning=$warning, warningContainer=$warningContainer" +
            ", onWarningContainer=$onWarningContainer, error=$error, errorContainer=$errorContainer" +
            ", onErrorContainer=$onErrorContainer, iconErrorClose=$iconErrorClose" +
            ", inactiveContainer=$inactiveContainer, onInactiveContainer=$onInactiveContainer" +
            ", highlightContainer=$highlightContainer, onHighlightContainer=$onHighlightContainer" +
            ", snackbarContainer=$snackbarContainer, snackbarAction=$snackbarAction, scrim=$scrim)"
    }
}

package app.theme

import graphics.ArgbColor

/**
 * Every parameter is an ArgbColor, so reordering them compiles and silently swaps colors for
 * positional callers and componentN users. Private properties still count in equals, hashCode and
 * copy.
 */
data class AppColorScheme(
    val primary: ArgbColor,
    val onPrimary: ArgbColor,
    val secondary: ArgbColor,
    val onSecondary: ArgbColor,
    private val secondaryContainer: ArgbColor,

    val actionPrimary: ArgbColor,
    val actionPrimaryDisabled: ArgbColor,
    val actionOnPrimary  : ArgbColor,
    private val actionSecondary: ArgbColor,
    private val actionSecondaryDisabled: ArgbColor,
    val textActionPrimary: ArgbColor,
    val textActionPrimaryDisabled: ArgbColor,
    private val textActionSecondary: ArgbColor,

    val textPrimary: ArgbColor,
    val textSecondary: ArgbColor,
    val background: ArgbColor,
    val onBackground: ArgbColor,
    val surface: ArgbColor,
    val onSurface: ArgbColor,
    val divider: ArgbColor,
    val textDividerContainer: ArgbColor,
    val onTextDividerContainer: ArgbColor,
    private val outline: ArgbColor,

    private val containerDisabled: ArgbColor,
    val info: ArgbColor,
    val infoContainer: ArgbColor,
    val onInfoContainer: ArgbColor,
    private val success: ArgbColor,
    val successContainer: ArgbColor,
    val onSuccessContainer: ArgbColor,
    private val warning: ArgbColor,
    val warningContainer: ArgbColor,
    val onWarningContainer: ArgbColor,
    val error: ArgbColor,
    val errorContainer: ArgbColor,
    val onErrorContainer: ArgbColor,
    private val iconErrorClose: ArgbColor,
    val inactiveContainer: ArgbColor,
    val onInactiveContainer: ArgbColor,
    val highlightContainer: ArgbColor,
    val onHighlightContainer: ArgbColor,
    val snackbarContainer: ArgbColor,
    val snackbarAction: ArgbColor,
    val scrim: ArgbColor
) {
    // Written by hand, so a property added to the constructor must also be added here, or it will
    // be missing from the output. Private colors appear here too, so the string shows more than
    // the public API.
    override fun toString(): String {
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

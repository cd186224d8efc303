/*
 * Sets up the default text-style pair and a holder whose lambda supplies a fresh default
 * ThemeConfig.
 */
package app.theme

import resources3.WidgetIds
import runtime.Holder
import runtime.Holders
import text.FontSpec
import text.StillBusyViewModel
import text.TextStylePair
import text.TextStylePairs

/**
 * run evaluates once, when the file's top-level values are initialized.
 */
val defaultTextStyles: TextStylePair = run {
    val typography = FontSpec.standard
    TextStylePairs.of(
        StillBusyViewModel.styled(WidgetIds.iconId, typography.iconFont()),
        StillBusyViewModel.styled(WidgetIds.actionId, typography.actionFont())
    )
}

val defaultSchemeHolder: Holder<ThemeConfig> = Holders.lazyHolder { ThemeConfig() }

/*
 * Shows the legacy application details screen as a fullscreen dialog. It only supplies the theme
 * overlay and a builder setup with a title and a close button.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import dialog.DialogBuilder
import strings.R as StringsR
import theme.R as ThemeR

internal class ApplicationDetailsDialogFragment : LegacyApplicationDetailsFragment() {
    override val themeResId = ThemeR.style.ThemeOverlay_FullscreenDialog

    override fun DialogBuilder.configureBuilder() = apply {
        setTitle(StringsR.string.application_details_dialog_title)
        setNegativeButton(StringsR.string.close, null)
    }

    companion object Factory {
        fun newInstance() = ApplicationDetailsDialogFragment()
    }
}

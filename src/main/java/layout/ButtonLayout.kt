package layout

import dialog.DialogBuilder

/** How many buttons a dialog shows. */
enum class ButtonLayout {
    /** One button only: the positive and negative buttons are cleared, the neutral one stays. */
    SINGLE,
}

/** Arranges the dialog's buttons as [layout] says. */
fun DialogBuilder.setButtonLayout(layout: ButtonLayout): DialogBuilder {
    when (layout) {
        ButtonLayout.SINGLE -> {
            setPositiveButton(null, null)
            setNegativeButton(null, null)
        }
    }
    return this
}

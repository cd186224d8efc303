/*
 * newInstance returns a fresh instance. configureBuilder sets a fixed string title on the builder,
 * then calls setButton for the neutral type with null.
 */
package app.ui.dialog

import dialog.DialogBuilder
import app.ui.buttons.ButtonType
import app.ui.buttons.setButton
import resources.StringIds

class BottomSheetConfig : ConfigurableStyle() {

    companion object {
        fun newInstance(): BottomSheetConfig = BottomSheetConfig()
    }

    override fun configureBuilder(builder: DialogBuilder): DialogBuilder = builder.apply {

        setTitle(StringIds.bottomSheetTitle)
        setButton(ButtonType.NEUTRAL, null)
    }
}

package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import button.ButtonType
import dialog.DialogBuilder
import layout.ButtonLayout

class UpdateScheduleDestination : UpdateScheduleHiltBase() {

    // Single close button without a click action
    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setButtonLayout(ButtonLayout.SINGLE)
        setButton(ButtonType.CLOSE, null)
        return this
    }

    companion object Factory {
        /**
         * Because the companion is named Factory, both UpdateScheduleDestination.create() and
         * UpdateScheduleDestination.Factory.create() compile.
         */
        fun create() = UpdateScheduleDestination()
    }
}

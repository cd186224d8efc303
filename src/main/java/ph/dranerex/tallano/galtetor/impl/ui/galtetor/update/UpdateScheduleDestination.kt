/*
 * Subclass of UpdateScheduleHiltBase that changes only how its dialog builder is configured,
 * returning the same builder so calls can chain; Factory.create builds a new instance on every
 * call.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import app.ui.buttons.ButtonType
import app.ui.buttons.setButton
import dialog.DialogBuilder
import layout.ButtonLayout
import layout.setButtonLayout

class UpdateScheduleDestination : UpdateScheduleHiltBase() {

    // Single close button without a click action
    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setButtonLayout(ButtonLayout.SINGLE)
        setButton(ButtonType.NEUTRAL, null)
        return this
    }

    companion object Factory {
        fun create() = UpdateScheduleDestination()
    }
}

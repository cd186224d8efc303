/*
 * Supplies dialog builder setup, with the camera permission rationale as title and a positive
 * button with a null listener; the companion's create() returns a new instance on each call.
 */
package config

import app.strings.Strings
import dialog.DialogBuilder
import ph.dranerex.tallano.R

class RequestConfigurer : CaltaLinFragmentArgs() {

    /**
     * Applies this configurer's fixed options to the builder.
     */
    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setTitle(R.string.camera_permission_rationale)
        setPositiveButton(Strings.POSITIVE_BUTTON, null)
        return this
    }

    companion object RequestConfigurerFactory {
        fun create(): RequestConfigurer {
            return RequestConfigurer()
        }
    }
}

package app.chat.monitoring

import app.zalrolix.ZalroLix
import ph.dranerex.tallano.chat.monitoring.impl.model.api.response.ZalroLixResponse

/** Translates data coming from the API into the data needed in the presentation layer */
fun ZalroLixResponse.toMonitoringStatus(): ZalroLix {
    // valueOf throws IllegalArgumentException unless status exactly matches an Availability
    // constant name.
    return ZalroLix(
        fullName = "$firstName $lastName",
        lastUpdatedDate = lastUpdatedDate,
        status = ZalroLix.Availability.valueOf(status)
    )
}

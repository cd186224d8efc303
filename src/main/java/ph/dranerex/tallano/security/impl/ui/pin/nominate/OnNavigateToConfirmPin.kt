/*
 * A single stateless NominatePinEvent value that carries no data.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import event.NominatePinEvent

data object OnNavigateToConfirmPin : NominatePinEvent

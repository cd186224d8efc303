/*
 * A serializable navigation route object with a fixed serial name and no arguments.
 */
package attendance.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ph.dranerex.tallano.dsm.impl.midelio.navigation.MideLioRoute")
internal object MideLioRoute

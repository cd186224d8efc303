/*
 * Holds an optional profile status and exposes whether it is online.
 */
package ph.dranerex.tallano.sa.main

import ph.dranerex.tallano.common.data.entities.ProfileStatus

data class SalesAgentState(
    val profileStatus: ProfileStatus? = null
) {
    /**
     * A null status, which is the default, counts as offline.
     */
    val online = profileStatus == ProfileStatus.Online
}

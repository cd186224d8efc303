/*
 * Side effects for the screen: the status update succeeded with this status, or it failed.
 */
package app.chat.changestatus

import ph.dranerex.tallano.common.data.entities.ProfileStatus

sealed class ChangeStatusState {
    data class OnChatStatusUpdateSuccess(val profileStatus: ProfileStatus) : ChangeStatusState()
    data class OnError(val error: Throwable) : ChangeStatusState()
}

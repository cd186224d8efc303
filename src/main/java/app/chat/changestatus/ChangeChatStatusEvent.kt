/*
 * A sealed event set whose one case carries the ProfileStatus to update.
 */
package app.chat.changestatus

import ph.dranerex.tallano.common.data.entities.ProfileStatus

sealed interface ChangeChatStatusEvent {
    data class OnUpdateProfileChatStatus(val profileStatus: ProfileStatus) : ChangeChatStatusEvent
}

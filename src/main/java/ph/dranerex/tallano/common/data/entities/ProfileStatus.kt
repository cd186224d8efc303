package ph.dranerex.tallano.common.data.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ph.dranerex.tallano.R

/**
 * Chat availability of the signed-in agent. Names match the status strings the chat API sends.
 */
enum class ProfileStatus(@DrawableRes val icon: Int, @StringRes val status: Int) {
    Online(R.drawable.ic_profile_status_online, R.string.profile_status_online),
    Busy(R.drawable.ic_profile_status_busy, R.string.profile_status_busy),
    Offline(R.drawable.ic_profile_status_offline, R.string.profile_status_offline)
}

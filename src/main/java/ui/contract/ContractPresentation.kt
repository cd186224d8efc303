/*
 * Maps contract and feedback statuses to design color resources and applies a color resource to a
 * Material Chip background.
 */
package ui.contract

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import design.R
import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.api.data.presentation.FeedbackStatus

internal fun Chip.setChipColor(@ColorRes color: Int) {
    // Resolves the resource to an ARGB int, then wraps it so every chip state shares one
    // background color.
    val colorId = ContextCompat.getColor(context, color)
    chipBackgroundColor = ColorStateList.valueOf(colorId)
}

@ColorRes
internal fun ContractStatus.color(): Int =
    when (this) {
        ContractStatus.ACTIVE -> R.color.green
        ContractStatus.SIGNED -> R.color.yellow
        ContractStatus.CANCELLED -> R.color.red
        ContractStatus.UNDEFINED -> R.color.red
    }

@ColorRes
internal fun FeedbackStatus.color(): Int =
    when (this) {
        FeedbackStatus.CONFIRMED -> R.color.green
        FeedbackStatus.MISROUTED -> R.color.red
    }

/*
 * Shows or hides a quality instruction in a TextView according to the capture state, and tints the
 * view's background by phase. Before candidate selection, it maps the failing validators to an
 * error code and shows it only if the instruction manager reports it available. During candidate
 * selection it shows a fixed prompt, and otherwise it clears the manager and hides the view. The
 * background is refreshed after every update, whichever branch ran.
 */
package app.document.capture

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import dortelin.ColorResources
import app.instruction.InstructionManager
import quality.QualityErrorCode

class InstructionBinder(
    private val context: Context,
    val instructionTextView: TextView,
    private val instructionManager: InstructionManager,
) {

    /**
     * Requires the text view's background to be a GradientDrawable, because the cast throws
     * otherwise.
     */
    private fun updateBackground(state: SydeVioState) {
        when (state.phase == DocumentPhase.CANDIDATE_SELECTION) {
            true -> ContextCompat.getColor(context, ColorResources.candidateBackground)
            false -> ContextCompat.getColor(context, ColorResources.defaultBackground)
        }.let((instructionTextView.background as GradientDrawable)::setColor)
    }

    fun update(state: SydeVioState) {
        when {
            state.phase == DocumentPhase.PRE_CANDIDATE_SELECTION && state.result == null && state.detection != null -> {
                val errorCode = QualityErrorMapper.toErrorCode(
                    state.detection.validatorIdentifiers,
                )

                // When the code is not available, the previous text and visibility stay exactly as
                // they were.
                when (true) {
                    instructionManager.isAvailable(errorCode) -> {
                        instructionTextView.setText(errorCode!!)
                        instructionTextView.visibility = View.VISIBLE
                    }
                    else -> {
                        // nothing
                    }
                }
            }
            state.phase == DocumentPhase.CANDIDATE_SELECTION && state.result == null -> {
                instructionTextView.setText(QualityErrorCode.candidateSelectionText)
                instructionTextView.visibility = View.VISIBLE
            }
            else -> {
                instructionManager.clear()
                instructionTextView.visibility = View.GONE
            }
        }
        updateBackground(
            state = state,
        )
    }
}

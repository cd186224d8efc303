/*
 * Image view that keeps a checked flag, exposes it through Checkable and adds state_checked to its
 * drawable state so that state-list drawables can react to it. setChecked refreshes the drawable
 * state only when the flag actually changes. Every click toggles the flag before the caller's
 * listener runs.
 */
package ph.dranerex.tallano.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs),
    Checkable {

    private var checked = false

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to add state_checked.
        val parentDrawableState = super.onCreateDrawableState(extraSpace + 1)

        if (checked) {
            mergeDrawableStates(parentDrawableState, CHECKED_STATE_SET)
        }
        return parentDrawableState
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Even a null listener leaves a click handler in place that toggles the view.
        super.setOnClickListener { view -> handleClick(this, listener, view) }
    }

    companion object {

        private val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)

        private fun handleClick(
            view: CheckableImageView,
            listener: OnClickListener?,
            trueView: View
        ) {
            view.toggle()
            listener?.onClick(trueView)
        }
    }
}

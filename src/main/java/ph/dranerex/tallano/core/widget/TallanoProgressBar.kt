/*
 * Progress bar that uses the module's progress_bar_drawable and can move to a new value either at
 * once or through a half-second decelerating animation.
 */
package ph.dranerex.tallano.core.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ph.dranerex.tallano.core.R

open class TallanoProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {

    init {
        applyProgressStyle(context)
    }

    @Synchronized
    fun setCurrentProgress(progress: Int, animate: Boolean) {
        if (!animate) {
            setProgress(progress)
        } else {
            // ObjectAnimator drives the "progress" property through setProgress from the current
            // value to the target. For example, a move from 20 to 80 takes 500 ms, fast at first
            // and slowing near the end.
            val formAnimator = ObjectAnimator.ofInt(this, "progress", this.progress, progress)
            formAnimator.duration = 500

            formAnimator.interpolator = DECELERATE

            formAnimator.start()
        }
    }

    private fun applyProgressStyle(context: Context) {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_drawable)
    }

    companion object {
        /**
         * One interpolator instance is shared by every bar and every animation.
         */
        private val DECELERATE: DecelerateInterpolator = DecelerateInterpolator()
    }
}

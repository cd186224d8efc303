/*
 * Shows and hides views with an optional 300 ms alpha fade, resolves colors and drawables through
 * ContextCompat, and updates a paging footer from CombinedLoadStates. Showing sets VISIBLE when
 * the fade-in starts. Hiding fades alpha to 0 and applies GONE or INVISIBLE only when that fade
 * ends, through the private setVisibilityAnimated. The boolean variants only choose between show
 * and hide.
 */
package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.util.setDebouncedClick
import databinding.ContentBinding
import errors.ErrorMessages
import logging.Logger
import theme.R

// ────────────────────────────────────────────────────────────
// Visibility Helpers
// ────────────────────────────────────────────────────────────

fun View.setVisible(animate: Boolean = true) {
    // The fade goes from the view's current alpha up to 1, so a view that an animated hide left at
    // alpha 0 fades back in.
    if (animate) {
        animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                // VISIBLE is set as the animation starts rather than at its end, so the rising
                // alpha can be seen.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    visibility = View.VISIBLE
                }
            })
    } else {
        visibility = View.VISIBLE
    }
}

fun View.setGone(animate: Boolean = true) {
    // GONE and INVISIBLE share one path and differ only in the final visibility value.
    setVisibilityAnimated(View.GONE, animate)
}

fun View.setInvisible(animate: Boolean = true) {
    setVisibilityAnimated(View.INVISIBLE, animate)
}

fun View.setVisibleOrGone(visible: Boolean, animate: Boolean = true) {
    if (visible) setVisible(animate) else setGone(animate)
}

fun View.setVisibleOrInvisible(visible: Boolean, animate: Boolean = true) {
    if (visible) setVisible(animate) else setInvisible(animate)
}

// ────────────────────────────────────────────────────────────
// Context Helpers
// ────────────────────────────────────────────────────────────

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

// ────────────────────────────────────────────────────────────
// UI Binding Helpers
// ────────────────────────────────────────────────────────────

fun ContentBinding.bindLoadStateFooter(
    loadState: CombinedLoadStates,
    retry: () -> Unit
) {
    // Each call sets a fresh listener that replaces the previous one, and setDebouncedClick drops
    // taps within 600 ms of the last accepted one.
    buttonFooterRetry.setDebouncedClick { retry() }

    // All three footer views follow only source.refresh: the spinner shows while it is loading,
    // and the retry button and message show while it is in error.
    pbFooter.isVisible = loadState.source.refresh is LoadState.Loading
    buttonFooterRetry.isVisible = loadState.source.refresh is LoadState.Error
    tvFooterMessage.isVisible = loadState.source.refresh is LoadState.Error

    // The first error found wins, in this order: source prepend, source append, combined prepend,
    // combined append, then source refresh. For example, if source append and source refresh both
    // failed, the message describes the append error.
    val errorState =
        loadState.source.prepend as? LoadState.Error
            ?: loadState.source.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.source.refresh as? LoadState.Error

    // With no error, the message text keeps its last value; only its visibility changes above.
    errorState?.let {
        Logger.e(it.error)
        tvFooterMessage.text = ErrorMessages.getErrorMessage(it.error).resolve(root.context)
    }
}



/**
 * Resolves the color resource with getCompatColor, so callers pass an id rather than a color int.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(context.getCompatColor(colorRes))
}

fun TextView.setCountText(count: Int) {
    this.text = count.toString()
    // The color changes only for zero; for any other count the current text color is left
    // unchanged.
    if (count == 0) {
        setTextColor(context.getCompatColor(R.color.count_zero_text))
    }
}

// ────────────────────────────────────────────────────────────
// Private Util
// ────────────────────────────────────────────────────────────

private fun View.setVisibilityAnimated(visibility: Int, animate: Boolean) {
    // The hide fade always ends at alpha 0, and the visibility is applied only in onAnimationEnd,
    // 300 ms later.
    if (animate) {
        animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The parameter named visibility shadows the View property, so the setter is
                    // called explicitly with the parameter's value.
                    setVisibility(visibility)
                }
            })
    } else {
        setVisibility(visibility)
    }
}

/*
 * Shows Balloon tooltips anchored to a view, sets text colors from resources, and offers two ways
 * to drop repeated clicks within 600 ms. The first is a plain listener with its own last-click
 * time. The second is a throttled flow of clicks that is collected only while the owner's
 * lifecycle is at least STARTED and is cancelled with its lifecycleScope. showBalloonRes resolves
 * the string and then calls showBalloon.
 */
package app.util

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign as PolicyState
import core.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

fun View.showBalloonRes(owner: LifecycleOwner, @StringRes textRes: Int) {
    showBalloon(owner, context.getString(textRes))
}

fun View.showBalloon(
    owner: LifecycleOwner,
    message: String,
    padding: Int = 16,
    duration: Long = -1L,
    balloonAlign: PolicyState = PolicyState.TOP,
    @ColorRes backgroundColorRes: Int = R.color.balloon_background
) {
    Balloon.Builder(context).apply {
        setLifecycleOwner(owner)
        setText(message)
        setAutoDismissDuration(duration)
        setBackgroundColor(this@showBalloon.context.getColorCompat(backgroundColorRes))
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setPadding(padding)
        // Builds the balloon and shows it beside this view on the side given by balloonAlign; its
        // arrow always points down.
        build().showAlign(balloonAlign, this@showBalloon)
    }
}

fun TextView.setTextColorRes(@ColorRes colorToSet: Int) {
    setTextColor(context.getColorCompat(colorToSet))
}

fun View.setDebouncedClick(onClick: (View) -> Unit) {
    // The last-click time lives in this listener's closure and starts at 0, so the first click
    // always passes, and calling this again starts with a new timer.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The comparison is strict. With an accepted click at 1000 ms, a click at 1500 ms is
        // dropped (500 is not over 600), a click at 1600 ms is also dropped, and a click at 1700
        // ms passes.
        if (now - lastClickTime > 600) {
            lastClickTime = now
            onClick(it)
        }
    }
}

fun View.debounceClick(
    lifecycleOwner: LifecycleOwner,
    onClick: (View) -> Unit
) {
    // clicksFlow emits Unit, so onClick receives this view itself. Each call starts its own
    // collection, so calling it twice runs both handlers.
    clicksFlow()
        .onEach { onClick(this) }
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .launchIn(lifecycleOwner.lifecycleScope)
}

/** [View.debounceClick] with the view as the first argument, as some callers write it. */
@JvmName("debounceClickOn")
fun debounceClick(view: View, lifecycleOwner: LifecycleOwner, onClick: (View) -> Unit) =
    view.debounceClick(lifecycleOwner, onClick)

fun View.clicksFlow(): Flow<Unit> {
    return clicks().throttleFirst(600)
}

// Lets through the first value of each window and drops the rest.
private fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // The flow block runs again for each collector, so every collector gets its own window state,
    // starting at 0 so that the first value passes.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // With windowDuration 600 and a value emitted at t=1000, values arriving before t=1601 are
        // dropped.
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

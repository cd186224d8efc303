/*
 * Shakes the element sideways when shake turns true and reports each finished animation through
 * onAnimationFinish.
 */
package pincode.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun Modifier.shake(shake: Boolean, onAnimationFinish: () -> Unit): Modifier {
    // Three reversing 50 ms passes go from 0 to -30, back to 0, then to -30, so the element rests
    // offset until shake turns false and it shakes back to 0.
    val offsetAnimation = animateFloatAsState(
        targetValue = if (shake) -30f else 0f,
        animationSpec = repeatable(
            iterations = 3,
            animation = tween(durationMillis = 50, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        finishedListener = { onAnimationFinish() },
        label = "ShakeAnimation"
    )

    return this.then(
        Modifier.graphicsLayer {
            translationX = offsetAnimation.value
        }
    )
}

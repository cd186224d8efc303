package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.remember

object ComposableLambdaFactory {
    fun create(key: Int, tracked: Boolean, block: Any): ComposableFunction =
        ComposableLambdaImpl(key, tracked, block)

    @Composable
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableFunction {
        // The instance is remembered once, so key and tracked from later calls are ignored, while
        // update installs the latest block on every call.
        val lambda = remember { ComposableLambdaImpl(key, tracked, block) }
        lambda.update(block)
        return lambda
    }


    // Shifts group into the bit slot of level; slots are 3 bits wide and wrap every 10 levels.
    internal fun shiftForIndex(group: Int, level: Int) = group shl (level % 10 * 3) + 1
    // True when a is null, no longer valid, or is the same scope as b or shares its anchor.
    internal fun areEquivalent(a: RecomposeScope?, b: RecomposeScope?) =
        if (a != null) {
            if (a is RecomposeScopeImpl && b is RecomposeScopeImpl) {
                if (a.valid) a == b || a.anchor == b.anchor
                else true
            } else false
        } else true
    /**
     * Because shl binds looser than +, level 1 shifts by 4, giving twoAtLevel(1) = 32 and
     * oneAtLevel(1) = 16.
     */
    internal fun twoAtLevel(level: Int) = shiftForIndex(2, level)
    internal fun oneAtLevel(level: Int) = shiftForIndex(1, level)

    private val UnsetMarker = Any()
}

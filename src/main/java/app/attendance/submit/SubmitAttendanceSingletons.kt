/*
 * Wraps the banner lambda once in an untracked composable lambda instance with a fixed key, typed
 * as the three-argument composer function.
 */
package app.attendance.submit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SubmitAttendanceSingletons {
  val `lambda-1`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
      composableLambdaInstance(752810726,
      false, SubmitAttendanceLambda) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}

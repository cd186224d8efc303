/*
 * Holds double constants: ln 2 and powers of machine epsilon, the gap between 1.0 and the next
 * double.
 */
package app.math

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object MathConstants {
  @JvmField internal val LN2: Double = ln(2.0)
  @JvmField internal val EPSILON: Double = 1.0.ulp
  @JvmField internal val SQRT_EPSILON: Double = sqrt(EPSILON)
  /**
   * Relies on SQRT_EPSILON being initialized first.
   */
  @JvmField internal val FOURTH_ROOT_EPSILON: Double = sqrt(SQRT_EPSILON)
  @JvmField internal val INVERSE_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON
  @JvmField internal val INVERSE_FOURTH_ROOT_EPSILON: Double = 1.0 / FOURTH_ROOT_EPSILON
}

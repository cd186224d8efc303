/*
 * Adapts a java.util.Random supplier to IntSource by forwarding each bounded draw to it.
 */
package random

import java.util.Random

internal abstract class RandomSourceBase : IntSource() {
    override fun nextInt(bound: Int): Int = random().nextInt(bound)
    abstract fun random(): Random
}

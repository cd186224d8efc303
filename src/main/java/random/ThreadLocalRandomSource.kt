/*
 * Gives each thread its own java.util.Random, created on that thread's first draw, so threads
 * never share one generator.
 */
package random

import java.util.Random

internal class ThreadLocalRandomSource : RandomSourceBase() {
    private val holder = ThreadLocalHolder()
    override fun random(): Random = holder.get()

    private class ThreadLocalHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}

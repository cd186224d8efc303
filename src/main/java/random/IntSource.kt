package random

import java.io.Serializable

import platform.PlatformSupport

internal abstract class IntSource {
    abstract fun nextInt(bound: Int): Int

    // Shared instance that delegates to the platform's default source.
    companion object Shared : IntSource(), Serializable {
        /**
         * Resolved once, when Shared is first used; every call then goes through it.
         */
        private val DEFAULT_SOURCE: IntSource = PlatformSupport.implementation.defaultSource()

        override fun nextInt(bound: Int): Int = DEFAULT_SOURCE.nextInt(bound)
    }
}

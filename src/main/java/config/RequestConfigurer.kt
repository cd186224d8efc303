package config

import E5.URne
import Sd.cyUG
import Xe.DxKh

/**
 * Applies fixed options through the configure hook on the builder.
 */
class RequestConfigurer : CaltaLinFragmentArgs() {

    /**
     * Applies this configurer's fixed options to the builder.
     */
    override fun URne.configure(): URne {
        NtYN(DxKh.GYOc)
        rMhD(cyUG.Apdj, null)
        // Returns the same receiver, so calls can be chained on one instance.
        return this
    }

    companion object RequestConfigurerFactory {
        /**
         * Always builds a fresh instance; nothing is cached.
         */
        fun create(): RequestConfigurer {
            return RequestConfigurer()
        }
    }
}

package ekyc.di

import Ea.jTny
import Ea.mxMH

object EkycLocator {

    /**
     * Each call returns whatever mxMH.BxVA() gives; nothing is cached here.
     */
    fun getRepository(): jTny {
        return mxMH.BxVA()
    }
}

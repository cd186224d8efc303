/*
 * Builds Retrofit implementations of three API interfaces from a Retrofit instance that the caller
 * passes in; each create call returns a new proxy, so callers decide how it is scoped and reused.
 */
package factories

import api.ContractApi
import api.FeedbackApi
import app.dsm.api.PosPerformanceApi
import retrofit2.Retrofit

interface ApiServices {
    
    companion object Companion {
        
        fun createFeedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)
        
        fun createContractApi(retrofit: Retrofit): ContractApi = retrofit.create(ContractApi::class.java)
        
        fun createPosPerformanceApi(retrofit: Retrofit): PosPerformanceApi = retrofit.create(PosPerformanceApi::class.java)
        
    }
}

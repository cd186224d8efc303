/*
 * Builds the MyStoreApi client from a supplied Retrofit instance through the companion's
 * createService.
 */
package api2

import mystore.data.MyStoreApi
import retrofit2.Retrofit

internal interface ServiceProvider {

    companion object {

        fun createService(retrofit: Retrofit): MyStoreApi {
            return retrofit.create(MyStoreApi::class.java)
        }
    }

}

/*
 * Builds a ProfileStatusService implementation from whatever Retrofit instance the caller passes.
 */
package app.convert

import chat.status.ProfileStatusService
import retrofit2.Retrofit

public interface ApiServiceHolder {

    public companion object {
        public fun createService(retrofit: Retrofit): ProfileStatusService {
            return retrofit.create(ProfileStatusService::class.java)
        }
    }
}

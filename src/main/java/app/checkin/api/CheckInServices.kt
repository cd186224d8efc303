package app.checkin.api

import applications.ApplicationsService
import retrofit2.Retrofit

public interface CheckInServices {
	public companion object {
		/**
		 * Returns the ApplicationsService that BxVA creates from the given Retrofit instance.
		 */
		internal fun createService(retrofit: Retrofit): ApplicationsService = retrofit.create(ApplicationsService::class.java)
	}
}

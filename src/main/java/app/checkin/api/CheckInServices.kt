package app.checkin.api

import applications.ApplicationsService
import jj.qtdh

public interface CheckInServices {
	public companion object {
		/**
		 * Returns the ApplicationsService that BxVA creates from the given qtdh instance.
		 */
		public fun createService(retrofit: qtdh): ApplicationsService = retrofit.BxVA(ApplicationsService::class.java)
	}
}

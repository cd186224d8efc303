/*
 * Implements ResetPinApi by asking the local attendance source to delete time entries; any
 * Exception is logged, not rethrown.
 */
package app.attendance2

import app.auth.reset.ResetPinApi
import logging.Logger

class LocalAttendanceContractImpl(
   private val localSource:LocalAttendanceDataSource
):ResetPinApi {
    override suspend fun  invoke() {
        return try {
            localSource.deleteTimeEntries(emptyArray())
        }catch (e:Exception) {
            Logger.error(e)
        }
    }
}

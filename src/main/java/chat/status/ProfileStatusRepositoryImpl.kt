/*
 * Adapts ProfileStatusService to the repository by unwrapping each response's data field and
 * mapping it; ping discards whatever the call returns.
 */
package chat.status

import app.profile.mapper.toProfileStatus
import app.ui.util.capitalizeFirst
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.model.request.ProfileStatusRequest

class ProfileStatusRepositoryImpl(
  private val service: ProfileStatusService,
  
  ) : ProfileStatusRepository {
  
  override suspend fun getStatus(): ProfileStatus =
    service.getStatus().let { it.data.toProfileStatus() }
  
  override suspend fun ping() = service.ping().run { }
  
  /**
   * The Boolean returned is the response's hasClockedOut field, and the request carries
   * status.name passed through capitalizeFirst.
   */
  override suspend fun updateStatus(status: ProfileStatus): Boolean {
    val request = ProfileStatusRequest(
      status = status.name.capitalizeFirst()
    )
    return service.updateStatus(request).data.hasClockedOut
  }
}

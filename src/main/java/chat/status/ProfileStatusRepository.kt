/*
 * Declares suspend operations that read, ping and change a profile status.
 */
package chat.status

import ph.dranerex.tallano.common.data.entities.ProfileStatus

interface ProfileStatusRepository {
  
  suspend fun getStatus(): ProfileStatus
  
  suspend fun ping()
  
  suspend fun updateStatus(status: ProfileStatus): Boolean
}

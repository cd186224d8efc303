package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonClass
import ph.dranerex.tallano.auth.AccountType

/**
 * Both userId and roles must be present in the JSON for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
  val userId: String,
  val roles: List<AccountType>
) {

  // First role that is not NOT_FOUND, or NOT_FOUND if there is none.
  val primaryRole: AccountType
    get() = roles.firstOrNull { it != AccountType.NOT_FOUND } ?: AccountType.NOT_FOUND
}

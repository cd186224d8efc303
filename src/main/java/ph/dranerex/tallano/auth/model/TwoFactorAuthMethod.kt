/*
 * Lists the two-factor delivery channels, and fromName returns null for any name that is not an
 * exact match.
 */
package ph.dranerex.tallano.auth.model

enum class TwoFactorAuthMethod {
    SMS,
    EMAIL;

    companion object {
        fun fromName(method: String): TwoFactorAuthMethod? {
            return entries.firstOrNull { value -> value.name == method }
        }
    }
}

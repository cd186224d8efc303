/*
 * Suspending operations to reset, nominate, confirm and unlock with a PIN.
 */
package pin

interface PinRepository {
    suspend fun deletePin()
    suspend fun renominatePin(pin: String)
    suspend fun nominatePin(pin: String)
    suspend fun unlock(pin: String)
}

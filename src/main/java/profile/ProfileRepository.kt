package profile

/**
 * The signed-in user's profile.
 */
interface ProfileRepository {
    suspend fun getProfile(): ProfileData
}

package profile

import tallano.api.ReportApi

/** The signed-in user's name and employee code from the profile API (GET tallano/v1/dashboard/profile). */
class ProfileRepositoryImpl(private val api: ReportApi) : ProfileRepository {
    override suspend fun getProfile(): ProfileData =
        api.getDashboardProfile().data.let { ProfileData(it.firstName, it.lastName, it.codeEmployee) }
}

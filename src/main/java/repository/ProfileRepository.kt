package repository

import mappers.toProfile
import ph.dranerex.tallano.sa.data.entities.Profile
import tallano.api.ReportApi

/** The sales agent's profile with its POS assignments (GET tallano/v1/dashboard/profile). */
interface ProfileRepository {
    suspend fun getProfile(): Profile
}

class ProfileRepositoryImpl(private val api: ReportApi) : ProfileRepository {
    override suspend fun getProfile(): Profile = api.getDashboardProfile().data.toProfile()
}

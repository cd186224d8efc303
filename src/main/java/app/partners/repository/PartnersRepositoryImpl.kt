/*
 * Loads partners from PartnersApi and converts each response list item with toPartner.
 */
package app.partners.repository

import app.partners.MyPartnerItem
import partners.api.PartnersApi
import partners.toPartner

class PartnersRepositoryImpl(private val service: PartnersApi) : PartnersRepository {

    override suspend fun getPartners(): List<MyPartnerItem> {
        return service.fetchMyPartners().data.list.map { it.toPartner() }
    }
}

/*
 * Suspending source of the list of partner items.
 */
package app.partners.repository

import app.partners.MyPartnerItem

interface PartnersRepository {
    suspend fun getPartners(): List<MyPartnerItem>
}

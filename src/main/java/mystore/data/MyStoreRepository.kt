/*
 * Abstracts market-share and store access as suspend calls that return presentation models instead
 * of API responses.
 */
package mystore.data

import java.time.LocalDate
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareRecord
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

interface MyStoreRepository {

    /**
     * Loads the market share of one briretro for the given period.
     */
    suspend fun getMarketShare(briretroCode: String, period: LocalDate): MarketShare

    /**
     * In MyStoreRepositoryImpl, this creates or replaces depending on whether the request has an
     * id, and it returns the record id and the server message.
     */
    suspend fun updateMarketShare(briretroCode: String, marketShareRequest: MarketShareRequest): Pair<Long?, String>

    /**
     * The dates in the range come back as one MarketShareRecord.
     */
    suspend fun getMarketShareCalendar(briretroCode: String, startDate: LocalDate, endDate: LocalDate): MarketShareRecord

    suspend fun getMyStores(): List<MyStore>

}

/*
 * Implements MyStoreRepository over MyStoreApi with exactly one network call per method,
 * unwrapping DataResponseV2.data each time; the read methods pass that data to the mystore.mapper
 * extensions. No call is wrapped in try or catch, so network and HTTP errors reach the caller
 * unchanged.
 */
package mystore.data

import java.time.LocalDate
import mystore.mapper.toMarketShare
import mystore.mapper.toMarketShareMap
import mystore.mapper.toMyStores
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareRecord
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

class MyStoreRepositoryImpl(
    private val service: MyStoreApi,
) : MyStoreRepository {

    override suspend fun getMarketShare(briretroCode: String, period: LocalDate): MarketShare {
        return service.fetchMarketShare(briretroCode, period)
            .data
            .toMarketShare()
    }

    override suspend fun updateMarketShare(briretroCode: String, marketShareRequest: MarketShareRequest): Pair<Long?, String> {
        val marketShareId = marketShareRequest.marketShareId
        // putMarketShare never returns null, so the elvis branch runs only when the id is null: an
        // existing record is replaced with PUT, and a new one is created with POST.
        val serviceCall = marketShareId?.let {
            service.putMarketShare(briretroCode, it, marketShareRequest)
        } ?: service.postMarketShare(briretroCode, marketShareRequest)
        // first comes from the response rather than the request, so after a POST it is the id the
        // server assigned; second is the server message, or an empty string when none was sent.
        return Pair(
            first = serviceCall.data.marketShareId,
            second = serviceCall.message.orEmpty()
        )
    }

    override suspend fun getMarketShareCalendar(briretroCode: String, startDate: LocalDate, endDate: LocalDate): MarketShareRecord {
        return service.fetchMarketShareDates(briretroCode, startDate, endDate)
            .data
            .toMarketShareMap()
    }

    override suspend fun getMyStores(): List<MyStore> {
        return service.fetchMyStores()
            .data
            .toMyStores()
    }

}

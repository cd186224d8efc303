/*
 * Maps store responses one to one into MyStore models, copying name, code and the draft-today
 * flag. The list version keeps the same order and size.
 */
package mystore.mapper

import ph.dranerex.tallano.mystore.impl.model.api.response.MyStoreResponse
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

internal fun List<MyStoreResponse>.toMyStores(): List<MyStore> {
    return map(MyStoreResponse::toMyStore)
}

internal fun MyStoreResponse.toMyStore(): MyStore {
    return MyStore(
        name = name,
        code = code,
        hasDraftToday = hasDraftToday
    )
}

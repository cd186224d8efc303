package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.BriretroResponse
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.model.response.DataResponseV2
import ui.state.StateException

fun DataResponseV2<List<BriretroResponse>>.requireSalesrooms(): List<Briretro> {
    val data = data.toBriretroList()
    // An empty list is treated as an error. The StateException carries the response message, so
    // callers never receive an empty list.
    if (data.isEmpty()) throw StateException(message.orEmpty())
    return data
}

/**
 * Converts the given list of briretro data models to the list of [Briretro].
 *
 * @receiver [List] of [BriretroResponse] as the response models from the Form API.
 * @return List of salesrooms returned from the API.
 */
private fun List<BriretroResponse>.toBriretroList(): List<Briretro> = map {
    Briretro(code = it.code, name = it.name)
}

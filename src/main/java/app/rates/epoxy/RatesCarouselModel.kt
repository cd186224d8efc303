/*
 * Wraps a list of rates in one model group that holds a single carousel with no padding, with one
 * child model made for each rate in the order given.
 */
package app.rates.epoxy

import app.epoxy.CarouselModel
import app.model.dashboard.RateItem as RateModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModelGroup
import resources.LayoutRes

class RatesCarouselModel(rates: List<RateModel>) : EpoxyModelGroup(
    LayoutRes.layoutNine, listOf(
        CarouselModel()
            .setKey("grid-rate")
            .setPadding(Carousel.Padding.dp(0, 0, 0, 0, 0))
            .setModels(
                rates.map { rate ->
                    RateViewModel()
                        .setTexts("rate", rate.name)
                        .item(rate)
                        // every rate takes a single span of the grid
                        .setStyle { _, _, _ -> 1 }
                }
            )
    )
) {

    init {
        // The id is the same constant for every instance, so two of these groups in one list would
        // share an id.
        id("rates-carousel-group")
    }
}

package ph.dranerex.tallano.common.helpers.epoxy

import com.airbnb.epoxy.CarouselModel_

/** The horizontal carousel of the cart's product tiles: Epoxy's carousel model. */
typealias CartProductsCarouselModel = CarouselModel_

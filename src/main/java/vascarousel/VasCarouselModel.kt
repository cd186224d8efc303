package vascarousel

import com.airbnb.epoxy.CarouselModel_

/** The horizontal carousel of the insurance (VAS) programs: Epoxy's carousel model. */
typealias VasCarouselModel = CarouselModel_

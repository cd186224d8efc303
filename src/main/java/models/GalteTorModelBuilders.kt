package models

import com.airbnb.epoxy.EpoxyController
import zendarex.EmptyScheduleView
import zendarex.GalteTorFields
import zendarex.GalteTorScheduleView
import zendarex.GalteTorSetters

/** Adds one visit-schedule row, set up by [modelInitializer], to this controller. */
inline fun EpoxyController.posVisitSchedule(modelInitializer: GalteTorSetters.() -> Unit) {
    GalteTorScheduleView().apply { modelInitializer() }.addTo(this)
}

/** Adds the empty-day row, set up by [modelInitializer], to this controller. */
inline fun EpoxyController.emptySchedule(modelInitializer: GalteTorFields.() -> Unit) {
    EmptyScheduleView().apply { modelInitializer() }.addTo(this)
}

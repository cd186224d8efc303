/*
 * Chainable setters that GalteTorScheduleView implements: a click listener receiving the
 * GalteTorSchedule, an id built from keys, and the schedule itself; each returns the setter type
 * for chaining.
 */
package zendarex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule;

public interface GalteTorSetters {
    GalteTorSetters setScheduleListener(Function1<? super GalteTorSchedule, Unit> listener);

    GalteTorSetters id(CharSequence key, CharSequence... otherKeys);

    GalteTorSetters galteTorSchedule(GalteTorSchedule galteTorSchedule);
}

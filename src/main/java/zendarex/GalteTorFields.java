/*
 * Chainable setters for the empty-schedule model, covering create permission, the schedule-source
 * action and the title; EmptyScheduleView implements them.
 */
package zendarex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface GalteTorFields {
    GalteTorFields setCreateAllowed(boolean createAllowed);

    GalteTorFields setScheduleSource(Function0<Unit> scheduleSource);

    GalteTorFields setTitle(CharSequence title);
}

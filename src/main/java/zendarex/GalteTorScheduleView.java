/*
 * Epoxy model for one visit-schedule row, built on VisitScheduleModel and holding a
 * GalteTorSchedule and a click callback that receives a schedule. Setters call onMutation before
 * assigning and return this for chaining, and the id overloads forward to Epoxy. Bind hooks notify
 * an optional bound listener and then check that the model was unchanged since it was added and
 * during binding. Equality uses the schedule's own equals plus only the presence of the listener
 * and callback.
 */
package zendarex;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule;

public class GalteTorScheduleView extends VisitScheduleModel implements GeneratedModel<VisitScheduleModel.VisitScheduleHolder>, GalteTorSetters {
    private OnModelBoundListener<GalteTorScheduleView, VisitScheduleModel.VisitScheduleHolder> boundListener;

    @Override
    protected VisitScheduleModel.VisitScheduleHolder createNewHolder(ViewParent parent) {
        return new VisitScheduleModel.VisitScheduleHolder();
    }

    @Override
    public void handlePostBind(VisitScheduleModel.VisitScheduleHolder viewHolder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, viewHolder, position);
        }
        // Checked after the listener runs, so a mutation made inside the listener is reported too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, VisitScheduleModel.VisitScheduleHolder visitScheduleHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public GalteTorScheduleView id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GalteTorScheduleView id(CharSequence key, CharSequence... otherKeys) {
        // Epoxy derives the model's id from the given keys.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GalteTorScheduleView setScheduleListener(Function1<? super GalteTorSchedule, Unit> scheduleListener) {
        // onMutation comes before the assignment so that a change made after the model was added
        // trips Epoxy's check.
        onMutation();
        this.onItemClick = scheduleListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GalteTorScheduleView)) return false;
        if (!super.equals(o)) return false;
        GalteTorScheduleView that = (GalteTorScheduleView) o;
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        // Null-safe comparison: two null schedules are equal, and one null against one non-null is
        // not.
        if (this.galteTorSchedule != null ? !this.galteTorSchedule.equals(that.galteTorSchedule) : that.galteTorSchedule != null)
            return false;
        // Only presence is compared, so a fresh callback on each build does not make otherwise
        // identical models differ.
        return (this.onItemClick == null) == (that.onItemClick == null);
    }

    @Override
    public GalteTorScheduleView galteTorSchedule(GalteTorSchedule visitSchedule) {
        onMutation();
        this.galteTorSchedule = visitSchedule;
        return this;
    }

    @Override
    public void unbind(VisitScheduleModel.VisitScheduleHolder holder) {
        super.unbind(holder);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // The schedule adds its own hash, or 0 when null. With super.hashCode() at 0, a null
        // listener, a null schedule and a set callback, the result goes 0, 0, then 31*0+1 = 1.
        result = 923521 * result + (galteTorSchedule != null ? galteTorSchedule.hashCode() : 0);
        result = 31 * result + (onItemClick == null ? 0 : 1);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug check that its state stays unchanged after being
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "GalteTorScheduleView_{galteTorSchedule=" + galteTorSchedule + "}" + super.toString();
    }
}

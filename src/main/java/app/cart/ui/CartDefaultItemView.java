/*
 * Epoxy model for a cart row that has an enabled flag and a no-argument add callback, built on
 * AddCommodityItemModel. Its setters call onMutation before writing, so Epoxy can reject changes
 * made after the model was added. addTo records the model's state, and handlePreBind and
 * handlePostBind check through hashCode that the state has not changed. equals and hashCode must
 * cover the same fields, or that check and list diffing will not match.
 */
package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function0;

public class CartDefaultItemView extends AddCommodityItemModel implements GeneratedModel<AddCommodityItemModel.AddCommodityHolder> {
	private OnModelBoundListener<CartDefaultItemView, AddCommodityItemModel.AddCommodityHolder> boundListener;

	@Override
	public boolean getEnabled() {
		return super.getEnabled();
	}

	@Override
	public void unbind(AddCommodityItemModel.AddCommodityHolder holder) {
		super.unbind(holder);
	}

	@Override
	protected AddCommodityItemModel.AddCommodityHolder createNewHolder(ViewParent parent) {
		return new AddCommodityItemModel.AddCommodityHolder();
	}

	@Override
	public void handlePostBind(AddCommodityItemModel.AddCommodityHolder object, int index) {
		// The listener is copied to a local so the null check and the call see the same one; with
		// none set, only the validation runs.
		OnModelBoundListener<CartDefaultItemView, AddCommodityItemModel.AddCommodityHolder> listener = this.boundListener;
		if (listener != null) {
			listener.onModelBound(this, object, index);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder zwmp, AddCommodityItemModel.AddCommodityHolder object, int index) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartDefaultItemView id(long id) {
		super.id(id);
		return this;
	}

	public CartDefaultItemView setText2(CharSequence text2) {
		// The text is hashed into the model id rather than stored as content, so it affects the
		// row's identity in the list, not what it shows.
		super.id(text2);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CartDefaultItemView)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CartDefaultItemView that = (CartDefaultItemView) o;
		// Listeners are compared only by whether one is set, which matches the 1-or-0 term in
		// hashCode.
		if ((this.boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if (this.getEnabled() != that.getEnabled()) {
			return false;
		}
		// A new callback object that does not override equals makes the two models unequal, so
		// Epoxy rebinds the row.
		if (this.onAddClick != null) {
			if (!this.onAddClick.equals(that.onAddClick)) {
				return false;
			}
		} else {
			if (that.onAddClick != null) {
				return false;
			}
		}
		return true;
	}

	public CartDefaultItemView enabled(boolean isEnabled3) {
		onMutation();
		super.setEnabled(isEnabled3);
		return this;
	}

	public CartDefaultItemView callback(Function0<Unit> callback) {
		onMutation();
		this.onAddClick = callback;
		return this;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		// This step multiplies by 923521 where the others use 31. Any field added to equals needs
		// a matching term here, or bind-time validation and diffing will not match.
		result = result * 923521 + (this.getEnabled() ? 1 : 0);
		result = 31 * result + (this.onAddClick != null ? this.onAddClick.hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public String toString() {
		return "CartDefaultItemView_{isEnabled=" + this.getEnabled() + "}" + super.toString();
	}
}

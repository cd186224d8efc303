/*
 * Epoxy model for a cart line that shows one Commodity; it extends CommodityItemModel and binds
 * into AddCommodityHolder. Builder-style setters call onMutation, then store the commodity, the
 * edit callback or the editable flag. addTo registers the model for debug validation, and the pre-
 * and post-bind hooks check that its hashCode has not moved since it was added. equals and
 * hashCode cover the same four inputs: listener presence, commodity, edit callback and editable
 * flag.
 */
package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.form.impl.model.presentation.Commodity;

import kotlin.jvm.functions.Function1;

public class CartItemView extends CommodityItemModel implements GeneratedModel<AddCommodityItemModel.AddCommodityHolder> {
	private OnModelBoundListener<CartItemView, AddCommodityItemModel.AddCommodityHolder> boundListener;

	@Override
	public boolean getEditable() {
		return super.getEditable();
	}

	@Override
	public void unbind(AddCommodityItemModel.AddCommodityHolder holder) {
		super.unbind(holder);
	}

	public CartItemView commodity(Commodity commodity) {
		onMutation();
		// The commodity is stored as given; null is allowed, and equals treats it as equal only to
		// another null.
		this.commodity = commodity;
		return this;
	}

	@Override
	protected AddCommodityItemModel.AddCommodityHolder createNewHolder(ViewParent parent) {
		return new AddCommodityItemModel.AddCommodityHolder();
	}

	@Override
	public void handlePostBind(AddCommodityItemModel.AddCommodityHolder object, int index) {
		OnModelBoundListener<CartItemView, AddCommodityItemModel.AddCommodityHolder> listener = this.boundListener;
		if (listener != null) {
			listener.onModelBound(this, object, index);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CartItemView)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CartItemView that = (CartItemView) o;
		if ((this.boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if (this.commodity != null) {
			// This relies on Commodity.equals; if that falls back to identity, equal-looking
			// copies still count as changed and the rows rebind.
			if (!this.commodity.equals(that.commodity)) {
				return false;
			}
		} else {
			if (that.commodity != null) {
				return false;
			}
		}
		if (this.onEditClick != null) {
			if (!this.onEditClick.equals(that.onEditClick)) {
				return false;
			}
		} else {
			if (that.onEditClick != null) {
				return false;
			}
		}
		if (this.getEditable() != that.getEditable()) {
			return false;
		}
		return true;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder zwmp, AddCommodityItemModel.AddCommodityHolder object, int index) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartItemView id(long id) {
		super.id(id);
		return this;
	}

	public CartItemView setText1(CharSequence text1) {
		// The text is hashed into the model id, so rows built with the same text get the same id.
		super.id(text1);
		return this;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		// If the commodity's hash changes after addTo, validation at bind time reports the model
		// as changed.
		result = result * 923521 + (this.commodity != null ? this.commodity.hashCode() : 0);
		result = 31 * result + (this.onEditClick != null ? this.onEditClick.hashCode() : 0);
		result = 31 * result + (this.getEditable() ? 1 : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	public CartItemView isEditVisible(boolean isEditable) {
		onMutation();
		// isEditVisible writes the editable flag that getEditable returns and that equals and
		// toString read.
		super.setEditable(isEditable);
		return this;
	}

	public CartItemView formatter(Function1<? super Commodity, Unit> formatter) {
		onMutation();
		// The function is stored as onEditClick, a handler that takes a Commodity.
		this.onEditClick = formatter;
		return this;
	}

	@Override
	public String toString() {
		return "CartItemView_{commodity=" + this.commodity + ", isEditVisible=" + this.getEditable() + "}" + super.toString();
	}
}

/*
 * Epoxy model for the cart's total price row; it extends TotalPriceItemModel and implements
 * TotalPriceBuilder. setPrice calls onMutation and keeps the BigDecimal in totalPriceAmount.
 * Beyond listener presence and the base state, that is the only field this class adds to equality.
 * addTo records this state, and the bind hooks check that it has not changed.
 */
package app.cart.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.math.BigDecimal;

public class CartTotalPriceView extends TotalPriceItemModel implements GeneratedModel<TotalPriceItemModel.TotalPriceHolder>, TotalPriceBuilder {
	private OnModelBoundListener<CartTotalPriceView, TotalPriceItemModel.TotalPriceHolder> boundListener;

	@Override
	protected TotalPriceItemModel.TotalPriceHolder createNewHolder(ViewParent parent) {
		return new TotalPriceItemModel.TotalPriceHolder();
	}

	@Override
	public void handlePostBind(TotalPriceItemModel.TotalPriceHolder object, int index) {
		OnModelBoundListener<CartTotalPriceView, TotalPriceItemModel.TotalPriceHolder> listener = this.boundListener;
		if (listener != null) {
			listener.onModelBound(this, object, index);
		}
		// Validation runs after the listener, so a listener that changes the price is reported as
		// a change made during bind.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder zwmp, TotalPriceItemModel.TotalPriceHolder object, int index) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartTotalPriceView id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public CartTotalPriceView setText5(CharSequence text5) {
		// The text is used as the model id; setText5 is the TotalPriceBuilder entry for it.
		super.id(text5);
		return this;
	}

	@Override
	public CartTotalPriceView setPrice(BigDecimal totalAmount) {
		onMutation();
		// Null is accepted, and equals treats it as equal only to another null.
		this.totalPriceAmount = totalAmount;
		return this;
	}

	@Override
	public void unbind(TotalPriceItemModel.TotalPriceHolder holder) {
		super.unbind(holder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CartTotalPriceView)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CartTotalPriceView that = (CartTotalPriceView) o;
		if ((this.boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if (this.totalPriceAmount != null) {
			// BigDecimal.equals also compares scale, so 10.0 and 10.00 count as different and the
			// row rebinds; compareTo would treat them as equal.
			if (!this.totalPriceAmount.equals(that.totalPriceAmount)) {
				return false;
			}
		} else {
			if (that.totalPriceAmount != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		// BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 hash differently, which
		// keeps this in line with equals.
		result = result * 923521 + (this.totalPriceAmount != null ? this.totalPriceAmount.hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public String toString() {
		return "CartTotalPriceView_{totalPriceAmount=" + this.totalPriceAmount + "}" + super.toString();
	}
}

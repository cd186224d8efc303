package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.form.impl.model.presentation.Commodity;

import kotlin.jvm.functions.Function1;

/**
 * Commodity row model. It uses AddCommodityItemModel's holder, so it binds to the same holder type
 * as CartDefaultItemView.
 */
public class CartItemView extends CommodityItemModel implements JozA<AddCommodityItemModel.AddCommodityHolder> {
	private GRVG<CartItemView, AddCommodityItemModel.AddCommodityHolder> boundListener;

	@Override
	public boolean isEditable() {
		return super.isEditable();
	}

	@Override
	public void K(AddCommodityItemModel.AddCommodityHolder holder) {
		super.K(holder);
	}

	public CartItemView setCommodity(Commodity commodity) {
		D();
		this.commodity = commodity;
		return this;
	}

	@Override
	protected AddCommodityItemModel.AddCommodityHolder P(ViewParent parent) {
		return new AddCommodityItemModel.AddCommodityHolder();
	}

	@Override
	public void vmsf(AddCommodityItemModel.AddCommodityHolder object, int index) {
		GRVG<CartItemView, AddCommodityItemModel.AddCommodityHolder> listener = this.boundListener;
		if (listener != null) {
			listener.HpxH(this, object, index);
		}
		L("The model was changed during the bind call.", index);
	}

	/**
	 * Compares commodity, formatter and isEditable beyond the base state. formatter is compared by
	 * its own equals, so a new but equivalent formatter makes the models unequal unless its type
	 * defines value equality.
	 */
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
			if (!this.commodity.equals(that.commodity)) {
				return false;
			}
		} else {
			if (that.commodity != null) {
				return false;
			}
		}
		if (this.formatter != null) {
			if (!this.formatter.equals(that.formatter)) {
				return false;
			}
		} else {
			if (that.formatter != null) {
				return false;
			}
		}
		if (this.isEditable() != that.isEditable()) {
			return false;
		}
		return true;
	}

	@Override
	public void njfv(ZWMP zwmp, AddCommodityItemModel.AddCommodityHolder object, int index) {
		L("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartItemView v(long id) {
		super.v(id);
		return this;
	}

	public CartItemView setText1(CharSequence text1) {
		super.w(text1);
		return this;
	}

	/**
	 * Mirrors equals field for field, in the same order; 923521 is 31^4.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		result = result * 923521 + (this.commodity != null ? this.commodity.hashCode() : 0);
		result = 31 * result + (this.formatter != null ? this.formatter.hashCode() : 0);
		result = 31 * result + (this.isEditable() ? 1 : 0);
		return result;
	}

	@Override
	public void i(YZyu controller) {
		super.i(controller);
		j(controller);
	}

	/**
	 * Sets the base editable flag, which toString reports as isEditVisible.
	 */
	public CartItemView setEditVisible(boolean isEditable) {
		D();
		super.setEditable(isEditable);
		return this;
	}

	public CartItemView setFormatter(Function1<? super Commodity, Unit> formatter) {
		D();
		this.formatter = formatter;
		return this;
	}

	@Override
	public String toString() {
		return "CartItemView_{commodity=" + this.commodity + ", isEditVisible=" + this.isEditable() + "}" + super.toString();
	}
}

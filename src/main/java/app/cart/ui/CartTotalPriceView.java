package app.cart.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import java.math.BigDecimal;

/**
 * Total row model. Its only compared field beyond the base state is totalPriceAmount.
 */
public class CartTotalPriceView extends TotalPriceItemModel implements JozA<TotalPriceItemModel.TotalPriceHolder>, TotalPriceBuilder {
	private GRVG<CartTotalPriceView, TotalPriceItemModel.TotalPriceHolder> boundListener;

	@Override
	protected TotalPriceItemModel.TotalPriceHolder P(ViewParent parent) {
		return new TotalPriceItemModel.TotalPriceHolder();
	}

	@Override
	public void vmsf(TotalPriceItemModel.TotalPriceHolder object, int index) {
		GRVG<CartTotalPriceView, TotalPriceItemModel.TotalPriceHolder> listener = this.boundListener;
		if (listener != null) {
			listener.HpxH(this, object, index);
		}
		L("The model was changed during the bind call.", index);
	}

	@Override
	public void njfv(ZWMP zwmp, TotalPriceItemModel.TotalPriceHolder object, int index) {
		L("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartTotalPriceView v(long id) {
		super.v(id);
		return this;
	}

	@Override
	public CartTotalPriceView setText5(CharSequence text5) {
		super.w(text5);
		return this;
	}

	/**
	 * Stores the reference as given. Null is allowed, and equals treats two nulls as equal.
	 */
	@Override
	public CartTotalPriceView setPrice(BigDecimal totalAmount) {
		D();
		this.totalPriceAmount = totalAmount;
		return this;
	}

	@Override
	public void K(TotalPriceItemModel.TotalPriceHolder holder) {
		super.K(holder);
	}

	/**
	 * BigDecimal equals is scale-sensitive: 10.0 and 10.00 are unequal. Setting the same amount
	 * with a different scale therefore makes the model differ.
	 */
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

	/**
	 * BigDecimal hashCode also depends on scale, which keeps it consistent with equals; 923521 is
	 * 31^4.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		result = result * 923521 + (this.totalPriceAmount != null ? this.totalPriceAmount.hashCode() : 0);
		return result;
	}

	@Override
	public void i(YZyu controller) {
		super.i(controller);
		j(controller);
	}

	@Override
	public String toString() {
		return "CartTotalPriceView_{totalPriceAmount=" + this.totalPriceAmount + "}" + super.toString();
	}
}

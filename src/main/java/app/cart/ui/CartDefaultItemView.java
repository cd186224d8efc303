package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import kotlin.jvm.functions.Function0;

/**
 * Model subclass that adds equality, hashing and chained setters over AddCommodityItemModel's
 * state.
 */
public class CartDefaultItemView extends AddCommodityItemModel implements JozA<AddCommodityItemModel.AddCommodityHolder> {
	private GRVG<CartDefaultItemView, AddCommodityItemModel.AddCommodityHolder> boundListener;

	@Override
	public boolean isEnabled() {
		return super.isEnabled();
	}

	@Override
	public void K(AddCommodityItemModel.AddCommodityHolder holder) {
		super.K(holder);
	}

	@Override
	protected AddCommodityItemModel.AddCommodityHolder P(ViewParent parent) {
		return new AddCommodityItemModel.AddCommodityHolder();
	}

	@Override
	public void vmsf(AddCommodityItemModel.AddCommodityHolder object, int index) {
		GRVG<CartDefaultItemView, AddCommodityItemModel.AddCommodityHolder> listener = this.boundListener;
		if (listener != null) {
			listener.HpxH(this, object, index);
		}
		L("The model was changed during the bind call.", index);
	}

	@Override
	public void njfv(ZWMP zwmp, AddCommodityItemModel.AddCommodityHolder object, int index) {
		L("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public CartDefaultItemView v(long id) {
		super.v(id);
		return this;
	}

	public CartDefaultItemView setText2(CharSequence text2) {
		super.w(text2);
		return this;
	}

	/**
	 * Equal only if super.equals holds and both sides agree on whether a boundListener is set, on
	 * isEnabled, and on callback (null-safe). Any field added here must also be added to hashCode.
	 */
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
		if ((this.boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if (this.isEnabled() != that.isEnabled()) {
			return false;
		}
		if (this.callback != null) {
			if (!this.callback.equals(that.callback)) {
				return false;
			}
		} else {
			if (that.callback != null) {
				return false;
			}
		}
		return true;
	}

	public CartDefaultItemView setEnabled3(boolean isEnabled3) {
		D();
		super.setEnabled2(isEnabled3);
		return this;
	}

	public CartDefaultItemView setCallback(Function0<Unit> callback) {
		D();
		this.callback = callback;
		return this;
	}

	/**
	 * Mixes the same fields as equals, in the same order; 923521 is 31^4. boundListener adds only
	 * 1 or 0, matching equals, which checks only its presence.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		result = result * 923521 + (this.isEnabled() ? 1 : 0);
		result = 31 * result + (this.callback != null ? this.callback.hashCode() : 0);
		return result;
	}

	@Override
	public void i(YZyu controller) {
		super.i(controller);
		j(controller);
	}

	/**
	 * Prints only isEnabled of its own fields; callback is left out.
	 */
	@Override
	public String toString() {
		return "CartDefaultItemView_{isEnabled=" + this.isEnabled() + "}" + super.toString();
	}
}

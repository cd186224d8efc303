package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.form.impl.model.presentation.Briretro;

import kotlin.jvm.functions.Function0;

/**
 * Title row model. Equality covers briretro, cartErrorMessage and both click callbacks, as well
 * as the base model's state.
 */
public class CartTitleView extends BriretroItemModel implements JozA<BriretroItemModel.BriretroHolder>, CartTitleBuilder {
	private GRVG<CartTitleView, BriretroItemModel.BriretroHolder> boundListener;

	@Override
	public void K(BriretroItemModel.BriretroHolder holder) {
		super.K(holder);
	}

	@Override
	public CartTitleView setCartErrorMessage(String cartErrorMessage) {
		D();
		super.setCartErrorMessage2(cartErrorMessage);
		return this;
	}

	/**
	 * Each comparison is null-safe, and two nulls count as equal. Keep this field set in step with
	 * hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CartTitleView)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CartTitleView that = (CartTitleView) o;
		if ((this.boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if (this.getBriretro() != null) {
			if (!this.getBriretro().equals(that.getBriretro())) {
				return false;
			}
		} else {
			if (that.getBriretro() != null) {
				return false;
			}
		}
		if (this.getCartErrorMessage() != null) {
			if (!this.getCartErrorMessage().equals(that.getCartErrorMessage())) {
				return false;
			}
		} else {
			if (that.getCartErrorMessage() != null) {
				return false;
			}
		}
		if (this.onBriretroClick != null) {
			if (!this.onBriretroClick.equals(that.onBriretroClick)) {
				return false;
			}
		} else {
			if (that.onBriretroClick != null) {
				return false;
			}
		}
		if (this.onChangeBriretroClick != null) {
			if (!this.onChangeBriretroClick.equals(that.onChangeBriretroClick)) {
				return false;
			}
		} else {
			if (that.onChangeBriretroClick != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected BriretroItemModel.BriretroHolder P(ViewParent parent) {
		return new BriretroItemModel.BriretroHolder();
	}

	@Override
	public void vmsf(BriretroItemModel.BriretroHolder object, int index) {
		GRVG<CartTitleView, BriretroItemModel.BriretroHolder> listener = this.boundListener;
		if (listener != null) {
			listener.HpxH(this, object, index);
		}
		L("The model was changed during the bind call.", index);
	}

	@Override
	public void njfv(ZWMP zwmp, BriretroItemModel.BriretroHolder object, int index) {
		L("The model was changed between being added to the controller and being bound.", index);
	}

	/**
	 * Uses the same fields and order as equals; 923521 is 31^4. boundListener contributes only its
	 * presence, as in equals.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		result = result * 923521 + (this.getBriretro() != null ? this.getBriretro().hashCode() : 0);
		result = 31 * result + (this.getCartErrorMessage() != null ? this.getCartErrorMessage().hashCode() : 0);
		result = 31 * result + (this.onBriretroClick != null ? this.onBriretroClick.hashCode() : 0);
		result = 31 * result + (this.onChangeBriretroClick != null ? this.onChangeBriretroClick.hashCode() : 0);
		return result;
	}

	@Override
	public void i(YZyu controller) {
		super.i(controller);
		j(controller);
	}

	@Override
	public CartTitleView v(long id) {
		super.v(id);
		return this;
	}

	@Override
	public CartTitleView setText3(CharSequence text3) {
		super.w(text3);
		return this;
	}

	/**
	 * The names cross over: setClickCallback fills onChangeBriretroClick, while setEditCallback
	 * fills onBriretroClick. Swapping them changes which handler each caller wires up.
	 */
	@Override
	public CartTitleView setClickCallback(Function0<Unit> onChangeBriretroClick) {
		D();
		this.onChangeBriretroClick = onChangeBriretroClick;
		return this;
	}

	@Override
	public CartTitleView setEditCallback(Function0<Unit> onBriretroClick) {
		D();
		this.onBriretroClick = onBriretroClick;
		return this;
	}

	@Override
	public CartTitleView setBriretro(Briretro briretro) {
		D();
		super.setBriretro2(briretro);
		return this;
	}

	/**
	 * Callbacks are left out of the text.
	 */
	@Override
	public String toString() {
		return "CartTitleView_{briretro=" + this.getBriretro() + ", cartErrorMessage=" + this.getCartErrorMessage() + "}" + super.toString();
	}
}

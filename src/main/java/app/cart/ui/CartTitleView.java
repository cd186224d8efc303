/*
 * Epoxy title row model built on BriretroItemModel; it also implements CartTitleBuilder, so
 * callers can fill it through that interface. Every setter calls onMutation first. briretro and
 * cartErrorMessage are then written into the base model, while the two callbacks are written into
 * their fields directly. addTo registers the state, and handlePreBind and handlePostBind compare
 * the current hashCode against it. So briretro, the message and both callbacks must not change
 * between adding and binding.
 */
package app.cart.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.form.impl.model.presentation.Briretro;

import kotlin.jvm.functions.Function0;

/**
 * Title row model. Equality covers briretro, cartErrorMessage and both click callbacks, as well
 * as the base model's state.
 */
public class CartTitleView extends BriretroItemModel implements GeneratedModel<BriretroItemModel.BriretroHolder>, CartTitleBuilder {
	private OnModelBoundListener<CartTitleView, BriretroItemModel.BriretroHolder> boundListener;

	@Override
	public void unbind(BriretroItemModel.BriretroHolder holder) {
		super.unbind(holder);
	}

	@Override
	public CartTitleView cartErrorMessage(String cartErrorMessage) {
		onMutation();
		// The message is stored through the base setter and read back via getCartErrorMessage;
		// null clears it, and equals treats two nulls as equal.
		super.setCartErrorMessage(cartErrorMessage);
		return this;
	}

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
		// Only whether a bound listener is set counts here, which mirrors the 1-or-0 term in
		// hashCode.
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
		// Callbacks count toward equality; a new lambda on each rebuild marks the row as changed
		// unless it overrides equals.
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
	protected BriretroItemModel.BriretroHolder createNewHolder(ViewParent parent) {
		return new BriretroItemModel.BriretroHolder();
	}

	@Override
	public void handlePostBind(BriretroItemModel.BriretroHolder object, int index) {
		OnModelBoundListener<CartTitleView, BriretroItemModel.BriretroHolder> listener = this.boundListener;
		if (listener != null) {
			listener.onModelBound(this, object, index);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder zwmp, BriretroItemModel.BriretroHolder object, int index) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.boundListener != null ? 1 : 0);
		// The terms follow the same field order as equals. When adding a field, keep both lists
		// identical, or validation and diffing will not match.
		result = result * 923521 + (this.getBriretro() != null ? this.getBriretro().hashCode() : 0);
		result = 31 * result + (this.getCartErrorMessage() != null ? this.getCartErrorMessage().hashCode() : 0);
		result = 31 * result + (this.onBriretroClick != null ? this.onBriretroClick.hashCode() : 0);
		result = 31 * result + (this.onChangeBriretroClick != null ? this.onChangeBriretroClick.hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public CartTitleView id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public CartTitleView setText3(CharSequence text3) {
		// The label text is used as the model id, not as content; equal labels give equal ids.
		super.id(text3);
		return this;
	}

	/**
	 * The names cross over: setClickCallback fills onChangeBriretroClick, while setEditCallback
	 * fills onBriretroClick. Swapping them changes which handler each caller wires up.
	 */
	@Override
	public CartTitleView clickCallback(Function0<Unit> onChangeBriretroClick) {
		onMutation();
		this.onChangeBriretroClick = onChangeBriretroClick;
		return this;
	}

	@Override
	public CartTitleView editCallback(Function0<Unit> onBriretroClick) {
		onMutation();
		// This writes onBriretroClick, the first of the two callbacks that equals checks.
		this.onBriretroClick = onBriretroClick;
		return this;
	}

	@Override
	public CartTitleView briretro(Briretro briretro) {
		onMutation();
		// The value goes through the base setter, which owns the field that getBriretro reads.
		super.setBriretro(briretro);
		return this;
	}

	@Override
	public String toString() {
		// toString lists briretro and the message but leaves out both callbacks, then appends the
		// base model's text.
		return "CartTitleView_{briretro=" + this.getBriretro() + ", cartErrorMessage=" + this.getCartErrorMessage() + "}" + super.toString();
	}
}

package app.cart.ui;

import ba.tgVI;

import ph.dranerex.tallano.form.impl.model.presentation.Briretro;

import app.callbacks.AiMN;

/**
 * Fluent setters for the cart title model. Each returns the builder so calls can be chained.
 */
public interface CartTitleBuilder {

    CartTitleBuilder setCartErrorMessage(String str);

    CartTitleBuilder setText3(CharSequence cartLabel);

    CartTitleBuilder setClickCallback(AiMN<tgVI> onChangeBriretroClick);

    CartTitleBuilder setEditCallback(AiMN<tgVI> fun0);

    CartTitleBuilder setBriretro(Briretro briretro);

}

/*
 * Declares the fluent setters of a title row model; each one returns the builder so calls can
 * chain, and CartTitleView implements all of them.
 */
package app.cart.ui;

import kotlin.Unit;

import ph.dranerex.tallano.form.impl.model.presentation.Briretro;

import kotlin.jvm.functions.Function0;

public interface CartTitleBuilder {

    CartTitleBuilder cartErrorMessage(String str);

    CartTitleBuilder setText3(CharSequence cartLabel);

    CartTitleBuilder clickCallback(Function0<Unit> onChangeBriretroClick);

    CartTitleBuilder editCallback(Function0<Unit> fun0);

    CartTitleBuilder briretro(Briretro briretro);

}

/*
 * Adapts AddressSheetKt.buildSheetItems to the app.callbacks.SJaP callback shape. The constructor
 * captures seven arguments once, and each bHqT call forwards them unchanged together with its own
 * argument.
 */
package address.sheet;

import S.Wyom;

import android.content.Context;

import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest;

import lazylist.snap.ZWMP;

public final class StepInvoker implements app.callbacks.SJaP {
    public final String stepName;
    public final Wyom config;
    public final Context context;
    public final AddressSheetViewModel bindingFactory;
    public final LocationRequest model;
    public final androidx.compose.ui.XyVZ composeState;
    /**
     * nextAction is not invoked here; it is handed on to buildSheetItems as its seventh argument.
     */
    public final app.callbacks.SJaP nextAction;

    public StepInvoker(String stepName, Wyom config, Context context,
                AddressSheetViewModel bindingFactory, LocationRequest model,
                androidx.compose.ui.XyVZ composeState, app.callbacks.SJaP nextAction) {
        this.stepName = stepName;
        this.config = config;
        this.context = context;
        this.bindingFactory = bindingFactory;
        this.model = model;
        this.composeState = composeState;
        this.nextAction = nextAction;
    }

    /**
     * The incoming argument is cast to ZWMP, so passing a non-null object of any other type throws
     * ClassCastException before buildSheetItems runs. Whatever buildSheetItems returns is passed
     * back as is.
     */
    @Override
    public final Object bHqT(Object t) {
        return AddressSheetKt.buildSheetItems(stepName, config, context, bindingFactory,
                model, composeState, nextAction, (ZWMP) t);
    }
}

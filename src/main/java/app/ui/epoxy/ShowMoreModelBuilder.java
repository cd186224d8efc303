/*
 * Chainable setters that give a show more row an id and a click action.
 */
package app.ui.epoxy;

import kotlin.Unit;

import app.callbacks.Function0;

public interface ShowMoreModelBuilder {
    ShowMoreModelBuilder id(CharSequence key);

    ShowMoreModelBuilder onClick(Function0<Unit> onClick);
}

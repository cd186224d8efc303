/*
 * Chained setters for a placeholder model's key, UI state and action handler; each returns the
 * builder.
 */
package epoxy.placeholder;

import calculator.UiResult;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface PlaceholderBuilder {
    PlaceholderBuilder key(CharSequence key);

    PlaceholderBuilder setUiState(UiResult<?> uiResult);

    PlaceholderBuilder setActionHandler(Function0<Unit> actionHandler);
}

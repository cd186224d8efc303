package epoxy.placeholder;

import calculator.UiResult;

import app.callbacks.AiMN;

import ba.tgVI;

/**
 * Each setter returns the builder, so calls can be chained.
 */
public interface PlaceholderBuilder {
    PlaceholderBuilder key(CharSequence key);

    PlaceholderBuilder setUiState(UiResult<?> uiResult);

    PlaceholderBuilder setActionHandler(AiMN<tgVI> actionHandler);
}

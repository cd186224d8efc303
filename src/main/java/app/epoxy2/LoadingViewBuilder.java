package app.epoxy2;

/**
 * A chainable id setter taking a CharSequence key, implemented by LoadingView.
 */
public interface LoadingViewBuilder {
  LoadingViewBuilder setId(CharSequence key);
}

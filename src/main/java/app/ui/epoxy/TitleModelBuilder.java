/*
 * Chainable setters for a header row's id, string resource title and literal placeholder text.
 */
package app.ui.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface TitleModelBuilder {
    TitleModelBuilder id(@Nullable CharSequence key);
    TitleModelBuilder titleRes(@StringRes int titleRes);
    TitleModelBuilder placeholder(String placeholder);
}

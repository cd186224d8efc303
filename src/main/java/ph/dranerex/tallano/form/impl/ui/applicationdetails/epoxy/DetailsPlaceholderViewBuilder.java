/*
 * Declares chained setters for the loading-state row: id text, the Resource of ApplicationDetails,
 * and the retry callback. Each returns the builder.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import kotlin.jvm.functions.Function0;
import app.common.Resource;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails;

public interface DetailsPlaceholderViewBuilder {
  public DetailsPlaceholderViewBuilder setIdText(CharSequence idText);

  public DetailsPlaceholderViewBuilder state(
      Resource<ApplicationDetails> contentState);

  public DetailsPlaceholderViewBuilder onClick(Function0<Unit> onClick);
}

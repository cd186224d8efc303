/*
 * Declares chained setters for the source-of-funds row: id text, a callback taking
 * SourceOfFunds.Data, the editable flag, and the SourceOfFunds value. Each returns the builder.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds;

public interface DetailsSourceOfFundsViewBuilder {
  public DetailsSourceOfFundsViewBuilder setIdText(CharSequence idText);

  public DetailsSourceOfFundsViewBuilder onSourceOfFundsChanged(
      Function1<? super SourceOfFunds.Data, Unit> onSourceOfFundsChanged);

  public DetailsSourceOfFundsViewBuilder editable(boolean canEdit);

  public DetailsSourceOfFundsViewBuilder sourceOfFunds(
      SourceOfFunds sourceOfFunds);
}

/*
 * Declares chained setters for a row's id text and its LoanInfo.Commodity2 data, each returning
 * the builder.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public interface DetailsLoanInfoSummaryViewBuilder {
  public DetailsLoanInfoSummaryViewBuilder setIdText(CharSequence idText);

  public DetailsLoanInfoSummaryViewBuilder setLoanInfo(
      LoanInfo.Commodity2 loanInfo);
}

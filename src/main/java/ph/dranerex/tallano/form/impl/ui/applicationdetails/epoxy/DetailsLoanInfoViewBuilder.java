/*
 * Declares chained setters for a loan row: the image base URL, the id text, a CustomerInfo
 * summary, the LoanInfo, and a callback that receives a String. Each returns the builder so calls
 * can be chained.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo;
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public interface DetailsLoanInfoViewBuilder {
  public DetailsLoanInfoViewBuilder imageBaseUrl(String imageBaseUrl);

  public DetailsLoanInfoViewBuilder setIdText(CharSequence idText);

  public DetailsLoanInfoViewBuilder setLoanSummary(CustomerInfo loanSummary);

  public DetailsLoanInfoViewBuilder setLoan(LoanInfo loan);

  public DetailsLoanInfoViewBuilder setOnLoanChanged(
      Function1<? super String, Unit> onLoanChanged);
}

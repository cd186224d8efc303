package app.view.fees;

import android.view.ViewParent;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import java.math.BigDecimal;

/**
 * Epoxy model for the other-fees row. Equality and hashing cover the fee and whether a bound
 * listener is set.
 */
public class OtherFeesViewModel extends ProcessingFeeModel implements JozA<ProcessingFeeModel.ProcessingFeeHolder>, OtherFeesViewBuilder {
  private GRVG<OtherFeesViewModel, ProcessingFeeHolder> boundListener;

  @Override
  protected ProcessingFeeHolder P(ViewParent viewParent) {
    return new ProcessingFeeHolder();
  }

  @Override
  public void vmsf(ProcessingFeeHolder holder, int i) {
    if (this.boundListener != null) {
      this.boundListener.HpxH(this, holder, i);
    }
    L("The model was changed during the bind call.", i);
  }

  @Override
  public void njfv(ZWMP viewHolder, ProcessingFeeHolder holder, int i) {
    L("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public OtherFeesViewModel v(long j) {
    super.v(j);
    return this;
  }

  @Override
  public OtherFeesViewModel description(CharSequence charSequence) {
    super.w(charSequence);
    return this;
  }

  @Override
  public OtherFeesViewModel monthlyFee(java.math.BigDecimal bigDecimal) {
    D();
    this.monthlyProcessingFee = bigDecimal;
    return this;
  }

  @Override
  public void K(ProcessingFeeHolder holder) {
    super.K(holder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OtherFeesViewModel)) {
      return false;
    }
    if (super.equals(obj)) {
      OtherFeesViewModel otherFeesViewModel = (OtherFeesViewModel) obj;
      // Only the presence of a listener counts, not which listener it is.
      if ((this.boundListener == null) != (otherFeesViewModel.boundListener == null)) {
        return false;
      }
      // BigDecimal.equals compares scale, so fees of 1.0 and 1.00 are not equal and cause a
      // rebind.
      if (this.monthlyProcessingFee != null) {
        return this.monthlyProcessingFee.equals(otherFeesViewModel.monthlyProcessingFee);
      }
      return otherFeesViewModel.monthlyProcessingFee == null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 923521 is 31^4. This uses the same fields as equals, so equal models hash alike, and
    // BigDecimal.hashCode is scale-sensitive too.
    int hashCode = (((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.monthlyProcessingFee != null ? this.monthlyProcessingFee.hashCode() : 0);
    return hashCode;
  }

  @Override
  public void i(YZyu controller) {
    super.i(controller);
    j(controller);
  }

  @Override
  public String toString() {
    return "OtherFeesView_{monthlyProcessingFee=" + this.monthlyProcessingFee + "}" + super.toString();
  }
}

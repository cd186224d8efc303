/*
 * Builds the navigation directions for the actions that leave the application details screen. Each
 * direction pairs an action id from IdRes with a Bundle of arguments. Callers go through the
 * companion factory functions, which wrap their arguments in private data classes implementing
 * NavDirections. The navigation component then reads actionId and the arguments getter when it
 * navigates. Each getter decides at runtime, per argument type, whether to store the value with
 * putParcelable or putSerializable; the two actions without arguments use ActionOnlyNavDirections
 * instead.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.formargs.IdRes
import java.io.Serializable
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.ekyc.api.SelfieNavArgument
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceNavArgument

/**
 * Holds no state of its own; all directions are created through the companion functions, which is
 * the only public way to obtain the private direction classes below.
 */
class ApplicationDetailsDirections {
  /**
   * Being a data class, two ToLoanDocument values with equal loanDocument arguments compare equal
   * and share a hash code. Being private, it is exposed to callers only as NavDirections.
   */
  private data class ToLoanDocument(
    private val loanDocument: LoanDocumentInfo
  ) : NavDirections {
    /**
     * Fixed per class, so every ToLoanDocument navigates along the same action whatever its
     * argument holds.
     */
    override val actionId: Int = IdRes.toLoanDocument

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // The check is made against the declared class LoanDocumentInfo, not the runtime class of
        // the value, so every instance takes the same branch. Parcelable is tested first; a type
        // implementing both Parcelable and Serializable is therefore stored with putParcelable.
        // The key "loanDocument" is the name under which the destination finds the value.
        if (Parcelable::class.java.isAssignableFrom(LoanDocumentInfo::class.java)) {
          result.putParcelable("loanDocument", this.loanDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanDocumentInfo::class.java)) {
          result.putSerializable("loanDocument", this.loanDocument as Serializable)
        } else {
          // Reached only when the type implements neither interface; the exception then surfaces
          // from the arguments getter at navigation time rather than at construction. A Kotlin
          // enum class implements Serializable through java.lang.Enum, so it would take the branch
          // above and never reach this one.
          throw UnsupportedOperationException(LoanDocumentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a SourceOfFunds.Data under the key "sourceOfFunds", using the same
   * Parcelable-then-Serializable order as ToLoanDocument.
   */
  private data class ToUpdateEmploymentInfo(
    private val sourceOfFunds: SourceOfFunds.Data
  ) : NavDirections {
    override val actionId: Int = IdRes.toUpdateEmploymentInfo

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with loanDocument, the branch is fixed by the declared class SourceOfFunds.Data, so
        // subclasses of it do not change which put method is used.
        if (Parcelable::class.java.isAssignableFrom(SourceOfFunds.Data::class.java)) {
          result.putParcelable("sourceOfFunds", this.sourceOfFunds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceOfFunds.Data::class.java)) {
          result.putSerializable("sourceOfFunds", this.sourceOfFunds as Serializable)
        } else {
          throw UnsupportedOperationException(SourceOfFunds.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries an AddressInfo.Data under the key "addressInfo", with the same branch order and the
   * same failure case as the other single-argument directions.
   */
  private data class ToUpdateAddress(
    private val addressInfo: AddressInfo.Data
  ) : NavDirections {
    override val actionId: Int = IdRes.toUpdateAddress

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressInfo.Data::class.java)) {
          result.putParcelable("addressInfo", this.addressInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressInfo.Data::class.java)) {
          result.putSerializable("addressInfo", this.addressInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AddressInfo.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a SelfieNavArgument under the key "selfieNavArg"; that type comes from the ekyc api
   * package, so which branch it takes depends on how that package declares it.
   */
  private data class ToEkycSelfie(
    private val selfieNavArg: SelfieNavArgument
  ) : NavDirections {
    override val actionId: Int = IdRes.toEkycSelfie

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelfieNavArgument::class.java)) {
          result.putParcelable("selfieNavArg", this.selfieNavArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieNavArgument::class.java)) {
          result.putSerializable("selfieNavArg", this.selfieNavArg as Serializable)
        } else {
          throw UnsupportedOperationException(SelfieNavArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only direction with several arguments: two strings and three objects, each stored under
   * its own parameter name as key.
   */
  private data class ToUpdateDocumentInfo(
    private val type: String,
    private val applicantId: String,
    private val documentInfo: DocumentInfo.Data,
    private val ekycResult: EkycResult.IdentityCard,
    private val documentIdProperties: DocumentIdProperties
  ) : NavDirections {
    override val actionId: Int = IdRes.toUpdateDocumentInfo

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Strings always fit in a Bundle, so type and applicantId are put directly without the
        // interface checks the object arguments need.
        result.putString("type", this.type)
        result.putString("applicantId", this.applicantId)
        // Each of the three object arguments is checked on its own, in the order documentInfo,
        // ekycResult, documentIdProperties. If one of them fails, the exception is thrown after
        // the earlier values were already put, and the partly filled Bundle is never returned. For
        // example, if only EkycResult.IdentityCard implemented neither interface, type,
        // applicantId and documentInfo would be stored before the throw.
        if (Parcelable::class.java.isAssignableFrom(DocumentInfo.Data::class.java)) {
          result.putParcelable("documentInfo", this.documentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInfo.Data::class.java)) {
          result.putSerializable("documentInfo", this.documentInfo as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInfo.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EkycResult.IdentityCard::class.java)) {
          result.putParcelable("ekycResult", this.ekycResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EkycResult.IdentityCard::class.java)) {
          result.putSerializable("ekycResult", this.ekycResult as Serializable)
        } else {
          throw UnsupportedOperationException(EkycResult.IdentityCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DocumentIdProperties::class.java)) {
          result.putParcelable("documentIdProperties", this.documentIdProperties as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentIdProperties::class.java)) {
          result.putSerializable("documentIdProperties",
              this.documentIdProperties as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentIdProperties::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries an UpdateBirthplaceNavArgument under the key "birthplaceNavArgument", with the same
   * branch order and failure case as the other single-argument directions.
   */
  private data class ToUpdateBirthplace(
    private val birthplaceNavArgument: UpdateBirthplaceNavArgument
  ) : NavDirections {
    override val actionId: Int = IdRes.toUpdateBirthplace

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UpdateBirthplaceNavArgument::class.java)) {
          result.putParcelable("birthplaceNavArgument", this.birthplaceNavArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateBirthplaceNavArgument::class.java)) {
          result.putSerializable("birthplaceNavArgument", this.birthplaceNavArgument as Serializable)
        } else {
          throw UnsupportedOperationException(UpdateBirthplaceNavArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factory functions return the plain NavDirections type, which keeps the private classes
   * hidden from callers. toDefaultDestination and toAlternateDestination carry no arguments;
   * ActionOnlyNavDirections supplies an empty Bundle for them, so they need no class of their own.
   */
  public companion object {
    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toLoanDocument]
     *
     * @param loanDocument The [LoanDocumentInfo].
     * @return [NavDirections] to this action.
     */
    public fun toLoanDocument(loanDocument: LoanDocumentInfo): NavDirections = ToLoanDocument(loanDocument)

    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toUpdateEmploymentInfo]
     *
     * @param sourceOfFunds The [SourceOfFunds.Data].
     * @return [NavDirections] to this action.
     */
    public fun toUpdateEmploymentInfo(sourceOfFunds: SourceOfFunds.Data): NavDirections =
        ToUpdateEmploymentInfo(sourceOfFunds)

    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toUpdateAddress]
     *
     * @param addressInfo The [AddressInfo.Data].
     * @return [NavDirections] to this action.
     */
    public fun toUpdateAddress(addressInfo: AddressInfo.Data): NavDirections = ToUpdateAddress(addressInfo)

    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toEkycSelfie]
     *
     * @param selfieNavArg The [SelfieNavArgument].
     * @return [NavDirections] to this action.
     */
    public fun toEkycSelfie(selfieNavArg: SelfieNavArgument): NavDirections = ToEkycSelfie(selfieNavArg)

    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toUpdateDocumentInfo]
     *
     * @param type The [kotlin.String].
     * @param applicantId The [kotlin.String].
     * @param documentInfo The [DocumentInfo.Data].
     * @param ekycResult The [EkycResult.IdentityCard].
     * @param documentIdProperties The [DocumentIdProperties].
     * @return [NavDirections] to this action.
     */
    public fun toUpdateDocumentInfo(
      type: String,
      applicantId: String,
      documentInfo: DocumentInfo.Data,
      ekycResult: EkycResult.IdentityCard,
      documentIdProperties: DocumentIdProperties
    ): NavDirections = ToUpdateDocumentInfo(type, applicantId, documentInfo,
        ekycResult, documentIdProperties)

    /**
     * Go to next destination.
     *
     * Action ID: [IdRes.toUpdateBirthplace]
     *
     * @param birthplaceNavArgument The [UpdateBirthplaceNavArgument].
     * @return [NavDirections] to this action.
     */
    public fun toUpdateBirthplace(birthplaceNavArgument: UpdateBirthplaceNavArgument): NavDirections =
        ToUpdateBirthplace(birthplaceNavArgument)

    /**
     * Go to next destination without arguments.
     *
     * Action ID: [IdRes.toDefaultDestination]
     *
     * @return [NavDirections] to this action.
     */
    public fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(IdRes.toDefaultDestination)

    /**
     * Go to next destination without arguments.
     *
     * Action ID: [IdRes.toAlternateDestination]
     *
     * @return [NavDirections] to this action.
     */
    public fun toAlternateDestination(): NavDirections = ActionOnlyNavDirections(IdRes.toAlternateDestination)
  }
}

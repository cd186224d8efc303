package ph.dranerex.tallano;



import ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailComponent;
import ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractInjector;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackInjector;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareCreateInjector;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.FormFragmentInjector;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialComponent;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorFragmentComponent;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragmentComponent;

/**
 * The fragment component of the graph: ComponentFactory's FragmentInjector extends it, so it must
 * implement every interface listed here (each is the one a fragment casts the component to in order
 * to inject itself), and adding one adds that obligation. Listed types whose simple name another
 * listed type or package shares stay fully qualified. When two listed interfaces declare a method
 * with the same name and parameter types, one implementation satisfies both; if their return types
 * are incompatible, FragmentInjector will not compile.
 */
public abstract class TallanoFragmentBase implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyInjectable,
    ph.dranerex.tallano.camera.impl.CameraFragmentInjector,
    ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringInjector,
    ContractDetailComponent,
    ph.dranerex.tallano.contracts.impl.ui.list.ContractListComponent,
    ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerComponent, ph.dranerex.tallano.dsm.impl.contracts.DsmContractComponent,
    ph.dranerex.tallano.dsm.impl.contracts.dialog.ContractItemsDialogComponent,
    ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonFragmentInjector,
    ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerInjector, UpdateContractInjector,
    ph.dranerex.tallano.dsm.impl.dashboard.DashboardInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailInjector, NewFeedbackInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareCreateEntryPoint,
    MarketShareCreateInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphInjector,
    ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportInjector,
    ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinInjector, ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureInjector,
    ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingInjector,
    ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureInjector,
    ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingInjector,
    ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioInjector,
    ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsComponentInjector,
    FormFragmentInjector, ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressInjector,
    ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.BirthplaceFragmentComponent, ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoFragmentComponent,
    ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoFragmentComponent,
    ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragmentInjector, ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragmentInjector, ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorInjector,
    ph.dranerex.tallano.login.impl.ui.LoginFragmentInjector,
    ph.dranerex.tallano.login.impl.ui.otp.option.VerificationOptionInjector,
    ph.dranerex.tallano.login.impl.ui.otp.verification.VerifyOtpInjector, MarketShareTutorialComponent, ph.dranerex.tallano.partners.impl.ui.PartnersFragmentComponent, GalteTorFragmentComponent,
    ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleFragmentComponent,
    ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.GalteTorUpdateComponent,
    UpdateScheduleFragmentComponent, app.inject.fragment.ComponentRegistry,
    fragment.ComponentInjector, fragment.ComponentRegistrar2, fragment2.ComponentInjector, fragment3.ComponentListener,
    app.dialog.FragmentInjectable, ph.dranerex.tallano.login.impl.ui.ActivityInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragmentInjectionTarget,
    ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragmentInjector,
    ph.dranerex.tallano.sa.generateqr.GenerateQrFragmentInjector,
    ph.dranerex.tallano.sa.reports.list.BonusFragmentInjector,
    ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinFragmentInjector, app.form.ui.SortSheetInjector,
    app.form.ui.FilterSheetInjector, app.form.ui.ActionSheetFragmentInjector, app.form.ui.ManufacturerSheetInjector,
    app.form.ui.CategoryListFragmentInjector, app.form.ui.CategoryListFragment2Injector, app.form.list.FormListFragmentInjector,
    veldario.VeldaRioDialogInjector, app.chat.changestatus.ChangeChatStatusDialogInjector, app.ui.dialog2.MessageDialogInjector,
    ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchClaimCodeFragmentInjector,
    ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragmentInjector,
    ph.dranerex.tallano.mystore.impl.ui.MyStoreFragmentInjector,
    ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareFragmentInjector,
    ph.dranerex.tallano.sa.calls.ui.list.CallListFragmentInjector,
    ph.dranerex.tallano.sa.dashboard.SaDashboardFragmentInjector, ph.dranerex.tallano.sa.leads.LeadsFragmentInjector,
    ph.dranerex.tallano.sa.leads.update.UpdateLeadFragmentInjector,
    ph.dranerex.tallano.sa.profile.ProfileFragmentInjector, ph.dranerex.tallano.mst.impl.ui.MstFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingFendaZoFragmentInjector,
    ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealFendaZoFragmentInjector,
    app.ui.dialog.BottomSheetConfigInjector, app.ui.dialog.ErrorDialogFragmentInjector,
    app.ui.dialog.ImageViewerDialogInjector, config.RequestConfigurerInjector,
    app.ui.dialog.AlertDialogFragmentInjector, app.dialog2.ConfirmDialogFragmentInjector, app.form.ui.ItemSheetFragmentInjector,
    ph.dranerex.tallano.login.impl.ui.LocationPermissionDialogInjector,
    app.form.repayloan.RepayLoanBottomSheetDialogInjector, bankname.dialog.BankNameBottomSheetDialogInjector,
    bankbranch.BankBranchBottomSheetDialogInjector, app.cancelreason.ReasonBottomSheetDialogInjector,
    obsanex.SelfieFragmentInjector, briretro.dialog.BriretroDialogFragmentInjector,
    ph.dranerex.tallano.chat.sachat.impl.ui.chat.SaChatFragmentInjector {
}

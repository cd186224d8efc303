package ph.dranerex.tallano;

import app.work.DialogRouter;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import auth.repository.AuthRepository;
import bankbranch.BankBranchBottomSheetDialog;
import bankname.dialog.BankNameBottomSheetDialog;
import app.inject.fragment.CallAssignmentFragment2;
import app.cancelreason.ReasonBottomSheetDialog;
import app.form.ui.ActionSheetFragment;
import app.form.ui.CategoryListFragment;
import app.form.ui.CategoryListFragment2;
import app.form.ui.FilterSheet;
import app.form.ui.ManufacturerSheet;
import app.form.ui.SortSheet;
import app.chat.changestatus.ChangeChatStatusDialog;
import config.RequestConfigurer;
import app.dialog2.ConfirmDialogFragment;
import app.ui.dialog.AlertDialogFragment;
import app.ui.dialog.BottomSheetConfig;
import app.ui.dialog.CardDialogFragment;
import app.ui.dialog.ErrorDialogFragment;
import app.ui.dialog.ImageViewerDialog;
import fragment.DefaultDialogSetup;
import feature.FeatureFragment;
import fragment3.FinishTutorialDialog;
import formlist.FormListFragment;
import app.ui.dialog2.MessageDialog;
import ui.promisetopay.ChannelPickerSheet;
import app.form.repayloan.RepayLoanBottomSheetDialog;
import fragment2.ReportBottomSheetDialog;
import briretro.dialog.BriretroDialogFragment;
import section.SectionFragment;
import obsanex.SelfieFragment;
import sheet.SheetFragment;
import app.hilt.fragment.StartTutorialDialog;
import veldario.VeldaRioDialog;
import app.ui.storeprompt.StorePromptFragment;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragment;
import ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringFragment;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatFragment;
import ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailFragment;
import ph.dranerex.tallano.contracts.impl.ui.list.ContractListFragment;
import ph.dranerex.tallano.dsm.impl.contracts.DsmContractFragment;
import ph.dranerex.tallano.dsm.impl.contracts.dialog.ContractItemsDialogFragment;
import ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonFragment;
import ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportFragment;
import ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinFragment;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingFragment;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector;
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDialog;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeFragment;
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragment;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragment;
import ph.dranerex.tallano.login.impl.ui.LoginScreen;
import ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionFragment;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpFragment;
import ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingFragment;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragment;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragment;
import ph.dranerex.tallano.partners.impl.ui.MyPartnersFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleDestination;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragment;
import ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentFragment;
import ph.dranerex.tallano.sa.generateqr.GenerateQrFragment;
import ph.dranerex.tallano.sa.leads.SalesLeadsFragment;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadFragment;
import ph.dranerex.tallano.sa.profile.ProfileFragment;
import ph.dranerex.tallano.sa.reports.list.BonusFragment;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragment;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinFragment;

// Wires the application, activity, fragment, view-model and service components together.
public final class ComponentFactory {

  /**
   * Builder for the root component. Its constructor is private, so only code inside
   * ComponentFactory can create one.
   */
  public static final class ComponentBuilder {

    /**
     * Stays null until setModule is called, and build passes it on as is.
     */
    private J9.AiMN module;

    /**
     * Call setModule first, or the module handed to M9.XyVZ.HpxH is still null. Each call returns
     * a new ApplicationComponent around the same module, so calling it twice gives two separate
     * roots.
     */
    public TallanoBaseComponent build() {
      M9.XyVZ.HpxH(module, J9.AiMN.class);
      return new ApplicationComponent(module);
    }

    /**
     * Returns this so the call can be chained before build. A second call replaces the module
     * stored by the first.
     */
    public ComponentBuilder setModule(J9.AiMN appModule) {
      this.module = M9.XyVZ.BxVA(appModule);
      return this;
    }

    private ComponentBuilder() {
    }
  }

  /**
   * Fills a PushNotificationService from the application component. The Service passed to the
   * constructor is not kept, so nothing here depends on which service instance the builder was
   * given.
   */
  private static final class PushServiceInjector extends TallanoFirebaseServiceBase {

    private final PushServiceInjector self = this;

    private final ApplicationComponent component;

    /**
     * Builds a new FcmWorkerUtil on every call. The dialog router and auth repository are read
     * from their providers at that moment rather than once when this injector is created.
     */
    private FcmWorkerUtil createWorker() {
      return new FcmWorkerUtil((DialogRouter) ApplicationComponent.dialogRouterProvider(component).get(),
          (AuthRepository) ApplicationComponent.authRepositoryProvider(component).get());
    }

    /**
     * Returns the same instance it was given, after its fields are set, so callers can inject and
     * use it in one expression.
     */
    private PushNotificationService injectService(PushNotificationService service) {
      // The session holder comes from appPrefsFactory on the shared application component. The
      // worker comes from createWorker, so each injected service gets its own FcmWorkerUtil.
      ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.appPrefsFactory(component));
      ServiceFieldInjector.injectWorkManager(service, createWorker());
      return service;
    }

    /**
     * Runs injectService and drops its return value. The caller's reference is already the
     * injected object.
     */
    @Override
    public void inject(PushNotificationService service) {
      injectService(service);
    }

    /**
     * Only the application component is stored. A second injector built from the same component
     * shares its providers.
     */
    private PushServiceInjector(ApplicationComponent component, Service service) {
      this.component = component;
    }
  }

  /**
   * Fragment-level injector holding the application component, the activity module and the
   * activity component it was created under. The Fragment given to the constructor is not stored.
   */
  private static final class FragmentInjector extends TallanoFragmentBase {

    private final ApplicationComponent component;

    private final ActivityModule module;

    private final ActivityComponent activityComponent;

    /**
     * Delegates to the activity component instead of creating a value here, so the result depends
     * on the activity this injector was built for.
     */
    @Override
    public H9.AiMN.PByy HpxH() {
      return activityComponent.HpxH();
    }

    @Override
    public void injectMarketingQrFragment(MarketingQrFragment fragment) {
      injectMarketingQr(fragment);
    }

    @Override
    public void injectMessageDialog(MessageDialog dialog) {
      injectMessageDialogMembers(dialog);
    }

    @Override
    public void injectLoanDocumentFragment(LoanDocumentFragment fragment) {
      injectLoanDocument(fragment);
    }

    @Override
    public void injectRepayLoanBottomSheetDialog(RepayLoanBottomSheetDialog dialog) {
      injectRepayLoanBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectUpdateScheduleDestination(UpdateScheduleDestination destination) {
      injectGalteTorUpdate2(destination);
    }

    /**
     * The body is empty, so nothing is set on this fragment. The same holds for every other inject
     * method below whose body is empty.
     */
    @Override
    public void injectFeedbackDetailFragment(FeedbackDetailFragment fragment) {
    }

    @Override
    public void injectCardDialogFragment(CardDialogFragment dialog) {
      injectCardDialogFragmentMembers(dialog);
    }

    @Override
    public void injectConfirmDialogFragment(ConfirmDialogFragment dialog) {
      injectConfirmDialogFragmentMembers(dialog);
    }

    @Override
    public void injectManufacturerSheet(ManufacturerSheet sheet) {
      injectManufacturerSheetMembers(sheet);
    }

    @Override
    public void injectFeatureFragment(FeatureFragment fragment) {
      injectFeatureFragmentMembers(fragment);
    }

    @Override
    public void injectRealCalculatorFragment(RealCalculatorFragment fragment) {
      injectRealCalculator(fragment);
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment fragment) {
      injectCategoryListFragmentMembers(fragment);
    }

    @Override
    public void injectDsmDashboardFragment(DsmDashboardFragment fragment) {
      fillDsmDashboardFragment(fragment);
    }

    @Override
    public void injectBriretroDialogFragment(BriretroDialogFragment dialog) {
      injectBriretroDialogFragmentMembers(dialog);
    }

    @Override
    public void injectCancelApplicationFragment(CancelApplicationFragment fragment) {
      injectCancelApplication(fragment);
    }

    @Override
    public void injectMarketingProductDetailsFragment(MarketingProductDetailsFragment fragment) {
      injectMarketingProductDetails(fragment);
    }

    @Override
    public void injectMyPartnersFragment(MyPartnersFragment fragment) {
    }

    @Override
    public void injectInternalCodeFragment(InternalCodeFragment fragment) {
      injectInternalCode(fragment);
    }

    @Override
    public void injectActionSheetFragment(ActionSheetFragment sheet) {
      injectActionSheetFragmentMembers(sheet);
    }

    @Override
    public void injectUpdateBirthplaceFragment(UpdateBirthplaceFragment fragment) {
    }

    @Override
    public void injectDefaultDialogSetup(DefaultDialogSetup setup) {
      injectDefaultDialogSetupMembers(setup);
    }

    @Override
    public void injectContractDetailFragment(ContractDetailFragment fragment) {
      fillContractDetailFragment(fragment);
    }

    @Override
    public void injectNewFeedbackFragment(NewFeedbackFragment fragment) {
    }

    @Override
    public void injectVeldaRioDialog(VeldaRioDialog dialog) {
      injectVeldaRioDialogMembers(dialog);
    }

    @Override
    public void injectChatFragment(ChatFragment fragment) {
      fillChatFragment(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void injectFinishTutorialDialog(FinishTutorialDialog dialog) {
      injectFinishTutorialDialogMembers(dialog);
    }

    @Override
    public void injectUpdateScheduleFragment(UpdateScheduleFragment fragment) {
      injectUpdateSchedule(fragment);
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment dialog) {
      injectAlertDialogFragmentMembers(dialog);
    }

    @Override
    public void injectReportBottomSheetDialog(ReportBottomSheetDialog dialog) {
      injectReportBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectNominatePinFragment(NominatePinFragment fragment) {
    }

    @Override
    public void injectRealVasPlanFragment(RealVasPlanFragment fragment) {
      injectRealVasPlan(fragment);
    }

    @Override
    public void injectMyApplicationsFragment(MyApplicationsFragment fragment) {
      injectMyApplications(fragment);
    }

    @Override
    public void injectChannelPickerSheet(ChannelPickerSheet sheet) {
      injectChannelPickerSheetMembers(sheet);
    }

    @Override
    public void injectContractListFragment(ContractListFragment fragment) {
    }

    @Override
    public void injectBottomSheetConfig(BottomSheetConfig sheet) {
      injectBottomSheetConfigMembers(sheet);
    }

    @Override
    public void injectGraphMarketShareFragment(GraphMarketShareFragment fragment) {
    }

    @Override
    public void injectUpdateAddressFragment(UpdateAddressFragment fragment) {
    }

    @Override
    public void injectSheetFragment(SheetFragment sheet) {
      injectSheetFragmentMembers(sheet);
    }

    @Override
    public void injectFormListFragment(FormListFragment fragment) {
      injectFormListFragmentMembers(fragment);
    }

    @Override
    public void injectErrorDialogFragment(ErrorDialogFragment dialog) {
      injectErrorDialogFragmentMembers(dialog);
    }

    @Override
    public void injectChatMonitoringFragment(ChatMonitoringFragment fragment) {
    }

    @Override
    public void injectReasonFragment(ReasonFragment fragment) {
    }

    @Override
    public void injectBankNameBottomSheetDialog(BankNameBottomSheetDialog dialog) {
      injectBankNameBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectStorePromptFragment(StorePromptFragment fragment) {
      injectStorePromptFragmentMembers(fragment);
    }

    @Override
    public void injectSelfieOnboardingFragment(SelfieOnboardingFragment fragment) {
    }

    @Override
    public void injectLoginScreen(LoginScreen screen) {
      injectLoginScreenMembers(screen);
    }

    @Override
    public void injectApplicationDetailsDialog(ApplicationDetailsDialog dialog) {
      injectApplicationDetailsDialogMembers(dialog);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLogin(fragment);
    }

    @Override
    public void injectReasonBottomSheetDialog(ReasonBottomSheetDialog dialog) {
      injectReasonBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectLoginVerifyOtpFragment(LoginVerifyOtpFragment fragment) {
      injectLoginVerifyOtp(fragment);
    }

    @Override
    public void injectUpdateEmploymentInfoFragment(UpdateEmploymentInfoFragment fragment) {
    }

    @Override
    public void injectChangeChatStatusDialog(ChangeChatStatusDialog dialog) {
      injectChangeChatStatusDialogMembers(dialog);
    }

    @Override
    public void injectFilterSheet(FilterSheet sheet) {
      injectFilterSheetMembers(sheet);
    }

    @Override
    public void injectCallAssignmentFragment(CallAssignmentFragment fragment) {
    }

    @Override
    public void injectLoginVerificationOptionFragment(LoginVerificationOptionFragment fragment) {
    }

    @Override
    public void injectDsmContractFragment(DsmContractFragment fragment) {
    }

    @Override
    public void injectAcceptableUsePolicyFragment(AcceptableUsePolicyFragment fragment) {
      injectAcceptableUsePolicy(fragment);
    }

    @Override
    public void injectSelfieFragment(SelfieFragment fragment) {
      injectSelfieFragmentMembers(fragment);
    }

    @Override
    public void injectConfirmPinFragment(ConfirmPinFragment fragment) {
      injectConfirmPin(fragment);
    }

    @Override
    public void injectRequestConfigurer(RequestConfigurer configurer) {
      injectRequestConfigurerMembers(configurer);
    }

    @Override
    public void injectPerformanceReportFragment(PerformanceReportFragment fragment) {
    }

    @Override
    public void injectSearchByClaimCodeFragment(SearchByClaimCodeFragment fragment) {
      injectSearchByClaimCode(fragment);
    }

    @Override
    public void injectStartTutorialDialog(StartTutorialDialog dialog) {
      injectStartTutorialDialogMembers(dialog);
    }

    @Override
    public void injectNewMarketShareFragment(NewMarketShareFragment fragment) {
    }

    @Override
    public void injectCategoryListFragment2(CategoryListFragment2 fragment) {
      injectCategoryListFragment2Members(fragment);
    }

    @Override
    public void injectGenerateQrFragment(GenerateQrFragment fragment) {
    }

    @Override
    public void injectSortSheet(SortSheet sheet) {
      injectSortSheetMembers(sheet);
    }

    /**
     * Three overloads share this name and take different MessageDialogFragment types from the
     * dialog, injection and popup packages. The compiler picks one by the argument's static type,
     * so the fully qualified names must stay distinct.
     */
    @Override
    public void injectMessageDialogFragment(dialog.MessageDialogFragment fragment) {
      injectMessageDialogFragmentMembers(fragment);
    }

    @Override
    public void injectUpdateLeadFragment(UpdateLeadFragment fragment) {
    }

    @Override
    public void injectBankBranchBottomSheetDialog(BankBranchBottomSheetDialog dialog) {
      injectBankBranchBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectApplicationApprovalFragment(ApplicationApprovalFragment fragment) {
      injectApplicationApproval(fragment);
    }

    @Override
    public void injectCaltaLinFragment(CaltaLinFragment fragment) {
    }

    @Override
    public void injectIdCardAutoCaptureFragment(IdCardAutoCaptureFragment fragment) {
      injectIdCardAutoCapture(fragment);
    }

    @Override
    public void injectCommodityReleasedFragment(CommodityReleasedFragment fragment) {
      injectCommodityReleased(fragment);
    }

    @Override
    public void injectSelfieAutoCaptureFragment(SelfieAutoCaptureFragment fragment) {
    }

    @Override
    public void injectBonusFragment(BonusFragment fragment) {
    }

    @Override
    public void injectMarketingCalculatorFragment(MarketingCalculatorFragment fragment) {
      injectMarketingCalculator(fragment);
    }

    @Override
    public void injectCallAssignmentFragment2(CallAssignmentFragment2 fragment) {
      injectCallAssignmentFragment2Members(fragment);
    }

    /**
     * Same helper name as the dialog and popup overloads. Which helper overload runs follows from
     * the static type of the argument.
     */
    @Override
    public void injectMessageDialogFragment(injection.MessageDialogFragment fragment) {
      injectMessageDialogFragmentMembers(fragment);
    }

    @Override
    public void injectContractItemsDialogFragment(ContractItemsDialogFragment fragment) {
      injectContractItemsDialog(fragment);
    }

    @Override
    public void injectApplicationDetailsFragment(ApplicationDetailsFragment fragment) {
      injectApplicationDetails(fragment);
    }

    @Override
    public void injectScanQrFragment(ScanQrFragment fragment) {
      injectScanQr(fragment);
    }

    @Override
    public void injectMyStoreFragment(MyStoreFragment fragment) {
      injectMyStore(fragment);
    }

    @Override
    public void injectBrireTroPickerFragment(ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerFragment fragment) {
    }

    @Override
    public void injectRealProductDetailsFragment(RealProductDetailsFragment fragment) {
      injectRealProductDetails(fragment);
    }

    @Override
    public void injectMarketShareFragment(MarketShareFragment fragment) {
    }

    @Override
    public void injectMarketShareTutorialFragment(MarketShareTutorialFragment fragment) {
      injectMarketShareTutorial(fragment);
    }

    @Override
    public void injectMonthlyTargetSettingFragment(MonthlyTargetSettingFragment fragment) {
    }

    @Override
    public void injectImageViewerDialog(ImageViewerDialog dialog) {
      injectImageViewerDialogMembers(dialog);
    }

    @Override
    public void injectSalesLeadsFragment(SalesLeadsFragment fragment) {
    }

    /**
     * The third MessageDialogFragment overload. Removing any of the three sends that type to no
     * injector.
     */
    @Override
    public void injectMessageDialogFragment(popup.MessageDialogFragment fragment) {
      injectMessageDialogFragmentMembers(fragment);
    }

    @Override
    public void injectSectionFragment(SectionFragment fragment) {
      injectSectionFragmentMembers(fragment);
    }

    /**
     * Keeps references to the objects it was given, without copying them. Every fragment injector
     * built from one FragmentComponentBuilder therefore sees the same activity component.
     */
    private FragmentInjector(ApplicationComponent component, ActivityModule module, ActivityComponent activityComponent, Fragment fragment) {
      this.component = component;
      this.module = module;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds a PushServiceInjector for one Service. The application component is fixed at
   * construction, and the service is supplied through HpxH.
   */
  private static final class ServiceSubcomponentBuilder implements G9.XyVZ {

    private Service service;

    private final ApplicationComponent component;

    /**
     * HpxH must run before this call, otherwise the service field is still null when passed to
     * M9.XyVZ.HpxH. The stored service stays set, so repeated calls each return a new injector for
     * that same service.
     */
    @Override
    public TallanoFirebaseServiceBase Vwfc() {
      M9.XyVZ.HpxH(service, Service.class);
      return new PushServiceInjector(component, service);
    }

    /**
     * Returns this for chaining. A later call overwrites the service set by an earlier one.
     */
    @Override
    public ServiceSubcomponentBuilder HpxH(Service service) {
      this.service = M9.XyVZ.BxVA(service);
      return this;
    }

    private ServiceSubcomponentBuilder(ApplicationComponent component) {
      this.component = component;
    }
  }

  /**
   * Collects a SavedStateHandle and a C9.PByy before building. The ActivityModule is held in a
   * field named applicationComponent and is passed on unchanged.
   */
  private static final class ViewModelComponentBuilder implements G9.DxKh {

    private C9.PByy lifecycle;

    private SavedStateHandle savedStateHandle;

    private final ApplicationComponent component;

    private final ActivityModule applicationComponent;

    /**
     * Both setters must be called first, because either field would otherwise still be null when
     * checked here. The handle and lifecycle are given to ActivityComponentImpl in that order,
     * after the component and module.
     */
    @Override
    public TallanoMainActivityBase Vwfc() {
      M9.XyVZ.HpxH(savedStateHandle, SavedStateHandle.class);
      M9.XyVZ.HpxH(lifecycle, C9.PByy.class);
      return new ActivityComponentImpl(component, applicationComponent, savedStateHandle, lifecycle);
    }

    /**
     * Returns this so the two setters can be chained in either order before Vwfc.
     */
    @Override
    public ViewModelComponentBuilder BxVA(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = M9.XyVZ.BxVA(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder HpxH(C9.PByy lifecycle) {
      this.lifecycle = M9.XyVZ.BxVA(lifecycle);
      return this;
    }

    private ViewModelComponentBuilder(ApplicationComponent component, ActivityModule module) {
      this.component = component;
      this.applicationComponent = module;
    }
  }

  /**
   * Builds a FragmentInjector under one activity component. The fragment must be supplied through
   * HpxH before Vwfc.
   */
  private static final class FragmentComponentBuilder implements G9.PByy {

    private Fragment fragment;

    private final ApplicationComponent component;

    private final ActivityModule activityModule;

    private final ActivityComponent activityComponent;

    /**
     * Each call returns a new FragmentInjector. The activity module and activity component are the
     * ones this builder was created with, not ones derived from the fragment.
     */
    @Override
    public TallanoFragmentBase Vwfc() {
      M9.XyVZ.HpxH(fragment, Fragment.class);
      return new FragmentInjector(component, activityModule, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder HpxH(Fragment fragment) {
      this.fragment = M9.XyVZ.BxVA(fragment);
      return this;
    }

    private FragmentComponentBuilder(ApplicationComponent component, ActivityModule module, ActivityComponent activityComponent) {
      this.component = component;
      this.activityModule = module;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds an ActivityComponent for one Activity. The module comes from the constructor and the
   * activity from HpxH.
   */
  private static final class ActivityComponentBuilder implements G9.AiMN {

    private Activity activity;

    private final ApplicationComponent component;

    private final ActivityModule activityModule;

    @Override
    public ActivityComponentBuilder HpxH(Activity activity) {
      this.activity = M9.XyVZ.BxVA(activity);
      return this;
    }

    /**
     * HpxH must run before this call, otherwise the activity field is still null when checked. The
     * builder keeps the activity afterwards, so a second call builds another component for the
     * same activity.
     */
    @Override
    public TallanoComponentBase Vwfc() {
      M9.XyVZ.HpxH(activity, Activity.class);
      return new ActivityComponent(component, activityModule, activity);
    }

    private ActivityComponentBuilder(ApplicationComponent component, ActivityModule module) {
      this.component = component;
      this.activityModule = module;
    }
  }

  /**
   * Builds an ActivityModule from the application component and an I9.XnRT input, and returns it
   * as a TallanoServiceBase.
   */
  private static final class ObjectBuilder implements G9.URne {

    private I9.XnRT input;

    private final ApplicationComponent component;

    /**
     * The input must be set through HpxH before this call, otherwise a null input reaches
     * M9.XyVZ.HpxH. Each call returns a new ActivityModule around the same component and input.
     */
    @Override
    public TallanoServiceBase Vwfc() {
      M9.XyVZ.HpxH(input, I9.XnRT.class);
      return new ActivityModule(component, input);
    }

    @Override
    public ObjectBuilder HpxH(I9.XnRT holder) {
      this.input = M9.XyVZ.BxVA(holder);
      return this;
    }

    private ObjectBuilder(ApplicationComponent component) {
      this.component = component;
    }
  }
}

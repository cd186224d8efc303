package ph.dranerex.tallano;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import actions.ActionDialog;
import auth.repository.AuthRepository;
import basedialog.DialogInjector;
import basedialog.SheetDialogInjector;
import basedialog.UserInteractionBottomSheetFragment;
import choices.ChoiceDialog;
import confirm.ConfirmDialog;
import dagger.hilt.android.ViewModelLifecycle;
import ph.dranerex.tallano.ActivityComponentBuilder;
import ph.dranerex.tallano.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import ph.dranerex.tallano.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dashboard.DashboardNavigator;
import details.DetailDialog;
import details.DetailInfoDialog;
import filters.FilterDialog;
import filters.FilterOptionsDialog;
import formatting.DetailsFormatter;
import formbase.FormFragmentInjector;
import info.InfoSheet;
import location.LocationDialog;
import loginform.LoginFormHelper;
import app.dialog.MessageDialogFragment;
import app.util.MonitoringSetup;
import offers.OfferSheet;
import offers.OfferSheetInjector;
import otp.OtpHelper;
import payments.PaymentSheet;
import payments.PaymentSheetInjector;
import plans.PlanSheet;
import plans.PlanSheetInjector;
import prompt.ConfirmPromptDialog;
import prompt.NoticePromptDialog;
import prompt.PromptDialog;
import prompt.PromptSheet;
import reasons.ReasonSheet;
import app.work.DialogRouter;
import selection.SelectionSheet;
import selection.SelectionSheetInjector;
import status.StatusDialog;
import summary.SummarySheet;
import summary.SummarySheetInjector;
import terms.TermsSheet;
import terms.TermsSheetInjector;

import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragment;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragmentInjector;
import ph.dranerex.tallano.camera.impl.CameraDialog;
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatDialog;
import ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerFragment;
import ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.CreateMarketShareFragment;
import ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioFragment;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector;
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDialog;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragment;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragment;
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragmentInjector;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpFragment;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpFragmentInjector;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragment;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragmentInjector;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragment;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragmentInjector;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragmentInjector;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleDialog;
import ph.dranerex.tallano.sa.dashboard.SaDashboardFragment;
import ph.dranerex.tallano.sa.dashboard.SaDashboardFragmentInjector;

/*
 * Dependency injection wiring: builders and implementations of the application's
 * service, view model, fragment and activity components.
 */
public final class ComponentFactory {

    /**
     * Builder for the root component. The application context module is its only required input,
     * and build() refuses to run until it has been set.
     */
    public static final class ComponentBuilder {
        private ApplicationContextModule applicationContextModule;

        public TallanoBaseComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule if
            // applicationContextModule(...) was never called. The null check in the setter means a
            // non-null field here always holds a real module.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new ApplicationComponent(applicationContextModule);
        }

        /**
         * A null module throws NullPointerException here, at the call site, instead of surfacing
         * later in build(). Calling this twice keeps only the last module.
         */
        public ComponentBuilder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so a builder can only be obtained from inside ComponentFactory. That keeps
         * every root component going through the required-module check.
         */
        private ComponentBuilder() {}
    }

    /**
     * Per-service component. It reaches application-level bindings through applicationComponent,
     * so anything it hands out is either application-provided or built fresh here.
     */
    private static final class ServiceComponentImpl extends TallanoServiceComponent {
        private final ServiceComponentImpl serviceComponent = this;
        private final ApplicationComponent applicationComponent;

        /**
         * Builds a new FcmWorkerUtil on every call. Each injected service gets its own instance,
         * while the dialog router and auth repository inside it come from the application
         * component's providers.
         */
        private FcmWorkerUtil fcmWorkerUtil() {
            return new FcmWorkerUtil((DialogRouter) ApplicationComponent.dialogRouterProvider(applicationComponent).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(applicationComponent).get());
        }

        /**
         * Fills the service's fields and returns the same instance. The public inject method
         * ignores the return value, so callers must not rely on getting back a different object.
         */
        private PushNotificationService injectPushNotificationServiceMembers(PushNotificationService service) {
            ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.appPrefsFactory(applicationComponent));
            // The work-manager field receives the FcmWorkerUtil built just above, not a shared
            // one.
            ServiceFieldInjector.injectWorkManager(service, fcmWorkerUtil());
            return service;
        }

        @Override
        public void injectPushNotificationService(PushNotificationService service) {
            injectPushNotificationServiceMembers(service);
        }

        private ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            this.applicationComponent = applicationComponent;
        }
    }

    /**
     * Builder for per-service components. The Service must be supplied before build(), or build()
     * throws IllegalStateException.
     */
    private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        private Service service;
        private final ApplicationComponent applicationComponent;

        @Override
        public TallanoServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // A null service fails here with NullPointerException, so build() only ever sees a
            // missing value, never a null one.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        private ServiceComponentBuilderImpl(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }
    }

    /**
     * Builder for view-model components. Both the SavedStateHandle and the ViewModelLifecycle are
     * mandatory.
     */
    private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        private ViewModelLifecycle viewModelLifecycle;
        private SavedStateHandle savedStateHandle;
        private final ApplicationComponent applicationComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public TallanoViewModelComponent build() {
            // SavedStateHandle is checked first. If both inputs are missing, the error names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Passes the activity-retained component through, so view models can reach bindings
            // that live as long as the retained component, not just application-level ones.
            return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // Rejects null immediately. Setting it again replaces the previous handle.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        private ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Builder for fragment components. It carries all three parent components, so every fragment
     * component is tied to one specific activity component.
     */
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private Fragment fragment;
        private final ApplicationComponent applicationComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public TallanoFragmentComponent build() {
            // Throws IllegalStateException if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for activity components. It holds the application and activity-retained parents.
     * Only the Activity is supplied by the caller.
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private Activity activity;
        private final ApplicationComponent applicationComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public TallanoActivityComponent build() {
            // Throws IllegalStateException if activity(...) was never called before build().
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
        }

        private ActivityComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Per-fragment component. Each private inject...Members method writes the fields of one
     * fragment, dialog or sheet type and returns the same instance. The public inject overrides
     * delegate to them.
     */
    private static final class FragmentComponentImpl extends TallanoFragmentComponent {
        private final FragmentComponentImpl fragmentComponent = this;
        private final ApplicationComponent applicationComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * LoginFormHelper and OtpHelper are created with new on each injection. Every
         * LoginFragment gets its own helpers, shared neither with other fragments nor with
         * LoginVerifyOtpFragment.
         */
        private LoginFragment injectLoginFragmentMembers(LoginFragment fragment) {
            LoginFragmentInjector.injectLoginDependency(fragment, ApplicationComponent.loginDependency(applicationComponent));
            // Unscoped helper: a new instance per fragment, unlike the dependencies taken from
            // applicationComponent.
            LoginFragmentInjector.injectLoginFormHelper(fragment, new LoginFormHelper());
            LoginFragmentInjector.injectAuthScreenDependency(fragment, ApplicationComponent.authScreenDependency(applicationComponent));
            LoginFragmentInjector.injectOtpHelper(fragment, new OtpHelper());
            return fragment;
        }

        private LoginVerifyOtpFragment injectLoginVerifyOtpFragmentMembers(LoginVerifyOtpFragment fragment) {
            // This OtpHelper is a different instance from the one given to LoginFragment. Any
            // state kept in one is not visible to the other.
            LoginVerifyOtpFragmentInjector.injectOtpHelper(fragment, new OtpHelper());
            return fragment;
        }

        private MessageDialogFragment injectMessageDialogFragmentMembers(MessageDialogFragment dialog) {
            // MonitoringSetup is read from the application component's provider at injection time,
            // once per dialog instance. The cast is needed because the provider is consumed
            // through its raw get().
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        /**
         * Goes through DialogInjector, not SheetDialogInjector, even though the type is a bottom
         * sheet. The injector used must match the one that declares the field on this type's
         * hierarchy.
         */
        private UserInteractionBottomSheetFragment injectUserInteractionBottomSheetFragmentMembers(UserInteractionBottomSheetFragment dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private PromptSheet injectPromptSheetMembers(PromptSheet sheet) {
            // Sheets take MonitoringSetup through SheetDialogInjector. Switching to DialogInjector
            // would write a different declared field.
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return sheet;
        }

        private MarketShareTutorialFragment injectMarketShareTutorialFragmentMembers(MarketShareTutorialFragment fragment) {
            MarketShareTutorialFragmentInjector.injectMyStoreDependency(fragment, ApplicationComponent.myStoreDependency(applicationComponent));
            return fragment;
        }

        private MarketingCalculatorFragment injectMarketingCalculatorFragmentMembers(MarketingCalculatorFragment fragment) {
            // Form fragments that share the common base get the form dependency through
            // FormFragmentInjector. Screen-specific dependencies are then added through their own
            // injector.
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MarketingProductDetailsFragment injectMarketingProductDetailsFragmentMembers(MarketingProductDetailsFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            // Set after the base form dependency. Each call writes a separate field, so the order
            // between them carries no ordering rule of its own.
            MarketingProductDetailsFragmentInjector.injectMarketingCartDependency(fragment, ApplicationComponent.marketingCartDependency(applicationComponent));
            return fragment;
        }

        private MarketingQrFragment injectMarketingQrFragmentMembers(MarketingQrFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MarketingVasPlanFragment injectMarketingVasPlanFragmentMembers(MarketingVasPlanFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MyApplicationsFragment injectMyApplicationsFragmentMembers(MyApplicationsFragment fragment) {
            // MyApplicationsFragment receives the form dependency through its own injector rather
            // than FormFragmentInjector, so the field it fills is declared on this class.
            MyApplicationsFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MyStoreFragment injectMyStoreFragmentMembers(MyStoreFragment fragment) {
            MyStoreFragmentInjector.injectMyStoreDependency(fragment, ApplicationComponent.myStoreDependency(applicationComponent));
            return fragment;
        }

        private ActionDialog injectActionDialogMembers(ActionDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private ChoiceDialog injectChoiceDialogMembers(ChoiceDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private DetailDialog injectDetailDialogMembers(DetailDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private ApplicationDetailsDialog injectApplicationDetailsDialogMembers(ApplicationDetailsDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private DetailInfoDialog injectDetailInfoDialogMembers(DetailInfoDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private AcceptableUsePolicyFragment injectAcceptableUsePolicyFragmentMembers(AcceptableUsePolicyFragment fragment) {
            AcceptableUsePolicyFragmentInjector.injectAuthScreenDependency(fragment, ApplicationComponent.authScreenDependency(applicationComponent));
            return fragment;
        }

        private FilterDialog injectFilterDialogMembers(FilterDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private ReasonSheet injectReasonSheetMembers(ReasonSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return sheet;
        }

        private RealCalculatorFragment injectRealCalculatorFragmentMembers(RealCalculatorFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            RealCalculatorFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        private ApplicationApprovalFragment injectApplicationApprovalFragmentMembers(ApplicationApprovalFragment fragment) {
            // Like MyApplicationsFragment, this fragment declares its own form-dependency field,
            // so FormFragmentInjector is not used for it.
            ApplicationApprovalFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private RealProductDetailsFragment injectRealProductDetailsFragmentMembers(RealProductDetailsFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            RealProductDetailsFragmentInjector.injectRealCartDependency(fragment, ApplicationComponent.realCartDependency(applicationComponent));
            return fragment;
        }

        /**
         * Four fields are filled: the shared form dependency, then details and form-flow
         * dependencies from the application component, and a DetailsFormatter created fresh for
         * each fragment.
         */
        private ApplicationDetailsFragment injectApplicationDetailsFragmentMembers(ApplicationDetailsFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            ApplicationDetailsFragmentInjector.injectApplicationDetailsDependency(fragment, ApplicationComponent.applicationDetailsDependency(applicationComponent));
            ApplicationDetailsFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            // New DetailsFormatter per injected fragment, not shared across screens.
            ApplicationDetailsFragmentInjector.injectDetailsFormatter(fragment, new DetailsFormatter());
            return fragment;
        }

        private RealVasPlanFragment injectRealVasPlanFragmentMembers(RealVasPlanFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private PaymentSheet injectPaymentSheetMembers(PaymentSheet sheet) {
            // Payment, terms, summary, offer and plan sheets all get MonitoringSetup first and
            // then the form-flow dependency. Both come from applicationComponent, so every such
            // sheet sees the same form-flow source.
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            PaymentSheetInjector.injectFormFlowDependency(sheet, ApplicationComponent.formFlowDependency(applicationComponent));
            return sheet;
        }

        private TermsSheet injectTermsSheetMembers(TermsSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            TermsSheetInjector.injectFormFlowDependency(sheet, ApplicationComponent.formFlowDependency(applicationComponent));
            return sheet;
        }

        private SummarySheet injectSummarySheetMembers(SummarySheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            SummarySheetInjector.injectFormFlowDependency(sheet, ApplicationComponent.formFlowDependency(applicationComponent));
            return sheet;
        }

        private ConfirmPromptDialog injectConfirmPromptDialogMembers(ConfirmPromptDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private InfoSheet injectInfoSheetMembers(InfoSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return sheet;
        }

        private OfferSheet injectOfferSheetMembers(OfferSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            OfferSheetInjector.injectFormFlowDependency(sheet, ApplicationComponent.formFlowDependency(applicationComponent));
            return sheet;
        }

        private StatusDialog injectStatusDialogMembers(StatusDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private RepaymentFragment injectRepaymentFragmentMembers(RepaymentFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            RepaymentFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        private CameraDialog injectCameraDialogMembers(CameraDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private PlanSheet injectPlanSheetMembers(PlanSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            PlanSheetInjector.injectFormFlowDependency(sheet, ApplicationComponent.formFlowDependency(applicationComponent));
            return sheet;
        }

        private ConfirmDialog injectConfirmDialogMembers(ConfirmDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private SaDashboardFragment injectSaDashboardFragmentMembers(SaDashboardFragment fragment) {
            // DashboardNavigator comes from a provider and is cast from the raw get(), the same
            // way MonitoringSetup is obtained.
            SaDashboardFragmentInjector.injectDashboardNavigator(fragment, (DashboardNavigator) ApplicationComponent.dashboardNavigatorProvider(applicationComponent).get());
            return fragment;
        }

        private UpdateScheduleDialog injectUpdateScheduleDialogMembers(UpdateScheduleDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private SelectionSheet injectSelectionSheetMembers(SelectionSheet sheet) {
            SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            // SelectionSheet takes two separate dependencies from the application component, plus
            // MonitoringSetup through the sheet injector.
            SelectionSheetInjector.injectSelectionDependency(sheet, ApplicationComponent.selectionDependency(applicationComponent));
            SelectionSheetInjector.injectSelectionFormDependency(sheet, ApplicationComponent.selectionFormDependency(applicationComponent));
            return sheet;
        }

        private CancelApplicationFragment injectCancelApplicationFragmentMembers(CancelApplicationFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            CancelApplicationFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        /**
         * Scan-QR and search-by-claim-code fragments are wired identically: base form dependency,
         * then form flow.
         */
        private ScanQrFragment injectScanQrFragmentMembers(ScanQrFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            ScanQrFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        private LocationDialog injectLocationDialogMembers(LocationDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private FilterOptionsDialog injectFilterOptionsDialogMembers(FilterOptionsDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private PromptDialog injectPromptDialogMembers(PromptDialog dialog) {
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(applicationComponent).get());
            return dialog;
        }

        private SearchByClaimCodeFragment injectSearchByClaimCodeFragmentMembers(SearchByClaimCodeFragment fragment) {
            FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            SearchByClaimCodeFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        /**
         * Intentionally empty. BrireTroPickerFragment receives no members from this component, so
         * a field added to it needs matching wiring here or it stays unset.
         */
        @Override
        public void injectBrireTroPickerFragment(BrireTroPickerFragment fragment) {}

        /**
         * No members are written for GalteTorFragment.
         */
        @Override
        public void injectGalteTorFragment(GalteTorFragment fragment) {}

        /**
         * No members are written for CreateScheduleFragment.
         */
        @Override
        public void injectCreateScheduleFragment(CreateScheduleFragment fragment) {}

        /**
         * Delegates to the member injector. The returned instance is discarded because injection
         * happens in place.
         */
        @Override
        public void injectSyvoRioFragment(SyvoRioFragment fragment) {
            injectSyvoRioFragmentMembers(fragment);
        }

        @Override
        public void injectNoticePromptDialog(NoticePromptDialog dialog) {
            injectNoticePromptDialogMembers(dialog);
        }

        @Override
        public void injectRepaymentFragment(RepaymentFragment fragment) {
            injectRepaymentFragmentMembers(fragment);
        }

        @Override
        public void injectUpdateContractFragment(UpdateContractFragment fragment) {
            injectUpdateContractFragmentMembers(fragment);
        }

        /**
         * FilterDialog only receives MonitoringSetup.
         */
        @Override
        public void injectFilterDialog(FilterDialog dialog) {
            injectFilterDialogMembers(dialog);
        }

        @Override
        public void injectLiveCustomerChatDialog(LiveCustomerChatDialog dialog) {
            injectLiveCustomerChatDialogMembers(dialog);
        }

        @Override
        public void injectSigningDocumentFragment(SigningDocumentFragment fragment) {
            injectSigningDocumentFragmentMembers(fragment);
        }

        /**
         * No members are written for IdCardOnboardingFragment.
         */
        @Override
        public void injectIdCardOnboardingFragment(IdCardOnboardingFragment fragment) {}

        /**
         * No members are written for FeedbackEntriesFragment.
         */
        @Override
        public void injectFeedbackEntriesFragment(FeedbackEntriesFragment fragment) {}

        /**
         * No members are written for PerformanceDetailFragment.
         */
        @Override
        public void injectPerformanceDetailFragment(PerformanceDetailFragment fragment) {}

        @Override
        public void injectUpdateDocumentInfoFragment(UpdateDocumentInfoFragment fragment) {
            injectUpdateDocumentInfoFragmentMembers(fragment);
        }

        @Override
        public void injectMarketingVasPlanFragment(MarketingVasPlanFragment fragment) {
            injectMarketingVasPlanFragmentMembers(fragment);
        }

        @Override
        public void injectCameraDialog(CameraDialog dialog) {
            injectCameraDialogMembers(dialog);
        }

        /**
         * The dashboard fragment's navigator is supplied at injection time from the application
         * component.
         */
        @Override
        public void injectSaDashboardFragment(SaDashboardFragment fragment) {
            injectSaDashboardFragmentMembers(fragment);
        }

        /**
         * No members are written for CreateMarketShareFragment.
         */
        @Override
        public void injectCreateMarketShareFragment(CreateMarketShareFragment fragment) {}
    }
}

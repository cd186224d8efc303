package ph.dranerex.tallano;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

import config.WorkerConfig;

import iota.IotaKeyModule;

import ph.dranerex.tallano.camera.impl.CaptureActivity;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.SaChatKeyModule;
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.CreateMarketShareKeyModule;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioKeyModule;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.firebase.messaging.PushNotificationServiceInjector;
import ph.dranerex.tallano.firebase.worker.PushWorkScheduler;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsKeyModule;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.AddressKeyModule;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoKeyModule;
import ph.dranerex.tallano.launcher.LauncherActivity;
import ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceActivity;
import ph.dranerex.tallano.mst.impl.ui.MstKeyModule;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MyStoreMarketShareKeyModule;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateGalteTorKeyModule;
import ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivity;
import ph.dranerex.tallano.sa.leads.SaLeadsKeyModule;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadKeyModule;
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinKeyModule;

import app.work.DialogRouter;

// Generated dependency graph: builders and implementations of the singleton, service,
// fragment, view model and activity components.
public final class ComponentFactory {

    /**
     * Builder for the application component. A module must be supplied through setModule before
     * build.
     */
    public static final class ComponentBuilder {
        private appcontext.AppContextModule module;

        public AppSingletonComponent build() {
            // setModule refuses null, so this check only catches a builder on which setModule was
            // never called.
            injection.Checks.checkBuilderRequirement(module, appcontext.AppContextModule.class);
            return new ApplicationComponent(module);
        }

        public ComponentBuilder setModule(appcontext.AppContextModule appContextModule) {
            // A null module is rejected at the call that supplies it rather than later in build.
            this.module = injection.Checks.checkNotNull(appContextModule);
            return this;
        }

        /**
         * Private, so a builder can only be created inside ComponentFactory.
         */
        private ComponentBuilder() {
        }
    }

    /**
     * Builder for the service-scope component. It holds the application component it was created
     * from and needs a service before build.
     */
    private static final class ServiceSubcomponentBuilder implements builders.ServiceScopeBuilder {
        private final ApplicationComponent component;

        private Service service;

        @Override
        public AppServiceComponent build() {
            // setService refuses null, so the only way to reach this check with no service is
            // never calling setService.
            injection.Checks.checkBuilderRequirement(service, Service.class);
            return new PushServiceInjector(component, service);
        }

        @Override public ServiceSubcomponentBuilder setService(Service service) {
            this.service = injection.Checks.checkNotNull(service);
            return this;
        }

        private ServiceSubcomponentBuilder(ApplicationComponent component) {
            this.component = component;
        }
    }

    /**
     * Service-scope component that writes the message handler and work scheduler into a
     * PushNotificationService.
     */
    private static final class PushServiceInjector extends AppServiceComponent {
        private final ApplicationComponent component;

        private final PushServiceInjector self = this;

        private PushServiceInjector(ApplicationComponent component, Service service) {
            this.component = component;
        }

        private PushNotificationService injectService(PushNotificationService instance) {
            // The message handler comes straight from the application component, while the work
            // scheduler is built on the next line. Both are written into the instance passed in,
            // which is also returned.
            PushNotificationServiceInjector.injectMessageHandler(instance, ApplicationComponent.messageHandler(component));
            PushNotificationServiceInjector.injectWorkScheduler(instance, createWorker());
            return instance;
        }

        /**
         * Each call makes a new PushWorkScheduler, so every injected service gets its own
         * scheduler. Only the dialog router and worker config come from the application
         * component's providers. The casts narrow what those providers' get() returns to the
         * constructor's parameter types.
         */
        private PushWorkScheduler createWorker() {
            return new PushWorkScheduler((DialogRouter) ApplicationComponent.dialogRouterProvider(component).get(),
                    (WorkerConfig) ApplicationComponent.workerConfigProvider(component).get());
        }

        @Override
        public void inject(final PushNotificationService service) {
            injectService(service);
        }
    }

    /**
     * Builder for the view model component. It holds the application component and activity module
     * it was created with and needs a saved state handle and lifecycle from the caller.
     */
    private static final class ViewModelComponentBuilder implements builders.ViewModelScopeBuilder {
        private final ApplicationComponent component;

        private final ActivityComponentImpl activityComponentImpl;

        private SavedStateHandle savedStateHandle;

        private scope.ViewModelScopeLifecycle lifecycle;

        @Override
        public AppViewModelComponent build() {
            // Both the saved state handle and the lifecycle are required. The setters already
            // refuse null, so only a setter that was never called leaves either unset when build
            // runs.
            injection.Checks.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            injection.Checks.checkBuilderRequirement(lifecycle, scope.ViewModelScopeLifecycle.class);
            // The activity module is fixed when the builder is created, not set by the caller. So
            // every view model component built from one activity component shares it.
            return new ViewModelComponent(component, activityComponentImpl, savedStateHandle, lifecycle);
        }

        @Override public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = injection.Checks.checkNotNull(handle);
            return this;
        }

        /**
         * Null is rejected here, at the call that supplies it, rather than in build.
         */
        @Override public ViewModelComponentBuilder setViewModelLifecycle(scope.ViewModelScopeLifecycle lifecycle) {
            this.lifecycle = injection.Checks.checkNotNull(lifecycle);
            return this;
        }

        private ViewModelComponentBuilder(ApplicationComponent component,
                ActivityComponentImpl activityComponentImpl) {
            this.component = component;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builder for the fragment component, created by an activity component that passes itself in.
     * It needs a fragment before build.
     */
    private static final class FragmentComponentBuilder implements builders.FragmentScopeBuilder {
        private final ActivityComponent activityComponent;

        private final ApplicationComponent component;

        private final ActivityComponentImpl activityComponentImpl;

        private Fragment fragment;

        @Override
        public AppFragmentComponent build() {
            injection.Checks.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component gets the application component, the activity module and the
            // creating activity component, all fixed when this builder was made. Only the fragment
            // comes from the caller.
            return new FragmentComponent(component, activityComponentImpl, activityComponent, fragment);
        }

        /**
         * Null is rejected here, at the call that supplies it, rather than in build.
         */
        @Override public FragmentComponentBuilder setFragment(Fragment fragment) {
            this.fragment = injection.Checks.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilder(ApplicationComponent component,
                ActivityComponentImpl activityComponentImpl, ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponentImpl = activityComponentImpl;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for the activity component. It holds the application component and activity module
     * it was created with and needs an activity before build.
     */
    private static final class ActivityComponentBuilder implements builders.ActivityScopeBuilder {
        private final ApplicationComponent component;

        private final ActivityComponentImpl activityComponentImpl;

        private Activity activity;

        @Override
        public ActivityComponentBuilder setActivity(Activity activity) {
            // Null is rejected here, at the call that supplies it, rather than in build.
            this.activity = injection.Checks.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // setActivity refuses null, so this check only catches a builder whose activity was
            // never set.
            injection.Checks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(component, activityComponentImpl, activity);
        }

        private ActivityComponentBuilder(ApplicationComponent component,
                ActivityComponentImpl activityComponentImpl) {
            this.component = component;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Activity-scope component. It hands out fragment and view model builders tied to its parent
     * component and activity module, and injects the listed activities.
     */
    private static final class ActivityComponent extends AppActivityComponent {
        private final ApplicationComponent parentComponent;

        private final ActivityComponentImpl activityModule;

        private final ActivityComponent self = this;

        private ActivityComponent(ApplicationComponent parentComponent,
                ActivityComponentImpl activityModule, Activity activity) {
            this.parentComponent = parentComponent;
            this.activityModule = activityModule;
        }

        @Override
        public builders.FragmentScopeBuilder fragmentComponentBuilder() {
            // Passing self links the new fragment component to the activity component that created
            // it. A fresh builder per call keeps one fragment's half-set builder from leaking into
            // another.
            return new FragmentComponentBuilder(parentComponent, activityModule, self);
        }

        @Override
        public builders.ViewModelScopeBuilder viewModelComponentBuilder() {
          // View model components take the application component and the activity module but not
          // this activity component. A new builder is returned on each call.
          return new ViewModelComponentBuilder(parentComponent, activityModule);
        }

        @Override
        public factories.ViewModelFactories.InternalFactory getProviderBinder() {
          // This rebuilds the whole key map and calls every provide() on each call, and hands the
          // factory its own new view model builder. That builder carries the same application
          // component and activity module as the one from viewModelComponentBuilder().
          return factories.InternalFactories.create(getClassNameFlags(), new ViewModelComponentBuilder(parentComponent, activityModule));
        }

        @Override
        public void attachDsmMainActivity(DsmMainActivity dsmMainActivity) {
          // Each attach method forwards to the matching inject method for that activity type.
          injectDsmMainActivity(dsmMainActivity);
        }

        @Override
        public void attachMaintenanceActivity(MaintenanceActivity appEntranceActivity) {
        }

        @Override
        public void attachLauncherActivity(
            final LauncherActivity launcherActivity) {
            injectLauncherActivity(launcherActivity);
        }

        @Override
        public void attachCaptureActivity(CaptureActivity captureActivity) {
            injectCaptureActivity(captureActivity);
        }

        @Override
        public void attachSalesAgentMainActivity(SalesAgentMainActivity salesAgentMainActivity) {
            injectSalesAgentMainActivity(salesAgentMainActivity);
        }

        @Override
        public void attachQrScannerActivity(QrScannerActivity qrScannerActivity) {
            injectQrScannerActivity(qrScannerActivity);
        }

        // Class-name keys of the view models that the injected view model factory may create.
        @Override
        public Map<Class<?>, Boolean> getClassNameFlags() {
            // Guava's ImmutableMap.Builder rejects duplicate keys when build() runs, so each view
            // model key may appear only once; a repeated key makes every call of this method fail.
            // The 94 passed here matches the 94 entries below. It only presizes the builder, so an
            // entry added without raising it costs a resize, not an error.
            return injection.ClassKeyMaps.of(ImmutableMap.builderWithExpectedSize(94)
                    .put(ViewModelClassKeys.AUP_VIEW_MODEL, ph.dranerex.tallano.aup.impl.ui.AupKeyModule.provide())
                    .put(ViewModelClassKeys.ALPHA_VIEW_MODEL, alpha.AlphaKeyModule.provide())
                    .put(ViewModelClassKeys.APPLICATION_DETAILS_VIEW_MODEL, ApplicationDetailsKeyModule.provide())
                    .put(ViewModelClassKeys.BETA_VIEW_MODEL, beta.BetaKeyModule.provide())
                    .put(ViewModelClassKeys.ATTENDANCE_TOOLS_VIEW_MODEL, attendance.MideLioKeyModule.provide())
                    .put(ViewModelClassKeys.AUTHENTICATION_VIEW_MODEL, ph.dranerex.tallano.authentication.impl.AuthenticationKeyModule.provide())
                    .put(ViewModelClassKeys.GAMMA_VIEW_MODEL, gamma.GammaKeyModule.provide())
                    .put(ViewModelClassKeys.CHALLENGE_DETAIL_VIEW_MODEL, challengedetail.ChallengeDetailKeyModule.provide())
                    .put(ViewModelClassKeys.REPORT_LIST_VIEW_MODEL, ph.dranerex.tallano.sa.reports.list.ReportListKeyModule.provide())
                    .put(ViewModelClassKeys.CALL_LIST_VIEW_MODEL, ph.dranerex.tallano.sa.calls.ui.list.CallListKeyModule.provide())
                    .put(ViewModelClassKeys.CANCEL_APPLICATION_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationKeyModule.provide())
                    .put(ViewModelClassKeys.DELTA_VIEW_MODEL, delta.DeltaKeyModule.provide())
                    .put(ViewModelClassKeys.CHALLENGE_VIEW_MODEL, challenge.ChallengeKeyModule.provide())
                    .put(ViewModelClassKeys.CHAT_MONITORING_VIEW_MODEL, ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringKeyModule.provide())
                    .put(ViewModelClassKeys.SA_CHAT_VIEW_MODEL, SaChatKeyModule.provide())
                    .put(ViewModelClassKeys.CHALLENGE_DASHBOARD_VIEW_MODEL, challengedashboard.ChallengeDashboardKeyModule.provide())
                    .put(ViewModelClassKeys.EPSILON_VIEW_MODEL, epsilon.EpsilonKeyModule.provide())
                    .put(ViewModelClassKeys.CONFIRM_PIN_VIEW_MODEL, ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinKeyModule.provide())
                    .put(ViewModelClassKeys.CONTRACT_DETAIL_VIEW_MODEL, ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailKeyModule.provide())
                    .put(ViewModelClassKeys.CONTRACT_LIST_VIEW_MODEL, ph.dranerex.tallano.contracts.impl.ui.list.ContractListKeyModule.provide())
                    .put(ViewModelClassKeys.CREATE_POS_VISIT_VIEW_MODEL, ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorKeyModule.provide())
                    .put(ViewModelClassKeys.ZETA_VIEW_MODEL, zeta.ZetaKeyModule.provide())
                    .put(ViewModelClassKeys.THETA_VIEW_MODEL, theta.ThetaKeyModule.provide())
                    .put(ViewModelClassKeys.DSM_CONTRACTS_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.contracts.DsmContractsKeyModule.provide())
                    .put(ViewModelClassKeys.DSM_DASHBOARD_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardKeyModule.provide())
                    .put(ViewModelClassKeys.DSM_MAIN_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.main.DsmMainKeyModule.provide())
                    .put(ViewModelClassKeys.FEEDBACK_DETAIL_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailKeyModule.provide())
                    .put(ViewModelClassKeys.FEEDBACK_LIST_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackListKeyModule.provide())
                    .put(ViewModelClassKeys.GENERATE_QR_VIEW_MODEL, ph.dranerex.tallano.sa.generateqr.GenerateQrKeyModule.provide())
                    .put(ViewModelClassKeys.MARKET_SHARE_GRAPH_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphKeyModule.provide())
                    .put(ViewModelClassKeys.IDENTITY_CARD_AUTO_CAPTURE_VIEW_MODEL, ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdentityCardAutoCaptureKeyModule.provide())
                    .put(ViewModelClassKeys.IDENTITY_CARD_ONBOARDING_VIEW_MODEL, ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdentityCardOnboardingKeyModule.provide())
                    .put(ViewModelClassKeys.IOTA_VIEW_MODEL, IotaKeyModule.provide())
                    .put(ViewModelClassKeys.INTERNAL_CODE_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeKeyModule.provide())
                    .put(ViewModelClassKeys.LAUNCHER_VIEW_MODEL, ph.dranerex.tallano.launcher.LauncherKeyModule.provide())
                    .put(ViewModelClassKeys.START_CHAT_VIEW_MODEL, ph.dranerex.tallano.chat.sachat.impl.ui.startchat.StartChatKeyModule.provide())
                    .put(ViewModelClassKeys.LOAN_DOCUMENT_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentKeyModule.provide())
                    .put(ViewModelClassKeys.OTP_OPTION_VIEW_MODEL, ph.dranerex.tallano.login.impl.ui.otp.option.OtpOptionKeyModule.provide())
                    .put(ViewModelClassKeys.OTP_VERIFICATION_VIEW_MODEL, ph.dranerex.tallano.login.impl.ui.otp.verification.OtpVerificationKeyModule.provide())
                    .put(ViewModelClassKeys.LOGIN_VIEW_MODEL, ph.dranerex.tallano.login.impl.ui.LoginKeyModule.provide())
                    .put(ViewModelClassKeys.KAPPA_VIEW_MODEL, kappa.KappaKeyModule.provide())
                    .put(ViewModelClassKeys.MY_STORE_MARKET_SHARE_VIEW_MODEL, MyStoreMarketShareKeyModule.provide())
                    .put(ViewModelClassKeys.MARKETING_CALCULATOR_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorKeyModule.provide())
                    .put(ViewModelClassKeys.MARKETING_QR_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrKeyModule.provide())
                    .put(ViewModelClassKeys.MARKETING_VAS_PLANS_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingFendaZoKeyModule.provide())
                    .put(ViewModelClassKeys.MST_VIEW_MODEL, MstKeyModule.provide())
                    .put(ViewModelClassKeys.MY_APPLICATIONS_VIEW_MODEL, ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsKeyModule.provide())
                    .put(ViewModelClassKeys.PARTNERS_VIEW_MODEL, ph.dranerex.tallano.partners.impl.ui.PartnersKeyModule.provide())
                    .put(ViewModelClassKeys.MY_STORE_VIEW_MODEL, ph.dranerex.tallano.mystore.impl.ui.MyStoreKeyModule.provide())
                    .put(ViewModelClassKeys.CREATE_FEEDBACK_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.CreateFeedbackKeyModule.provide())
                    .put(ViewModelClassKeys.CREATE_MARKET_SHARE_VIEW_MODEL, CreateMarketShareKeyModule.provide())
                    .put(ViewModelClassKeys.NOMINATE_PIN_VIEW_MODEL, NominatePinKeyModule.provide())
                    .put(ViewModelClassKeys.STORE_DETAIL_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.detail.StoreDetailKeyModule.provide())
                    .put(ViewModelClassKeys.STORE_PERFORMANCE_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.mystore.ui.performance.StorePerformanceKeyModule.provide())
                    .put(ViewModelClassKeys.PIN_LOCK_VIEW_MODEL, ph.dranerex.tallano.security.impl.ui.pinlock.PinLockKeyModule.provide())
                    .put(ViewModelClassKeys.POS_VISIT_VIEW_MODEL, ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorKeyModule.provide())
                    .put(ViewModelClassKeys.LAMBDA_VIEW_MODEL, lambda.LambdaKeyModule.provide())
                    .put(ViewModelClassKeys.SA_PROFILE_VIEW_MODEL, ph.dranerex.tallano.sa.profile.SaProfileKeyModule.provide())
                    .put(ViewModelClassKeys.RA_MAIN_VIEW_MODEL, ph.dranerex.tallano.ra.impl.ui.main.RaMainKeyModule.provide())
                    .put(ViewModelClassKeys.REAL_CALCULATOR_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorKeyModule.provide())
                    .put(ViewModelClassKeys.REAL_VAS_PLANS_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealFendaZoKeyModule.provide())
                    .put(ViewModelClassKeys.CONTRACT_REASON_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.contracts.reason.ContractReasonKeyModule.provide())
                    .put(ViewModelClassKeys.OMICRON_VIEW_MODEL, omicron.OmicronKeyModule.provide())
                    .put(ViewModelClassKeys.SIGMA_VIEW_MODEL, sigma.SigmaKeyModule.provide())
                    .put(ViewModelClassKeys.REPAYMENT_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentKeyModule.provide())
                    .put(ViewModelClassKeys.TAU_VIEW_MODEL, tau.TauKeyModule.provide())
                    .put(ViewModelClassKeys.SA_DASHBOARD_VIEW_MODEL, ph.dranerex.tallano.sa.dashboard.SaDashboardKeyModule.provide())
                    .put(ViewModelClassKeys.SA_MAIN_VIEW_MODEL, ph.dranerex.tallano.sa.main.SaMainKeyModule.provide())
                    .put(ViewModelClassKeys.DSM_SALES_LEAD_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.caltalin.DsmCaltaLinKeyModule.provide())
                    .put(ViewModelClassKeys.SA_LEADS_VIEW_MODEL, SaLeadsKeyModule.provide())
                    .put(ViewModelClassKeys.CONTRACT_SALES_ROOM_VIEW_MODEL, ph.dranerex.tallano.contracts.impl.ui.briretro.ContractBrireTroKeyModule.provide())
                    .put(ViewModelClassKeys.DSM_CONTRACT_SALES_ROOM_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.contracts.briretro.DsmContractBrireTroKeyModule.provide())
                    .put(ViewModelClassKeys.UPSILON_VIEW_MODEL, upsilon.UpsilonKeyModule.provide())
                    .put(ViewModelClassKeys.PHI_VIEW_MODEL, phi.PhiKeyModule.provide())
                    .put(ViewModelClassKeys.SCAN_QR_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrKeyModule.provide())
                    .put(ViewModelClassKeys.SEARCH_CLAIM_CODE_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchClaimCodeKeyModule.provide())
                    .put(ViewModelClassKeys.SELFIE_AUTO_CAPTURE_VIEW_MODEL, ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureKeyModule.provide())
                    .put(ViewModelClassKeys.SELFIE_ONBOARDING_VIEW_MODEL, ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingKeyModule.provide())
                    .put(ViewModelClassKeys.SELFIE_PREVIEW_VIEW_MODEL, SyvoRioKeyModule.provide())
                    .put(ViewModelClassKeys.CHI_VIEW_MODEL, chi.ChiKeyModule.provide())
                    .put(ViewModelClassKeys.SIGNING_DOCUMENT_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentKeyModule.provide())
                    .put(ViewModelClassKeys.PSI_VIEW_MODEL, psi.PsiKeyModule.provide())
                    .put(ViewModelClassKeys.CALCULATOR_VIEW_MODEL, calculator.CalculatorKeyModule.provide())
                    .put(ViewModelClassKeys.NEW_APPLICATION_VIEW_MODEL, newapplication.NewApplicationKeyModule.provide())
                    .put(ViewModelClassKeys.APPLICATION_SECTION_VIEW_MODEL, applicationsection.ApplicationSectionKeyModule.provide())
                    .put(ViewModelClassKeys.ADDRESS_VIEW_MODEL, AddressKeyModule.provide())
                    .put(ViewModelClassKeys.BIRTH_PLACE_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.BirthPlaceKeyModule.provide())
                    .put(ViewModelClassKeys.CONTRACT_UPDATE_VIEW_MODEL, ph.dranerex.tallano.dsm.impl.contracts.update.ContractUpdateKeyModule.provide())
                    .put(ViewModelClassKeys.DOCUMENT_INFO_VIEW_MODEL, ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoKeyModule.provide())
                    .put(ViewModelClassKeys.EMPLOYMENT_INFO_VIEW_MODEL, EmploymentInfoKeyModule.provide())
                    .put(ViewModelClassKeys.UPDATE_LEAD_VIEW_MODEL, UpdateLeadKeyModule.provide())
                    .put(ViewModelClassKeys.UPDATE_POS_VISIT_VIEW_MODEL, UpdateGalteTorKeyModule.provide())
                    .put(ViewModelClassKeys.OMEGA_VIEW_MODEL, omega.OmegaKeyModule.provide())
                    .put(ViewModelClassKeys.RHO_VIEW_MODEL, rho.RhoKeyModule.provide())
                    .build());
        }
    }
}

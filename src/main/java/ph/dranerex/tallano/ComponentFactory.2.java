package ph.dranerex.tallano;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import intro.IntroViewModel;

import notification.NotificationViewModel;

import ph.dranerex.tallano.aup.impl.ui.AupViewModel;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SalesAgentScreenKt;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.AddressViewModel;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.BirthplaceViewModel;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel;
import ph.dranerex.tallano.sa.leads.update.LeadUpdateViewModel;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel;

import app.work.DialogRouter;

/**
 * Holds the builders, injectors and scoped components that make up the app's object graph. Each
 * nested builder collects its inputs through chained setters and hands them to a new component
 * when its build method runs.
 */
public final class ComponentFactory {

    /**
     * Builder for the root component. Its constructor is private, so instances can only be made
     * from inside ComponentFactory.
     */
    public static final class ComponentBuilder {
        private J9.AiMN module;

        /**
         * A builder can be reused: every call constructs a separate ApplicationComponent from
         * whatever module is stored at that moment.
         */
        public TallanoBaseComponent build() {
            // The stored module goes through M9.XyVZ.HpxH with J9.AiMN.class before construction.
            // That call still runs with a null field if setModule was never called.
            M9.XyVZ.HpxH(module, J9.AiMN.class);
            return new ApplicationComponent(module);
        }

        /**
         * Stores the value returned by M9.XyVZ.BxVA, not the argument itself. Returns this so
         * calls can be chained before build.
         */
        public ComponentBuilder setModule(J9.AiMN module) {
            this.module = M9.XyVZ.BxVA(module);
            return this;
        }

        private ComponentBuilder() {}
    }

    /**
     * Collects the lifecycle owner and module for one ActivityComponentImpl. The application
     * component and activity module are fixed when the builder is created and shared by every
     * component it builds.
     */
    private static final class ViewModelComponentBuilder implements G9.DxKh {
        private C9.PByy module;
        private androidx.lifecycle.kzwh lifecycleOwner;
        private final ApplicationComponent component;
        private final ActivityModule activityModule;

        /**
         * Both fields go through M9.XyVZ.HpxH, lifecycle owner first and then module, before
         * anything is constructed. Each call returns a new ActivityComponentImpl, so two calls
         * never share view model providers.
         */
        @Override
        public BusyDialogKt Vwfc() {
            M9.XyVZ.HpxH(lifecycleOwner, androidx.lifecycle.kzwh.class);
            M9.XyVZ.HpxH(module, C9.PByy.class);
            return new ActivityComponentImpl(component, activityModule, lifecycleOwner, module);
        }

        /**
         * Overwrites any owner set earlier. Only the last value reaches Vwfc.
         */
        @Override
        public ViewModelComponentBuilder BxVA(androidx.lifecycle.kzwh lifecycleOwner) {
            this.lifecycleOwner = M9.XyVZ.BxVA(lifecycleOwner);
            return this;
        }

        @Override
        public ViewModelComponentBuilder HpxH(C9.PByy module) {
            this.module = M9.XyVZ.BxVA(module);
            return this;
        }

        /**
         * Private, so only code inside ComponentFactory can create this builder with a given
         * component and module pair.
         */
        private ViewModelComponentBuilder(ApplicationComponent component, ActivityModule activityModule) {
            this.component = component;
            this.activityModule = activityModule;
        }
    }

    /**
     * Builder for a FragmentComponent. It carries the application component, activity module and
     * activity component that the fragment scope hangs under.
     */
    private static final class FragmentComponentBuilder implements G9.PByy {
        private Fragment fragment;
        private final ApplicationComponent component;
        private final ActivityModule activityModule;
        private final ActivityComponent activityComponent;

        /**
         * The fragment is the only input set after construction. Every call creates a new
         * FragmentComponent around the same three parents.
         */
        @Override
        public TallanoFragmentBase Vwfc() {
            M9.XyVZ.HpxH(fragment, Fragment.class);
            return new FragmentComponent(component, activityModule, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder HpxH(Fragment fragment) {
            this.fragment = M9.XyVZ.BxVA(fragment);
            return this;
        }

        private FragmentComponentBuilder(ApplicationComponent component, ActivityModule activityModule,
                ActivityComponent activityComponent) {
            this.component = component;
            this.activityModule = activityModule;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Returned by ActivityModule.getActivityComponent. It needs only the activity before Vwfc can
     * build.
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
         * Each call yields a fresh ActivityComponent. Reusing the builder does not return a cached
         * one.
         */
        @Override
        public TallanoComponentBase Vwfc() {
            M9.XyVZ.HpxH(activity, Activity.class);
            return new ActivityComponent(component, activityModule, activity);
        }

        private ActivityComponentBuilder(ApplicationComponent component, ActivityModule activityModule) {
            this.component = component;
            this.activityModule = activityModule;
        }
    }

    /**
     * Fills the fields of a PushNotificationService from the application component.
     */
    private static final class PushServiceInjector extends TallanoFirebaseServiceBase {
        private final PushServiceInjector self = this;
        private final ApplicationComponent component;

        /**
         * Built anew on every call. Each injected service gets its own FcmWorkerUtil instance,
         * while the two values fetched through the application component's providers come from
         * whatever those providers return.
         */
        private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil createWorker() {
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
                    (DialogRouter) ApplicationComponent.authRepositoryProviderOf(component).get(),
                    (config.RemoteConfigProvider) ApplicationComponent.dialogRouterProviderOf(component).get());
        }

        /**
         * Fills two fields in a fixed order: the value from chatNotificationHandlerOf first, then
         * a newly created worker. Returns the same service object it was given.
         */
        private PushNotificationService injectService(PushNotificationService service) {
            ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectSessionHolder(service,
                    ApplicationComponent.chatNotificationHandlerOf(component));
            ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectWorkManager(service, createWorker());
            return service;
        }

        @Override
        public void inject(PushNotificationService service) {
            injectService(service);
        }

        private PushServiceInjector(ApplicationComponent component, Service service) {
            this.component = component;
        }
    }

    /**
     * Module shared by every activity component built through it. It passes itself as the activity
     * module to each builder and provider it creates.
     */
    private static final class ActivityModule extends TallanoServiceBase {
        private M9.DxKh<C9.AiMN> providerHolder;
        private final ActivityModule self = this;
        private final ApplicationComponent applicationComponent;

        /**
         * Wraps a ProviderFactory with id 0 through M9.URne.BxVA. singletonImpl reads whatever
         * that call returns, not the factory directly.
         */
        private void initProvider(I9.XnRT holder) {
            providerHolder = M9.URne.BxVA(new ProviderFactory<>(applicationComponent, self, 0));
        }

        /**
         * A new builder on every call, each sharing this module and its application component.
         */
        @Override
        public G9.AiMN getActivityComponent() {
            return new ActivityComponentBuilder(applicationComponent, self);
        }

        /**
         * Delegates to the wrapped provider. It relies on the constructor having run initProvider,
         * otherwise providerHolder is null here.
         */
        @Override
        public C9.AiMN singletonImpl() {
            return providerHolder.get();
        }

        /**
         * applicationComponent must be assigned before initProvider. The ProviderFactory created
         * there copies the field, and would capture null if the order were swapped.
         */
        private ActivityModule(ApplicationComponent applicationComponent, I9.XnRT holder) {
            this.applicationComponent = applicationComponent;
            initProvider(holder);
        }

        /**
         * Provider keyed by an integer id. The id decides what get returns, and the two stored
         * components are kept for that lookup.
         */
        private static final class ProviderFactory<T> implements M9.DxKh<T> {
            private final ApplicationComponent applicationComponent;
            private final ActivityModule activityModule;
            private final int id;

            ProviderFactory(ApplicationComponent applicationComponent, ActivityModule activityModule, int id) {
                this.applicationComponent = applicationComponent;
                this.activityModule = activityModule;
                this.id = id;
            }

            /**
             * Only id 0 is handled. Any other id is a wiring error and fails immediately with an
             * AssertionError carrying the id.
             */
            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The cast to T is unchecked because of erasure. A mismatch between T and the
                // returned value surfaces as a ClassCastException at the caller's use site, not
                // here.
                return (T) I9.PByy.HpxH();
            }
        }
    }

    /**
     * Per-activity holder of view model providers. Every provider field is created with the same
     * three arguments and a distinct integer id.
     */
    private static final class ActivityComponentImpl extends BusyDialogKt {
        private M9.DxKh<Object> objectProvider;
        private M9.DxKh<IntroViewModel> introViewModelProvider;
        private M9.DxKh<AupViewModel.Factory> aupViewModelFactoryProvider;
        private M9.DxKh<settings.SettingsViewModel> settingsViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel> contractListViewModelProvider;
        private M9.DxKh<NotificationViewModel.Factory> notificationViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.chat.sachat.impl.ui.startchat.StartChatViewModel> startChatViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.GalteTorUpdateViewModel.Factory> galteTorUpdateViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.calls.ui.list.CallListViewModel> callListViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel> saDashboardViewModelProvider;
        private M9.DxKh<survey.SurveyViewModel.Factory> surveyViewModelFactoryProvider;
        private M9.DxKh<attendance.nav.AttendanceViewModel.Factory> attendanceViewModelFactoryProvider;
        private M9.DxKh<offer.OfferViewModel.Factory> offerViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactoryProvider;
        private M9.DxKh<debug.DebugViewModel> debugViewModelProvider;
        private M9.DxKh<home.HomeViewModel> homeViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdentityCardOnboardingViewModel> identityCardOnboardingViewModelProvider;
        private M9.DxKh<PinLockViewModel> pinLockViewModelProvider;
        private M9.DxKh<MarketShareViewModel.Factory> marketShareViewModelFactoryProvider;
        private M9.DxKh<MarketingQrViewModel.Factory> marketingQrViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealFendaZoViewModel.Factory> realFendaZoViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel> myApplicationsViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.partners.impl.ui.PartnersViewModel> partnersViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel> selfieAutoCaptureViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactoryProvider;
        private M9.DxKh<bank.BankViewModel.Factory> bankViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.mst.impl.ui.MstViewModel.Factory> mstViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateViewModel.Factory> galteTorCreateViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel> marketingCalculatorViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareCreateViewModel> marketShareCreateViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel> caltaLinViewModelProvider;
        private M9.DxKh<payment.PaymentViewModel> paymentViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private M9.DxKh<topup.TopUpViewModel> topUpViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel.Factory> marketShareGraphViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.profile.SaProfileViewModel> saProfileViewModelProvider;
        private M9.DxKh<voucher.VoucherViewModel> voucherViewModelProvider;
        private M9.DxKh<MyStoreViewModel> myStoreViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel> scanQrViewModelProvider;
        private M9.DxKh<AddressViewModel.Factory> addressViewModelFactoryProvider;
        private M9.DxKh<NominatePinViewModel> nominatePinViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel.Factory> realCalculatorViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.reason.ContractReasonViewModel> contractReasonViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private M9.DxKh<inbox.InboxViewModel> inboxViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.main.SaMainViewModel> saMainViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.reports.list.ReportListViewModel> reportListViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.login.impl.ui.otp.verification.OtpVerificationViewModel.Factory> otpVerificationViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory> internalCodeViewModelFactoryProvider;
        private M9.DxKh<LeadUpdateViewModel> leadUpdateViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel> selfieOnboardingViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.DsmContractsViewModel> dsmContractsViewModelProvider;
        private M9.DxKh<product.ProductViewModel.Factory> productViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoViewModel.Factory> documentInfoViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.update.ContractUpdateViewModel> contractUpdateViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.leads.LeadsViewModel> leadsViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackListViewModel> feedbackListViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.login.impl.ui.otp.option.OtpOptionViewModel.Factory> otpOptionViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel> galteTorViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel> dsmMainViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroViewModel.Factory> brireTroViewModelFactoryProvider;
        private M9.DxKh<ChatViewModel.Factory> chatViewModelFactoryProvider;
        private M9.DxKh<commodity.CommodityViewModel> commodityViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.login.impl.ui.LoginViewModel> loginViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CartViewModel.Factory> cartViewModelFactoryProvider;
        private M9.DxKh<talent.TalentViewModel> talentViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory> syvoRioViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingFendaZoViewModel.Factory> marketingFendaZoViewModelFactoryProvider;
        private M9.DxKh<BirthplaceViewModel.Factory> birthplaceViewModelFactoryProvider;
        private M9.DxKh<document.DocumentViewModel> documentViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.detail.StoreDetailViewModel> storeDetailViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ra.impl.ui.main.RaMainViewModel> raMainViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.briretro.DsmBrireTroViewModel> dsmBrireTroViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentViewModel.Factory> repaymentViewModelFactoryProvider;
        private M9.DxKh<location.LocationViewModel> locationViewModelProvider;
        private M9.DxKh<app.checkin.viewmodel.CheckInViewModel> checkInViewModelProvider;
        private M9.DxKh<theme.ThemeViewModel> themeViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel.Factory> signingDocumentViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoViewModel.Factory> employmentInfoViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel> feedbackDetailViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.FeedbackCreateViewModel> feedbackCreateViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel> dsmDashboardViewModelProvider;
        private M9.DxKh<fragment2.ReportViewModel> reportViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdentityCardAutoCaptureViewModel.Factory> identityCardAutoCaptureViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchClaimCodeViewModel> searchClaimCodeViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.launcher.LauncherViewModel> launcherViewModelProvider;
        private M9.DxKh<camera.CameraViewModel> cameraViewModelProvider;
        private M9.DxKh<salesdata.SalesDataViewModel.Factory> salesDataViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceViewModel> performanceViewModelProvider;
        private M9.DxKh<loan.LoanViewModel.Factory> loanViewModelFactoryProvider;
        /**
         * Passed to every SwitchProvider so each one resolves against this exact component
         * instance.
         */
        private final ActivityComponentImpl self = this;
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityModule;
        private final androidx.lifecycle.kzwh lifecycleOwner;

        /**
         * Static accessor that takes the component explicitly. Each call builds a new
         * ChatWorkerUtil, since createChatWorkerUtil keeps no cache.
         */
        static ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.ChatWorkerUtil chatWorkerUtilOf(ActivityComponentImpl p) {
            return p.createChatWorkerUtil();
        }

        /**
         * Pulls one value from the application component's provider on every call and casts it to
         * DialogRouter.
         */
        private ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.ChatWorkerUtil createChatWorkerUtil() {
            return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.ChatWorkerUtil(
                    (DialogRouter) ApplicationComponent.authRepositoryProviderOf(applicationComponent).get());
        }

        /**
         * Same construction as PushServiceInjector.createWorker, but read from this component's
         * applicationComponent. A new instance is made per call.
         */
        private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil createFcmWorkerUtil() {
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
                    (DialogRouter) ApplicationComponent.authRepositoryProviderOf(applicationComponent).get(),
                    (config.RemoteConfigProvider) ApplicationComponent.dialogRouterProviderOf(applicationComponent).get());
        }

        /**
         * Creates a new interactor per call, with a fresh config from
         * OnboardingConfigFactory.newInstance each time.
         */
        private ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdentityCardOnboardingInteractor createIdentityCardOnboardingInteractor() {
            return new ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdentityCardOnboardingInteractor(
                    (kyc.EkycRepository) ApplicationComponent.ekycRepositoryProviderOf(applicationComponent).get(),
                    onboarding.OnboardingConfigFactory.newInstance());
        }

        // Second batch of switching providers, ids 25 to 49.
        private void initialize2(androidx.lifecycle.kzwh lifecycleOwner, C9.PByy module) {
            // The ids must stay unique and contiguous with the first batch. The three other
            // constructor arguments are identical for every provider, so the id is the only thing
            // telling them apart. Reusing one would make two fields share the same lookup.
            myApplicationsViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 25);
            partnersViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 26);
            myStoreViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 27);
            feedbackCreateViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 28);
            marketShareCreateViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 29);
            nominatePinViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 30);
            storeDetailViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 31);
            performanceViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 32);
            pinLockViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 33);
            galteTorViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 34);
            saProfileViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 35);
            raMainViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 36);
            contractReasonViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 37);
            commodityViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 38);
            paymentViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 39);
            saDashboardViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 40);
            saMainViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 41);
            caltaLinViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 42);
            leadsViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 43);
            dsmBrireTroViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 44);
            scanQrViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 45);
            searchClaimCodeViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 46);
            selfieAutoCaptureViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 47);
            selfieOnboardingViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 48);
            checkInViewModelProvider = new SwitchProvider<>(applicationComponent, activityModule, self, 49);
        }

        /**
         * Static accessor; like the other *Of helpers it delegates to a factory method that builds
         * a new object per call.
         */
        static ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdentityCardOnboardingInteractor identityCardOnboardingInteractorOf(ActivityComponentImpl p) {
            return p.createIdentityCardOnboardingInteractor();
        }

        private ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingInteractor createSelfieOnboardingInteractor() {
            return new ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingInteractor(
                    (kyc.EkycRepository) ApplicationComponent.ekycRepositoryProviderOf(applicationComponent).get());
        }

        /**
         * Returns a new FcmWorkerUtil on every call, never a shared one.
         */
        static ph.dranerex.tallano.firebase.worker.FcmWorkerUtil fcmWorkerUtilOf(ActivityComponentImpl p) {
            return p.createFcmWorkerUtil();
        }

        static debug.DebugInteractor debugInteractorOf(ActivityComponentImpl p) {
            return p.createDebugInteractor();
        }

        static ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingInteractor selfieOnboardingInteractorOf(ActivityComponentImpl p) {
            return p.createSelfieOnboardingInteractor();
        }

        /**
         * Returns the stored lifecycle owner itself. This is the only accessor here that does not
         * construct anything.
         */
        static androidx.lifecycle.kzwh lifecycleOwnerOf(ActivityComponentImpl p) {
            return p.lifecycleOwner;
        }

        static SalesAgentScreenKt previewPresenterOf(ActivityComponentImpl p) {
            return p.createPreviewPresenter();
        }
    }
}

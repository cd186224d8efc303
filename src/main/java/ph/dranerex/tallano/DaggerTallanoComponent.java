/*
 * Wires the app's object graph. ComponentBuilder takes the one required ApplicationContextModule
 * and builds an ApplicationComponent, which holds the app-wide Provider fields. Nested builders
 * create per-Activity and per-Service child components that keep a reference to that same
 * ApplicationComponent. Long-lived dependencies come from Provider fields filled by the initialize
 * methods and memoized by DoubleCheck or SingleCheck. Helper methods such as merchantRepository()
 * build a fresh object on each call around those shared providers. Child components reach
 * ApplicationComponent's members through its static xxxOf accessors.
 */
package ph.dranerex.tallano;

import androidx.work.WorkManager;

import N2.ZqYy;

import presentation.ViewModelFactory;

import android.app.Activity;
import android.app.Service;

import app.util.MonitoringSetup;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import ph.dranerex.tallano.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import network.RetrofitClient;

import app.common.RootDetector;

import app.form.applicant.ProductCalculatorRepositoryImpl;
import app.form.applicant.ApplicationCommodityApi;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SubmitIdCardUseCase;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.sa.data.local.AttendanceDatabase;

import com.squareup.moshi.Moshi;

/**
 * Has no state of its own; builder() is the way in, and all component classes are nested here so
 * child components can take the ApplicationComponent instance by reference.
 */
public final class DaggerTallanoComponent {

  /**
   * Child component for a Service; it keeps only the parent ApplicationComponent, and everything
   * it hands out is either taken from the parent's providers or built fresh from them on demand.
   */
  private static final class ServiceComponentImpl extends ph.dranerex.tallano.TallanoFirebaseServiceBase {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    /**
     * Builds a new FcmWorkerUtil on every call from two memoized instances: the WorkManager held
     * in the field named dialogRouterProvider, and the NotificationRepository. The casts are
     * needed because the xxxProviderOf accessors return a raw Provider, so get() yields Object.
     * Two calls give two FcmWorkerUtil objects around the same WorkManager and repository.
     */
    private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil notificationScheduler() {
      return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
          (WorkManager) ApplicationComponent.dialogRouterProviderOf(applicationComponent).get(),
          (notification.NotificationRepository) ApplicationComponent.notificationRepositoryProviderOf(applicationComponent).get());
    }

    /**
     * Fills the service's fields in a fixed order: first the session holder from
     * pushMessageHandlerOf, then the WorkManager slot with a fresh FcmWorkerUtil. It returns the
     * same instance it was given, and passes the service to the injector calls without a null
     * check of its own.
     */
    private PushNotificationService injectPushNotificationServiceMembers(PushNotificationService service) {
      ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectSessionHolder(service,
          ApplicationComponent.pushMessageHandlerOf(applicationComponent));
      ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectWorkManager(service,
          notificationScheduler());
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
   * One-shot builder: service(...) must be called with a non-null Service before build(), or
   * build() throws IllegalStateException from checkBuilderRequirement.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private Service service;

    private final ApplicationComponent applicationComponent;

    @Override
    public ph.dranerex.tallano.TallanoFirebaseServiceBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponent, service);
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // A null Service fails here at once with NullPointerException rather than later in build();
      // a second call replaces the earlier Service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Only the parent is fixed at construction; the Service arrives later through the setter.
     */
    private ServiceComponentBuilderImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Builder for per-Activity child components; it carries both the application component and the
   * activity-retained component, so the activity component it builds can reach objects from
   * either.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final ApplicationComponent applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Same rule as the service builder: null throws NullPointerException here, and a repeated
      // call overwrites the stored Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ph.dranerex.tallano.TallanoComponentBase build() {
      // Each build() creates a new ActivityComponentImpl, so two build() calls on one builder give
      // two separate components over the same parents and Activity.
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
   * Each call returns an independent builder, and each ApplicationComponent built from one has its
   * own set of memoized providers, so two such components never share singletons.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * setModule must be called before build(); build() does not cache, so each call creates a new
   * ApplicationComponent.
   */
  public static final class ComponentBuilder {
    private ApplicationContextModule module;

    public TallanoBaseComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when setModule was never
      // called.
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new ApplicationComponent(module);
    }

    public ComponentBuilder setModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with NullPointerException, so build() only sees the
      // missing-module case.
      this.module = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Private so that callers can only obtain a builder through builder().
     */
    private ComponentBuilder() {
    }
  }

  /**
   * App-wide component: each Provider field below is assigned once in the initialize methods and
   * afterwards only read. The unscoped helper methods construct new repositories per call, while
   * the Provider fields supply the shared instances those repositories wrap.
   */
  private static final class ApplicationComponent extends TallanoBaseComponent {
    private Provider<app.core2.AppConfig> appConfigProvider;

    private Provider<RetrofitClient> baseRetrofitClientProvider;

    private Provider<location.LocationRepository> locationRepositoryProvider;

    /**
     * Typed as WorkManager; chatWorkScheduler, dismissNotificationScheduler and
     * ServiceComponentImpl all take their WorkManager from this one memoized provider.
     */
    private Provider<WorkManager> dialogRouterProvider;

    private Provider<FirebaseMessaging> firebaseMessagingProvider;

    private Provider<document.DocumentApi> documentApiProvider;

    private Provider<notification.NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<tallano.api.LeadApi> leadApiProvider;

    /**
     * The Provider<Object> worker-factory fields are wrapped in SingleCheck. Each is memoized
     * without locking, so concurrent first calls can build more than one instance, of which one is
     * kept.
     */
    private Provider<Object> locationWorkerFactoryProvider;

    private Provider<leadstorage.LeadDao> leadDaoProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<api.ContractApi> contractApiProvider;

    /**
     * Backed by the same id-14 provider as sessionRepositoryImplProvider, but only this
     * interface-typed field goes through DoubleCheck; reads through the Impl field skip that
     * cache.
     */
    private Provider<session.SessionRepository> sessionRepositoryProvider;

    private Provider<ph.dranerex.tallano.auth.AuthManager> authManagerProvider;

    private Provider<visit.VisitApi> visitApiProvider;

    private Provider<store.StoreRepository> storeRepositoryProvider;

    private Provider<ZqYy> sharedStateProvider;

    private Provider<salestarget.api.SalesTargetApi> salesTargetApiProvider;

    private Provider<api.FeedbackApi> feedbackApiProvider;

    private Provider<tutorial.TutorialApi> tutorialApiProvider;

    private Provider<chat.ChatRepository> chatRepositoryProvider;

    private Provider<chat.ChatMessageRepositoryImpl> chatMessageRepositoryImplProvider;

    private Provider<Object> referralWorkerFactoryProvider;

    private Provider<payment.PaymentApi> paymentApiProvider;

    private Provider<training.TrainingApi> trainingApiProvider;

    private Provider<incentive.IncentiveApi> incentiveApiProvider;

    private Provider<attendance.AttendanceRepositoryImpl> attendanceRepositoryImplProvider;

    private Provider<app.chat.data.ChatRepositoryImpl> chatRepositoryImplProvider;

    private Provider<chat.ChatRoomRepositoryImpl> chatRoomRepositoryImplProvider;

    private Provider<calculator.CalculatorApi> calculatorApiProvider;

    private Provider<tallano.api.ReportApi> reportApiProvider;

    private Provider<Object> cleanupWorkerFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<RetrofitClient> retrofitClientProvider;

    private Provider<attendance.AttendanceRepository> attendanceRepositoryProvider;

    private Provider<survey.SurveyApi> surveyApiProvider;

    private Provider<schedule.ScheduleApi> scheduleApiProvider;

    /**
     * Starts as an empty DelegateFactory and receives its real provider, id 0, near the end of
     * initialize; a get() before that throws IllegalStateException.
     */
    private Provider<ViewModelFactory> viewModelFactoryDelegateProvider;

    private Provider<chat.ChatMessageRepository> chatMessageRepositoryProvider;

    private Provider<Object> feedbackWorkerFactoryProvider;

    private Provider<settings.SettingsRepository> settingsRepositoryProvider;

    private Provider<ApplicationCommodityApi> applicationCommodityApiProvider;

    private Provider<chat.ChatRoomRepository> chatRoomRepositoryProvider;

    private Provider<commission.CommissionApi> commissionApiProvider;

    private Provider<banner.BannerApi> bannerApiProvider;

    private Provider<store.StoreRepositoryImpl> storeRepositoryImplProvider;

    private Provider<RootDetector> rootDetectorProvider;

    private Provider<Object> attendanceWorkerFactoryProvider;

    private Provider<notification.NotificationApi> notificationApiProvider;

    private Provider<feedback.FeedbackStore> feedbackStoreProvider;

    private Provider<schedule.ScheduleStore> scheduleStoreProvider;

    private Provider<customer.CustomerApi> customerApiProvider;

    private Provider<Object> paymentWorkerFactoryProvider;

    private Provider<presentation.ScreenRouter> screenRouterProvider;

    private Provider<onboarding.OnboardingApi> onboardingApiProvider;

    private Provider<security.SecurityCheck> securityCheckProvider;

    private Provider<Object> reportWorkerFactoryProvider;

    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

    private Provider<app.navigation.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<Object> uploadWorkerFactoryProvider;

    private Provider<device.DeviceRepository> deviceRepositoryProvider;

    private Provider<profile.ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<schedule.ScheduleRepository> scheduleRepositoryProvider;

    private Provider<calculator.CalculatorCache> calculatorCacheProvider;

    private Provider<device.DeviceApi> deviceApiProvider;

    private Provider<Object> bannerWorkerFactoryProvider;

    private Provider<notification.NotificationRepository> notificationRepositoryProvider;

    private Provider<account.AccountApi> accountApiProvider;

    private Provider<loan.LoanApplicationApi> loanApplicationApiProvider;

    private Provider<promo.PromotionApi> promotionApiProvider;

    private Provider<inbox.InboxApi> inboxApiProvider;

    private Provider<Moshi> serializerProvider;

    private Provider<signature.SignatureApi> signatureApiProvider;

    private Provider<Object> scheduleWorkerFactoryProvider;

    private Provider<Object> profileWorkerFactoryProvider;

    private Provider<news.NewsApi> newsApiProvider;

    private Provider<AttendanceDatabase> attendanceDatabaseProvider;

    private Provider<merchant.MerchantApi> merchantApiProvider;

    private Provider<session.SessionRepositoryImpl> sessionRepositoryImplProvider;

    private Provider<identity.IdentityApi> identityApiProvider;

    private Provider<profile.ProfileRepository> profileRepositoryProvider;

    private Provider<MonitoringSetup> monitoringSetupProvider;

    private Provider<profile.ProfileApi> profileApiProvider;

    private Provider<Object> merchantWorkerFactoryProvider;

    private Provider<inventory.InventoryApi> inventoryApiProvider;

    private Provider<referral.ReferralApi> referralApiProvider;

    private Provider<notification.NotificationSettings> notificationSettingsProvider;

    private Provider<geolocation.LocationRepositoryImpl> locationRepositoryImplProvider;

    private Provider<calculator.CommodityCategoryApi> commodityCategoryApiProvider;

    private Provider<Object> syncWorkerFactoryProvider;

    private Provider<calculator.ProductOfferApi> productOfferApiProvider;

    /**
     * Self-reference that the initialize methods pass to every InstanceProvider along with its id.
     * Being a field initializer, it is already set before any constructor body code runs.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * The only constructor input; the helpers below pull the application Context out of it on each
     * call through ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Returns a new DeviceInfoRepository per call, each wrapping the one memoized DeviceApi (id
     * 55, assigned in initialize3).
     */
    private devices.DeviceInfoRepository deviceInfoRepository() {
      return new devices.DeviceInfoRepository(deviceApiProvider.get());
    }

    private calculator.ApplicationCommodityRepository applicationCommodityRepository() {
      return new calculator.ApplicationCommodityRepository(applicationCommodityApiProvider.get());
    }

    /**
     * The static xxxOf accessors take the component as an argument so child components can reach
     * its helpers and providers. The Provider-returning ones use the raw type, so callers must
     * cast what get() returns.
     */
    static tracking.TrackingRepository trackingRepositoryOf(ApplicationComponent component) {
      return component.trackingRepository();
    }

    static ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler chatWorkSchedulerOf(
        ApplicationComponent component) {
      return component.chatWorkScheduler();
    }

    static Provider chatMessageRepositoryProviderOf(ApplicationComponent component) {
      return component.chatMessageRepositoryProvider;
    }

    static Provider locationRepositoryProviderOf(ApplicationComponent component) {
      return component.locationRepositoryProvider;
    }

    /**
     * Returns a fresh scheduler per call over the shared WorkManager.
     */
    private ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler chatWorkScheduler() {
      return new ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler(dialogRouterProvider.get());
    }

    /**
     * Derives the URL in two steps: the host factory supplies a host, and the URL factory turns it
     * into the API URL. Nothing is cached, so each call recomputes it.
     */
    private String apiUrl() {
      return urls.ApiUrlFactory.provideApiUrl(appmodule.ApiHostFactory.provideApiHost());
    }

    static ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.AutoCaptureUseCase autoCaptureUseCaseOf(
        ApplicationComponent component) {
      return component.autoCaptureUseCase();
    }

    static Provider viewModelFactoryProviderOf(ApplicationComponent component) {
      return component.viewModelFactoryProvider;
    }

    static visit.VisitRepository visitRepositoryOf(ApplicationComponent component) {
      return component.visitRepository();
    }

    /**
     * Hands child components the same module instance, so they resolve the same application
     * Context as this component.
     */
    static ApplicationContextModule applicationContextModuleOf(ApplicationComponent component) {
      return component.applicationContextModule;
    }

    static String baseUrlOf(ApplicationComponent component) {
      return component.baseUrl();
    }

    private app.target.SalesTargetRepository salesTargetRepository() {
      return new app.target.SalesTargetRepository(salesTargetApiProvider.get());
    }

    /**
     * Same two-step derivation as apiUrl, starting from the chat host instead.
     */
    private String chatUrl() {
      return urls.ChatUrlFactory.provideChatUrl(appmodule.ChatHostFactory.provideChatHost());
    }

    static chat.ChatSocketClient chatSocketClientOf(ApplicationComponent component) {
      return component.chatSocketClient();
    }

    static ekyc.data.EkycRepository ekycRepositoryOf(ApplicationComponent component) {
      return component.ekycRepository();
    }

    /**
     * Builds a three-level chain on every call: a fresh DismissNotificationScheduler over the
     * shared WorkManager goes into a new NotificationHelper, which goes into a new
     * ChatNotificationHandler. None of the three objects is reused between calls.
     */
    private app.chat.notification.ChatNotificationHandler pushMessageHandler() {
      return new app.chat.notification.ChatNotificationHandler(new app.notify2.NotificationHelper(dismissNotificationScheduler()));
    }

    private SubmitIdCardUseCase submitIdCardUseCase() {
      // Resolves the application Context and a fresh IdentityRepository, then lets EkycModule
      // assemble the use case; only the IdentityApi underneath (id 78) is shared.
      return ekyc.EkycModule.provideSubmitIdCardUseCase(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          identityRepository());
    }

    private merchant.MerchantRepository merchantRepository() {
      return new merchant.MerchantRepository(merchantApiProvider.get());
    }

    private upload.DocumentUploadRepository documentUploadRepository() {
      // Upload work gets the IO dispatcher from the shared AppModule instance, while
      // imageCompressor gets the default dispatcher.
      return new upload.DocumentUploadRepository(appmodule.AppModule.INSTANCE.provideIoDispatcher(),
          documentApiProvider.get());
    }

    static ProductCalculatorRepositoryImpl productCalculatorRepositoryOf(ApplicationComponent component) {
      return component.productCalculatorRepository();
    }

    private report.ReportRepository reportRepository() {
      return new report.ReportRepository(reportApiProvider.get());
    }

    private camera.SignatureCapture.Factory signatureCaptureFactory() {
      // Combines four sources: the application Context, the coroutine scope from AppModule, the
      // memoized SignatureApi, and the memoized ProfileRepository read through the
      // DoubleCheck-wrapped interface field rather than the Impl field.
      return appmodule.SignatureCaptureModule.provideSignatureCaptureFactory(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          appmodule.AppModule.INSTANCE.provideCoroutineScope(), signatureApiProvider.get(),
          profileRepositoryProvider.get());
    }

    static feedbackform.FeedbackFormRepository feedbackFormRepositoryOf(ApplicationComponent component) {
      return component.feedbackFormRepository();
    }

    static Provider attendanceRepositoryProviderOf(ApplicationComponent component) {
      return component.attendanceRepositoryProvider;
    }

    private home.DashboardUseCase dashboardUseCase() {
      // summaryRepository() and inventoryRepository() are each evaluated once per call here, so
      // each dashboard use case gets its own pair of repository objects.
      return dashboard.DashboardModule.provideDashboardUseCase(summaryRepository(), inventoryRepository());
    }

    static Provider notificationRepositoryProviderOf(ApplicationComponent component) {
      return component.notificationRepositoryProvider;
    }

    private ph.dranerex.tallano.firebase.messaging.PushTokenRepository pushTokenRepository() {
      // Wraps the memoized FirebaseMessaging (id 13) in a new token repository per call.
      return new ph.dranerex.tallano.firebase.messaging.PushTokenRepository(firebaseMessagingProvider.get());
    }

    private payments.PaymentRepository paymentRepository() {
      return new payments.PaymentRepository(paymentApiProvider.get());
    }

    static Provider sharedStateProviderOf(ApplicationComponent component) {
      return component.sharedStateProvider;
    }

    private feedbackform.FeedbackFormRepository feedbackFormRepository() {
      return new feedbackform.FeedbackFormRepository(feedbackStoreProvider.get());
    }

    static Provider dialogRouterProviderOf(ApplicationComponent component) {
      return component.dialogRouterProvider;
    }

    private leadrepository.LeadRepository leadRepository() {
      // Pairs the local LeadDao (id 64) with the remote LeadApi (id 9), both memoized, in a new
      // repository per call; the DAO is the first constructor argument.
      return new leadrepository.LeadRepository(leadDaoProvider.get(), leadApiProvider.get());
    }

    static calculator.CommodityCategoryRepository commodityCategoryRepositoryOf(ApplicationComponent component) {
      return component.commodityCategoryRepository();
    }

    static app.form.applicant.FormRepository formRepositoryOf(ApplicationComponent component) {
      return component.formRepository();
    }

    private monitoring.MonitoringInitializer monitoringInitializer() {
      // Builds a new initializer on each call, so whoever calls monitoringInitializerOf decides
      // how often monitoring is set up.
      return new monitoring.MonitoringInitializer(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    static commission.CommissionRepository commissionRepositoryOf(ApplicationComponent component) {
      return component.commissionRepository();
    }

    static Provider notificationApiProviderOf(ApplicationComponent component) {
      return component.notificationApiProvider;
    }

    static Provider remoteConfigProviderOf(ApplicationComponent component) {
      return component.remoteConfigProvider;
    }

    static gallery.GalleryRepository galleryRepositoryOf(ApplicationComponent component) {
      return component.galleryRepository();
    }

    static feedback.FeedbackRepository feedbackRepositoryOf(ApplicationComponent component) {
      return component.feedbackRepository();
    }

    private ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler dismissNotificationScheduler() {
      // New scheduler per call; it shares the WorkManager with chatWorkScheduler and
      // FcmWorkerUtil.
      return new ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler(
          dialogRouterProvider.get());
    }

    static devices.DeviceRegistration deviceRegistrationOf(ApplicationComponent component) {
      return component.deviceRegistration();
    }

    static incentive.IncentiveRepository incentiveRepositoryOf(ApplicationComponent component) {
      return component.incentiveRepository();
    }

    private identity.IdentityRepository identityRepository() {
      return new identity.IdentityRepository(identityApiProvider.get());
    }

    static leadrepository.LeadRepository leadRepositoryOf(ApplicationComponent component) {
      return component.leadRepository();
    }

    static Provider screenRouterProviderOf(ApplicationComponent component) {
      return component.screenRouterProvider;
    }

    private referral.ReferralRepository referralRepository() {
      return new referral.ReferralRepository(referralApiProvider.get());
    }

    static Provider rootDetectorProviderOf(ApplicationComponent component) {
      return component.rootDetectorProvider;
    }

    static merchant.MerchantRepository merchantRepositoryOf(ApplicationComponent component) {
      return component.merchantRepository();
    }

    private feedback.FeedbackRepository feedbackRepository() {
      return new feedback.FeedbackRepository(feedbackApiProvider.get());
    }

    static calculator.ProductOfferRepository productOfferRepositoryOf(ApplicationComponent component) {
      return component.productOfferRepository();
    }

    static lookup.LookupRepository lookupRepositoryOf(ApplicationComponent component) {
      return component.lookupRepository();
    }

    private media.ImageCompressor imageCompressor() {
      // Reads appConfigProvider, which initialize4 assigns (id 76), so calling this before
      // initialize4 has run would hit a null field.
      return new media.ImageCompressor(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          appmodule.AppModule.INSTANCE.provideDefaultDispatcher(), appConfigProvider.get());
    }

    static monitoring.MonitoringInitializer monitoringInitializerOf(ApplicationComponent component) {
      return component.monitoringInitializer();
    }

    // Each provider is an InstanceProvider selected by its id; singletons are wrapped in DoubleCheck,
    // the rest in SingleCheck.
    private void initialize(ApplicationContextModule applicationContextModuleParam) {
      // Ids are not assigned in field order: this block goes 1, 2, then 7, 6, 8, 5, 4 and so on.
      // Across initialize through initialize4, each id from 0 to 81 is used exactly once, so a new
      // binding takes the next free id, 82.
      settingsRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 1));
      authManagerProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 2));
      // Created before the providers below so it can be handed out early; it only becomes usable
      // after setDelegate further down in this method.
      viewModelFactoryDelegateProvider = new DelegateFactory<>();
      serializerProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 7));
      baseRetrofitClientProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 6));
      viewModelFactoryProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 8));
      retrofitClientProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 5));
      notificationApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 4));
      leadApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 9));
      visitApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 11));
      attendanceDatabaseProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 10));
      dialogRouterProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 12));
      firebaseMessagingProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 13));
      // The assignment inside the argument stores the raw InstanceProvider in
      // sessionRepositoryImplProvider, while the DoubleCheck wrapper goes to
      // sessionRepositoryProvider; both fields are backed by id 14.
      sessionRepositoryProvider = DoubleCheck.provider(
          sessionRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 14));
      screenRouterProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 3));
      profileApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 16));
      // Same Impl-plus-interface pairing as the session binding, here for id 15;
      // signatureCaptureFactory reads the wrapped interface field.
      profileRepositoryProvider = DoubleCheck.provider(
          profileRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 15));
      remoteConfigProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 19));
      storeRepositoryProvider = DoubleCheck.provider(
          storeRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 18));
      loanApplicationApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 17));
      // Attaches the memoized id-0 provider to the placeholder. DelegateFactory accepts a delegate
      // only once, so a second setDelegate on this field throws IllegalStateException.
      DelegateFactory.setDelegate(viewModelFactoryDelegateProvider,
          DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 0)));
      notificationSettingsProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 21));
    }

    private void initialize2(ApplicationContextModule applicationContextModuleParam) {
      // Continues the same pattern. Ids 20, 22, 24 and 25 each get an Impl field holding the raw
      // provider and an interface field holding its DoubleCheck wrapper.
      notificationRepositoryProvider = DoubleCheck.provider(
          notificationRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 20));
      chatRepositoryProvider = DoubleCheck.provider(
          chatRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 22));
      chatMessageRepositoryProvider = DoubleCheck.provider(
          chatMessageRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 24));
      monitoringSetupProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 23));
      chatRoomRepositoryProvider = DoubleCheck.provider(
          chatRoomRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 25));
      signatureApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 26));
      // Worker factories use SingleCheck rather than DoubleCheck: ids 27, 29, 30, 32, 34 to 37,
      // 39, 40, 41, 43 and 44, thirteen in all, spread over this method and initialize3.
      syncWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 27));
      // Memoized with DoubleCheck like the APIs; sharedStateProviderOf exposes this same wrapped
      // instance to child components.
      sharedStateProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 28));
      uploadWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 29));
      scheduleApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 31));
      scheduleWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 30));
      bannerApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 33));
      bannerWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 32));
      cleanupWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 34));
      locationWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 35));
      attendanceWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 36));
      reportApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 38));
      reportWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 37));
      profileWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 39));
      feedbackWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 40));
      // The referral API (42) is assigned here, but its worker factory (41) is only assigned at
      // the start of initialize3.
      referralApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 42));
    }

    private void initialize3(ApplicationContextModule applicationContextModuleParam) {
      // Ids 41, 43 and 44 finish the worker-factory set begun in initialize2; the rest of this
      // block is DoubleCheck singletons.
      referralWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 41));
      paymentWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 43));
      merchantApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 45));
      merchantWorkerFactoryProvider = SingleCheck.provider(new InstanceProvider<>(applicationComponent, 44));
      // Both are DoubleCheck-wrapped, so the root check and security check objects are each
      // created once per component; rootDetectorProviderOf hands out the wrapped provider.
      rootDetectorProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 46));
      securityCheckProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 47));
      customerApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 48));
      // Pairing for id 49: locationRepositoryProviderOf returns the memoized interface field, not
      // locationRepositoryImplProvider.
      locationRepositoryProvider = DoubleCheck.provider(
          locationRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 49));
      surveyApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 50));
      commodityCategoryApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 51));
      calculatorApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 52));
      productOfferApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 53));
      scheduleRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 54));
      deviceApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 55));
      deviceRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 56));
      contractApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 57));
      // Pairing for id 58; attendanceRepositoryProviderOf likewise returns only the wrapped
      // interface field.
      attendanceRepositoryProvider = DoubleCheck.provider(
          attendanceRepositoryImplProvider = new InstanceProvider<>(applicationComponent, 58));
      inventoryApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 59));
      scheduleStoreProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 60));
      paymentApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 61));
      analyticsTrackerProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 62));
      feedbackStoreProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 63));
      // leadRepository() reads this DAO together with leadApiProvider from initialize, so it needs
      // both initialize and initialize3 to have run.
      leadDaoProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 64));
    }

    /**
     * Fresh repository per call around the memoized SalesTargetApi, whose provider (id 65) is only
     * assigned in initialize4.
     */
    static app.target.SalesTargetRepository salesTargetRepositoryOf(ApplicationComponent component) {
      return component.salesTargetRepository();
    }

    static Provider surveyApiProviderOf(ApplicationComponent component) {
      return component.surveyApiProvider;
    }

    /**
     * Last block, ids 65 through 81, all DoubleCheck singletons. appConfigProvider (76),
     * identityApiProvider (78), documentApiProvider (79) and applicationCommodityApiProvider (81)
     * are first assigned here, so the helpers that read them, such as imageCompressor,
     * identityRepository, documentUploadRepository and applicationCommodityRepository, depend on
     * this block.
     */
    private void initialize4(ApplicationContextModule applicationContextModuleParam) {
      salesTargetApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 65));
      feedbackApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 66));
      inboxApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 67));
      incentiveApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 68));
      accountApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 69));
      commissionApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 70));
      tutorialApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 71));
      newsApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 72));
      onboardingApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 73));
      calculatorCacheProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 74));
      trainingApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 75));
      // AppConfig is shared: imageCompressor reads this one memoized instance on every call.
      appConfigProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 76));
      promotionApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 77));
      identityApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 78));
      documentApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 79));
      firebaseAnalyticsProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 80));
      // Highest id in use, 81; applicationCommodityRepository() wraps this memoized API in a new
      // repository per call.
      applicationCommodityApiProvider = DoubleCheck.provider(new InstanceProvider<>(applicationComponent, 81));
    }
  }
}

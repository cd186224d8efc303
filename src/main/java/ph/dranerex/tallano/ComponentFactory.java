package ph.dranerex.tallano;

import workmanager.WorkScheduler;

import validation.Intrinsics;

import network.ApiClient;

import android.app.Activity;
import android.app.Service;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Set;

import jj.RetrofitClient;

import app.common.RootDetector;

import app.form.applicant.FormStore;
import app.form.applicant.ApplicationCommodityApi;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SubmitIdCardUseCase;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.sa.data.local.AttendanceDatabase;

import app.core2.RouterModule;

/**
 * Builds the application-wide dependency graph and the builders for per-service and per-activity
 * injectors. Each component owns its own set of providers. Nothing here is shared between separate
 * ApplicationComponent instances.
 */
public final class ComponentFactory {
  /** Application-level component that wires the app's dependencies. */
  private static final class ApplicationComponent extends TallanoBaseComponent {
    private final appcontext.ContextModule appModule;

    private inject.BinderProvider<RetrofitClient> sessionProvider;

    private inject.BinderProvider<app.session.SessionStore> chatRepositoryProvider;

    private inject.BinderProvider<Object> behavioralWorkerProvider;

    private inject.BinderProvider<ph.dranerex.tallano.auth.AuthPreferences> userSessionProvider;

    private inject.BinderProvider<kf.RemoteConfigProvider> dataStoreProvider;

    private inject.BinderProvider<Object> fcmWorkerProvider;

    private inject.BinderProvider<applications.ApplicationsService> networkProvider;

    private inject.BinderProvider<Object> behavioralPublicWorkerProvider;

    private inject.BinderProvider<salesnav.SaNavigator> navigatorProvider;

    private inject.BinderProvider<app.config.observer.ActivityProvider> chatStateProvider;

    private inject.BinderProvider<Object> dismissNotificationWorkerProvider;

    private inject.BinderProvider<app.diagnostics.device.DeviceInfo> databaseProvider;

    private inject.BinderProvider<ApplicationCommodityApi> preferencesProvider;

    private inject.BinderProvider<app.config.observer.LifecycleCallbacks> lifecycleCallbacksProvider;

    private inject.BinderProvider<mystore.MyStoreApi> cryptoProvider;

    private inject.BinderProvider<behavioral2.BehavioralApi> localeProvider;

    private inject.BinderProvider<kf.RemoteConfigRepository> dataSourceProvider;

    private inject.BinderProvider<RootDetector> analyticsProvider2;

    private inject.BinderProvider<Object> cacheDirWorkerProvider;

    private inject.BinderProvider<api.ContractApi> chatServiceProvider;

    private inject.BinderProvider<tallano.api.LeadApi> messageProvider;

    private inject.BinderProvider<dispatch.AppDispatchers> dispatchersProvider;

    private inject.BinderProvider<Object> resetChatStatusWorkerProvider;

    private inject.BinderProvider<network.RequestLogger> logProvider;

    private inject.BinderProvider<payload.PayloadValidator> tokenProvider;

    private inject.BinderProvider<app.common.DeveloperOptionsCheck> developerOptionsProvider;

    private inject.BinderProvider<Object> chatHeartbeatWorkerProvider;

    private inject.BinderProvider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider2;

    private inject.BinderProvider<dortelin.IxvoViaManager> httpProvider;

    private inject.BinderProvider<Object> attendanceIdleWorkerProvider;

    private inject.BinderProvider<di.DeviceIdentifier> deviceInfoProvider;

    private inject.BinderProvider<app.prefs.InstallationIdProvider> accountProvider;

    private inject.BinderProvider<tallano.api.ReportApi> stateProvider;

    private inject.BinderProvider<Object> behavioralErrorWorkerProvider;

    private inject.BinderProvider<partners.api.PartnersApi> eventProvider;

    private inject.BinderProvider<aup.repository.AupService> chatRepoProvider;

    private inject.BinderProvider<Object> attendanceWorkerProvider;

    private inject.BinderProvider<Object> chatStatusWorkerProvider;

    private inject.BinderProvider<AttendanceDatabase> attendanceDatabaseProvider;

    private inject.BinderProvider<Object> sendChatWorkerProvider;

    private inject.BinderProvider<auth.repository.AuthApi> apiProvider;

    private inject.BinderProvider<app.form.applicant.MarketingFormApi> appPrefsProvider;

    private inject.BinderProvider<app.form.applicant.FormApi> heartbeatProvider;

    /**
     * Reached only through ComponentBuilder.build(), which has already rejected a missing or null
     * module.
     */
    private ApplicationComponent(appcontext.ContextModule module) {
      // Set before the initialize steps run. Every create method that needs a Context reads it
      // through ContextProvider.provideContext(appModule).
      this.appModule = module;
      // The four initialize steps run in a fixed order, each with the same module.
      initializeFirst(module);
      initializeSecond(module);
      initializeThird(module);
      initializeFourth(module);
    }

    @Override
    public boolean isFlagEnabled() {
      // Reads the same flag that createClock() passes to ClockModule.
      return app.core2.AppFlags.INSTANCE.isEnabled();
    }

    @Override
    public ApiClient getOkHttpClient() {
      return apiClientProvider.get();
    }

    @Override
    public String getText() {
      return app.core2.TextModule.provideText(apiKey());
    }

    /**
     * Always an empty immutable set, so callers cannot add to it.
     */
    @Override
    public Set<Boolean> flags() {
      return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public Intrinsics getValidator() {
      return intrinsicsProvider.get();
    }

    /**
     * A new worker factory is built on every call, from a freshly built worker map.
     */
    @Override
    public workfactory.SettingsStore getSession() {
      return workfactory.WorkerFactoryProvider.provide(workerMap());
    }

    @Override
    public builders.ServiceBinder serviceComponentBuilder() {
      return new ServiceSubcomponentBuilder(self);
    }

    @Override
    public builders.ObjectBinder activityComponentBuilder() {
      return new RetainedComponentBuilder(self);
    }

    @Override
    public entry.EntryPoints.Accessor getEntryAccessor() {
      // The cast throws ClassCastException if the provider yields anything other than an
      // EntryPoints.Accessor.
      return (entry.EntryPoints.Accessor) entryAccessorProvider.get();
    }

    @Override
    public void injectApplication(TallanoApplication application) {
      injectApplication2(application);
    }

    /**
     * The static accessors below take the component explicitly. They either expose one of its
     * providers or build a fresh object through the matching create method.
     */
    static inject.BinderProvider getSessionProvider(ApplicationComponent component) {
      return component.sessionProvider;
    }

    /**
     * Runs after the factory has constructed the observer, so the config is not yet set while the
     * constructor runs.
     */
    private app.config.observer.AppStateObserver injectAppStateObserver(app.config.observer.AppStateObserver observer) {
      app.config.observer.AppStateObserverInjector.injectConfig(observer, app.core2.ConfigModule.provideConfig());
      return observer;
    }

    static ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler attendanceIdleScheduler(
        ApplicationComponent component) {
      return component.createAttendanceIdleScheduler();
    }

    /**
     * Field injection into the application. Each value is fetched or built at the moment of the
     * call, in the order shown.
     */
    private TallanoApplication injectApplication2(TallanoApplication application) {
      TallanoApplicationBinder.injectApplicationState(application, createApplicationState());
      TallanoApplicationBinder.injectActivityProvider(application, chatStateProvider.get());
      TallanoApplicationBinder.injectLifecycleCallbacks(application, lifecycleCallbacksProvider.get());
      // Takes the flag from AppFlags, the same source as isFlagEnabled().
      TallanoApplicationBinder.injectClock(application, createClock());
      TallanoApplicationBinder.injectLoggerFactory(application, loggerFactory());
      TallanoApplicationBinder.injectAppSettings(application, createAppSettings());
      return application;
    }

    static ui.ReportRepository reportRepository(ApplicationComponent component) {
      return component.createReportRepository();
    }

    static inject.BinderProvider getDatabaseProvider(ApplicationComponent component) {
      return component.databaseProvider;
    }

    private app.attendance2.AttendanceUseCase createAttendanceUseCase() {
      return new app.attendance2.AttendanceUseCase(createAttendanceRepository());
    }

    static routing.Router router(ApplicationComponent component) {
      return component.createRouter();
    }

    static aup.repository.AupRepository aupRepository(ApplicationComponent component) {
      return component.createAupRepository();
    }

    /**
     * attendanceDatabaseProvider.get() is called here and again inside createAttendanceDao().
     * Whether both return the same database depends on that provider, not on this method.
     */
    private app.attendance2.AttendanceRepository createAttendanceRepository() {
      return lanvivik.AttendanceRepositoryProvider.provide(appcontext.ContextProvider.provideContext(appModule),
          coroutines.DispatcherModule.provideDispatcher(), attendanceDatabaseProvider.get(), createAttendanceDao(),
          createAttendanceScheduler());
    }

    static inject.BinderProvider getHttpProvider(ApplicationComponent component) {
      return component.httpProvider;
    }

    private clock.Clock createClock() {
      return app.core2.ClockModule.provideClock(app.core2.AppFlags.INSTANCE.isEnabled());
    }

    static ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler chatStatusScheduler(
        ApplicationComponent component) {
      return component.createChatStatusScheduler();
    }

    static app.form.applicant.FormRepository formRepository(ApplicationComponent component) {
      return component.createFormRepository();
    }

    static app.form.applicant.FormSubmitter formSubmitter(ApplicationComponent component) {
      return component.createFormSubmitter();
    }

    /**
     * Builds a new attendance use case, push handler, login repository and two chat schedulers on
     * every call. Only the provider-backed arguments can be shared between calls.
     */
    private app.config.observer.AppStateObserver createAppStateObserver() {
      return injectAppStateObserver(app.config.observer.AppStateObserverFactory.create(
          appcontext.ContextProvider.provideContext(appModule), coroutines.DispatcherModule.provideDispatcher(),
          userSessionProvider.get(), chatRepositoryProvider.get(), createAttendanceUseCase(),
          createPushMessageHandler(), createLoginRepository(), createChatHeartbeatScheduler(),
          createChatStatusScheduler()));
    }

    static String apiKeyOf(ApplicationComponent component) {
      return component.apiKey();
    }

    /** Worker class names mapped to the providers of their assisted factories. */
    private Map<String, provision.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>> workerMap() {
      // The expected size of 12 matches the number of entries. buildOrThrow() throws
      // IllegalArgumentException if two entries share a key, so each worker name may appear only
      // once.
      return ImmutableMap.<String, provision.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>>builderWithExpectedSize(12)
          .put("ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleWorker", attendanceIdleWorkerProvider)
          .put("ph.dranerex.tallano.sa.worker.AttendanceWorker", attendanceWorkerProvider)
          .put("ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker", behavioralErrorWorkerProvider)
          .put("ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker", behavioralPublicWorkerProvider)
          .put("ph.dranerex.tallano.analytics.behavioral.BehavioralWorker", behavioralWorkerProvider)
          .put("ph.dranerex.tallano.core.worker.CacheDirWorker", cacheDirWorkerProvider)
          .put("ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker", chatHeartbeatWorkerProvider)
          .put("ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker", chatStatusWorkerProvider)
          .put("ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker", dismissNotificationWorkerProvider)
          .put("ph.dranerex.tallano.firebase.worker.FcmWorker", fcmWorkerProvider)
          .put("ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker", resetChatStatusWorkerProvider)
          .put("ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker", sendChatWorkerProvider).buildOrThrow();
    }

    static SubmitIdCardUseCase submitIdCardUseCase(ApplicationComponent component) {
      return component.createSubmitIdCardUseCase();
    }

    private app.form.applicant.MarketingFormRepository createMarketingFormRepository() {
      return new app.form.applicant.MarketingFormRepository(appPrefsProvider.get());
    }

    static app.attendance2.AttendanceRepository attendanceRepository(ApplicationComponent component) {
      return component.createAttendanceRepository();
    }

    static inbox.InboxRepository inboxRepository(ApplicationComponent component) {
      return component.createInboxRepository();
    }

    static app.attendance2.AttendanceReportRepository attendanceReportRepository(ApplicationComponent component) {
      return component.createAttendanceReportRepository();
    }

    static app.target.UpdateChecker updateChecker(ApplicationComponent component) {
      return component.createUpdateChecker();
    }

    /**
     * Each call builds its own MarketingFormRepository, FormStore and EventTracker. Two form
     * actions or flows therefore never share these objects through this method.
     */
    private formaction.FormAction createPrimaryFormAction() {
      return app.calculator.PrimaryFormActionProvider.provide(createMarketingFormRepository(), createFormStore(), createEventTracker());
    }

    static app.audit.ChatStatusRepository chatStatusRepository(ApplicationComponent component) {
      return component.createChatStatusRepository();
    }

    private aup.repository.AupUseCase createAupUseCase() {
      return new aup.repository.AupUseCase(createAupRepository());
    }

    private formflow.FormFlow createPrimaryFormFlow() {
      return app.calculator.PrimaryFormFlowProvider.provide(createMarketingFormRepository(), createFormStore(), createEventTracker());
    }

    static inject.BinderProvider getDataStoreProvider(ApplicationComponent component) {
      return component.dataStoreProvider;
    }

    static otp.AuthStateRepository authStateRepository(ApplicationComponent component) {
      return component.createAuthStateRepository();
    }

    static formaction.FormAction secondaryFormAction(ApplicationComponent component) {
      return component.createSecondaryFormAction();
    }

    static behavioral2.BehavioralRepository behavioralRepository(ApplicationComponent component) {
      return component.createBehavioralRepository();
    }

    private aup.repository.AupRepository createAupRepository() {
      return new aup.repository.AupRepository(chatRepoProvider.get());
    }

    private applications.ApplicationsRepository createApplicationsRepository() {
      return new applications.ApplicationsRepository(networkProvider.get());
    }

    static offers.OffersRepository offersRepository(ApplicationComponent component) {
      return component.createOffersRepository();
    }

    /**
     * The three mappers are created here with no arguments and are not reused across calls.
     */
    private login.LoginStateMapper createLoginStateMapper() {
      return new login.LoginStateMapper(userSessionProvider.get(), new mapping.ProfileMapper(),
          new dispatch.StateMapper(), new salesnav.RouteMapper());
    }

    private app.partners.repository.PartnersRepository createPartnersRepository() {
      return new app.partners.repository.PartnersRepository(eventProvider.get());
    }

    static app.form.applicant.FormDraftRepository formDraftRepository(ApplicationComponent component) {
      return component.createFormDraftRepository();
    }

    static inject.BinderProvider getDeveloperOptionsProvider(ApplicationComponent component) {
      return component.developerOptionsProvider;
    }

    static app.compress.CaptureSettings captureSettings(ApplicationComponent component) {
      return component.createCaptureSettings();
    }

    /**
     * Each tracker gets its own BehavioralScheduler, though all schedulers draw on
     * workSchedulerProvider.
     */
    private tracking.EventTracker createEventTracker() {
      return new tracking.EventTracker(createBehavioralScheduler());
    }

    /**
     * Takes the same three inputs as createAppNavigator().
     */
    private routing.Router createRouter() {
      return RouterModule.provideRouter(navigatorProvider.get(), dispatchersProvider.get(), userSessionProvider.get());
    }

    static inject.BinderProvider getDispatchersProvider(ApplicationComponent component) {
      return component.dispatchersProvider;
    }

    static journey.JourneyRepository journeyRepository(ApplicationComponent component) {
      return component.createJourneyRepository();
    }

    static inject.BinderProvider getApiProvider(ApplicationComponent component) {
      return component.apiProvider;
    }

    private String appName() {
      return app.core2.AppNameModule.provideAppName(appcontext.ContextProvider.provideContext(appModule));
    }

    private mystore.data.MyStoreRepository createMyStoreRepository() {
      return new mystore.data.MyStoreRepository(cryptoProvider.get());
    }

    static resources.ids.ScheduleRepository scheduleRepository(ApplicationComponent component) {
      return component.createScheduleRepository();
    }

    private app.form.applicant.FormRepository createFormRepository() {
      return new app.form.applicant.FormRepository(heartbeatProvider.get());
    }

    private app.notify2.AppSettings createAppSettings() {
      return new app.notify2.AppSettings(createDismissNotificationScheduler());
    }

    static help.HelpRepository helpRepository(ApplicationComponent component) {
      return component.createHelpRepository();
    }

    private app.form.applicant.FormDraftUseCase createFormDraftUseCase() {
      return new app.form.applicant.FormDraftUseCase(formDraftApiProvider.get());
    }

    private otp.AuthStateRepository createAuthStateRepository() {
      return new otp.AuthStateRepository(authLocalProvider.get());
    }

    static ph.dranerex.tallano.firebase.messaging.PushMessageHandler pushMessageHandler(ApplicationComponent component) {
      return component.createPushMessageHandler();
    }

    static login.LoginStateMapper loginStateMapper(ApplicationComponent component) {
      return component.createLoginStateMapper();
    }

    static inject.BinderProvider getEventLoggerProvider(ApplicationComponent component) {
      return component.eventLoggerProvider;
    }

    private app.form.applicant.FormDraftRepository createFormDraftRepository() {
      return new app.form.applicant.FormDraftRepository(formDraftApiProvider.get());
    }

    private help.HelpRepository createHelpRepository() {
      return new help.HelpRepository(helpApiProvider.get());
    }

    static app.partners.repository.PartnersRepository partnersRepository(ApplicationComponent component) {
      return component.createPartnersRepository();
    }

    static inject.BinderProvider getMoshiProvider(ApplicationComponent component) {
      return component.moshiProvider;
    }

    /**
     * Takes the same three inputs as createRouter(). The two differ only in the module method that
     * builds the result.
     */
    private ph.dranerex.tallano.application.base.navigation.AppNavigator createAppNavigator() {
      return app.core2.NavigatorModule.provideNavigator(navigatorProvider.get(), dispatchersProvider.get(),
          userSessionProvider.get());
    }

    private calls.DeviceRepository createDeviceRepository() {
      return new calls.DeviceRepository(deviceInfoProvider.get());
    }

    /**
     * Argument order matters: auth local store first, then app observer, then app info.
     */
    private ApplicationState createApplicationState() {
      return new ApplicationState(authLocalProvider.get(), appObserverProvider.get(), appInfoProvider.get());
    }

    private vouchers.VoucherRepository createVoucherRepository() {
      return new vouchers.VoucherRepository(coroutines.DispatcherModule.provideDispatcher(), voucherApiProvider.get(),
          userSessionProvider.get());
    }

    static leads.LeadRepository leadRepository(ApplicationComponent component) {
      return component.createLeadRepository();
    }

    private ni.AttendanceDao createAttendanceDao() {
      return lanvivik.AttendanceDaoProvider.provide(attendanceDatabaseProvider.get());
    }

    private ralnevo.ProfileRepository createProfileRepository() {
      return new ralnevo.ProfileRepository(profileApiProvider.get(), profileStoreProvider.get());
    }

    static ralnevo.ProfileRepository profileRepository(ApplicationComponent component) {
      return component.createProfileRepository();
    }

    private ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler createAttendanceIdleScheduler() {
      return lanvivik.AttendanceIdleSchedulerProvider.provide(workSchedulerProvider.get());
    }

    /**
     * Shares the capture settings factory with createIdCardCaptureAnalyzer(). Each analyzer still
     * gets its own CaptureSettings instance.
     */
    private ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieCaptureAnalyzer createSelfieCaptureAnalyzer() {
      return ekyc.di2.SelfieCaptureModule.provide(appcontext.ContextProvider.provideContext(appModule),
          coroutines.DispatcherModule.provideDispatcher(), createCaptureSettings());
    }

    static formflow.FormFlow primaryFormFlow(ApplicationComponent component) {
      return component.createPrimaryFormFlow();
    }

    private app.attendance2.AttendanceRemoteRepository createAttendanceRemoteRepository() {
      return new app.attendance2.AttendanceRemoteRepository(attendanceApiProvider.get());
    }

    private ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardCaptureAnalyzer createIdCardCaptureAnalyzer() {
      return ekyc.di2.IdCardCaptureModule.provide(appcontext.ContextProvider.provideContext(appModule),
          coroutines.DispatcherModule.provideDispatcher(), createCaptureSettings());
    }

    static signing.PayloadSigner payloadSigner(ApplicationComponent component) {
      return component.createPayloadSigner();
    }

    private tickets.TicketRepository createTicketRepository() {
      return new tickets.TicketRepository(ticketApiProvider.get());
    }

    private FormStore createFormStore() {
      return new FormStore(formStoreApiProvider.get());
    }

    static inject.BinderProvider getAppInfoProvider(ApplicationComponent component) {
      return component.appInfoProvider;
    }

    private ph.dranerex.tallano.sa.worker.AttendanceScheduler createAttendanceScheduler() {
      return lanvivik.AttendanceSchedulerProvider.provide(workSchedulerProvider.get());
    }

    private ui.ReportRepository createReportRepository() {
      return new ui.ReportRepository(stateProvider.get());
    }

    static aup.repository.AupUseCase aupUseCase(ApplicationComponent component) {
      return component.createAupUseCase();
    }

    static ph.dranerex.tallano.application.base.navigation.AppNavigator appNavigator(ApplicationComponent component) {
      return component.createAppNavigator();
    }

    /**
     * Combines chat data, the user session, the profile store and a freshly built chat config.
     */
    private app.audit.ChatStatusRepository createChatStatusRepository() {
      return new app.audit.ChatStatusRepository(chatDataProvider.get(), userSessionProvider.get(), profileStoreProvider.get(),
          createChatConfig());
    }

    private signing.PayloadSigner createPayloadSigner() {
      return new signing.PayloadSigner(tokenProvider.get());
    }

    static app.notify2.AppSettings appSettings(ApplicationComponent component) {
      return component.createAppSettings();
    }

    static inject.BinderProvider getLoginStoreProvider(ApplicationComponent component) {
      return component.loginStoreProvider;
    }

    static app.auth.InstallationRepository installationRepository(ApplicationComponent component) {
      return component.createInstallationRepository();
    }

    static inject.BinderProvider getPreferenceStoreProvider(ApplicationComponent component) {
      return component.preferenceStoreProvider;
    }

    /**
     * The installation key is computed on each call, together with the user session.
     */
    private app.auth.InstallationRepository createInstallationRepository() {
      return new app.auth.InstallationRepository(installationKey(), userSessionProvider.get());
    }

    private formaction.FormAction createSecondaryFormAction() {
      return app.calculator.SecondaryFormActionProvider.provide(createMarketingFormRepository(), createFormStore(), createEventTracker());
    }

    static ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieCaptureAnalyzer selfieCaptureAnalyzer(
        ApplicationComponent component) {
      return component.createSelfieCaptureAnalyzer();
    }

    static formflow.FormFlow secondaryFormFlow(ApplicationComponent component) {
      return component.createSecondaryFormFlow();
    }

    private app.authnav.LoginRepository createLoginRepository() {
      return new app.authnav.LoginRepository(createLoginStateMapper(), loginStoreProvider.get());
    }

    private formflow.FormFlow createSecondaryFormFlow() {
      return app.calculator.SecondaryFormFlowProvider.provide(createMarketingFormRepository(), createFormStore(), createEventTracker());
    }

    static inject.BinderProvider getUserSessionProvider(ApplicationComponent component) {
      return component.userSessionProvider;
    }

    static inject.BinderProvider getRetrofitClientProvider(ApplicationComponent component) {
      return component.retrofitClientProvider;
    }

    static inject.BinderProvider getPrefsDataProvider(ApplicationComponent component) {
      return component.prefsDataProvider;
    }

    private ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler createChatStatusScheduler() {
      return new ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler(workSchedulerProvider.get());
    }

    private app.storage.FeedRepository createFeedRepository() {
      return new app.storage.FeedRepository(feedApiProvider.get());
    }

    static app.authnav.LoginRepository loginRepository(ApplicationComponent component) {
      return component.createLoginRepository();
    }

    static eligibility.EligibilityRepository eligibilityRepository(ApplicationComponent component) {
      return component.createEligibilityRepository();
    }

    static app.attendance2.AttendanceRemoteRepository attendanceRemoteRepository(ApplicationComponent component) {
      return component.createAttendanceRemoteRepository();
    }

    private ph.dranerex.tallano.analytics.behavioral.BehavioralScheduler createBehavioralScheduler() {
      return new ph.dranerex.tallano.analytics.behavioral.BehavioralScheduler(workSchedulerProvider.get());
    }

    private app.contracts.ContractRepository createContractRepository() {
      return new app.contracts.ContractRepository(chatServiceProvider.get());
    }

    static inject.BinderProvider getApiClientProvider(ApplicationComponent component) {
      return component.apiClientProvider;
    }

    static calls.DeviceUseCase deviceUseCase(ApplicationComponent component) {
      return component.createDeviceUseCase();
    }

    private behavioral2.BehavioralRepository createBehavioralRepository() {
      return new behavioral2.BehavioralRepository(localeProvider.get());
    }

    private leads.LeadRepository createLeadRepository() {
      return new leads.LeadRepository(messageProvider.get());
    }

    static sessions.SessionHolder sessionHolder(ApplicationComponent component) {
      return component.createSessionHolder();
    }

    private app.attendance2.AttendanceReportRepository createAttendanceReportRepository() {
      return new app.attendance2.AttendanceReportRepository(stateProvider.get());
    }

    private offers.OffersRepository createOffersRepository() {
      return new offers.OffersRepository(offersApiProvider.get());
    }

    static inject.BinderProvider getChatRepositoryProvider(ApplicationComponent component) {
      return component.chatRepositoryProvider;
    }

    static upload.UploadRepository uploadRepository(ApplicationComponent component) {
      return component.createUploadRepository();
    }

    /**
     * Holds the owning component and an integer providerId. The id is fixed at construction.
     */
    private static final class SwitchingProvider<T> implements inject.BinderProvider<T> {
      private final ApplicationComponent component;

      private final int providerId;

      SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      static ApplicationComponent getComponent(SwitchingProvider provider) {
        return provider.component;
      }
    }
  }

  /**
   * Collects the Service, then creates a PushServiceInjector bound to this application component.
   */
  private static final class ServiceSubcomponentBuilder implements builders.ServiceBinder {
    private final ApplicationComponent component;

    private Service service;

    private ServiceSubcomponentBuilder(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TallanoFirebaseServiceBase build() {
      // Throws if setService() was never called, so build() cannot proceed without a service.
      inject.ConverterUtils.checkBuilderRequirement(service, Service.class);
      return new PushServiceInjector(component, service);
    }

    @Override
    public ServiceSubcomponentBuilder setService(Service service) {
      // Rejects null at set time instead of at build time.
      this.service = inject.ConverterUtils.checkNotNull(service);
      return this;
    }
  }

  /** Service-scoped injector for PushNotificationService. */
  private static final class PushServiceInjector extends TallanoFirebaseServiceBase {
    private final ApplicationComponent component;

    private final PushServiceInjector self = this;

    /**
     * The service argument is accepted to satisfy build(); only the component is kept.
     */
    private PushServiceInjector(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void inject(PushNotificationService service) {
      injectService(service);
    }

    private PushNotificationService injectService(PushNotificationService service) {
      // The session holder comes from the component's static factory, so each injection gets a
      // fresh instance.
      ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectSessionHolder(service,
          ApplicationComponent.sessionHolder(component));
      ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectWorkManager(service, createWorker());
      return service;
    }

    private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil createWorker() {
      // Both provider results are cast to their expected types. A provider yielding another type
      // fails here with ClassCastException.
      return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
          (WorkScheduler) ApplicationComponent.getWorkSchedulerProvider(component).get(),
          (auth.repository.AuthLocalStore) ApplicationComponent.getAuthLocalProvider(component).get());
    }
  }

  /**
   * Same contract as ServiceSubcomponentBuilder: a non-null activity must be set before build().
   */
  private static final class ActivityComponentBuilder implements builders.ActivityBinder {
    private final ApplicationComponent component;

    /**
     * Passed on unchanged to every ActivityComponent this builder creates.
     */
    private final ActivityModule activityModule;

    private Activity activity;

    private ActivityComponentBuilder(ApplicationComponent component, ActivityModule activityModule) {
      this.component = component;
      this.activityModule = activityModule;
    }

    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      // Rejects null at set time.
      this.activity = inject.ConverterUtils.checkNotNull(activity);
      return this;
    }

    @Override
    public TallanoComponentBase build() {
      // Throws if setActivity() was never called.
      inject.ConverterUtils.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(component, activityModule, activity);
    }
  }

  /**
   * The only public way to obtain the application component. Construction is reserved for this
   * file.
   */
  public static final class ComponentBuilder {
    private appcontext.ContextModule module;

    private ComponentBuilder() {
    }

    public ComponentBuilder setModule(appcontext.ContextModule module) {
      // Rejects null immediately. A later call replaces the earlier module.
      this.module = inject.ConverterUtils.checkNotNull(module);
      return this;
    }

    /**
     * Each call returns a new, independent ApplicationComponent. Calling it twice gives two
     * separate dependency graphs.
     */
    public TallanoBaseComponent build() {
      // Throws if setModule() was never called.
      inject.ConverterUtils.checkBuilderRequirement(module, appcontext.ContextModule.class);
      return new ApplicationComponent(module);
    }
  }
}

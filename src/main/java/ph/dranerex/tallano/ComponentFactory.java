package ph.dranerex.tallano;

import androidx.work.WorkManager;



import android.app.Activity;
import android.app.Service;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Set;


import app.common.RootDetector;

import app.form.applicant.ApplicationCommodityApi;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SubmitIdCardUseCase;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.sa.data.local.AttendanceDatabase;



import androidx.fragment.app.Fragment;
import intro.IntroViewModel;
import notification.NotificationViewModel;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel;
import app.attendance.MideLioViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SelfieUploader;
import java.io.File;
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance;
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter;
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;
import ph.dranerex.tallano.ekyc.api.EkycResult;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureNavArgument;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioNavArgument;
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace;
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo;
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanNavArgument;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanNavArgument;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpArgument;
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore;
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument;
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinArgument;
import app.authnav.AuthenticationNavigator;
import app.binding3.PropertyBinder;
import app.common.DeveloperOptionsCheck;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import app.ui.drawer.DrawerNavigator;
import app.base.activity.ReferenceAssigner;
import auth.repository.AuthRepository;
import app.security.pinlock.PinLockLauncher;
import app.util.MonitoringSetup;
import ph.dranerex.tallano.authentication.impl.ActivityCallbackBinder;
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity;
import ph.dranerex.tallano.camera.impl.CaptureActivity;
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity;
import ph.dranerex.tallano.dsm.impl.main.MainActivityComponentHelper;
import ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector;
import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil;
import ph.dranerex.tallano.launcher.LauncherActivity;
import ph.dranerex.tallano.launcher.LauncherActivityFieldSetter;
import ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivity;
import ph.dranerex.tallano.ra.impl.ui.main.RaActivity;
import ph.dranerex.tallano.ra.impl.ui.main.RaActivityFieldSetter;
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity;
import ph.dranerex.tallano.sa.main.SalesAgentMainActivityFieldSetter;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivity;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivityFieldSetter;
import ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceActivity;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import display.ValueFormatter;
import ekyc.result.EkycResultContract;
import obsanex.SelfieFragment;
import ui.promisetopay.ChannelPickerSheet;
import app.qr.intent.QrScannerIntentProvider;
import app.ui.dialog.BottomSheetConfig;
import app.ui.dialog.ErrorDialogFragment;
import app.ui.dialog.ImageViewerDialog;
import app.ui.dialog2.MessageDialog;
import app.ui.storeprompt.StorePromptFragment;
import app.form.ui.CategoryListFragment;
import app.form.ui.CategoryListFragment2;
import app.form.ui.ItemSheetFragment;
import app.form.ui.SortSheet;
import app.hilt.fragment.StartTutorialDialog;
import fragment3.FinishTutorialDialog;
import veldario.VeldaRioDialog;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatFragment;
import ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatDialog;
import ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailFragment;
import ph.dranerex.tallano.dsm.impl.contracts.dialog.ContractItemsDialogFragment;
import ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractFragment;
import ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardFragment;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragment;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragment;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragment;
import basedialog.DialogInjector;
import basedialog.SheetDialogInjector;
import app.ui.sheet.UserInteractionBottomSheet;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import otp.OtpHelper;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragment;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragmentInjector;
import ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesFragment;
import ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDialogFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrFragment;
import ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeFragment;
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragment;
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragmentInjector;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanFragment;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragmentInjector;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpFragment;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragment;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragmentInjector;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleFragment;
import ph.dranerex.tallano.sa.dashboard.SaDashboardFragment;
import bankbranch.BankBranchBottomSheetDialog;
import bankname.dialog.BankNameBottomSheetDialog;
import app.inject.fragment.CallAssignmentFragment2;
import app.cancelreason.ReasonBottomSheetDialog;
import app.form.ui.ActionSheetFragment;
import app.form.ui.FilterSheet;
import app.form.ui.ManufacturerSheet;
import app.chat.changestatus.ChangeChatStatusDialog;
import config.RequestConfigurer;
import app.ui.dialog.AlertDialogFragment;
import app.ui.dialog.CardDialogFragment;
import fragment.DefaultDialogSetup;
import app.form.list.FormListFragment;
import app.form.repayloan.RepayLoanBottomSheetDialog;
import fragment2.ReportBottomSheetDialog;
import briretro.dialog.BriretroDialogFragment;
import ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringFragment;
import ph.dranerex.tallano.contracts.impl.ui.list.ContractListFragment;
import ph.dranerex.tallano.dsm.impl.contracts.DsmContractFragment;
import ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportFragment;
import ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureFragment;
import ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoFragment;
import ph.dranerex.tallano.login.impl.ui.LoginScreen;
import ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionFragment;
import ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareFragment;
import ph.dranerex.tallano.partners.impl.ui.MyPartnersFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleDestination;
import ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentFragment;
import ph.dranerex.tallano.sa.generateqr.GenerateQrFragment;
import ph.dranerex.tallano.sa.leads.SalesLeadsFragment;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadFragment;
import ph.dranerex.tallano.sa.profile.ProfileFragment;
import ph.dranerex.tallano.sa.reports.list.BonusFragment;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinFragment;

/**
 * Holds no state of its own. Its nested classes form the component tree and reach each other
 * through private constructors and static accessors, so outside code can enter the graph only by
 * way of builder().
 */
public final class ComponentFactory {
  /** The only way to get a ComponentBuilder: its constructor is private. */
  public static ComponentBuilder builder() {
    // A fresh builder on each call. It holds no module until setModule or applicationContextModule
    // fills it, so calling build() on it straight away fails
    // Preconditions.checkBuilderRequirement.
    return new ComponentBuilder();
  }

  /** Application-level component that wires the app's dependencies. */
  private static final class ApplicationComponent extends TallanoBaseComponent implements app.api.ApiProvider, app.model.BaseUrlEntryPoint,
      app.model.ImageLoaderEntryPoint, app.model.Holder {
    /**
     * The source of the Context for bindings this component builds. context() resolves it through
     * ApplicationContextModule_ProvideContextFactory on every call instead of caching a Context
     * field.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    /**
     * Passed to each SwitchingProvider and child builder instead of this. All of them then point
     * back at this one instance, which is how the memoized providers stay shared between the
     * parent and its children.
     */
    private final ApplicationComponent self = this;

    /**
     * Holds the SessionStore made by SwitchingProvider case 2 over the "user_session_prefs"
     * preferences. dashboardRepository, the logout handler and PinLockViewModel (reached through
     * biometricAuthenticatorProvider) read this one memoized instance.
     */
    private dagger.internal.Provider<app.session.SessionStore> chatRepositoryProvider;

    /**
     * Assisted factory provider for BehavioralWorker (case 25). workerMap() files it under the
     * worker's fully qualified class name.
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralWorkerProvider;

    /**
     * The AuthPreferences of case 1, backed by the "auth_v3" preferences file. AuthInterceptor,
     * TokenAuthenticator, AuthRepositoryImpl, the pending-actions store, the audit logger,
     * PinRepositoryImpl and AccountTypeNavigator all read this one instance, so a token written by
     * one of them is seen by the rest.
     */
    private dagger.internal.Provider<ph.dranerex.tallano.auth.AuthPreferences> userSessionProvider;

    /**
     * The RemoteConfigProvider of case 18, wrapping FirebaseRemoteConfig and Moshi. The
     * maintenance observer, ForcedUpdateObserver, PlayIntegrityManager, the ID-card and selfie
     * config use cases and several view models (through remoteConfigProvider) share it.
     */
    private dagger.internal.Provider<remoteconfig.RemoteConfigProvider> dataStoreProvider;

    /**
     * Assisted factory provider for FcmWorker (case 30), filed in workerMap().
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> fcmWorkerProvider;

    private dagger.internal.Provider<applications.ApplicationsService> networkProvider;

    /**
     * Assisted factory provider for BehavioralPublicWorker (case 24). Unlike the other two
     * behavioral workers, its worker gets no AuthRepository.
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralPublicWorkerProvider;

    /**
     * The ActivityTracker of case 3. It is registered on the application as the
     * foreground-activity provider, and the navigators built by applicationNavigator,
     * chatNavigation and myStoreDependency, as well as IdleTimeoutMonitor, receive this same
     * instance.
     */
    private dagger.internal.Provider<app.config.observer.ActivityProvider> chatStateProvider;

    /**
     * Assisted factory provider for DismissNotificationWorker (case 29), the one worker built from
     * the WorkManager context and parameters alone.
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> dismissNotificationWorkerProvider;

    private dagger.internal.Provider<app.diagnostics.device.DeviceInfo> databaseProvider;

    private dagger.internal.Provider<ApplicationCommodityApi> preferencesProvider;

    /**
     * The ForcedUpdateObserver of case 19, set on the application as its forced-update config
     * observer. It keeps the version code read when it was built.
     */
    private dagger.internal.Provider<app.config.observer.LifecycleCallbacks> lifecycleCallbacksProvider;

    /**
     * Holds the BehavioralApi service of case 12. createBehavioralRepository wraps it in a new
     * BehavioralRepository for each behavioral worker.
     */
    private dagger.internal.Provider<behavioral2.BehavioralApi> localeProvider;

    private dagger.internal.Provider<remoteconfig.RemoteConfigProviderImpl> dataSourceProvider;

    /**
     * The RootDetector of case 6, built by createDocumentSource with the debug flag.
     * rootDetectorProvider exposes it, and PropertyBinder.bindCallback hands it to most
     * activities.
     */
    private dagger.internal.Provider<RootDetector> analyticsProvider2;

    /**
     * Assisted factory provider for CacheDirWorker (case 26).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> cacheDirWorkerProvider;

    private dagger.internal.Provider<api.ContractApi> chatServiceProvider;

    private dagger.internal.Provider<tallano.api.LeadApi> messageProvider;

    /**
     * Assisted factory provider for ResetChatStatusWorker (case 31).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> resetChatStatusWorkerProvider;

    private dagger.internal.Provider<network.RequestLogger> logProvider;

    /**
     * The DeveloperOptionsCheck of case 5, made by createSource with the debug flag and bound into
     * the same activities that receive the RootDetector.
     */
    private dagger.internal.Provider<app.common.DeveloperOptionsCheck> developerOptionsProvider;

    /**
     * Assisted factory provider for ChatHeartbeatWorker (case 27).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> chatHeartbeatWorkerProvider;

    /**
     * The FirebaseRemoteConfig of case 4. Case 18 wraps it, and CallAssignmentViewModel reads it
     * directly through firebaseRemoteConfig.
     */
    private dagger.internal.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider2;

    /**
     * Holds the IxvoViaManager of case 7, made by EkycModule.provideDetector. ixvoViaManager and
     * getHttpProvider both hand out this one memoized manager.
     */
    private dagger.internal.Provider<dortelin.IxvoViaManager> httpProvider;

    /**
     * Assisted factory provider for AttendanceIdleWorker (case 21).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> attendanceIdleWorkerProvider;

    private dagger.internal.Provider<app.prefs.InstallationIdProvider> accountProvider;

    private dagger.internal.Provider<tallano.api.ReportApi> stateProvider;

    /**
     * Assisted factory provider for BehavioralErrorWorker (case 23).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralErrorWorkerProvider;

    /**
     * Holds the PartnersApi service of case 14, which createPartnersRepository wraps.
     */
    private dagger.internal.Provider<partners.api.PartnersApi> eventProvider;

    /**
     * Holds the AupService of case 13. createAupRepository wraps it, so every AUP repository talks
     * through this one proxy.
     */
    private dagger.internal.Provider<aup.repository.AupService> chatRepoProvider;

    /**
     * Assisted factory provider for AttendanceWorker (case 22), which needs both the remote and
     * the local attendance repositories.
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> attendanceWorkerProvider;

    /**
     * Assisted factory provider for ChatStatusNotifierWorker (case 28), filed under that worker's
     * name in workerMap().
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> chatStatusWorkerProvider;

    /**
     * Assisted factory provider for SendChatWorker (case 32).
     */
    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> sendChatWorkerProvider;

    /**
     * The AuthApi proxy of case 10. It is memoized, unlike the services made through service(), so
     * AuthRepositoryImpl keeps one proxy for the app's lifetime.
     */
    private dagger.internal.Provider<auth.repository.AuthApi> apiProvider;

    private dagger.internal.Provider<app.form.applicant.MarketingFormApi> appPrefsProvider;

    /**
     * The WorkManager of case 0. dialogRouterProvider hands it out, and every scheduler built here
     * enqueues through it.
     */
    private dagger.internal.Provider<WorkManager> workSchedulerProvider;

    /**
     * The IdleTimeoutMonitor of case 20. The application observer, CaptureActivity, the main
     * activities and most dialogs receive it as their MonitoringSetup.
     */
    private dagger.internal.Provider<app.util.MonitoringSetup> monitoringSetupProvider;

    /**
     * The AuthRepositoryImpl of case 11. Resolving it creates AuthApi and therefore the Retrofit
     * stack behind it.
     */
    private dagger.internal.Provider<AuthRepository> authRepositoryProvider;

    /**
     * The logout handler of case 39. The OkHttpClient's TokenAuthenticator captures it, so
     * building the client builds this handler too.
     */
    private dagger.internal.Provider<app.auth.Logouter> logoutHandlerProvider;

    /**
     * The SharedPreferencesStore of case 8 over the default shared preferences. The
     * mid-attendance, chat-status and tutorial code share it, as does the installation id.
     */
    private dagger.internal.Provider<app.prefs.PreferencesStore> attendanceStoreProvider;

    /**
     * The pending sign-in actions store of case 9, layered on the shared AuthPreferences.
     */
    private dagger.internal.Provider<app.auth.pending.AuthPendingActionsStore> credentialStoreProvider;

    /**
     * The ProfileStatusService of case 16. createProfileStatusRepository wraps it anew for each
     * caller.
     */
    private dagger.internal.Provider<chat.status.ProfileStatusService> profileStatusServiceProvider;

    /**
     * The TokenApi of case 17. Each FcmWorker wraps it in a new TokenRepository.
     */
    private dagger.internal.Provider<app.notify.TokenApi> tokenApiProvider;

    /** The one Retrofit of the backend, with its OkHttpClient and Moshi (app.network.NetworkFactory builds the three). */
    private dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * The Moshi of case 35, shared by the Retrofit of case 36 and RemoteConfigProviderImpl.
     */
    private dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider;

    /**
     * The OkHttpClient of case 40. The Retrofit and the Coil 3 loader are both built over this
     * instance, so they share its interceptors, authenticator and connection pool.
     */
    private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    /** The image loader of the document screens, fetching through the backend's OkHttpClient. */
    private dagger.internal.Provider<coil3.ImageLoader> imageLoaderProvider;

    /**
     * The RaNavigator of case 42, memoized, so RaActivity receives the same navigator after it is
     * recreated.
     */
    private dagger.internal.Provider<navigation.RaNavigator> raNavigatorProvider;

    /**
     * Assigned a memoized lambda instead of a SwitchingProvider id, so one SaNavigatorImpl is
     * shared by SalesAgentMainActivity and SaDashboardFragment.
     */
    private dagger.internal.Provider<navigation.SaNavigator> saNavigatorImplProvider;

    /**
     * The AccountTypeNavigator of case 37. It chooses among the three main screens by the account
     * type stored in AuthPreferences.
     */
    private dagger.internal.Provider<app.navigation.AnalyticsTracker> accountNavigationProvider;

    /** The three main screens AccountTypeNavigator chooses between by the stored account type; each opens its activity with a bare intent, as DsmMainActivityLauncher does. */
    private dagger.internal.Provider<app.navigation.DsmNavigator> dsmNavigationProvider;

    /**
     * Despite the declared type, holds a lambda that starts RaActivity.
     */
    private dagger.internal.Provider<app.navigation.CaltaLinFragmentArgs> raNavigationProvider;

    /**
     * Holds a lambda that starts SalesAgentMainActivity. Case 37 reads it once, when the account
     * navigator is memoized.
     */
    private dagger.internal.Provider<app.navigation.CaptureEvent> saNavigationProvider;

    /** The first-run tutorial of the SA and RA main screens (unscoped: each activity gets its own). */
    private dagger.internal.Provider<app.ui.drawer.DrawerNavigator> drawerNavigatorProvider;

    /**
     * The AttendanceApi of case 15, read by createAttendanceRemoteRepository.
     */
    private dagger.internal.Provider<tallano.api.AttendanceApi> attendanceApiProvider;

    /**
     * The AuditApi of case 33, shared by every audit logger built by createAuditLogger.
     */
    private dagger.internal.Provider<audit2.AuditApi> auditApiProvider;

    /**
     * The attendance database of case 34. It is memoized, so the DAO and the local data source
     * point at one open database.
     */
    private dagger.internal.Provider<AttendanceDatabase> attendanceDatabaseProvider;

    /**
     * Runs four initializers that only assign provider fields. Nothing is created here, because no
     * provider's get() is called during construction; objects come into being on first use. The
     * order between the initializers is therefore free.
     */
    private ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // Must be set before the first get() on any provider, because most SwitchingProvider cases
      // call context(), which reads this field.
      this.appModule = module;
      initializeFirst(module);
      initializeSecond(module);
      initializeThird(module);
      initializeFourth(module);
    }

    @Override
    public boolean isEnabled() {
      // Reads the same debug flag the device checks and the remote config use.
      return DebugFlags.debugEnabled;
    }

    /**
     * Returns the memoized client of case 40, which the Retrofit and Coil loader also use. The
     * first call may build the whole chain: client, logout handler, attendance database and remote
     * config.
     */
    @Override
    public okhttp3.OkHttpClient getOkHttpClient() {
      return okHttpClientProvider.get();
    }

    /** The attendance nav hosts' navigator factory: each navigator drives the given controller. */
    @Override
    public navigation.attendance.TimeEntriesNavigator.TimeEntriesNavigatorFactory getService() {
      // A constructor reference. Calling the factory's method builds a new AttendanceNavigator
      // each time, and nothing is cached on the component.
      return app.attendance.navigation.AttendanceNavigator::new;
    }

    @Override
    public String baseUrl() {
      // Ignores the component's state and rebuilds the URL from ApiHostFactory on each call. Case
      // 36 uses the same expression for the Retrofit, so the two agree as long as provideApiHost
      // returns the same host.
      return tallanoBaseUrl(self);
    }

    @Override
    public coil3.ImageLoader imageLoader() {
      // The memoized Coil 3 loader of case 41, built over the backend OkHttpClient.
      return imageLoaderProvider.get();
    }

    /**
     * A lazily created Coil 2 loader, separate from imageLoaderProvider. It is built with default
     * settings and not over the backend OkHttpClient.
     */
    private coil.ImageLoader validator;

    /** The coil 2 loader the selfie preview (syvorio.SyvoRioScreen) shows the photo with. */
    @Override
    public synchronized coil.ImageLoader getValidator() {
      // Checks and creates inside a synchronized method, so concurrent first calls still leave one
      // loader. Later calls return the stored instance.
      if (validator == null) validator = new coil.ImageLoader.Builder(context()).build();
      return validator;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No Boolean is put in this set, which leaves the fragment-context behaviour at its default.
      return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public workfactory.SettingsStore getSession() {
      // Builds a new worker map on each call and passes it to WorkerFactoryProvider. The map holds
      // providers, not factories, so an assisted factory is made only when a worker of its class
      // is first requested.
      return workfactory.WorkerFactoryProvider.provide(workerMap());
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call that carries only this component. Its service(...) must run before
      // build().
      return new ServiceSubcomponentBuilder(self);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new ObjectBuilder per call. The ActivityModule it builds wraps this same application
      // component.
      return new ObjectBuilder(self);
    }

    @Override
    public void injectApplication(TallanoApplication application) {
      // Delegates to injectApplication2, which sets the application's collaborators in a fixed
      // order.
      injectApplication2(application);
    }


    /**
     * Static accessors such as this one let the nested components reach private factory methods
     * and provider fields. They add no caching, so each call through a create… method builds a new
     * object.
     */
    static ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler attendanceIdleScheduler(
        ApplicationComponent component) {
      // A new scheduler on every call, built around the shared WorkManager.
      return component.createAttendanceIdleScheduler();
    }

    /**
     * Sets six collaborators on the application. Only the activity tracker and the forced-update
     * observer are memoized instances; the app observer, crash tree, logger and notification
     * helper are built here.
     */
    private TallanoApplication injectApplication2(TallanoApplication application) {
      // createApplicationState resolves authRepositoryProvider and monitoringSetupProvider. The
      // first brings in AuthApi, the Retrofit, the OkHttpClient and, through the authenticator,
      // the logout handler and attendance database, so the first injection builds the network
      // stack.
      TallanoApplicationBinder.setApplicationObserver(application, createApplicationState());
      // The same tracker instance that later reaches every foreground-screen navigator.
      // Registering it here lets them all see the activity it records.
      TallanoApplicationBinder.setForegroundActivityProvider(application, chatStateProvider.get());
      // The memoized ForcedUpdateObserver, built with the version code read at that moment.
      TallanoApplicationBinder.setForcedUpdateConfigObserver(application, lifecycleCallbacksProvider.get());
      // A new crash-reporting tree each time this runs. It is handed over as the sync listener.
      TallanoApplicationBinder.setSyncListener(application, createCrashReportingTree());
      // A new UniFlow logger tagged "[UniFlow]", with the debug flag passed as its second
      // argument.
      TallanoApplicationBinder.setUniflowLogger(application, new io.uniflow.android.logger.AndroidMessageLogger("[UniFlow]", DebugFlags.debugEnabled));
      // A new NotificationHelper with its own DismissNotificationScheduler, set as the
      // application's notification builder.
      TallanoApplicationBinder.setNotificationBuilder(application, createAppSettings());
      return application;
    }

    static dagger.internal.Provider getDatabaseProvider(ApplicationComponent component) {
      return component.databaseProvider;
    }

    /**
     * A new AUP repository per call, over the shared AupService.
     */
    static aup.repository.AupRepository aupRepository(ApplicationComponent component) {
      return component.createAupRepository();
    }

    /**
     * Returns the raw provider of the memoized IxvoViaManager. Callers cast the result of get().
     */
    static dagger.internal.Provider getHttpProvider(ApplicationComponent component) {
      return component.httpProvider;
    }

    /**
     * A new tree per call. It combines the Crashlytics singleton, a Play services availability
     * check, an installation id over the default preferences, and the PowerManager and
     * ActivityManager system services, whose casts match the service names asked for.
     */
    private timber.log.Timber.Tree createCrashReportingTree() {
      return new app.config.observer.CrashReportingTree(context(), com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(),
          new playservices.availability.PlayServicesAvailability(com.google.android.gms.common.GoogleApiAvailability.getInstance()),
          new app.prefs.InstallationIdProvider(attendanceStoreProvider.get()),
          (android.os.PowerManager) context().getSystemService(android.content.Context.POWER_SERVICE),
          (android.app.ActivityManager) context().getSystemService(android.content.Context.ACTIVITY_SERVICE));
    }

    /**
     * A new ChatStatusScheduler over the shared WorkManager on each call.
     */
    static ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler chatStatusScheduler(
        ApplicationComponent component) {
      return component.createChatStatusScheduler();
    }

    /** Worker class names mapped to the providers of their assisted factories. */
    private Map<String, javax.inject.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>> workerMap() {
      // The expected size 12 matches the twelve put calls. buildOrThrow throws
      // IllegalArgumentException on a repeated key, so two workers can't share a class-name
      // string. A key must equal the worker's fully qualified class name, or the factory provider
      // filed under it is not found.
      return ImmutableMap.<String, javax.inject.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>>builderWithExpectedSize(12)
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

    /**
     * Builds a new EkycRepository on each call and passes it, with the application context, to
     * EkycModule.
     */
    private SubmitIdCardUseCase createSubmitIdCardUseCase() {
      return ekyc.di2.EkycModule.Companion.provideIdCardPreview(context(), createEkycRepository());
    }

    /**
     * A new SubmitIdCardUseCase per call. Each IdCardAutoCaptureViewModel gets its own.
     */
    static SubmitIdCardUseCase submitIdCardUseCase(ApplicationComponent component) {
      return component.createSubmitIdCardUseCase();
    }

    /**
     * A new use case around a new repository on each call. Only the AupService underneath is
     * shared.
     */
    private aup.repository.CheckAupUseCase createAupUseCase() {
      return new aup.repository.CheckAupUseCase(createAupRepository());
    }

    /**
     * Returns the raw provider of the memoized RemoteConfigProvider, the same one
     * remoteConfigProvider returns.
     */
    static dagger.internal.Provider getDataStoreProvider(ApplicationComponent component) {
      return component.dataStoreProvider;
    }

    /**
     * A new BehavioralRepository per call, over the shared BehavioralApi.
     */
    static behavioral2.BehavioralRepository behavioralRepository(ApplicationComponent component) {
      return component.createBehavioralRepository();
    }

    /**
     * The repository is new per call, while chatRepoProvider.get() returns the memoized
     * AupService.
     */
    private aup.repository.AupRepository createAupRepository() {
      return new aup.repository.AcceptableUsePolicyRepositoryImpl(chatRepoProvider.get());
    }

    /**
     * A new PartnersRepositoryImpl per call, over the memoized PartnersApi.
     */
    private app.partners.repository.PartnersRepository createPartnersRepository() {
      return new app.partners.repository.PartnersRepositoryImpl(eventProvider.get());
    }

    /**
     * Despite its name, returns the WorkManager provider. Callers cast get() to WorkManager.
     */
    static dagger.internal.Provider dialogRouterProvider(ApplicationComponent component) {
      return component.workSchedulerProvider;
    }

    /**
     * Returns the raw provider of the memoized AuthRepositoryImpl. Callers cast get() to
     * AuthRepository.
     */
    static dagger.internal.Provider authRepositoryProvider(ApplicationComponent component) {
      return component.authRepositoryProvider;
    }

    /**
     * Resolves the memoized handler, so every caller receives the single logout handler of case
     * 39.
     */
    static app.auth.Logouter logoutHandler(ApplicationComponent component) {
      return component.logoutHandlerProvider.get();
    }

    /**
     * Returns the RootDetector provider, which the activities cast before binding.
     */
    static dagger.internal.Provider rootDetectorProvider(ApplicationComponent component) {
      return component.analyticsProvider2;
    }

    /**
     * Returns the raw provider of the memoized IdleTimeoutMonitor.
     */
    static dagger.internal.Provider monitoringSetupProvider(ApplicationComponent component) {
      return component.monitoringSetupProvider;
    }

    /**
     * Returns the raw provider of the memoized DeveloperOptionsCheck.
     */
    static dagger.internal.Provider getDeveloperOptionsProvider(ApplicationComponent component) {
      return component.developerOptionsProvider;
    }

    /**
     * Returns the raw provider of the memoized AuthApi proxy.
     */
    static dagger.internal.Provider getApiProvider(ApplicationComponent component) {
      return component.apiProvider;
    }

    /**
     * A new NotificationHelper per call, each with its own DismissNotificationScheduler over the
     * shared WorkManager. Callers don't share a helper.
     */
    private app.notify2.NotificationHelper createAppSettings() {
      return new app.notify2.NotificationHelper(createDismissNotificationScheduler());
    }

    /**
     * A new DismissNotificationScheduler per call; it enqueues through the shared WorkManager.
     */
    private ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler createDismissNotificationScheduler() {
      return new ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler(workSchedulerProvider.get());
    }

    /**
     * A ChatNotificationHandler around a new NotificationHelper, returned as the
     * ChatNotificationAction that the push service injectors install.
     */
    private ph.dranerex.tallano.firebase.messaging.ChatNotificationAction createPushMessageHandler() {
      return new app.chat.notification.ChatNotificationHandler(createAppSettings());
    }

    /**
     * A new push message handler per call. Each push service injection gets its own.
     */
    static ph.dranerex.tallano.firebase.messaging.ChatNotificationAction pushMessageHandler(ApplicationComponent component) {
      return component.createPushMessageHandler();
    }

    /**
     * A new partners repository per call, for MyPartnersViewModel.
     */
    static app.partners.repository.PartnersRepository partnersRepository(ApplicationComponent component) {
      return component.createPartnersRepository();
    }

    /**
     * The AuthNavigator every activity holds: account screens through the account navigation, pending
     * sign-in actions through the credential store.
     */
    private auth.ui.AuthNavigator createAppNavigator() {
      // A new navigator per call, but both of its parts are memoized. Separate navigators
      // therefore share the account navigation and the pending-actions store.
      return new app.authnav.AuthenticationNavigator(accountNavigationProvider.get(), credentialStoreProvider.get());
    }

    /**
     * Argument order matters: auth repository first, then the maintenance observer, then the idle monitor.
     */
    private AppLifecycleObserver createApplicationState() {
      // The maintenance observer is built fresh here, around a new MaintenanceLauncher and the
      // shared remote config provider. The auth repository and idle monitor are the memoized ones.
      return new AppLifecycleObserver(authRepositoryProvider.get(), new app.config.observer.MaintenanceConfigObserver(context(),
          new app.maintenance.MaintenanceLauncher(), dataStoreProvider.get()), monitoringSetupProvider.get());
    }

    /** The audit log every sign-in and sign-out is reported to (the AuditLogger slot of the view models). */
    private audit.AuditLogger createAuditLogger() {
      // A new logger per call. The AuditApi and AuthPreferences are shared, while the location and
      // Android-id providers are new objects over the application context.
      return new app.audit.AuditRepositoryImpl(auditApiProvider.get(), userSessionProvider.get(),
          new app.location.LocationProviderImpl(context()), new app.util.AndroidIdProvider(context()));
    }

    /** The account navigation (LoginFragment, PinLockActivity, ...): the main screen of the stored account type. */
    static app.navigation.AnalyticsTracker accountNavigation(ApplicationComponent component) {
      // Resolves the memoized AccountTypeNavigator, so LoginFragment, PinLockActivity and
      // AcceptableUsePolicyFragment all route through one instance.
      return component.accountNavigationProvider.get();
    }

    /**
     * A new audit logger per call for the main screens' view models.
     */
    static audit.AuditLogger auditLogger(ApplicationComponent component) {
      return component.createAuditLogger();
    }

    private ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler createAttendanceIdleScheduler() {
      // LanviVik builds the scheduler from the shared WorkManager alone.
      return lanvivik.LanviVik.LanviVikInstance.provideSyvoRioWorker(workSchedulerProvider.get());
    }

    private app.attendance2.AttendanceRepositoryImpl createAttendanceRemoteRepository() {
      // A new remote attendance repository per call, over the memoized AttendanceApi.
      return new app.attendance2.AttendanceRepositoryImpl(attendanceApiProvider.get());
    }

    /**
     * A new CheckAupUseCase per call, for LoginViewModel.
     */
    static aup.repository.CheckAupUseCase aupUseCase(ApplicationComponent component) {
      return component.createAupUseCase();
    }

    /**
     * A new AuthNavigator per call; the activities and fragments that receive one hold separate
     * navigator objects over shared parts.
     */
    static auth.ui.AuthNavigator appNavigator(ApplicationComponent component) {
      return component.createAppNavigator();
    }

    /**
     * A new NotificationHelper per call, injected into SalesAgentMainActivity.
     */
    static app.notify2.NotificationHelper appSettings(ApplicationComponent component) {
      return component.createAppSettings();
    }

    /**
     * Returns the raw provider of the memoized AuthPreferences.
     */
    static dagger.internal.Provider getUserSessionProvider(ApplicationComponent component) {
      return component.userSessionProvider;
    }

    private ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler createChatStatusScheduler() {
      // A new scheduler per call around the shared WorkManager.
      return new ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler(workSchedulerProvider.get());
    }

    /**
     * A new AttendanceRepositoryImpl per call, for SubmitAttendanceViewModel.
     */
    static app.attendance2.AttendanceRepositoryImpl attendanceRemoteRepository(ApplicationComponent component) {
      return component.createAttendanceRemoteRepository();
    }

    private behavioral2.BehavioralRepository createBehavioralRepository() {
      // The repository is new, while localeProvider.get() returns the memoized BehavioralApi.
      return new behavioral2.BehavioralRepository(localeProvider.get());
    }

    static dagger.internal.Provider getChatRepositoryProvider(ApplicationComponent component) {
      // Returns the raw provider of the memoized SessionStore.
      return component.chatRepositoryProvider;
    }

    private android.content.Context context() {
      // Bindings built by this component take their Context from here. The workers are the
      // exception: they get the Context that WorkManager passes to create().
      return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
    }

    private kotlinx.coroutines.CoroutineDispatcher ioDispatcher() {
      // Delegates to AppModule on every call; the component keeps no copy of the dispatcher.
      return appmodule.AppModule.INSTANCE.provideIoDispatcher();
    }

    /** The installed package's version code, which ForcedUpdateObserver compares with the remote minimum. */
    private int versionCode() {
      // getLongVersionCode puts versionCodeMajor in the high 32 bits and versionCode in the low
      // ones. The int cast keeps the low 32 bits. Example: major 1 and code 42 give 4294967338,
      // which casts to 42.
      try {
        return (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            context().getPackageManager().getPackageInfo(context().getPackageName(), 0));
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        // If the package lookup fails, the version code falls back to 0, and that is the value
        // ForcedUpdateObserver (case 19) receives.
        return 0;
      }
    }

    /** The installed package's version name, sent with every call (AppVersionInterceptor). */
    private String versionName() {
      try {
        // String.valueOf turns a null versionName into the text "null". The empty string is
        // returned only when the package lookup itself fails.
        return String.valueOf(context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName);
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        // The empty fallback goes into the version header and the interceptor unchanged.
        return "";
      }
    }

    /**
     * The backend's client: bearer token, device and version headers, Play Integrity token, logging,
     * monitoring, the refresh-token authenticator and the certificate pins (NetworkFactory.createHttpClient).
     */
    private okhttp3.OkHttpClient createOkHttpClient() {
      // Resolved once into a local, so every argument below is built from the same Context.
      android.content.Context context = context();
      // Arguments follow createHttpClient's parameter order. The user agent combines the app label
      // with versionCode(). Long.parseLong throws NumberFormatException if the sender-id resource
      // is not a plain number, and that failure would surface on the first get() of the client.
      // TokenAuthenticator receives a lambda instead of a RefreshTokenApi: building the Retrofit
      // needs this client, so asking the Retrofit for the service here would loop, while the
      // lambda resolves it only when a refresh is needed.
      return app.network.NetworkFactory.INSTANCE.createHttpClient(DebugFlags.debugEnabled, versionName(), ioDispatcher(),
          app.network.NetworkFactory.INSTANCE.createUserAgent(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), versionCode()),
          new app.util.AndroidIdProvider(context), new app.auth.AuthInterceptor(userSessionProvider.get()),
          new app.auth.TokenAuthenticator(ioDispatcher(), () -> retrofitProvider.get().create(auth.repository.RefreshTokenApi.class),
              userSessionProvider.get(), logoutHandlerProvider.get()),
          new app.prefs.InstallationIdProvider(attendanceStoreProvider.get()),
          // The Firebase sender id is the project number of the Cloud project the tokens are for.
          new integrity.PlayIntegrityManager(com.google.android.play.core.integrity.IntegrityManagerFactory.createStandard(context),
              dataStoreProvider.get(), Long.parseLong(context.getString(R.string.gcm_defaultSenderId)), true));
    }

    /** Signs out: clears the stores, the FCM token, the chat workers and the local attendance, then opens sign-in. */
    private app.auth.Logouter createLogoutHandler() {
      // Memoized through case 39. The TokenAuthenticator inside the OkHttpClient captures this
      // handler, so building the client also builds the handler, the attendance database and its
      // DAO, the account navigator and the two chat schedulers.
      return new app.config.observer.LogoutHandler(context(), ioDispatcher(), userSessionProvider.get(), chatRepositoryProvider.get(),
          new app.attendance2.LocalAttendanceContractImpl(createLocalAttendanceDataSource()),
          new ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl(app.services.ServiceModule.ServiceProviders.provideMessaging()),
          createAppNavigator(), createChatStatusScheduler(),
          new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler(workSchedulerProvider.get()));
    }

    /** The RA main screen's profile header (profile.ProfileRepository: name and employee code). */
    static profile.ProfileRepository raProfileRepository(ApplicationComponent component) {
      // Built over a fresh ReportApi proxy from service(), the same service that profileRepository
      // and bonusRepository wrap in their own proxies.
      return new profile.ProfileRepositoryImpl(component.service(tallano.api.ReportApi.class));
    }

    /** The sales rooms SubmitAttendanceViewModel offers: the agent's assigned POS. */
    static briretro.BriretroRepository briretroRepository(ApplicationComponent component) {
      // Each call builds a new GalteTorRepository, with its own location provider, for the new
      // BriretroRepositoryImpl.
      return new briretro.BriretroRepositoryImpl(galteTorRepository(component));
    }

    /** MonthlyTargetSettingViewModel's repository; useFallback takes the debug flag, as the other modules' flags do. */
    static app.target.SalesTargetRepository salesTargetRepository(ApplicationComponent component) {
      // Two arguments: the debug flag and a new SalesTargetApi proxy.
      return new app.target.SalesTargetRepositoryImpl(DebugFlags.debugEnabled, component.service(salestarget.api.SalesTargetApi.class));
    }

    /** The app's Firebase Analytics instance (ApplicationDetailsViewModel's error tracking). */
    static com.google.firebase.analytics.FirebaseAnalytics analytics(ApplicationComponent component) {
      // Ignores the component and asks AnalyticsProvider for the Firebase Analytics instance.
      return analytics.AnalyticsProvider.getAnalytics(com.google.firebase.Firebase.INSTANCE);
    }

    /** The RA main screen's navigator (one per app, attached to the activity's NavController). */
    static dagger.internal.Provider raSupportProvider(ApplicationComponent component) {
      // Returns the raw provider of the memoized RaNavigator; RaActivity casts get() before
      // injecting it.
      return component.raNavigatorProvider;
    }

    /** The sales agent's navigator (one per app: SalesAgentMainActivity attaches its NavController, the dashboard navigates through it). */
    static dagger.internal.Provider saNavigatorProvider(ApplicationComponent component) {
      // Returns the raw provider of the memoized SaNavigatorImpl, which SalesAgentMainActivity and
      // SaDashboardFragment both cast and receive.
      return component.saNavigatorImplProvider;
    }

    /** Navigation around the application form, on the screen in front (the foreground-activity tracker). */
    static ph.dranerex.tallano.application.base.navigation.ApplicationNavigator applicationNavigator(ApplicationComponent component) {
      // A new navigator per call around the shared activity tracker, so it acts on whichever
      // activity the tracker holds when it navigates.
      return new ph.dranerex.tallano.application.base.navigation.ApplicationNavigatorImpl(component.chatStateProvider.get());
    }

    /** ChatFragment's exits, on the screen in front. */
    static app.resources2.StateListener chatNavigation(ApplicationComponent component) {
      // A new ChatScreenNavigator per call over the same tracker.
      return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatScreenNavigator(component.chatStateProvider.get());
    }

    /** Leaving the My Store / market-share tutorial, on the screen in front. */
    static app.ui.drawer.Action myStoreDependency(ApplicationComponent component) {
      // A new navigator per call. MyStoreFragment and MarketShareTutorialFragment each receive
      // their own.
      return new ph.dranerex.tallano.mystore.impl.ui.MyStoreTutorialNavigator(component.chatStateProvider.get());
    }

    /** The contract pickers' POS lists: the POS visited in the window, from the visit schedule. */
    static repository.BrireTroRepository brireTroRepository(ApplicationComponent component) {
      // A new BrireTroRepositoryImpl per call, built on a new GalteTorRepository.
      return new repository.BrireTroRepositoryImpl(galteTorRepository(component));
    }

    /**
     * The face engine's config loader. Its licence is the raw resource face_licence, shipped empty
     * (no key is made): the engine's licence check refuses it and the manager reports a failed
     * InitResult. Built only when the selfie screen asks for IxvoViaViewModel, never at the app's start.
     */
    static ixvovia.IxvoViaConfigLoader ixvoViaConfigLoader(ApplicationComponent component) {
      // Calls ixvoViaManager, so the loader and the IxvoViaViewModel of case 107 work on the same
      // memoized manager.
      return new ixvovia.IxvoViaConfigLoader(component.context(), R.raw.face_licence, ixvoViaManager(component));
    }

    static coil3.ImageLoader imageLoader(ApplicationComponent component) {
      // Resolves the memoized Coil 3 loader, which UpdateDocumentInfoFragment receives.
      return component.imageLoaderProvider.get();
    }

    /** Context-only bindings: WorkManager, the stores over SharedPreferences, Firebase, device checks. */
    private void initializeFirst(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // DoubleCheck wraps each SwitchingProvider, so the first get() runs the matching case once
      // and later calls return that instance. Each id must match its case label in
      // SwitchingProvider.get; a wrong id hands the field another binding, and the unchecked cast
      // fails with ClassCastException only where the value is used.
      workSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(self, 0));
      userSessionProvider = DoubleCheck.provider(new SwitchingProvider<ph.dranerex.tallano.auth.AuthPreferences>(self, 1));
      chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.session.SessionStore>(self, 2));
      chatStateProvider = DoubleCheck.provider(new SwitchingProvider<app.config.observer.ActivityProvider>(self, 3));
      remoteConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.remoteconfig.FirebaseRemoteConfig>(self, 4));
      developerOptionsProvider = DoubleCheck.provider(new SwitchingProvider<app.common.DeveloperOptionsCheck>(self, 5));
      analyticsProvider2 = DoubleCheck.provider(new SwitchingProvider<RootDetector>(self, 6));
      httpProvider = DoubleCheck.provider(new SwitchingProvider<dortelin.IxvoViaManager>(self, 7));
      attendanceStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs.PreferencesStore>(self, 8));
      credentialStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.auth.pending.AuthPendingActionsStore>(self, 9));
      // Ids 35 to 42 are assigned here although their numbers come last. Grouping across the
      // initializers is free, because nothing is resolved until a get().
      moshiProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.Moshi>(self, 35));
      retrofitProvider = DoubleCheck.provider(new SwitchingProvider<retrofit2.Retrofit>(self, 36));
      logoutHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.auth.Logouter>(self, 39));
      okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(self, 40));
      imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<coil3.ImageLoader>(self, 41));
      raNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<navigation.RaNavigator>(self, 42));
    }

    /** The backend's services, all created by the one Retrofit instance, and what stands on them. */
    private void initializeSecond(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // Every service case calls retrofitProvider.get(), so resolving any of these fields first
      // builds the Retrofit, OkHttpClient and Moshi.
      apiProvider = DoubleCheck.provider(new SwitchingProvider<auth.repository.AuthApi>(self, 10));
      // Case 11 reads apiProvider, so AuthRepositoryImpl and the rest of the app share one AuthApi
      // proxy.
      authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(self, 11));
      localeProvider = DoubleCheck.provider(new SwitchingProvider<behavioral2.BehavioralApi>(self, 12));
      chatRepoProvider = DoubleCheck.provider(new SwitchingProvider<aup.repository.AupService>(self, 13));
      eventProvider = DoubleCheck.provider(new SwitchingProvider<partners.api.PartnersApi>(self, 14));
      attendanceApiProvider = DoubleCheck.provider(new SwitchingProvider<tallano.api.AttendanceApi>(self, 15));
      profileStatusServiceProvider = DoubleCheck.provider(new SwitchingProvider<chat.status.ProfileStatusService>(self, 16));
      tokenApiProvider = DoubleCheck.provider(new SwitchingProvider<app.notify.TokenApi>(self, 17));
      // Id 33 sits with the other services because, like them, case 33 only asks the shared
      // Retrofit for a proxy.
      auditApiProvider = DoubleCheck.provider(new SwitchingProvider<audit2.AuditApi>(self, 33));
    }

    /** Application-wide observers: remote config, forced update, idle-time monitoring. */
    private void initializeThird(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // Case 18 reads the FirebaseRemoteConfig of case 4 and the Moshi of case 35, both assigned
      // in initializeFirst.
      dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<remoteconfig.RemoteConfigProvider>(self, 18));
      lifecycleCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<app.config.observer.LifecycleCallbacks>(self, 19));
      // Case 20 resolves the activity tracker and the auth repository, so the idle monitor brings
      // in the network stack when first built.
      monitoringSetupProvider = DoubleCheck.provider(new SwitchingProvider<app.util.MonitoringSetup>(self, 20));
      attendanceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AttendanceDatabase>(self, 34));
      accountNavigationProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation.AnalyticsTracker>(self, 37));
      // Plain lambdas, not memoized: each get() returns a new navigator that starts its activity
      // with a bare Intent. Callers should pass an Activity context, because the platform requires
      // FLAG_ACTIVITY_NEW_TASK when another kind of Context starts an activity, and these intents
      // carry no flags.
      dsmNavigationProvider = () -> context -> context.startActivity(new android.content.Intent(context, DsmMainActivity.class));
      raNavigationProvider = () -> context -> context.startActivity(new android.content.Intent(context, RaActivity.class));
      saNavigationProvider = () -> context -> context.startActivity(new android.content.Intent(context, SalesAgentMainActivity.class));
      // Not wrapped in DoubleCheck, so each get() runs case 38 again and builds a new
      // InitialTutorialManager over the shared preferences store. RaActivity and
      // SalesAgentMainActivity therefore each hold their own manager.
      drawerNavigatorProvider = new SwitchingProvider<app.ui.drawer.DrawerNavigator>(self, 38);
      // A memoized lambda in place of a SwitchingProvider id; SaNavigatorImpl takes no
      // dependencies.
      saNavigatorImplProvider = DoubleCheck.provider(() -> new navigation.SaNavigatorImpl());
    }

    /** One assisted factory per worker; each builds its worker with the WorkManager's context and parameters. */
    private void initializeFourth(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // SingleCheck caches the first result without DoubleCheck's lock. Concurrent first calls may
      // each build a factory, and a caller can end up holding one that is not the cached instance.
      attendanceIdleWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 21));
      attendanceWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 22));
      behavioralErrorWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 23));
      behavioralPublicWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 24));
      behavioralWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 25));
      cacheDirWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 26));
      chatHeartbeatWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 27));
      chatStatusWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 28));
      dismissNotificationWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 29));
      fcmWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 30));
      resetChatStatusWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 31));
      // Id 32 ends the worker range at twelve factories, matching the twelve entries in
      // workerMap().
      sendChatWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 32));
    }

    private chat.status.ProfileStatusRepository createProfileStatusRepository() {
      // A new repository per call, over the memoized ProfileStatusService.
      return new chat.status.ProfileStatusRepositoryImpl(profileStatusServiceProvider.get());
    }

    private app.attendance2.LocalAttendanceDataSource createLocalAttendanceDataSource() {
      // Reads attendanceDatabaseProvider twice. Both reads return the memoized database, so the
      // repository's database and its DAO belong to the same instance. The attendance worker
      // scheduler shares the WorkManager.
      return lanvivik.LanviVik.LanviVikInstance.provideAttendanceRepository(context(), ioDispatcher(),
          attendanceDatabaseProvider.get(), attendanceDatabaseProvider.get().getTimeEntryDao(),
          lanvivik.LanviVik.LanviVikInstance.provideAttendanceWorker(workSchedulerProvider.get()));
    }

    /**
     * Returns the raw provider of the memoized PreferencesStore.
     */
    static dagger.internal.Provider attendanceStoreProvider(ApplicationComponent component) {
      return component.attendanceStoreProvider;
    }

    static dagger.internal.Provider drawerNavigatorProvider(ApplicationComponent component) {
      // Returns the unmemoized tutorial provider; each get() through it builds a new manager.
      return component.drawerNavigatorProvider;
    }

    static dagger.internal.Provider credentialStoreProvider(ApplicationComponent component) {
      // Returns the raw provider of the memoized pending-actions store.
      return component.credentialStoreProvider;
    }

    /** PinLockViewModel's SessionStore slot (the stored first name). */
    static dagger.internal.Provider biometricAuthenticatorProvider(ApplicationComponent component) {
      // Despite the name, returns the SessionStore provider.
      return component.chatRepositoryProvider;
    }

    /** Every backend service is created by the one Retrofit. */
    private <T> T service(Class<T> type) {
      // No cache: each call asks the shared Retrofit for a new proxy of type. Repositories built
      // through here don't share service objects, but they do share the OkHttpClient and Moshi
      // underneath.
      return retrofitProvider.get().create(type);
    }

    /** The EventSink slot (Login, ScanQr, SearchByClaimCode, RealVasPlan, SigningDocument): events go to the behavioral worker chain. */
    static events.EventSink eventSink(ApplicationComponent component) {
      // A new EventRouter and BehavioralEventScheduler on each call. Fragments and view models
      // that take an EventSink each hold their own, all enqueueing through the one WorkManager.
      return new events.EventRouter(new ph.dranerex.tallano.analytics.behavioral.BehavioralEventScheduler(component.workSchedulerProvider.get()));
    }

    static pin.PinRepository pinRepository(ApplicationComponent component) {
      // A new PinApi proxy per call; the AuthPreferences is the shared one.
      return new pin.PinRepositoryImpl(component.ioDispatcher(), component.service(app.auth.pin.PinApi.class),
          component.userSessionProvider.get());
    }

    static chatdata.ChatRepository chatRepository(ApplicationComponent component) {
      // Goes through RetrofitServiceFactory.createService instead of service(), on the same
      // Retrofit. SendChatWorker builds its repository the same way.
      return new app.chat.data.ChatRepositoryImpl(app.converter.RetrofitServiceHolder.RetrofitServiceFactory.createService(component.retrofitProvider.get()));
    }

    static app.contract.repository.ContractRepository contractRepository(ApplicationComponent component) {
      // Wraps ContractApi. contractsRepository uses the same class name from another package over
      // ContractFeedbackApi.
      return new app.contract.repository.ContractRepositoryImpl(component.service(api.ContractApi.class));
    }

    static app.contracts.ContractRepository contractsRepository(ApplicationComponent component) {
      // The same implementation melsaRelUpdater builds, returned under the ContractRepository
      // type; the two calls produce separate objects.
      return new app.contracts.ContractRepositoryImpl(component.service(contracts.api.ContractFeedbackApi.class));
    }

    static feedback.FeedbackRepository feedbackRepository(ApplicationComponent component) {
      // A new FeedbackRepositoryImpl per call. The detail, list and new-feedback view models each
      // get their own.
      return new feedback.FeedbackRepositoryImpl(component.service(api.FeedbackApi.class));
    }

    /** The sales agent's profile (GenerateQr, Profile, the RA main screen). */
    static repository.ProfileRepository profileRepository(ApplicationComponent component) {
      // Wraps a fresh ReportApi proxy, as raProfileRepository and bonusRepository do, each with
      // its own proxy.
      return new repository.ProfileRepositoryImpl(component.service(tallano.api.ReportApi.class));
    }

    /** The leads (SalesLeads, UpdateLead, CommodityCategory). */
    static leads.LeadsService leadsService(ApplicationComponent component) {
      // A new leads service per call, over a fresh LeadApi proxy.
      return new leads.LeadsServiceImpl(component.service(tallano.api.LeadApi.class));
    }

    static ralnevo.GalteTorRepository galteTorRepository(ApplicationComponent component) {
      // A new repository per call, with its own location provider over the application context.
      return new ralnevo.GalteTorRepositoryImpl(component.service(ralnevo.GalteTorApi.class),
          new app.location.LocationProviderImpl(component.context()));
    }

    static app.form.applicant.DocumentRepository documentRepository(ApplicationComponent component) {
      // The same implementation applicationDetailsRepository builds, returned here under
      // DocumentRepository.
      return new app.form.applicant.ApplicationDetailsRepositoryImpl(component.service(app.form.applicant.ApplicationApi.class));
    }

    static app.form.applicant.FormRepository formRepository(ApplicationComponent component) {
      // A new ProductCalculatorRepositoryImpl per call, returned as FormRepository.
      return new app.form.applicant.ProductCalculatorRepositoryImpl(component.service(app.form.applicant.ApplicationFormApi.class));
    }

    static app.form.applicant.SigningDocumentRepository signingDocumentRepository(ApplicationComponent component) {
      // A new repository per call, over a fresh ApplicationCommodityApi proxy.
      return new app.form.applicant.SigningDocumentRepositoryImpl(component.service(ApplicationCommodityApi.class));
    }

    static calls.CallAssignmentRepository callAssignmentRepository(ApplicationComponent component) {
      // A new repository per call, over a fresh CallAssignmentService proxy.
      return new calls.CallAssignmentRepositoryImpl(component.service(di.CallAssignmentService.class));
    }

    static app.dashboard.repository.DashboardRepository dashboardRepository(ApplicationComponent component) {
      // Pairs a fresh DashboardApi proxy with the shared SessionStore, so the dashboard sees the
      // session data that other parts write.
      return new app.dashboard.repository.DashboardRepositoryImpl(component.service(app.dashboard.DashboardApi.class),
          component.chatRepositoryProvider.get());
    }

    static app.caltalin.data.CaltaLinRepository caltaLinRepository(ApplicationComponent component) {
      // Wraps ContractApi, the same service DsmContract and Reason use through contractRepository.
      return new app.caltalin.data.CaltaLinRepositoryImpl(component.service(api.ContractApi.class));
    }

    static aup.repository.AupRepository acceptableUsePolicyRepository(ApplicationComponent component) {
      // Same as aupRepository: a new repository over the shared AupService.
      return component.createAupRepository();
    }

    /** GenerateQrViewModel's device-id slot. */
    static app.util.AndroidIdProvider androidIdProvider(ApplicationComponent component) {
      // A new provider per call, reading from the application context.
      return new app.util.AndroidIdProvider(component.context());
    }

    /** ChatMonitoringViewModel's StatusSource and DsmDashboardViewModel's MonitoringRepository. */
    static monitoring.MonitoringRepository monitoringRepository(ApplicationComponent component) {
      // A new repository per call. statusSource returns one of these too, so the chat monitoring
      // and dashboard view models hold separate instances.
      return new monitoring.MonitoringRepository(component.service(monitoring.MonitoringApi.class));
    }

    static applications.PagingSourceProvider pagingSourceProvider(ApplicationComponent component) {
      // Wraps a fresh ApplicationsService proxy in the paging source factory
      // MyApplicationsViewModel uses.
      return new applications.ApplicationsSourceFactory(component.service(applications.ApplicationsService.class));
    }

    static app.form.applicant.ApplicationFormRepository applicationFormRepository(ApplicationComponent component) {
      // A new repository per call. Cancel, internal-code, report and cancel-reason view models
      // each get their own.
      return new app.form.applicant.ApplicationFormRepositoryImpl(component.service(app.form.applicant.ApplicationApi.class));
    }

    /** The FormRemoteSource slot of the applicant-detail editors (address, birthplace, document info, employment). */
    static app.form.applicant.FormRemoteSource formRemoteSource(ApplicationComponent component) {
      // The same implementation applicantRepository builds, here under FormRemoteSource.
      return new app.form.applicant.ApplicantRepositoryImpl(component.service(app.form.applicant.FormApi.class));
    }

    private app.compress.FileCompressor createFileCompressor() {
      // Uses the Compressor singleton with the application context and the IO dispatcher.
      return new app.compress.DispatchedFileCompressor(context(), ioDispatcher(), id.zelory.compressor.Compressor.INSTANCE);
    }

    private ekyc.data.EkycRepository createEkycRepository() {
      // A new repository per call, over the service EkycModule creates from the shared Retrofit.
      return new ekyc.data.EkycRepositoryImpl(ekyc.di2.EkycModule.Companion.provideService(retrofitProvider.get()));
    }

    /** IdCardAutoCaptureViewModel's ProcessIdCardUseCase slot. */
    static ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.ProcessIdCardUseCase processIdCardUseCase(ApplicationComponent component) {
      // A new use case per call, each with its own file compressor.
      return ekyc.di2.EkycModule.Companion.provideIdCardCapture(component.context(), component.ioDispatcher(), component.createFileCompressor());
    }

    /** SelfieAutoCaptureViewModel's SelfieCaptureProcessor slot. */
    static ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieCaptureProcessor selfieCaptureProcessor(ApplicationComponent component) {
      // Built like processIdCardUseCase, with its own compressor.
      return ekyc.di2.EkycModule.Companion.provideSelfieCapture(component.context(), component.ioDispatcher(), component.createFileCompressor());
    }

    /** SelfieUploader's EkycRepository. */
    static ekyc.data.EkycRepository ekycRepository(ApplicationComponent component) {
      // A new repository per call; SelfieUploader receives it through selfieUploader().
      return component.createEkycRepository();
    }

    /** The calculators of BriretroDialogFragment, one per calculator type. */
    static calculator.CalculatorRepository realProductCalculatorUseCase(ApplicationComponent component) {
      // Each call builds its own marketing and form repositories and event sink. The REAL and
      // MARKETING variants differ only in the CalculatorType passed first.
      return new calculator.CalculatorRepositoryImpl(calculator.CalculatorType.REAL, marketingFormRepository(component),
          formRepository(component), eventSink(component));
    }

    static calculator.CalculatorRepository marketingProductCalculatorUseCase(ApplicationComponent component) {
      // The MARKETING twin of realProductCalculatorUseCase. BriretroDialogFragment receives one of
      // each.
      return new calculator.CalculatorRepositoryImpl(calculator.CalculatorType.MARKETING, marketingFormRepository(component),
          formRepository(component), eventSink(component));
    }

    /** The carts (MarketingProductDetailsFragment, RealProductDetailsFragment), one per calculator type. */
    static app.form.productcalculator.CommodityProvider realCartDependency(ApplicationComponent component) {
      // Built like realProductCalculatorUseCase, but as the cart's CommodityProviderImpl for the
      // REAL type.
      return new app.form.productcalculator.CommodityProviderImpl(calculator.CalculatorType.REAL, marketingFormRepository(component),
          formRepository(component), eventSink(component));
    }

    static app.form.productcalculator.CommodityProvider marketingCartDependency(ApplicationComponent component) {
      // The MARKETING cart provider, injected into MarketingProductDetailsFragment.
      return new app.form.productcalculator.CommodityProviderImpl(calculator.CalculatorType.MARKETING, marketingFormRepository(component),
          formRepository(component), eventSink(component));
    }

    static app.form.applicant.MarketingFormRepository marketingFormRepository(ApplicationComponent component) {
      // A new repository per call, over a fresh MarketingFormApi proxy.
      return new app.form.applicant.MarketingCalculatorRepositoryImpl(component.service(app.form.applicant.MarketingFormApi.class));
    }

    /** DsmDashboardViewModel's CheckInService slot: check-ins are audited and sent for the scheduled visit. */
    static resources.ids.CheckInService checkInService(ApplicationComponent component) {
      // A new audit logger, a new GalteTorRepository and the system clock in the default time
      // zone.
      return new galtetor.checkin.CheckInContractImpl(component.createAuditLogger(), galteTorRepository(component),
          java.time.Clock.systemDefaultZone());
    }

    static monitoring.StatusSource statusSource(ApplicationComponent component) {
      // Returns a new MonitoringRepository under its StatusSource type.
      return monitoringRepository(component);
    }

    /** ApplicationDetailsViewModel's repository slot: the loan's details and its documents. */
    static app.form.applicant.ApplicationDetailsRepositoryImpl applicationDetailsRepository(ApplicationComponent component) {
      // A separate instance from documentRepository's, although both wrap ApplicationApi.
      return new app.form.applicant.ApplicationDetailsRepositoryImpl(component.service(app.form.applicant.ApplicationApi.class));
    }

    /** ApplicationDetailsViewModel's applicant slot: the document-id properties of the applicant form. */
    static app.form.applicant.ApplicantRepositoryImpl applicantRepository(ApplicationComponent component) {
      // A new ApplicantRepositoryImpl per call, over a fresh FormApi proxy.
      return new app.form.applicant.ApplicantRepositoryImpl(component.service(app.form.applicant.FormApi.class));
    }

    static chat.status.ProfileStatusRepository profileStatusRepository(ApplicationComponent component) {
      // A new repository per call, over the shared ProfileStatusService.
      return component.createProfileStatusRepository();
    }

    static app.compress.FileCompressor fileCompressor(ApplicationComponent component) {
      // A new compressor per call, for SigningDocumentViewModel.
      return component.createFileCompressor();
    }

    static com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig(ApplicationComponent component) {
      // Resolves the memoized FirebaseRemoteConfig.
      return component.remoteConfigProvider2.get();
    }

    static calls.CallLogGateway callLogGateway(ApplicationComponent component) {
      // A new gateway per call, over a fresh CallLogService proxy.
      return new calls.CallLogGatewayImpl(component.service(di.CallLogService.class));
    }

    /** The MyStoreApi slot (performance report, its detail, market-share graph and entry). */
    static app.mystore.repository.MyStoreApi myStoreApi(ApplicationComponent component) {
      // A new repository per call, over a fresh PosPerformanceApi proxy.
      return new app.mystore.repository.PerformanceReportRepositoryImpl(component.service(app.dsm.api.PosPerformanceApi.class));
    }

    static mystore.data.MyStoreRepository myStoreRepository(ApplicationComponent component) {
      // A new repository per call. MyStore, MarketShare and the market-share calendar each get
      // their own.
      return new mystore.data.MyStoreRepositoryImpl(component.service(mystore.data.MyStoreApi.class));
    }

    static ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler chatStatusNotifierScheduler(ApplicationComponent component) {
      // A new scheduler per call around the shared WorkManager.
      return new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler(component.workSchedulerProvider.get());
    }

    /** The attendance history (attendance.AttendanceRepository slot of the time-entry screens). */
    static attendance.AttendanceRepository attendanceHistoryRepository(ApplicationComponent component) {
      // A new repository per call, over a fresh attendance.api.AttendanceApi proxy. This is not
      // the memoized tallano.api.AttendanceApi.
      return new attendance.AttendanceRepositoryImpl(component.service(attendance.api.AttendanceApi.class));
    }

    /** The MelsaRelUpdater slot (contract detail and update): the contracts repository updates the release state. */
    static app.melsarel.MelsaRelUpdater melsaRelUpdater(ApplicationComponent component) {
      // Returns the same implementation as contractsRepository under the MelsaRelUpdater type.
      // ContractDetailViewModel therefore receives two separate instances of one class.
      return new app.contracts.ContractRepositoryImpl(component.service(contracts.api.ContractFeedbackApi.class));
    }

    static otp.OtpUseCase otpUseCase(ApplicationComponent component) {
      // A new OtpRepositoryImpl per call, layered on the shared AuthRepository.
      return new otp.OtpRepositoryImpl(component.authRepositoryProvider.get());
    }

    static app.location.LocationProvider locationProvider(ApplicationComponent component) {
      // A new provider per call, reading from the application context.
      return new app.location.LocationProviderImpl(component.context());
    }

    /** SubmitAttendanceViewModel's PreferencesStore slot (named appStateRepository there). */
    static app.prefs.PreferencesStore appStateRepository(ApplicationComponent component) {
      // Returns the shared PreferencesStore itself, not a copy.
      return component.attendanceStoreProvider.get();
    }

    static app.attendance2.LocalAttendanceDataSource localAttendanceRepository(ApplicationComponent component) {
      // A new data source per call, over the memoized database.
      return component.createLocalAttendanceDataSource();
    }

    static files.FileResolver fileResolver(ApplicationComponent component) {
      // A new resolver per call; it takes no dependencies.
      return new files.FileResolver();
    }

    static dortelin.IxvoViaManager ixvoViaManager(ApplicationComponent component) {
      // Resolves the memoized manager of case 7.
      return component.httpProvider.get();
    }

    static ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.BuildIdCardConfigUseCase buildIdCardConfigUseCase(ApplicationComponent component) {
      // The remote config is shared; a new DocumentAutoCaptureConfiguration.Builder is made per
      // call.
      return new ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.BuildIdCardConfigUseCase(component.dataStoreProvider.get(),
          new com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration.Builder());
    }

    /** The security screen launcher PinLockActivity is given (the SecurityNavigation, as LauncherActivity's). */
    static app.security.pinlock.PinLockLauncher pinLockLauncher(ApplicationComponent component) {
      // A new launcher per call. LauncherActivity and IdleTimeoutMonitor build their own as well.
      return new app.security.pinlock.PinLockLauncher();
    }

    /** The backend's base URL the document screens build links on (the same one the Retrofit uses). */
    static String tallanoBaseUrl(ApplicationComponent component) {
      // Ignores its component argument and derives the URL from ApiHostFactory again.
      return urls.ApiUrlFactory.provideApiUrl(appmodule.ApiHostFactory.provideApiHost());
    }

    static app.attendance2.BonusRepository bonusRepository(ApplicationComponent component) {
      // A new repository per call, over a fresh ReportApi proxy.
      return new app.attendance2.BonusRepositoryImpl(component.service(tallano.api.ReportApi.class));
    }

    static dagger.internal.Provider remoteConfigProvider(ApplicationComponent component) {
      // Returns the same memoized RemoteConfigProvider provider as getDataStoreProvider.
      return component.dataStoreProvider;
    }

    /**
     * One class serves the 43 bindings with ids 0 to 42. The id picks the case in get(), and the
     * component reference gives access to context(), ioDispatcher() and the other providers.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final ApplicationComponent component;

      private final int providerId;

      SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      /**
       * Static accessor to the component behind a provider.
       */
      static ApplicationComponent getComponent(SwitchingProvider provider) {
        return provider.component;
      }

      /**
       * Memoizes nothing by itself: each call runs the case again. The fields wrap it in
       * DoubleCheck or SingleCheck, except drawerNavigatorProvider, whose get() builds a new
       * object each time.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
            // WorkManager.getInstance returns the process-wide instance, so memoizing it does not
            // create a second one.
            return (T) WorkManager.getInstance(component.context());
          case 1:
            // AuthPreferences backed by the "auth_v3" preferences file.
            return (T) new ph.dranerex.tallano.auth.AuthPreferences(component.context(),
                app.util.PrefsHelperKt.getPrefs(component.context(), "auth_v3", false));
          case 2:
            // The session store backed by the "user_session_prefs" preferences file.
            return (T) new app.session.PrefsSessionStore(component.context(),
                app.util.PrefsHelperKt.getPrefs(component.context(), "user_session_prefs", false));
          case 3:
            // Built empty; it learns about activities only once the application registers it.
            return (T) new app.config.observer.ActivityTracker();
          case 4:
            // The debug flag is the only argument passed to the remote config setup.
            return (T) app.services.ServiceModule.ServiceProviders.provideRemoteConfig(DebugFlags.debugEnabled);
          case 5:
            // createSource returns the DeveloperOptionsCheck that most activities receive through
            // bindValue.
            return (T) app.source.SourceFactory.Sources.createSource(component.context(), DebugFlags.debugEnabled);
          case 6:
            // The same factory builds the RootDetector through createDocumentSource.
            return (T) app.source.SourceFactory.Sources.createDocumentSource(component.context(), DebugFlags.debugEnabled);
          case 7:
            // Memoized through httpProvider, so the selfie view model and its config loader share
            // this manager.
            return (T) ekyc.di2.EkycModule.Companion.provideDetector();
          case 8:
            // The default shared preferences of the application context.
            return (T) new app.prefs.SharedPreferencesStore(
                android.preference.PreferenceManager.getDefaultSharedPreferences(component.context()));
          case 9:
            // Reads the shared AuthPreferences, so pending actions and the auth repository see the
            // same stored state.
            return (T) new app.auth.pending.AuthPendingActionsStoreImpl(component.userSessionProvider.get());
          case 10:
            // A raw create on the shared Retrofit. It is memoized through apiProvider, unlike the
            // proxies made through service().
            return (T) component.retrofitProvider.get().create(auth.repository.AuthApi.class);
          case 11:
            // Reads the same AuthPreferences that the interceptor and authenticator use, so a
            // token stored here is sent on later calls.
            return (T) new auth.repository.AuthRepositoryImpl(component.ioDispatcher(), component.apiProvider.get(),
                component.userSessionProvider.get());
          case 12:
            return (T) component.retrofitProvider.get().create(behavioral2.BehavioralApi.class);
          case 13:
            return (T) component.retrofitProvider.get().create(aup.repository.AupService.class);
          case 14:
            return (T) component.retrofitProvider.get().create(partners.api.PartnersApi.class);
          case 15:
            return (T) component.retrofitProvider.get().create(tallano.api.AttendanceApi.class);
          case 16:
            return (T) component.retrofitProvider.get().create(chat.status.ProfileStatusService.class);
          case 17:
            // ServiceModule builds the TokenApi from the shared Retrofit.
            return (T) app.services.ServiceModule.ServiceProviders.provideService(component.retrofitProvider.get());
          case 18:
            // Wraps the memoized FirebaseRemoteConfig and Moshi.
            return (T) new remoteconfig.RemoteConfigProviderImpl(component.remoteConfigProvider2.get(), component.moshiProvider.get());
          case 19:
            // versionCode() runs once, when this observer is first built; later reads reuse that
            // value.
            return (T) new app.config.observer.ForcedUpdateObserver(component.versionCode(), component.dataStoreProvider.get(),
                new app.maintenance.MaintenanceDialogLauncher());
          case 20:
            // Posts on a Handler for the main looper. It shares the activity tracker and auth
            // repository, and builds its own PinLockLauncher.
            return (T) new app.config.observer.IdleTimeoutMonitor(new android.os.Handler(android.os.Looper.getMainLooper()),
                component.chatStateProvider.get(), new app.security.pinlock.PinLockLauncher(), component.authRepositoryProvider.get());
          case 21:
            // The worker factories follow one pattern. WorkManager supplies the context and
            // parameters for each run, and the component supplies the rest at create() time, so
            // each worker gets fresh repositories around shared services.
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleWorker>() {
              @Override
              public ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleWorker(appContext, workerParameters, component.ioDispatcher());
              }
            };
          case 22:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.sa.worker.AttendanceWorker>() {
              @Override
              public ph.dranerex.tallano.sa.worker.AttendanceWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Each AttendanceWorker gets a new remote repository and a new local data source,
                // both over shared services and the shared database.
                return new ph.dranerex.tallano.sa.worker.AttendanceWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createAttendanceRemoteRepository(), component.createLocalAttendanceDataSource());
              }
            };
          case 23:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Shares the auth repository and gets a new BehavioralRepository.
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createBehavioralRepository());
              }
            };
          case 24:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Gets only the dispatcher and a new repository; no auth repository is passed.
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.createBehavioralRepository());
              }
            };
          case 25:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Same dependencies as BehavioralErrorWorker.
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createBehavioralRepository());
              }
            };
          case 26:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.worker.CacheDirWorker>() {
              @Override
              public ph.dranerex.tallano.core.worker.CacheDirWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // A new SafeFileDeleter for each worker run.
                return new ph.dranerex.tallano.core.worker.CacheDirWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.util.SafeFileDeleter());
              }
            };
          case 27:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // A new profile status repository per run.
                return new ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.createProfileStatusRepository());
              }
            };
          case 28:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Reads the shared preferences store and gets a new NotificationHelper.
                return new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker(appContext, workerParameters,
                    component.attendanceStoreProvider.get(), component.createAppSettings());
              }
            };
          case 29:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker>() {
              @Override
              public ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Nothing from the component is needed beyond the WorkManager arguments.
                return new ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker(appContext, workerParameters);
              }
            };
          case 30:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.firebase.worker.FcmWorker>() {
              @Override
              public ph.dranerex.tallano.firebase.worker.FcmWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // A new TokenRepository over the shared TokenApi, plus a new
                // CloudMessagingProviderImpl over the messaging instance from ServiceModule.
                return new ph.dranerex.tallano.firebase.worker.FcmWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.notify.TokenRepository(component.tokenApiProvider.get()),
                    new ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl(app.services.ServiceModule.ServiceProviders.provideMessaging()));
              }
            };
          case 31:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // The shared preferences store, a new profile status repository and a new
                // NotificationHelper.
                return new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker(appContext, workerParameters,
                    component.attendanceStoreProvider.get(), component.createProfileStatusRepository(), component.createAppSettings());
              }
            };
          case 32:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker>() {
              @Override
              public ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                // Builds its repository exactly as chatRepository() does.
                return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.chat.data.ChatRepositoryImpl(app.converter.RetrofitServiceHolder.RetrofitServiceFactory.createService(component.retrofitProvider.get())));
              }
            };
          case 33:
            // A raw create on the shared Retrofit, memoized through auditApiProvider.
            return (T) component.retrofitProvider.get().create(audit2.AuditApi.class);
          case 34:
            // The key provider reads its own "room_key" preferences file, and
            // EncryptedRoomDatabaseFactory opens the database with it. Memoizing through
            // attendanceDatabaseProvider keeps one open database for the process.
            return (T) AttendanceDatabase.AttendanceDatabaseFactory.create(component.context(),
                new app.storage.EncryptedRoomDatabaseFactory(new app.storage.RoomKeyProvider(
                    app.util.PrefsHelperKt.getPrefs(component.context(), "room_key", false))),
                DebugFlags.debugEnabled);
          case 35:
            // Memoized, so Retrofit and RemoteConfigProviderImpl parse with the same Moshi.
            return (T) app.network.NetworkFactory.INSTANCE.createMoshi();
          // Resolves okHttpClientProvider, so the first Retrofit build also builds the client of
          // case 40 and, through the client, the logout handler of case 39.
          case 36:
            // The backend address: the tallano.api.host property, else the default host.
            return (T) app.network.NetworkFactory.INSTANCE.createRetrofit(urls.ApiUrlFactory.provideApiUrl(appmodule.ApiHostFactory.provideApiHost()),
                component.okHttpClientProvider.get(), component.moshiProvider.get());
          case 37:
            // The three screen lambdas are read once here; the navigator keeps them for its
            // lifetime.
            return (T) new app.auth.navigation.AccountTypeNavigator(component.userSessionProvider.get(),
                component.dsmNavigationProvider.get(), component.raNavigationProvider.get(), component.saNavigationProvider.get());
          case 38:
            // Reached through drawerNavigatorProvider without memoizing, so each call builds a new
            // manager.
            return (T) new app.tutorial.drawer.InitialTutorialManager(component.attendanceStoreProvider.get());
          case 39:
            // Delegates to createLogoutHandler; memoized by logoutHandlerProvider.
            return (T) component.createLogoutHandler();
          case 40:
            // Delegates to createOkHttpClient; memoized by okHttpClientProvider.
            return (T) component.createOkHttpClient();
          case 41:
            // Builds the Coil 3 loader over the memoized OkHttpClient.
            return (T) app.network.NetworkFactory.INSTANCE.createCacheClient(component.context(), component.okHttpClientProvider.get());
          case 42:
            // Takes no dependencies; one instance per component through raNavigatorProvider.
            return (T) new navigation.RaNavigator();
          default:
            // Reached only when an id has no case. The AssertionError carries the id, which points
            // at the field wired with the wrong number.
            throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Builds a PushServiceInjector for one Service. The application component is fixed at
   * construction, and the service is supplied through service(Service).
   */
  private static final class ServiceSubcomponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    /**
     * Null until service(...) is called, which build() checks.
     */
    private Service service;

    /**
     * Fixed at construction; every injector built by this builder shares the same application
     * component.
     */
    private final ApplicationComponent component;

    /**
     * service must run before this call, otherwise the service field is still null when passed to
     * Preconditions.checkBuilderRequirement. The stored service stays set, so repeated calls each return a new injector for
     * that same service.
     */
    @Override
    public TallanoFirebaseServiceBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      // PushServiceInjector keeps only the component. The service reaches it again through
      // inject().
      return new PushServiceInjector(component, service);
    }

    @Override
    public ServiceSubcomponentBuilder service(Service service) {
      // Preconditions.checkNotNull throws NullPointerException for a null service. Returns this so
      // calls can chain into build().
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Private: only ApplicationComponent.serviceComponentBuilder creates one.
     */
    private ServiceSubcomponentBuilder(ApplicationComponent component) {
      this.component = component;
    }
  }

  /**
   * Injects PushNotificationService with a chat notification handler and an FcmWorkerUtil. Both
   * are built fresh on each injection, over the shared WorkManager and AuthRepository.
   */
  private static final class PushServiceInjector extends TallanoFirebaseServiceBase {

    /**
     * A self reference, kept alongside the component.
     */
    private final PushServiceInjector self = this;

    private final ApplicationComponent component;

    /**
     * Casts the raw providers' results. A new FcmWorkerUtil for each injection.
     */
    private FcmWorkerUtil createWorker() {
      return new FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(component).get(),
          (AuthRepository) ApplicationComponent.authRepositoryProvider(component).get());
    }

    private PushNotificationService injectService(PushNotificationService service) {
      // A new ChatNotificationHandler per injection, each with its own NotificationHelper.
      ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.pushMessageHandler(component));
      // Set after the handler. The two field writes are independent.
      ServiceFieldInjector.injectWorkManager(service, createWorker());
      return service;
    }

    @Override
    public void inject(PushNotificationService service) {
      // The only member-injection entry point this injector offers.
      injectService(service);
    }

    private PushServiceInjector(ApplicationComponent component, Service service) {
      // Keeps only the component reference.
      this.component = component;
    }
  }

  /**
   * Builds an ActivityComponent for one Activity. The module comes from the constructor and the
   * activity from activity(Activity).
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    /**
     * Null until activity(...) is called; build() checks it.
     */
    private Activity activity;

    /**
     * The application component shared by every activity component this builder makes.
     */
    private final ApplicationComponent component;

    /**
     * The retained module every ActivityComponent from this builder shares, so their lifecycles
     * come from one ActivityRetainedLifecycle.
     */
    private final ActivityModule activityModule;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity. Returns this
      // for chaining.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * activity must run before this call, otherwise the activity field is still null when checked. The
     * builder keeps the activity afterwards, so a second call builds another component for the
     * same activity.
     */
    @Override
    public TallanoComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is passed on, but ActivityComponent keeps only the component and module.
      return new ActivityComponent(component, activityModule, activity);
    }

    private ActivityComponentBuilder(ApplicationComponent component, ActivityModule module) {
      // Both references are set before any build() can run, because the constructor is the only
      // place they are assigned.
      this.component = component;
      this.activityModule = module;
    }
  }

  /**
   * The public entry point, reached only through ComponentFactory.builder(). setModule and
   * applicationContextModule fill the same field, so whichever runs last wins.
   */
  public static final class ComponentBuilder {

    /**
     * Null until setModule or applicationContextModule runs.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule module;

    /**
     * Call setModule first, or the module handed to Preconditions.checkBuilderRequirement is still null. Each call returns
     * a new ApplicationComponent around the same module, so calling it twice gives two separate
     * roots.
     */
    public TallanoBaseComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // The constructor runs the four initializers but resolves nothing, so build() itself stays
      // cheap.
      return new ApplicationComponent(module);
    }

    public ComponentBuilder setModule(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module. A later call
      // replaces the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Private, so ComponentFactory.builder() is the only way to create one.
     */
    private ComponentBuilder() {
    }

        public ComponentBuilder applicationContextModule(ApplicationContextModule module) {
            // Same effect as setModule.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
  }

  /**
   * Builds a FragmentInjector under one activity component. The fragment must be supplied through
   * fragment(Fragment) before build().
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    /**
     * Null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    /**
     * The application component shared through to FragmentInjector's static accessor calls.
     */
    private final ApplicationComponent component;

    /**
     * The retained module, passed on unchanged to the FragmentInjector.
     */
    private final ActivityModule activityModule;

    /**
     * The activity component whose view-model factory the fragment reuses.
     */
    private final ActivityComponent activityComponent;

    @Override
    public TallanoFragmentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed in, but FragmentInjector keeps only the three component references.
      return new FragmentInjector(component, activityModule, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment. Returns this
      // for chaining.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilder(ApplicationComponent component, ActivityModule module, ActivityComponent activityComponent) {
      // Only ActivityComponent.fragmentComponentBuilder creates these, so all three references
      // come from one activity component.
      this.component = component;
      this.activityModule = module;
      this.activityComponent = activityComponent;
    }
  }

    /**
     * Built by ObjectBuilder as the retained component. It holds the retained lifecycle and hands
     * out activity builders that share it.
     */
    private static final class ActivityModule extends TallanoServiceBase {
        /**
         * Set by initProvider in the constructor, so getActivityRetainedLifecycle can assume it is
         * non-null.
         */
        private dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> providerHolder;
        /**
         * Passed to ProviderFactory and ActivityComponentBuilder, so they refer back to this
         * module.
         */
        private final ActivityModule self = this;
        /**
         * The application component shared by every child of this module.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Wraps a ProviderFactory with id 0 through DoubleCheck.provider. getActivityRetainedLifecycle reads whatever
         * that call returns, not the factory directly.
         */
        private void initProvider(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            // DoubleCheck makes the retained lifecycle a single instance for this module, so every
            // activity component built from it sees the same lifecycle.
            providerHolder = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(applicationComponent, self, 0));
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call. Each activity component it builds shares this module.
            return new ActivityComponentBuilder(applicationComponent, self);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the memoized lifecycle; the first call creates it.
            return providerHolder.get();
        }

        private ActivityModule(ApplicationComponent applicationComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            // Assigned before initProvider, because the ProviderFactory created there captures
            // applicationComponent.
            this.applicationComponent = applicationComponent;
            initProvider(holder);
        }

        /**
         * Handles a single id, 0, which yields the retained lifecycle.
         */
        private static final class ProviderFactory<T> implements dagger.internal.Provider<T> {
            private final ApplicationComponent applicationComponent;
            private final ActivityModule activityModule;
            private final int id;

            ProviderFactory(ApplicationComponent applicationComponent, ActivityModule activityModule, int id) {
                this.applicationComponent = applicationComponent;
                this.activityModule = activityModule;
                this.id = id;
            }

            @Override
            public T get() {
                // Any other id is a wiring error and fails at once.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Hilt's lifecycle module provides a new lifecycle object; the DoubleCheck around
                // this factory keeps it to one per module.
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * A per-view-model component. A new one is built with a SavedStateHandle for each view model
     * Hilt is asked for, and its maps tell the Hilt factory which classes it can create and how.
     */
    private static final class ViewModelComponentImpl extends TallanoMainActivityBase {
        /**
         * Plain view model fields hold bare SwitchProviders, so each get() builds a new view
         * model. The .Factory fields further down are wrapped in DoubleCheck, so this component
         * keeps one factory of each kind.
         */
        private Provider<application.form.ApplicationFormViewModel> applicationFormViewModelProvider;
        private Provider<app.attendance.MideLioViewModel> mideLioViewModelProvider;
        private Provider<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.reports.list.BonusViewModel> bonusViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel> callAssignmentViewModelProvider;
        private Provider<ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel> contractListViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel> dsmContractViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel> dsmDashboardViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel> dsmMainViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel> feedbackDetailViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel> feedbackEntriesViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private Provider<ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel> idCardOnboardingViewModelProvider;
        private Provider<ph.dranerex.tallano.launcher.LauncherViewModel> launcherViewModelProvider;
        private Provider<ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel> liveCustomerChatViewModelProvider;
        private Provider<ph.dranerex.tallano.login.impl.ui.LoginViewModel> loginViewModelProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel> marketingCalculatorViewModelProvider;
        private Provider<ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel> myApplicationsViewModelProvider;
        private Provider<ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel> myPartnersViewModelProvider;
        private Provider<ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel> myStoreViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel> newFeedbackViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel> newMarketShareViewModelProvider;
        private Provider<ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel> nominatePinViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel> performanceDetailViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel> performanceReportViewModelProvider;
        private Provider<ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel> pinLockViewModelProvider;
        private Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel> galteTorViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.profile.ProfileViewModel> profileViewModelProvider;
        /**
         * Typed with BaseCardFragment, the class case 36 builds; the maps key it by the
         * raMainViewModel string.
         */
        private Provider<ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment> raMainViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel> reasonViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel> saDashboardViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.main.SalesAgentViewModel> salesAgentViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel> dsmCaltaLinViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.leads.SalesLeadsViewModel> salesLeadsViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel> dsmBrireTroPickerViewModelProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel> scanQrViewModelProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel> searchByClaimCodeViewModelProvider;
        private Provider<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel> selfieAutoCaptureViewModelProvider;
        private Provider<ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel> selfieOnboardingViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel> updateContractViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel> updateLeadViewModelProvider;
        /**
         * The first of the assisted-factory fields, whose providers are memoized and filled in by
         * initialize3 and initialize4.
         */
        private Provider<ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel.ViewModelFactory> acceptableUsePolicyViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.CancelApplicationViewModelFactory> cancelApplicationViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel.Factory> chatViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.ContractDetailViewModelFactory> contractDetailViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory> createScheduleViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.ViewModelFactory> graphMarketShareViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory> idCardAutoCaptureViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.InternalCodeViewModelFactory> internalCodeViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory> loginVerificationOptionViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.LoginVerifyOtpViewModelFactory> loginVerifyOtpViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel.Factory> marketShareViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel.Factory> marketingQrViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.ViewModelFactory> marketingVasPlanViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel.ViewModelFactory> monthlyTargetSettingViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel.ProductDetailsViewModelFactory> productDetailsViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel.Factory> realCalculatorViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory> realVasPlanViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel.ViewModelFactory> productCalculatorRepaymentViewModelFactoryProvider;
        private Provider<briretro.dialog.BriretroViewModel.Factory> briretroViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory> ekycSyvoRioViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel.ViewModelFactory> signingDocumentViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel.UpdateAddressViewModelFactory> updateAddressViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel.UpdateBirthplaceViewModelFactory> updateBirthplaceViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel.UpdateDocumentInfoViewModelFactory> updateDocumentInfoViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel.Factory> updateEmploymentInfoViewModelFactoryProvider;
        private Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel.GalteTorScheduleViewModelFactory> updateGalteTorViewModelFactoryProvider;
        private Provider<otp.ui.option.VerificationOptionViewModel.ViewModelFactory> verificationOptionViewModelFactoryProvider;
        private Provider<marketshare.calendar.MarketShareCalendarViewModel.MarketShareCalendarViewModelFactory> marketShareCalendarViewModelFactoryProvider;
        private Provider<fragment2.ReportViewModel.ReportViewModelFactory> reportViewModelFactoryProvider;
        private Provider<app.leads.commodity.CommodityCategoryViewModel> commodityCategoryViewModelProvider;
        private Provider<app.cancelreason.CancelReasonViewModel> cancelReasonViewModelProvider;
        private Provider<veldario.VeldaRioViewModel> veldaRioViewModelProvider;
        private Provider<address.sheet.AddressSheetViewModel> addressSheetViewModelProvider;
        private Provider<ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel.BrireTroPickerViewModelFactory> brireTroPickerViewModelFactoryProvider;
        private Provider<telrevik.TelreVikViewModel> telreVikViewModelProvider;
        private Provider<app.checkin.viewmodel.CheckInViewModel> checkInViewModelProvider;
        private Provider<app.attendance.submit.SubmitAttendanceViewModel.Factory> attendanceSubmitViewModelFactoryProvider;
        private Provider<app.selfie.capture.CaptureSelfieScreenModel.Factory> captureSelfieViewModelFactoryProvider;
        private Provider<syvorio.SyvoRioViewModel> syvoRioViewModelProvider;
        private Provider<app.form.repayloan.RepayLoanViewModel> repayLoanViewModelProvider;
        private Provider<app.chat.changestatus.ChangeChatStatusViewModel> changeChatStatusViewModelProvider;
        private Provider<bankname.dialog.BankNameViewModel> bankNameViewModelProvider;
        private Provider<ixvovia.IxvoViaViewModel> ixvoViaViewModelProvider;
        private Provider<app.attendance.filter.TimeEntriesFilterViewModel> timeEntriesFilterViewModelProvider;
        private Provider<bankbranch.BankBranchViewModel.BankBranchViewModelFactory> bankBranchViewModelFactoryProvider;
        private Provider<attendance.timeentries.TimeEntriesViewModel.Factory> timeEntriesViewModelFactoryProvider;
        private Provider<attendance.nav.AttendanceViewModel> attendanceViewModelProvider;

        // Second batch of switching providers, ids 25 to 49.
        private void initialize2(androidx.lifecycle.SavedStateHandle lifecycleOwner, dagger.hilt.android.ViewModelLifecycle module) {
            // The ids must stay unique across the batches. The three other
            // constructor arguments are identical for every provider, so the id is the only thing
            // telling them apart. Reusing one would make two fields share the same lookup.
            myApplicationsViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
            // Case 26 in the switch builds MyPartnersViewModel over a new partners repository.
            myPartnersViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
            myStoreViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
            newFeedbackViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
            newMarketShareViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
            // Case 30 pairs NominatePinViewModel with a new PinRepositoryImpl.
            nominatePinViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
            performanceDetailViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
            performanceReportViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
            // Case 33 gives PinLockViewModel five dependencies, among them a new FcmWorkerUtil.
            pinLockViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
            galteTorViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
            profileViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
            // Id 36 builds the class named BaseCardFragment with the RA profile repository.
            raMainViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
            // Id 37 is the last id before the gap.
            reasonViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
            // Ids 38 and 39 are skipped. The switch has no cases for them, so they would throw
            // AssertionError if wired.
            saDashboardViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
            salesAgentViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
            dsmCaltaLinViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
            salesLeadsViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
            dsmBrireTroPickerViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
            scanQrViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
            searchByClaimCodeViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
            selfieAutoCaptureViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
            // Id 48 ends this batch. Ids 49 to 51 have no case in the switch.
            selfieOnboardingViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
        }

        /**
         * Passed to each SwitchProvider as the view-model component, so the cases can read this
         * component's SavedStateHandle.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;

        /**
         * The application component, reached by the SwitchProvider cases through static accessors.
         */
        private final ApplicationComponent applicationComponentImpl;

        /**
         * The retained module passed to each SwitchProvider.
         */
        private final ActivityModule activityRetainedComponentImpl;

        /**
         * The handle of the one view model this component was built for. Every case that needs a
         * SavedStateHandle reads this field, including those inside assisted factories.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Ids 52 to 74: two plain view models, then assisted factories wrapped in DoubleCheck so
         * getHiltViewModelAssistedMap hands out the same factory on each call.
         */
        private void initialize3(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Id 52 builds UpdateContractViewModel with a MelsaRelUpdater and a new
            // CacheDirWorkScheduler.
            updateContractViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
            updateLeadViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
            // Id 55, the first assisted factory. Ids 54, 57 and 59 are left out.
            acceptableUsePolicyViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55));
            applicationDetailsViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56));
            cancelApplicationViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58));
            chatMonitoringViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60));
            chatViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61));
            confirmPinViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62));
            contractDetailViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63));
            createScheduleViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64));
            graphMarketShareViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65));
            idCardAutoCaptureViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66));
            internalCodeViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67));
            loanDocumentViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68));
            loginVerificationOptionViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69));
            loginVerifyOtpViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70));
            // Id 71 is left out; id 72 follows id 70.
            marketShareViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72));
            marketingQrViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73));
            // Id 74 closes this batch; initialize4 continues at 75.
            marketingVasPlanViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74));
        }

        static ph.dranerex.tallano.core.worker.CacheDirWorkScheduler coreWorkerFactoryOf(ViewModelComponentImpl viewModelComponent) {
            // A new CacheDirWorkScheduler per call.
            return viewModelComponent.coreWorkerFactory();
        }

        static SavedStateHandle savedStateHandle(ViewModelComponentImpl viewModelComponent) {
            // The SwitchProvider cases read the stored handle through this accessor.
            return viewModelComponent.savedStateHandle;
        }

        static ph.dranerex.tallano.firebase.worker.FcmWorkerUtil fcmWorkerUtilOf(ViewModelComponentImpl viewModelComponent) {
            // A new FcmWorkerUtil per call, over the shared WorkManager and AuthRepository. It is
            // built the same way as the one the push service injectors create.
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(viewModelComponent.applicationComponentImpl).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(viewModelComponent.applicationComponentImpl).get());
        }

        /** The chat view model's sender: chat messages go out through SendChatWorker. */
        static ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler chatMessageMapper(ViewModelComponentImpl viewModelComponent) {
            // A new SendChatScheduler per call, over the shared WorkManager.
            return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler((WorkManager) ApplicationComponent.dialogRouterProvider(viewModelComponent.applicationComponentImpl).get());
        }

        private ph.dranerex.tallano.core.worker.CacheDirWorkScheduler coreWorkerFactory() {
            // Casts the raw WorkManager provider's result.
            return new ph.dranerex.tallano.core.worker.CacheDirWorkScheduler((WorkManager) ApplicationComponent.dialogRouterProvider(applicationComponentImpl).get());
        }

        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Ids 0 to 24 with gaps at 1, 4, 7 to 9, 11, 12 and 20. No case handles the missing
            // numbers, so wiring one of them throws AssertionError on get().
            applicationFormViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            mideLioViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            authenticationViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            bonusViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            callAssignmentViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            contractListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            dsmContractViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            dsmDashboardViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
            dsmMainViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
            feedbackDetailViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
            feedbackEntriesViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
            generateQrViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
            idCardOnboardingViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
            // Id 21 builds LauncherViewModel with a DeviceModule value, the shared auth repository
            // and the logout handler.
            launcherViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
            liveCustomerChatViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
            loginViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
            // Id 24 ends this batch; initialize2 starts at 25.
            marketingCalculatorViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
        }

        private SelfieUploader selfieUploader() {
            // A new uploader per call, over a new EkycRepository.
            return new SelfieUploader(ApplicationComponent.ekycRepository(applicationComponentImpl));
        }

        /**
         * Ids 75 to 93 close the assisted-factory range that starts in initialize3; ids from 94 on
         * are the view models of ClassNameTable that the first ranges lacked.
         */
        private void initialize4(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Id 75 continues the assisted-factory range; DoubleCheck keeps one factory per
            // component.
            monthlyTargetSettingViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75));
            productDetailsViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 76));
            realCalculatorViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 77));
            realVasPlanViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 78));
            // Id 80 is left out, and so are 82, 83, 86 and 87 further on.
            productCalculatorRepaymentViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 79));
            briretroViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 81));
            ekycSyvoRioViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 84));
            signingDocumentViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 85));
            updateAddressViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 88));
            updateBirthplaceViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 89));
            updateDocumentInfoViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 90));
            updateEmploymentInfoViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 91));
            updateGalteTorViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 92));
            verificationOptionViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 93));
            // Ids 94 and 95 are assisted factories; 96 to 99 are plain view models.
            marketShareCalendarViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 94));
            reportViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 95));
            // Plain view models in this batch have no DoubleCheck, so each get() makes a new view
            // model.
            commodityCategoryViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 96);
            cancelReasonViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 97);
            veldaRioViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 98);
            addressSheetViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 99);
            brireTroPickerViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 100));
            telreVikViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 101);
            checkInViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 102);
            attendanceSubmitViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 103));
            // Ids 141 and 142 sit between 103 and 104, here and in the switch. A switch matches by
            // value, so the placement is free, but each number must stay distinct from every other
            // case label.
            captureSelfieViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 141));
            syvoRioViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 142);
            repayLoanViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 104);
            changeChatStatusViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 105);
            bankNameViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 106);
            ixvoViaViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 107);
            timeEntriesFilterViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 108);
            // Ids 109 and 110 are assisted factories; 111 is the last plain view model.
            bankBranchViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 109));
            timeEntriesViewModelFactoryProvider = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 110));
            // Id 111 builds AttendanceViewModel over a new attendance history repository.
            attendanceViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 111);
        }

        /**
         * Calls get() on every factory provider while the map is built, so the first call creates
         * all assisted factories. The map itself is rebuilt on each call. Because the providers
         * are memoized, later calls put the same factory instances in it.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The expected size is the number of put calls, one for each assisted factory.
            // Adding or removing a factory should keep the two in step, though a wrong size only
            // costs resizing. The keys are class-name strings that LazyClassKeyMap matches to
            // Class lookups by name. A repeated key makes ImmutableMap build() throw
            // IllegalArgumentException.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(38)
                    .put(ActivityComponent.ClassNameTable.marketShareCalendarViewModel, marketShareCalendarViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.reportViewModel, reportViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.brireTroPickerViewModel, brireTroPickerViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.attendanceSubmitViewModel, attendanceSubmitViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.captureSelfieViewModel, captureSelfieViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.bankBranchViewModel, bankBranchViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.timeEntriesViewModel, timeEntriesViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.acceptableUsePolicyViewModel, acceptableUsePolicyViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.applicationDetailsViewModel, applicationDetailsViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.cancelApplicationViewModel, cancelApplicationViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.chatMonitoringViewModel, chatMonitoringViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.chatViewModel, chatViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.confirmPinViewModel, confirmPinViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.contractDetailViewModel, contractDetailViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.createScheduleViewModel, createScheduleViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.graphMarketShareViewModel, graphMarketShareViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.idCardAutoCaptureViewModel, idCardAutoCaptureViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.internalCodeViewModel, internalCodeViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.loanDocumentViewModel, loanDocumentViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.loginVerificationOptionViewModel, loginVerificationOptionViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.loginVerifyOtpViewModel, loginVerifyOtpViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.marketShareViewModel, marketShareViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.marketingQrViewModel, marketingQrViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.marketingVasPlanViewModel, marketingVasPlanViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.monthlyTargetSettingViewModel, monthlyTargetSettingViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.productDetailsViewModel, productDetailsViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.realVasPlanViewModel, realVasPlanViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.realCalculatorViewModel, realCalculatorViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.productCalculatorRepaymentViewModel, productCalculatorRepaymentViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.briretroViewModel, briretroViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.ekycSyvoRioViewModel, ekycSyvoRioViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.signingDocumentViewModel, signingDocumentViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.updateAddressViewModel, updateAddressViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.updateBirthplaceViewModel, updateBirthplaceViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.updateDocumentInfoViewModel, updateDocumentInfoViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.updateEmploymentInfoViewModel, updateEmploymentInfoViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.updateGalteTorViewModel, updateGalteTorViewModelFactoryProvider.get())
                    .put(ActivityComponent.ClassNameTable.verificationOptionViewModel, verificationOptionViewModelFactoryProvider.get()).build());
        }

        /**
         * Unlike the assisted map, this puts the providers themselves in the map, so no view model
         * is created until a caller asks a provider for one. The expected size equals the
         * number of entries, one for each plain view model. A duplicate key makes build() throw
         * IllegalArgumentException.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The providers are typed by their own view model class, so the map is built untyped.
            return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(53)
                    .put(ActivityComponent.ClassNameTable.commodityCategoryViewModel, commodityCategoryViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.cancelReasonViewModel, cancelReasonViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.veldaRioViewModel, veldaRioViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.addressSheetViewModel, addressSheetViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.telreVikViewModel, telreVikViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.checkInViewModel, checkInViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.repayLoanViewModel, repayLoanViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.changeChatStatusViewModel, changeChatStatusViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.bankNameViewModel, bankNameViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.ixvoViaViewModel, ixvoViaViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.timeEntriesFilterViewModel, timeEntriesFilterViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.attendanceViewModel, attendanceViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.applicationFormViewModel, applicationFormViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.mideLioViewModel, mideLioViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.syvoRioViewModel, syvoRioViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.authenticationViewModel, authenticationViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.bonusViewModel, bonusViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.callAssignmentViewModel, callAssignmentViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.contractListViewModel, contractListViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.dsmContractViewModel, dsmContractViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.dsmDashboardViewModel, dsmDashboardViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.dsmMainViewModel, dsmMainViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.feedbackDetailViewModel, feedbackDetailViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.feedbackEntriesViewModel, feedbackEntriesViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.generateQrViewModel, generateQrViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.idCardOnboardingViewModel, idCardOnboardingViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.launcherViewModel, launcherViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.liveCustomerChatViewModel, liveCustomerChatViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.loginViewModel, loginViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.marketingCalculatorViewModel, marketingCalculatorViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.myApplicationsViewModel, myApplicationsViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.myPartnersViewModel, myPartnersViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.myStoreViewModel, myStoreViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.newFeedbackViewModel, newFeedbackViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.newMarketShareViewModel, newMarketShareViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.nominatePinViewModel, nominatePinViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.performanceDetailViewModel, performanceDetailViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.performanceReportViewModel, performanceReportViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.pinLockViewModel, pinLockViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.galteTorViewModel, galteTorViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.profileViewModel, profileViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.raMainViewModel, raMainViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.reasonViewModel, reasonViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.saDashboardViewModel, saDashboardViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.salesAgentViewModel, salesAgentViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.dsmCaltaLinViewModel, dsmCaltaLinViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.salesLeadsViewModel, salesLeadsViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.dsmBrireTroPickerViewModel, dsmBrireTroPickerViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.scanQrViewModel, scanQrViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.searchByClaimCodeViewModel, searchByClaimCodeViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.selfieAutoCaptureViewModel, selfieAutoCaptureViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.selfieOnboardingViewModel, selfieOnboardingViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.updateContractViewModel, updateContractViewModelProvider)
                    .put(ActivityComponent.ClassNameTable.updateLeadViewModel, updateLeadViewModelProvider).build());
        }

        /**
         * Private; only ViewModelComponentBuilderImpl.build creates one, after it has checked both
         * inputs.
         */
        private ViewModelComponentImpl(ApplicationComponent applicationComponentImpl,
                                       ActivityModule activityRetainedComponentImpl,
                                       SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // The three references are stored before the initializers run. Each SwitchProvider is
            // handed applicationComponentImpl and activityRetainedComponentImpl, which would still
            // be null if assigned after them.
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            // The four initializers assign disjoint fields and resolve nothing, so their order is
            // free.
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
            initialize3(savedStateHandle, viewModelLifecycle);
            initialize4(savedStateHandle, viewModelLifecycle);
        }

        /**
         * One provider class for every view-model binding. The id picks the case, and the three
         * component references give the case its dependencies.
         */
        private static final class SwitchProvider<T> implements Provider<T> {
            /**
             * The application component, read by the cases through static accessors.
             */
            private final ComponentFactory.ApplicationComponent singletonComponent;
            /**
             * The retained module, kept with the other references.
             */
            private final ComponentFactory.ActivityModule activityRetainedComponentImpl;
            /**
             * The view-model component. Its SavedStateHandle goes to the view models that take
             * one.
             */
            private final ComponentFactory.ViewModelComponentImpl viewModelComponent;
            // Selects which binding this provider creates.
            private final int id;

            /**
             * Called only from the four initializers, with the same three references and a
             * distinct id each time.
             */
            SwitchProvider(ComponentFactory.ApplicationComponent applicationComponentImpl,
                           ComponentFactory.ActivityModule activityRetainedComponentImpl,
                           ComponentFactory.ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.singletonComponent = applicationComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponent = viewModelComponentImpl;
                this.id = id;
            }

            /**
             * Static accessor for the view-model component behind a provider.
             */
            static ComponentFactory.ViewModelComponentImpl viewModelComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.viewModelComponent;
            }

            /**
             * Static accessor for the application component behind a provider.
             */
            static ComponentFactory.ApplicationComponent applicationComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.singletonComponent;
            }

            // Creates the binding selected by id.
            @Override
            public T get() {
                // Ids run from 0 to 110 (gaps are ids of removed graph-only bindings). Plain view
                // models are built directly; assisted ones return a factory, whose create() takes values known only
                // when the screen is opened. A new binding needs both a new case and an id that no
                // other case uses.
                switch (id) {
                    case 0:
                        // The view model only needs the component's SavedStateHandle.
                        return (T) new application.form.ApplicationFormViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 2:
                        // Casts the raw PreferencesStore provider's result.
                        return (T) new app.attendance.MideLioViewModel((app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get());
                    case 3:
                        // Four dependencies: the handle, the shared pending-actions store, the
                        // shared auth repository and a new CacheDirWorkScheduler.
                        return (T) new ph.dranerex.tallano.authentication.impl.AuthenticationViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                (app.auth.pending.AuthPendingActionsStore) ComponentFactory.ApplicationComponent.credentialStoreProvider(singletonComponent).get(),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                    case 5:
                        // A new BonusRepositoryImpl over a fresh ReportApi proxy.
                        return (T) new ph.dranerex.tallano.sa.reports.list.BonusViewModel(ComponentFactory.ApplicationComponent.bonusRepository(singletonComponent));
                    case 6:
                        // Reads the FirebaseRemoteConfig directly rather than the
                        // RemoteConfigProvider wrapper the other view models use.
                        return (T) new ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.callAssignmentRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.callLogGateway(singletonComponent),
                                ComponentFactory.ApplicationComponent.firebaseRemoteConfig(singletonComponent));
                    case 10:
                        // Uses contractsRepository, the ContractFeedbackApi-based repository.
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel(ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent));
                    case 13:
                        // Uses contractRepository, the ContractApi-based one.
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel(ComponentFactory.ApplicationComponent.contractRepository(singletonComponent));
                    case 14:
                        // Three new objects: a dashboard repository over the shared SessionStore,
                        // a monitoring repository and a check-in service with its own audit
                        // logger.
                        return (T) new ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel(ComponentFactory.ApplicationComponent.dashboardRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.monitoringRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.checkInService(singletonComponent));
                    case 15:
                        // Shares the auth repository and logout handler; the audit logger is new.
                        return (T) new ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.auditLogger(singletonComponent),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 16:
                        // Detail and list view models each get a separate feedback repository.
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 17:
                        // Gets a new FeedbackRepositoryImpl of its own, separate from the detail
                        // screen's.
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 18:
                        // A new profile repository, Android-id provider and audit logger.
                        return (T) new ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel(ComponentFactory.ApplicationComponent.profileRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.androidIdProvider(singletonComponent),
                                ComponentFactory.ApplicationComponent.auditLogger(singletonComponent));
                    case 19:
                        // A new config use case over the shared remote config.
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel(ComponentFactory.ApplicationComponent.buildIdCardConfigUseCase(singletonComponent));
                    case 21:
                        // device.DeviceModule.provide() supplies the second argument; the auth
                        // repository and logout handler are the shared ones.
                        return (T) new ph.dranerex.tallano.launcher.LauncherViewModel(ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent),
                                device.DeviceModule.provide(),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 22:
                        // Takes the handle and a new chat repository.
                        return (T) new ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.chatRepository(singletonComponent));
                    case 23:
                        // Six dependencies: a new event sink, the shared AuthPreferences, a new
                        // AUP use case, the shared auth repository, a new audit logger and a new
                        // FcmWorkerUtil.
                        return (T) new ph.dranerex.tallano.login.impl.ui.LoginViewModel(ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                (ph.dranerex.tallano.auth.AuthPreferences) ComponentFactory.ApplicationComponent.getUserSessionProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.aupUseCase(singletonComponent),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.auditLogger(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.fcmWorkerUtilOf(viewModelComponent));
                    case 24:
                        // Gets the MARKETING calculator use case, with its own repositories and
                        // event sink.
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.marketingProductCalculatorUseCase(singletonComponent));
                    case 25:
                        // A new paging source factory per view model.
                        return (T) new ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel(ComponentFactory.ApplicationComponent.pagingSourceProvider(singletonComponent));
                    case 26:
                        return (T) new ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel(ComponentFactory.ApplicationComponent.partnersRepository(singletonComponent));
                    case 27:
                        // A new MyStoreRepositoryImpl over a fresh MyStoreApi proxy.
                        return (T) new ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent));
                    case 28:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 29:
                        // NewMarketShare, PerformanceDetail and PerformanceReport each get a new
                        // MyStoreApi repository.
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel(ComponentFactory.ApplicationComponent.myStoreApi(singletonComponent));
                    case 30:
                        // A new PinRepositoryImpl per view model.
                        return (T) new ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel(ComponentFactory.ApplicationComponent.pinRepository(singletonComponent));
                    case 31:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel(ComponentFactory.ApplicationComponent.myStoreApi(singletonComponent));
                    case 32:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel(ComponentFactory.ApplicationComponent.myStoreApi(singletonComponent));
                    case 33:
                        // The SessionStore arrives through biometricAuthenticatorProvider and is
                        // cast. It is the same memoized store the dashboard reads.
                        return (T) new ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.pinRepository(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.fcmWorkerUtilOf(viewModelComponent),
                                (app.session.SessionStore) ComponentFactory.ApplicationComponent.biometricAuthenticatorProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 34:
                        // A new GalteTorRepositoryImpl with its own location provider.
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent));
                    case 35:
                        // The same repository class GenerateQrViewModel receives.
                        return (T) new ph.dranerex.tallano.sa.profile.ProfileViewModel(ComponentFactory.ApplicationComponent.profileRepository(singletonComponent));
                    case 36:
                        // Builds the class named BaseCardFragment as a view model. Its key in the
                        // maps is the raMainViewModel string, which names that class.
                        return (T) new ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment(ComponentFactory.ApplicationComponent.raProfileRepository(singletonComponent),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.auditLogger(singletonComponent),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 37:
                        // Gets a new ContractApi-based repository.
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel(ComponentFactory.ApplicationComponent.contractRepository(singletonComponent));
                    case 40:
                        // Built like the DSM dashboard's repository, over the shared SessionStore.
                        return (T) new ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel(ComponentFactory.ApplicationComponent.dashboardRepository(singletonComponent));
                    case 41:
                        // Five dependencies, including the shared PreferencesStore and the logout
                        // handler.
                        return (T) new ph.dranerex.tallano.sa.main.SalesAgentViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.auditLogger(singletonComponent),
                                ComponentFactory.ApplicationComponent.profileStatusRepository(singletonComponent),
                                (app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 42:
                        // A new CaltaLinRepositoryImpl over ContractApi.
                        return (T) new ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel(ComponentFactory.ApplicationComponent.caltaLinRepository(singletonComponent));
                    case 43:
                        // Takes the RemoteConfigProvider, not the FirebaseRemoteConfig that
                        // CallAssignmentViewModel uses.
                        return (T) new ph.dranerex.tallano.sa.leads.SalesLeadsViewModel(ComponentFactory.ApplicationComponent.leadsService(singletonComponent),
                                ComponentFactory.ApplicationComponent.callLogGateway(singletonComponent),
                                (remoteconfig.RemoteConfigProvider) ComponentFactory.ApplicationComponent.remoteConfigProvider(singletonComponent).get());
                    case 44:
                        // Uses brireTroRepository, built on a new GalteTorRepository.
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel(ComponentFactory.ApplicationComponent.brireTroRepository(singletonComponent));
                    case 45:
                        // The handle, a new event sink and a new document repository.
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                ComponentFactory.ApplicationComponent.documentRepository(singletonComponent));
                    case 46:
                        // No handle, unlike ScanQrViewModel; the other two dependencies are the
                        // same.
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel(ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                ComponentFactory.ApplicationComponent.documentRepository(singletonComponent));
                    case 47:
                        // A new capture processor with its own file compressor.
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel(ComponentFactory.ApplicationComponent.selfieCaptureProcessor(singletonComponent));
                    case 48:
                        // Wraps the shared remote config in a new BuildSelfieConfigUseCase.
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel(new ph.dranerex.tallano.ekyc.impl.selfie.onboarding.BuildSelfieConfigUseCase((remoteconfig.RemoteConfigProvider) ComponentFactory.ApplicationComponent.remoteConfigProvider(singletonComponent).get()));
                    case 52:
                        // The MelsaRelUpdater is a ContractRepositoryImpl over
                        // ContractFeedbackApi.
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel(ComponentFactory.ApplicationComponent.melsaRelUpdater(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                    case 53:
                        // A new leads service over a fresh LeadApi proxy.
                        return (T) new ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel(ComponentFactory.ApplicationComponent.leadsService(singletonComponent));
                    case 55:
                        // The memoized assisted factories follow one rule: component values are
                        // read inside create(), so each view model gets fresh repositories, while
                        // screen values such as outputFile come from the caller.
                        return (T) new ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel create(java.io.File outputFile) {
                                return new ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel(new app.util.SafeFileDeleter(),
                                        ComponentFactory.ApplicationComponent.aupRepository(singletonComponent),
                                        outputFile);
                            }
                        };
                    case 56:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel create(ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsArgs args) {
                                // The factory is memoized per component, and Hilt builds one
                                // component per view model, so the handle read here belongs to the
                                // view model being created.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                        ComponentFactory.ApplicationComponent.applicantRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent),
                                        (remoteconfig.RemoteConfigProvider) ComponentFactory.ApplicationComponent.remoteConfigProvider(singletonComponent).get(),
                                        args);
                            }
                        };
                    case 58:
                        return (T) new ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.CancelApplicationViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel create(String loanUuid) {
                                // The loan UUID comes from the caller; the repository is new per
                                // view model.
                                return new ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationFormRepository(singletonComponent),
                                        loanUuid);
                            }
                        };
                    case 60:
                        return (T) new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel create(ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter statusFilter) {
                                // A new MonitoringRepository under its StatusSource type, and the
                                // filter chosen by the caller.
                                return new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel(ComponentFactory.ApplicationComponent.statusSource(singletonComponent),
                                        statusFilter);
                            }
                        };
                    case 61:
                        return (T) new ChatViewModel.Factory() {
                            @Override
                            public ChatViewModel create(String chatId, java.time.Clock clock) {
                                // chatmodule.ChatModule.provide() supplies the first argument. The
                                // chat id and clock come from the screen, and the sender is a new
                                // SendChatScheduler.
                                return new ChatViewModel(chatmodule.ChatModule.provide(),
                                        ComponentFactory.ApplicationComponent.chatRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.chatMessageMapper(viewModelComponent), chatId, clock);
                            }
                        };
                    case 62:
                        return (T) new ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel create(ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinArgument args) {
                                // The shared AuthPreferences and a new PinRepositoryImpl, with the
                                // caller's argument.
                                return new ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel((ph.dranerex.tallano.auth.AuthPreferences) ComponentFactory.ApplicationComponent.getUserSessionProvider(singletonComponent).get(),
                                        ComponentFactory.ApplicationComponent.pinRepository(singletonComponent),
                                        args);
                            }
                        };
                    case 63:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.ContractDetailViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel create(String contractId) {
                                // Takes both a ContractFeedbackApi repository and a
                                // MelsaRelUpdater, two separate instances of one class.
                                return new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel(ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.melsaRelUpdater(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent),
                                        contractId);
                            }
                        };
                    case 64:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel create(java.time.LocalDate localDate) {
                                // The repository is new; the date comes from the caller.
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent),
                                        localDate);
                            }
                        };
                    case 65:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel create(String briretroCode) {
                                // A new MyStoreApi repository, keyed by the caller's code.
                                return new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel(ComponentFactory.ApplicationComponent.myStoreApi(singletonComponent),
                                        briretroCode);
                            }
                        };
                    case 66:
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel create(ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureNavArgument args) {
                                // Two new use cases: the capture one with its own compressor and
                                // the submit one with its own EkycRepository.
                                return new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel(ComponentFactory.ApplicationComponent.processIdCardUseCase(singletonComponent),
                                        ComponentFactory.ApplicationComponent.submitIdCardUseCase(singletonComponent),
                                        args);
                            }
                        };
                    case 67:
                        return (T) new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.InternalCodeViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel create(String loanUuid) {
                                // Same shape as the cancel-application factory: the handle, a new
                                // form repository and the caller's loan UUID.
                                return new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationFormRepository(singletonComponent),
                                        loanUuid);
                            }
                        };
                    case 68:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel create(ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentArgs args) {
                                // A new SafeFileDeleter and document repository per view model.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        new app.util.SafeFileDeleter(),
                                        ComponentFactory.ApplicationComponent.documentRepository(singletonComponent),
                                        args);
                            }
                        };
                    case 69:
                        return (T) new ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel create(ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument args, java.time.Clock clock) {
                                // Takes nothing from the component; it is built entirely from the
                                // caller's argument and clock.
                                return new ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel(args,
                                        clock);
                            }
                        };
                    case 70:
                        return (T) new ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.LoginVerifyOtpViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel create(ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpArgument args, java.time.Clock clock) {
                                // Shares the auth repository; the argument and clock come from the
                                // screen.
                                return new ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                        args,
                                        clock);
                            }
                        };
                    case 72:
                        return (T) new ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel create(ph.dranerex.tallano.mystore.impl.model.presentation.MyStore myStore) {
                                // A new MyStoreRepositoryImpl with the caller's store.
                                return new ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent),
                                        myStore);
                            }
                        };
                    case 73:
                        return (T) new ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel create(String sessionId) {
                                // The handle, a new event sink and a new marketing form
                                // repository, with the caller's session id.
                                return new ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                        ComponentFactory.ApplicationComponent.marketingFormRepository(singletonComponent),
                                        sessionId);
                            }
                        };
                    case 74:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel create(ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanNavArgument args) {
                                // The handle and a new marketing form repository, with the
                                // caller's argument.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.marketingFormRepository(singletonComponent),
                                        args);
                            }
                        };
                    case 75:
                        return (T) new ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel create(int pageSize) {
                                // The page size comes from the caller; the repository gets the
                                // debug flag.
                                return new ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel(ComponentFactory.ApplicationComponent.salesTargetRepository(singletonComponent),
                                        pageSize);
                            }
                        };
                    case 76:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel.ProductDetailsViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel create(ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument args, app.form.productcalculator.CommodityProvider useCase) {
                                // The CommodityProvider comes from the caller. The fragments
                                // receive it through realCartDependency or
                                // marketingCartDependency, so the cart type is fixed by which
                                // fragment asks.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        args,
                                        useCase);
                            }
                        };
                    case 77:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel create(loan.LoanTokenManager loanTokenManager, ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorArgs args) {
                                // The REAL calculator use case is built here. The loan token
                                // manager and arguments come from the caller, and a second new
                                // event sink is passed as the last argument.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.realProductCalculatorUseCase(singletonComponent), loanTokenManager, args,
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent));
                            }
                        };
                    case 78:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel create(loan.LoanTokenManager loanTokenManager, ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanNavArgument args) {
                                // Uses formRepository, not the marketing form repository its
                                // MarketingVasPlan twin uses.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.formRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                        loanTokenManager,
                                        args);
                            }
                        };
                    case 79:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel create(loan.LoanTokenManager loanTokenManager, ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentArgs args) {
                                // A new event sink and form repository per view model.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                        ComponentFactory.ApplicationComponent.formRepository(singletonComponent),
                                        loanTokenManager,
                                        args);
                            }
                        };
                    case 81:
                        return (T) new briretro.dialog.BriretroViewModel.Factory() {
                            @Override
                            public briretro.dialog.BriretroViewModel create(String claimCode, calculator.CalculatorRepository useCase) {
                                // Takes nothing from the component. The calculator use case comes
                                // from the dialog, which received both variants through
                                // injectBriretroDialogFragment.
                                return new briretro.dialog.BriretroViewModel(claimCode,
                                        useCase);
                            }
                        };
                    case 84:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel create(ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioNavArgument args) {
                                // A new SelfieUploader over a new EkycRepository.
                                return new ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel(viewModelComponent.selfieUploader(),
                                        args);
                            }
                        };
                    case 85:
                        return (T) new ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel.ViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel create(ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentArgs args) {
                                // Seven arguments: the handle, a new event sink, repository and
                                // compressor, the shared remote config, a new
                                // CacheDirWorkScheduler and the caller's arguments.
                                return new ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.eventSink(singletonComponent),
                                        ComponentFactory.ApplicationComponent.signingDocumentRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.fileCompressor(singletonComponent),
                                        (remoteconfig.RemoteConfigProvider) ComponentFactory.ApplicationComponent.remoteConfigProvider(singletonComponent).get(),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent),
                                        args);
                            }
                        };
                    case 88:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel.UpdateAddressViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel create(String loanUuid) {
                                // UpdateAddress, UpdateBirthplace, UpdateDocumentInfo and
                                // UpdateEmploymentInfo each get a new FormRemoteSource.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel(ComponentFactory.ApplicationComponent.formRemoteSource(singletonComponent),
                                        loanUuid);
                            }
                        };
                    case 89:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel.UpdateBirthplaceViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel create(String loanUuid, ph.dranerex.tallano.form.impl.model.presentation.Birthplace birthplace) {
                                // The loan UUID and the birthplace both come from the caller.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel(ComponentFactory.ApplicationComponent.formRemoteSource(singletonComponent),
                                        loanUuid,
                                        birthplace);
                            }
                        };
                    case 90:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel.UpdateDocumentInfoViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel create(String loanUuid, ph.dranerex.tallano.ekyc.api.EkycResult.IdentityCard ekycResult, ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo.Data documentInfo) {
                                // The eKYC result and document info come from the caller, after
                                // the identity card capture.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel(ComponentFactory.ApplicationComponent.formRemoteSource(singletonComponent),
                                        loanUuid,
                                        ekycResult,
                                        documentInfo);
                            }
                        };
                    case 91:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel create(String loanUuid) {
                                // A new FormRemoteSource with the caller's loan UUID.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel(ComponentFactory.ApplicationComponent.formRemoteSource(singletonComponent),
                                        loanUuid);
                            }
                        };
                    case 92:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel.GalteTorScheduleViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel create(ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule visitSchedule) {
                                // A new GalteTorRepository with the caller's schedule.
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent),
                                        visitSchedule);
                            }
                        };
                    case 93:
                        return (T) new otp.ui.option.VerificationOptionViewModel.ViewModelFactory() {
                            @Override
                            public otp.ui.option.VerificationOptionViewModel create(ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument arguments) {
                                // A new OtpRepositoryImpl over the shared auth repository.
                                return new otp.ui.option.VerificationOptionViewModel(ComponentFactory.ApplicationComponent.otpUseCase(singletonComponent),
                                        arguments);
                            }
                        };
                    case 94:
                        return (T) new marketshare.calendar.MarketShareCalendarViewModel.MarketShareCalendarViewModelFactory() {
                            @Override
                            public marketshare.calendar.MarketShareCalendarViewModel create(String briretroCode) {
                                // A new MyStoreRepositoryImpl for the calendar, keyed by the
                                // caller's code.
                                return new marketshare.calendar.MarketShareCalendarViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent),
                                        briretroCode);
                            }
                        };
                    case 95:
                        return (T) new fragment2.ReportViewModel.ReportViewModelFactory() {
                            @Override
                            public fragment2.ReportViewModel create(ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType reportType) {
                                // A new ApplicationFormRepositoryImpl with the caller's report
                                // type.
                                return new fragment2.ReportViewModel(ComponentFactory.ApplicationComponent.applicationFormRepository(singletonComponent),
                                        reportType);
                            }
                        };
                    case 96:
                        // A new leads service, as SalesLeads and TelreVik get.
                        return (T) new app.leads.commodity.CommodityCategoryViewModel(ComponentFactory.ApplicationComponent.leadsService(singletonComponent));
                    case 97:
                        // A new ApplicationFormRepositoryImpl, as the cancel and internal-code
                        // factories use.
                        return (T) new app.cancelreason.CancelReasonViewModel(ComponentFactory.ApplicationComponent.applicationFormRepository(singletonComponent));
                    case 98:
                        // A new profile status repository, the shared preferences store and a new
                        // ChatStatusNotifierScheduler.
                        return (T) new veldario.VeldaRioViewModel(ComponentFactory.ApplicationComponent.profileStatusRepository(singletonComponent),
                                (app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.chatStatusNotifierScheduler(singletonComponent));
                    case 99:
                        // A new FormRemoteSource over a fresh FormApi proxy.
                        return (T) new address.sheet.AddressSheetViewModel(ComponentFactory.ApplicationComponent.formRemoteSource(singletonComponent));
                    case 100:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel.BrireTroPickerViewModelFactory() {
                            @Override
                            public ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel create(ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail contractDetail) {
                                // Gets a new BrireTroRepository; the contract detail comes from
                                // the caller.
                                return new ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel(ComponentFactory.ApplicationComponent.brireTroRepository(singletonComponent),
                                        contractDetail);
                            }
                        };
                    case 101:
                        // A new leads service per view model.
                        return (T) new telrevik.TelreVikViewModel(ComponentFactory.ApplicationComponent.leadsService(singletonComponent));
                    case 102:
                        // A new check-in service, with its own audit logger and the system clock.
                        return (T) new app.checkin.viewmodel.CheckInViewModel(ComponentFactory.ApplicationComponent.checkInService(singletonComponent));
                    case 103:
                        return (T) new app.attendance.submit.SubmitAttendanceViewModel.Factory() {
                            @Override
                            public app.attendance.submit.SubmitAttendanceViewModel create(java.time.Clock clock) {
                                // The caller's clock comes first; ten component values follow, all
                                // new except the shared WorkManager. The PreferencesStore is
                                // shared too, since appStateRepository returns the memoized store.
                                return new app.attendance.submit.SubmitAttendanceViewModel(clock,
                                        (WorkManager) ComponentFactory.ApplicationComponent.dialogRouterProvider(singletonComponent).get(),
                                        ComponentFactory.ApplicationComponent.appStateRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.chatStatusNotifierScheduler(singletonComponent),
                                        ComponentFactory.ApplicationComponent.chatStatusScheduler(singletonComponent),
                                        ComponentFactory.ApplicationComponent.localAttendanceRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.attendanceRemoteRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.briretroRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.locationProvider(singletonComponent),
                                        ComponentFactory.ApplicationComponent.fileResolver(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                            }
                        };
                    case 141:
                        return (T) new app.selfie.capture.CaptureSelfieScreenModel.Factory() {
                            @Override
                            public app.selfie.capture.CaptureSelfieScreenModel create(java.io.File cacheDir) {
                                // Built from the caller's cache directory alone.
                                return new app.selfie.capture.CaptureSelfieScreenModel(cacheDir);
                            }
                        };
                    case 142:
                        // A new AttendanceIdleScheduler over the shared WorkManager.
                        return (T) new syvorio.SyvoRioViewModel(ComponentFactory.ApplicationComponent.attendanceIdleScheduler(singletonComponent));
                    case 104:
                        // A new FormRepository per view model.
                        return (T) new app.form.repayloan.RepayLoanViewModel(ComponentFactory.ApplicationComponent.formRepository(singletonComponent));
                    case 105:
                        // A new profile status repository and two new schedulers.
                        return (T) new app.chat.changestatus.ChangeChatStatusViewModel(ComponentFactory.ApplicationComponent.profileStatusRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.chatStatusNotifierScheduler(singletonComponent),
                                ComponentFactory.ApplicationComponent.chatStatusScheduler(singletonComponent));
                    case 106:
                        // A new form repository, as BankBranchViewModel also gets.
                        return (T) new bankname.dialog.BankNameViewModel(ComponentFactory.ApplicationComponent.formRepository(singletonComponent));
                    case 107:
                        // The memoized manager, plus a new config loader that holds the same
                        // manager.
                        return (T) new ixvovia.IxvoViaViewModel(ComponentFactory.ApplicationComponent.ixvoViaManager(singletonComponent),
                                ComponentFactory.ApplicationComponent.ixvoViaConfigLoader(singletonComponent));
                    case 108:
                        // A new attendance history repository per view model.
                        return (T) new app.attendance.filter.TimeEntriesFilterViewModel(ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                    case 109:
                        return (T) new bankbranch.BankBranchViewModel.BankBranchViewModelFactory() {
                            @Override
                            public bankbranch.BankBranchViewModel create(String bankCode) {
                                // A new form repository with the caller's bank code.
                                return new bankbranch.BankBranchViewModel(ComponentFactory.ApplicationComponent.formRepository(singletonComponent),
                                        bankCode);
                            }
                        };
                    case 110:
                        return (T) new attendance.timeentries.TimeEntriesViewModel.Factory() {
                            @Override
                            public attendance.timeentries.TimeEntriesViewModel create(ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance attendance) {
                                // The caller's attendance record comes first, then a new history
                                // repository.
                                return new attendance.timeentries.TimeEntriesViewModel(attendance,
                                        ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                            }
                        };
                    case 111:
                        // A new history repository, as TimeEntriesFilterViewModel gets.
                        return (T) new attendance.nav.AttendanceViewModel(ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                    default:
                        // An id with no case ends here. The AssertionError carries the unmatched
                        // id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * A per-activity component. It injects the activities it knows, and it builds fragment and
     * view-model components under the same retained module.
     */
    private static final class ActivityComponent extends TallanoComponentBase {
        /**
         * The application component every inject method reads from.
         */
        private final ApplicationComponent parentComponent;

        /**
         * The retained module passed down to fragment and view-model builders.
         */
        private final ActivityModule activityModule;

        /**
         * Passed to FragmentComponentBuilder, so fragments reuse this component's view-model
         * factory.
         */
        private final ActivityComponent self = this;

        private ActivityComponent(ApplicationComponent parentComponent,
                ActivityModule activityModule, Activity activity) {
            // Only the two component references are kept; the activity is not stored.
            this.parentComponent = parentComponent;
            this.activityModule = activityModule;
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call. Each FragmentInjector it builds delegates view-model
            // creation to this component.
            return new ComponentFactory.FragmentComponentBuilder(parentComponent, activityModule, self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
          // A new builder per call, sharing this component's parents.
          return new ViewModelComponentBuilderImpl(parentComponent, activityModule);
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Each call builds a new key map and a new builder. Hilt uses the keys to decide which
          // ViewModel classes go through this component, and the builder to make one
          // ViewModelComponentImpl per request.
          return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(parentComponent, activityModule));
        }

        @Override
        public void injectActivity(DsmMainActivity dsmMainActivity) {
          // DsmMainActivity is filled by injectDsmMainActivity.
          injectDsmMainActivity(dsmMainActivity);
        }

        /**
         * MaintenanceActivity receives no members.
         */
        @Override
        public void injectMaintenanceActivity(MaintenanceActivity appEntranceActivity) {
        }

        @Override
        public void onLauncherInjected(
            final LauncherActivity launcherActivity) {
            // LauncherActivity receives a new PinLockLauncher and a new AuthNavigator.
            injectLauncherActivity(launcherActivity);
        }

        @Override
        public void injectActivity(CaptureActivity captureActivity) {
            // Binds the root detector, developer options check and idle monitor.
            injectCaptureActivity(captureActivity);
        }

        @Override
        public void attachSalesAgentMainActivity(SalesAgentMainActivity salesAgentMainActivity) {
            // SalesAgentMainActivity gets the most members of the activities.
            injectSalesAgentMainActivity(salesAgentMainActivity);
        }

        @Override
        public void attachQrScannerActivity(QrScannerActivity qrScannerActivity) {
            // Gets the same three members as CaptureActivity.
            injectQrScannerActivity(qrScannerActivity);
        }

        // Class-name keys of the view models that the injected view model factory may create.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Guava's ImmutableMap.Builder rejects duplicate keys when build() runs, so each view
            // model key may appear only once; a repeated key makes every call of this method fail.
            // The 91 passed here matches the 91 entries below. It only presizes the builder, so an
            // entry added without raising it costs a resize, not an error.
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(91)
                    .put(ClassNameTable.marketShareCalendarViewModel, true)
                    .put(ClassNameTable.reportViewModel, true)
                    .put(ClassNameTable.commodityCategoryViewModel, true)
                    .put(ClassNameTable.cancelReasonViewModel, true)
                    .put(ClassNameTable.veldaRioViewModel, true)
                    .put(ClassNameTable.addressSheetViewModel, true)
                    .put(ClassNameTable.brireTroPickerViewModel, true)
                    .put(ClassNameTable.telreVikViewModel, true)
                    .put(ClassNameTable.checkInViewModel, true)
                    .put(ClassNameTable.attendanceSubmitViewModel, true)
                    .put(ClassNameTable.captureSelfieViewModel, true)
                    .put(ClassNameTable.syvoRioViewModel, true)
                    .put(ClassNameTable.repayLoanViewModel, true)
                    .put(ClassNameTable.changeChatStatusViewModel, true)
                    .put(ClassNameTable.bankNameViewModel, true)
                    .put(ClassNameTable.ixvoViaViewModel, true)
                    .put(ClassNameTable.timeEntriesFilterViewModel, true)
                    .put(ClassNameTable.bankBranchViewModel, true)
                    .put(ClassNameTable.timeEntriesViewModel, true)
                    .put(ClassNameTable.attendanceViewModel, true)
                    .put(ClassNameTable.acceptableUsePolicyViewModel, true)
                    .put(ClassNameTable.applicationDetailsViewModel, true)
                    .put(ClassNameTable.applicationFormViewModel, true)
                    .put(ClassNameTable.authenticationViewModel, true)
                    .put(ClassNameTable.bonusViewModel, true)
                    .put(ClassNameTable.callAssignmentViewModel, true)
                    .put(ClassNameTable.cancelApplicationViewModel, true)
                    .put(ClassNameTable.briretroViewModel, true)
                    .put(ClassNameTable.dsmCaltaLinViewModel, true)
                    .put(ClassNameTable.chatMonitoringViewModel, true)
                    .put(ClassNameTable.chatViewModel, true)
                    .put(ClassNameTable.confirmPinViewModel, true)
                    .put(ClassNameTable.contractDetailViewModel, true)
                    .put(ClassNameTable.contractListViewModel, true)
                    .put(ClassNameTable.createScheduleViewModel, true)
                    .put(ClassNameTable.dsmContractViewModel, true)
                    .put(ClassNameTable.dsmDashboardViewModel, true)
                    .put(ClassNameTable.dsmMainViewModel, true)
                    .put(ClassNameTable.feedbackDetailViewModel, true)
                    .put(ClassNameTable.feedbackEntriesViewModel, true)
                    .put(ClassNameTable.generateQrViewModel, true)
                    .put(ClassNameTable.graphMarketShareViewModel, true)
                    .put(ClassNameTable.idCardAutoCaptureViewModel, true)
                    .put(ClassNameTable.idCardOnboardingViewModel, true)
                    .put(ClassNameTable.internalCodeViewModel, true)
                    .put(ClassNameTable.launcherViewModel, true)
                    .put(ClassNameTable.liveCustomerChatViewModel, true)
                    .put(ClassNameTable.loanDocumentViewModel, true)
                    .put(ClassNameTable.loginVerificationOptionViewModel, true)
                    .put(ClassNameTable.loginVerifyOtpViewModel, true)
                    .put(ClassNameTable.loginViewModel, true)
                    .put(ClassNameTable.marketShareViewModel, true)
                    .put(ClassNameTable.marketingCalculatorViewModel, true)
                    .put(ClassNameTable.marketingQrViewModel, true)
                    .put(ClassNameTable.marketingVasPlanViewModel, true)
                    .put(ClassNameTable.monthlyTargetSettingViewModel, true)
                    .put(ClassNameTable.myApplicationsViewModel, true)
                    .put(ClassNameTable.myPartnersViewModel, true)
                    .put(ClassNameTable.myStoreViewModel, true)
                    .put(ClassNameTable.newFeedbackViewModel, true)
                    .put(ClassNameTable.newMarketShareViewModel, true)
                    .put(ClassNameTable.nominatePinViewModel, true)
                    .put(ClassNameTable.performanceDetailViewModel, true)
                    .put(ClassNameTable.performanceReportViewModel, true)
                    .put(ClassNameTable.pinLockViewModel, true)
                    .put(ClassNameTable.galteTorViewModel, true)
                    .put(ClassNameTable.mideLioViewModel, true)
                    .put(ClassNameTable.profileViewModel, true)
                    .put(ClassNameTable.raMainViewModel, true)
                    .put(ClassNameTable.realCalculatorViewModel, true)
                    .put(ClassNameTable.realVasPlanViewModel, true)
                    .put(ClassNameTable.reasonViewModel, true)
                    .put(ClassNameTable.productCalculatorRepaymentViewModel, true)
                    .put(ClassNameTable.saDashboardViewModel, true)
                    .put(ClassNameTable.salesAgentViewModel, true)
                    .put(ClassNameTable.salesLeadsViewModel, true)
                    .put(ClassNameTable.dsmBrireTroPickerViewModel, true)
                    .put(ClassNameTable.scanQrViewModel, true)
                    .put(ClassNameTable.searchByClaimCodeViewModel, true)
                    .put(ClassNameTable.selfieAutoCaptureViewModel, true)
                    .put(ClassNameTable.selfieOnboardingViewModel, true)
                    .put(ClassNameTable.ekycSyvoRioViewModel, true)
                    .put(ClassNameTable.signingDocumentViewModel, true)
                    .put(ClassNameTable.productDetailsViewModel, true)
                    .put(ClassNameTable.verificationOptionViewModel, true)
                    .put(ClassNameTable.updateAddressViewModel, true)
                    .put(ClassNameTable.updateBirthplaceViewModel, true)
                    .put(ClassNameTable.updateContractViewModel, true)
                    .put(ClassNameTable.updateDocumentInfoViewModel, true)
                    .put(ClassNameTable.updateEmploymentInfoViewModel, true)
                    .put(ClassNameTable.updateLeadViewModel, true)
                    .put(ClassNameTable.updateGalteTorViewModel, true)
                    .build());
        }

        /**
         * Binds the two device checks, then a new AuthPendingActionsResult. AuthenticationActivity
         * gets no idle monitor.
         */
        private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ActivityCallbackBinder.bindCallback(activity, new app.fragment.result.AuthPendingActionsResult());
            return activity;
        }

        /**
         * The three members shared by most activities: root detector, developer options check and
         * idle monitor.
         */
        private CaptureActivity injectCaptureActivity(CaptureActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            return activity;
        }

        /**
         * No device checks or monitor here. The activity receives a new PinLockLauncher and a new
         * AuthNavigator.
         */
        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            LauncherActivityFieldSetter.setLauncherState(activity, new PinLockLauncher());
            LauncherActivityFieldSetter.setDependencies(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        /**
         * The device checks, then the logout handler as the pin-lock router, the account
         * navigation and a new AuthNavigator. No idle monitor is bound.
         */
        private PinLockActivity injectPinLockActivity(PinLockActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            PinLockActivityFieldSetter.injectPinLockRouter(activity, ApplicationComponent.logoutHandler(parentComponent));
            PinLockActivityFieldSetter.injectAccountNavigation(activity, ApplicationComponent.accountNavigation(parentComponent));
            PinLockActivityFieldSetter.injectAuthenticationNavigation(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        /**
         * The shared members, then the memoized RaNavigator, a new tutorial manager
         * (drawerNavigatorProvider is unmemoized) and a new AuthNavigator.
         */
        private RaActivity injectRaActivity(RaActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            RaActivityFieldSetter.injectRaNavigator(activity,
                    (navigation.RaNavigator) ApplicationComponent.raSupportProvider(parentComponent).get());
            RaActivityFieldSetter.injectInitialTutorialListener(activity,
                    (DrawerNavigator) ApplicationComponent.drawerNavigatorProvider(parentComponent).get());
            RaActivityFieldSetter.injectAuthenticationNavigation(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        /**
         * The shared members and a new AuthNavigator, handed over through
         * MainActivityComponentHelper.
         */
        private DsmMainActivity injectDsmMainActivity(DsmMainActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            MainActivityComponentHelper.setActivityComponent(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        /**
         * The shared members, a new tutorial manager, a new AuthNavigator, a new
         * NotificationHelper and the memoized SaNavigator that SaDashboardFragment also receives.
         */
        private SalesAgentMainActivity injectSalesAgentMainActivity(SalesAgentMainActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectInitialTutorialListener(activity,
                    (DrawerNavigator) ApplicationComponent.drawerNavigatorProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectAuthenticationNavigation(activity, ApplicationComponent.appNavigator(parentComponent));
            SalesAgentMainActivityFieldSetter.injectNotificationBuilder(activity,
                    ApplicationComponent.appSettings(parentComponent));
            SalesAgentMainActivityFieldSetter.injectSaNavigator(activity,
                    (navigation.SaNavigator) ApplicationComponent.saNavigatorProvider(parentComponent).get());
            return activity;
        }

        /**
         * The same three members as CaptureActivity.
         */
        private QrScannerActivity injectQrScannerActivity(QrScannerActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            return activity;
        }

        @Override
        public void inject(PinLockActivity instance) {
            // PinLockActivity is filled by injectPinLockActivity.
            injectPinLockActivity(instance);
        }

        @Override
        public void onAuthenticationReady(AuthenticationActivity instance) {
            // AuthenticationActivity is filled by injectAuthenticationActivity.
            injectAuthenticationActivity(instance);
        }

        @Override
        public void inject(RaActivity instance) {
            // RaActivity is filled by injectRaActivity.
            injectRaActivity(instance);
        }

        // Class names kept as lookup keys.
        private static final class ClassNameTable {
            /**
             * Each value is matched as the exact string, so moving or renaming a listed class
             * means updating its entry here. Several entries share the same last segment under
             * different packages, such as RyxU under dsm caltalin and chat monitoring, so only
             * the whole string tells them apart. The fields are static but not final and can be
             * reassigned at runtime.
             */
            static String idCardOnboardingViewModel = "ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel";
            /**
             * Keys are compared as whole strings, so this one must equal CaltaLinViewModel's fully
             * qualified name for the map lookups to find its provider.
             */
            static String dsmCaltaLinViewModel = "ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel";
            static String dsmDashboardViewModel = "ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel";
            static String performanceReportViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel";
            static String chatViewModel = "ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel";
            static String marketShareCalendarViewModel = "marketshare.calendar.MarketShareCalendarViewModel";
            static String reportViewModel = "fragment2.ReportViewModel";
            static String launcherViewModel = "ph.dranerex.tallano.launcher.LauncherViewModel";
            static String bonusViewModel = "ph.dranerex.tallano.sa.reports.list.BonusViewModel";
            static String attendanceViewModel = "attendance.nav.AttendanceViewModel";
            static String commodityCategoryViewModel = "app.leads.commodity.CommodityCategoryViewModel";
            static String chatMonitoringViewModel = "ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel";
            static String updateLeadViewModel = "ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel";
            static String searchByClaimCodeViewModel = "ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel";
            static String cancelReasonViewModel = "app.cancelreason.CancelReasonViewModel";
            static String loanDocumentViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel";
            static String veldaRioViewModel = "veldario.VeldaRioViewModel";
            /**
             * Names BaseCardFragment, the class case 36 builds, which is what LazyClassKeyMap
             * compares against.
             */
            static String raMainViewModel = "ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment";
            static String myApplicationsViewModel = "ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel";
            static String feedbackDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel";
            static String applicationDetailsViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel";
            static String addressSheetViewModel = "address.sheet.AddressSheetViewModel";
            static String marketingVasPlanViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel";
            static String dsmContractViewModel = "ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel";
            /**
             * BrireTroPickerViewModel exists in two packages. This key is the contracts one, with
             * an assisted factory; dsmBrireTroPickerViewModel is the plain DSM one.
             */
            static String brireTroPickerViewModel = "ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel";
            static String graphMarketShareViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel";
            static String updateDocumentInfoViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel";
            static String marketingQrViewModel = "ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel";
            static String telreVikViewModel = "telrevik.TelreVikViewModel";
            static String contractDetailViewModel = "ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel";
            static String marketShareViewModel = "ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel";
            static String scanQrViewModel = "ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel";
            static String signingDocumentViewModel = "ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel";
            static String createScheduleViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel";
            static String authenticationViewModel = "ph.dranerex.tallano.authentication.impl.AuthenticationViewModel";
            static String updateContractViewModel = "ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel";
            static String realCalculatorViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel";
            static String nominatePinViewModel = "ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel";
            static String updateEmploymentInfoViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel";
            static String acceptableUsePolicyViewModel = "ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel";
            static String productDetailsViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel";
            static String salesAgentViewModel = "ph.dranerex.tallano.sa.main.SalesAgentViewModel";
            static String checkInViewModel = "app.checkin.viewmodel.CheckInViewModel";
            static String salesLeadsViewModel = "ph.dranerex.tallano.sa.leads.SalesLeadsViewModel";
            static String liveCustomerChatViewModel = "ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel";
            static String myStoreViewModel = "ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel";
            static String attendanceSubmitViewModel = "app.attendance.submit.SubmitAttendanceViewModel";
            static String realVasPlanViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel";
            static String feedbackEntriesViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel";
            static String idCardAutoCaptureViewModel = "ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel";
            static String repayLoanViewModel = "app.form.repayloan.RepayLoanViewModel";
            static String myPartnersViewModel = "ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel";
            static String profileViewModel = "ph.dranerex.tallano.sa.profile.ProfileViewModel";
            static String productCalculatorRepaymentViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel";
            static String loginViewModel = "ph.dranerex.tallano.login.impl.ui.LoginViewModel";
            static String galteTorViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel";
            static String mideLioViewModel = "app.attendance.MideLioViewModel";
            /**
             * Two view models are named SyvoRioViewModel. This key is the plain one in syvorio (id
             * 142); ekycSyvoRioViewModel is the assisted one under ekyc selfie preview.
             */
            static String syvoRioViewModel = "syvorio.SyvoRioViewModel";
            static String attendanceStepViewModel = "Xh.cyUG";
            static String changeChatStatusViewModel = "app.chat.changestatus.ChangeChatStatusViewModel";
            static String bankNameViewModel = "bankname.dialog.BankNameViewModel";
            static String updateAddressViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel";
            static String loginVerificationOptionViewModel = "ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel";
            static String updateBirthplaceViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel";
            static String confirmPinViewModel = "ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel";
            /**
             * The key is the class CaptureSelfieScreenModel, whose factory is id 141.
             */
            static String captureSelfieViewModel = "app.selfie.capture.CaptureSelfieScreenModel";
            static String applicationFormViewModel = "application.form.ApplicationFormViewModel";
            static String ixvoViaViewModel = "ixvovia.IxvoViaViewModel";
            static String verificationOptionViewModel = "otp.ui.option.VerificationOptionViewModel";
            static String monthlyTargetSettingViewModel = "ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel";
            static String cancelApplicationViewModel = "ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel";
            static String dsmMainViewModel = "ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel";
            /**
             * The assisted SyvoRioViewModel under ekyc, built by the factory of id 84.
             */
            static String ekycSyvoRioViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel";
            static String selfieOnboardingViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel";
            static String contractListViewModel = "ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel";
            static String briretroScreenViewModel = "ph.dranerex.tallano.briretro.impl.ui.BriretroViewModel";
            static String generateQrViewModel = "ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel";
            static String callAssignmentViewModel = "ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel";
            /**
             * The plain DSM BrireTroPickerViewModel of id 44.
             */
            static String dsmBrireTroPickerViewModel = "ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel";
            static String pinLockViewModel = "ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel";
            static String timeEntriesFilterViewModel = "app.attendance.filter.TimeEntriesFilterViewModel";
            static String interestedLeadViewModel = "Ci.WJiN";
            static String saDashboardViewModel = "ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel";
            static String newFeedbackViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel";
            static String selfieAutoCaptureViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel";
            static String marketingCalculatorViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel";
            static String internalCodeViewModel = "ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel";
            static String bankBranchViewModel = "bankbranch.BankBranchViewModel";
            /**
             * Names UpdateScheduleViewModel, whose assisted factory is id 92.
             */
            static String updateGalteTorViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel";
            static String loginVerifyOtpViewModel = "ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel";
            /**
             * Names the view model of the briretro dialog, whose factory is id 81.
             */
            static String briretroViewModel = "briretro.dialog.BriretroViewModel";
            static String newMarketShareViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel";
            static String reasonViewModel = "ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel";
            static String performanceDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel";
            static String timeEntriesViewModel = "attendance.timeentries.TimeEntriesViewModel";
        }
    }

  /**
   * A per-fragment injector. It keeps only the three component references, and each inject method
   * writes fields into the fragment it is handed.
   */
  private static final class FragmentInjector extends TallanoFragmentBase implements app.hilt.fragment.FragmentInjector, app.dialog.FragmentInjectable, app.injection.Injectable, app.inject.fragment.ComponentRegistry, fragment.ComponentInjector, fragment.ComponentRegistrar2, fragment2.ComponentInjector, fragment3.ComponentListener, ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsFragmentInjector, ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real.RealProductDetailsInjector, ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentFragmentInjectionTarget, ph.dranerex.tallano.login.impl.ui.ActivityInjector, LoginFragmentInjector, ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragmentInjector {

    /**
     * The application component behind every static accessor call in the inject methods.
     */
    private final ApplicationComponent component;

    /**
     * The retained module, kept with the other references.
     */
    private final ActivityModule module;

    /**
     * The activity component whose view-model factory the fragments reuse.
     */
    private final ActivityComponent activityComponent;

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment view models go through the same key map
      // and a new builder from that component.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(fragment.MessageDialog instance) {
      // Dialog-style screens receive only the shared IdleTimeoutMonitor as their MonitoringSetup.
      DialogInjector.injectMonitoringSetup(instance, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFragment(ph.dranerex.tallano.camera.impl.CameraSetupFragment instance) {
      // The camera setup fragment gets the same idle monitor as the dialogs.
      DialogInjector.injectMonitoringSetup(instance, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    /**
     * MarketShareCreateFragment receives no members.
     */
    @Override
    public void injectMarketShareCreateFragment(ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareCreateFragment instance) {
    }

    @Override
    public void inject(app.dialog.MessageDialogFragment instance) {
      // app.dialog.MessageDialogFragment gets the monitor through
      // injectMessageDialogFragmentMembers.
      injectMessageDialogFragmentMembers(instance);
    }

    /** The form's invalid-status dialog (app.injection.MessageDialogFragment, through app.injection.Injectable). */
    @Override
    public void inject(app.injection.MessageDialogFragment instance) {
      // This overload is for a different MessageDialogFragment class, from app.injection; it gets
      // the same monitor directly.
      DialogInjector.injectMonitoringSetup(instance, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectMarketingQrFragment(MarketingQrFragment fragment) {
      // Sets the application navigator only.
      injectMarketingQrFragmentMembers(fragment);
    }

    @Override
    public void injectMessageDialog(MessageDialog dialog) {
      // app.ui.dialog2.MessageDialog gets the monitor.
      injectPlainMessageDialog(dialog);
    }

    @Override
    public void injectRepayLoanBottomSheetDialog(RepayLoanBottomSheetDialog dialog) {
      // A new event sink goes into the field first, then the idle monitor through
      // SheetDialogInjector.
      dialog.analytics = ApplicationComponent.eventSink(component);
      SheetDialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void inject(UpdateScheduleDestination destination) {
      // The schedule update destination gets the monitor as a dialog does.
      DialogInjector.injectMonitoringSetup(destination, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFeedbackDetailFragment(FeedbackDetailFragment fragment) {
    }

    @Override
    public void injectManufacturerSheet(ManufacturerSheet sheet) {
      // Bottom sheets go through SheetDialogInjector rather than DialogInjector.
      SheetDialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFragment(RealCalculatorFragment fragment) {
      // RealCalculatorFragment gets a navigator and a new event sink.
      injectRealCalculatorFragmentMembers(fragment);
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment fragment) {
      // CategoryListFragment and CategoryListFragment2 get the monitor the same way.
      DialogInjector.injectMonitoringSetup(fragment, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectDashboard(DsmDashboardFragment fragment) {
      // The DSM dashboard gets a new QrScannerIntentProvider.
      fillDsmDashboardFragment(fragment);
    }

    @Override
    public void injectBriretroDialogFragment(BriretroDialogFragment dialog) {
      // Both calculators are built here. The dialog later passes one of them to
      // BriretroViewModel's factory, whose create() takes the use case from the caller.
      dialog.realProductCalculatorUseCase = ApplicationComponent.realProductCalculatorUseCase(component);
      dialog.marketingProductCalculatorUseCase = ApplicationComponent.marketingProductCalculatorUseCase(component);
    }

    @Override
    public void inject(CancelApplicationFragment fragment) {
      // Sets a navigator and a new event sink.
      injectCancelApplicationFragmentMembers(fragment);
    }

    @Override
    public void inject(MarketingProductDetailsFragment fragment) {
      // Sets a navigator and the MARKETING cart provider.
      injectMarketingProductDetailsFragmentMembers(fragment);
    }

    @Override
    public void inject(MyPartnersFragment fragment) {
    }

    @Override
    public void inject(InternalCodeFragment fragment) {
      // Sets a navigator and a new event sink.
      injectInternalCode(fragment);
    }

    @Override
    public void injectActionSheetFragment(ActionSheetFragment sheet) {
      // The action sheet gets the monitor through DialogInjector.
      DialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFragment(UpdateBirthplaceFragment fragment) {
    }

    @Override
    public void register(DefaultDialogSetup setup) {
      // DefaultDialogSetup is registered with the monitor.
      DialogInjector.injectMonitoringSetup(setup, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void inject(ContractDetailFragment fragment) {
      // A new ValueFormatter goes into the contract detail fragment.
      fillContractDetailFragment(fragment);
    }

    @Override
    public void injectNewFeedbackFragment(NewFeedbackFragment fragment) {
    }

    @Override
    public void injectVeldaRioDialog(VeldaRioDialog dialog) {
      // The VeldaRio dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectChatFragment(ChatFragment fragment) {
      // Sets the chat navigation only.
      fillChatFragment(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void onComponentInjected(FinishTutorialDialog dialog) {
      // The finish-tutorial dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void inject(UpdateScheduleFragment fragment) {
      // A new QrScannerIntentProvider goes into the update schedule fragment.
      injectUpdateSchedule(fragment);
    }

    @Override
    public void inject(ReportBottomSheetDialog dialog) {
      // DelegateAssigner takes a new event sink before the monitor is injected.
      fragment2.DelegateAssigner.assign(dialog, ApplicationComponent.eventSink(component));
      SheetDialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectNominatePinFragment(NominatePinFragment fragment) {
    }

    @Override
    public void injectRealVasPlanFragment(RealVasPlanFragment fragment) {
      // Sets the application navigator only.
      injectRealVasPlanFragmentMembers(fragment);
    }

    @Override
    public void injectMyApplicationsFragment(MyApplicationsFragment fragment) {
      // Sets the application navigator only.
      injectMyApplicationsFragmentMembers(fragment);
    }

    @Override
    public void inject(ContractListFragment fragment) {
    }

    @Override
    public void injectBottomSheetConfig(BottomSheetConfig sheet) {
      // BottomSheetConfig gets the monitor through DialogInjector.
      DialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectGraphMarketShareFragment(GraphMarketShareFragment fragment) {
    }

    @Override
    public void injectUpdateAddress(UpdateAddressFragment fragment) {
    }

    @Override
    public void injectFormListFragment(FormListFragment fragment) {
      // The form list fragment gets the monitor.
      DialogInjector.injectMonitoringSetup(fragment, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectErrorDialogFragment(ErrorDialogFragment dialog) {
      // The error dialog gets the monitor.
      injectErrorDialog(dialog);
    }

    @Override
    public void injectChatFragment(ChatMonitoringFragment fragment) {
    }

    @Override
    public void injectReasonFragment(ReasonFragment fragment) {
    }

    @Override
    public void injectBankNameBottomSheetDialog(BankNameBottomSheetDialog dialog) {
      // Same pattern as the repay-loan sheet: a new event sink, then the monitor.
      dialog.analytics = ApplicationComponent.eventSink(component);
      SheetDialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFragment(SelfieOnboardingFragment fragment) {
    }

    @Override
    public void injectLoginScreen(LoginScreen screen) {
      // LoginScreen gets the monitor.
      injectLoginScreenMembers(screen);
    }

    @Override
    public void inject(ApplicationDetailsDialogFragment dialog) {
      // The application details dialog gets the monitor.
      injectApplicationDetailsDialogMembers(dialog);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      // LoginFragment gets four fields, set by injectLoginFragmentMembers.
      injectLoginFragmentMembers(fragment);
    }

    @Override
    public void injectReasonBottomSheetDialog(ReasonBottomSheetDialog dialog) {
      // A new event sink, then the monitor.
      dialog.analytics = ApplicationComponent.eventSink(component);
      SheetDialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectVerifyOtpFragment(LoginVerifyOtpFragment fragment) {
      // Sets a new OtpHelper as the navigator.
      injectLoginVerifyOtpFragmentMembers(fragment);
    }

    @Override
    public void injectFragment(UpdateEmploymentInfoFragment fragment) {
    }

    @Override
    public void injectChangeChatStatusDialog(ChangeChatStatusDialog dialog) {
      // The change-chat-status dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectFilterSheet(FilterSheet sheet) {
      // The filter sheet gets the monitor.
      DialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectCallAssignmentFragment(CallAssignmentFragment fragment) {
    }

    @Override
    public void injectVerificationOptionFragment(LoginVerificationOptionFragment fragment) {
    }

    @Override
    public void inject(DsmContractFragment fragment) {
    }

    @Override
    public void injectFragment(AcceptableUsePolicyFragment fragment) {
      // Sets the account navigation only.
      injectAcceptableUsePolicyFragmentMembers(fragment);
    }

    @Override
    public void injectSelfieFragment(SelfieFragment fragment) {
      // SelfieFragment gets the monitor.
      DialogInjector.injectMonitoringSetup(fragment, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectConfirmPinFragment(ConfirmPinFragment fragment) {
      // Sets a new OtpHelper and a new AuthNavigator.
      injectConfirmPin(fragment);
    }

    @Override
    public void injectRequestConfigurer(RequestConfigurer configurer) {
      // RequestConfigurer gets the monitor.
      DialogInjector.injectMonitoringSetup(configurer, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectPerformanceReportFragment(PerformanceReportFragment fragment) {
    }

    @Override
    public void injectSearchByClaimCodeFragment(SearchByClaimCodeFragment fragment) {
      // Sets a new event sink only.
      injectSearchByClaimCodeFragmentMembers(fragment);
    }

    @Override
    public void inject(StartTutorialDialog dialog) {
      // The start-tutorial dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectNewMarketShareFragment(NewMarketShareFragment fragment) {
    }

    @Override
    public void injectCategoryListFragment2(CategoryListFragment2 fragment) {
      // CategoryListFragment2 gets the monitor, as CategoryListFragment does.
      DialogInjector.injectMonitoringSetup(fragment, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectGenerateQrFragment(GenerateQrFragment fragment) {
    }

    @Override
    public void injectSortSheet(SortSheet sheet) {
      // The sort sheet gets the monitor.
      DialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }


    @Override
    public void injectUpdateLeadFragment(UpdateLeadFragment fragment) {
    }

    @Override
    public void injectBankBranchBottomSheetDialog(BankBranchBottomSheetDialog dialog) {
      // A new event sink, then the monitor.
      dialog.analytics = ApplicationComponent.eventSink(component);
      SheetDialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void inject(ApplicationApprovalFragment fragment) {
      // ApplicationApprovalMembersInjector sets the application navigator.
      injectApplicationApprovalFragmentMembers(fragment);
    }

    @Override
    public void injectCaltaLinFragment(CaltaLinFragment fragment) {
    }

    @Override
    public void injectFragment(IdCardAutoCaptureFragment fragment) {
      // Sets a new EkycResultContract.
      injectIdCardAutoCapture(fragment);
    }

    @Override
    public void injectCommodityReleasedFragment(CommodityReleasedFragment fragment) {
      // Sets the application navigator only.
      injectCommodityReleased(fragment);
    }

    @Override
    public void injectFragment(SelfieAutoCaptureFragment fragment) {
    }

    @Override
    public void injectBonusFragment(BonusFragment fragment) {
    }

    @Override
    public void injectFragment(MarketingCalculatorFragment fragment) {
      // Sets the application navigator only.
      injectMarketingCalculatorFragmentMembers(fragment);
    }

    @Override
    public void register(CallAssignmentFragment2 fragment) {
      // CallAssignmentFragment2 goes through SheetDialogInjector.
      SheetDialogInjector.injectMonitoringSetup(fragment, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }


    @Override
    public void inject(ContractItemsDialogFragment fragment) {
      // The contract items dialog goes through SheetDialogInjector.
      injectContractItemsDialog(fragment);
    }

    @Override
    public void injectApplicationDetails(ApplicationDetailsFragment fragment) {
      // Sets the base URL, a new event sink and a new EkycResultContract.
      injectApplicationDetailsFragmentMembers(fragment);
    }

    @Override
    public void injectScanQrFragment(ScanQrFragment fragment) {
      // Sets a new event sink only.
      injectScanQrFragmentMembers(fragment);
    }

    @Override
    public void injectMyStoreFragment(MyStoreFragment fragment) {
      // Sets the My Store navigation only.
      injectMyStoreFragmentMembers(fragment);
    }

    @Override
    public void injectBrireTroPickerFragment(ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerFragment fragment) {
    }

    @Override
    public void injectFragment(RealProductDetailsFragment fragment) {
      // Sets a navigator and the REAL cart provider.
      injectRealProductDetailsFragmentMembers(fragment);
    }

    @Override
    public void injectMarketShareFragment(MarketShareFragment fragment) {
    }

    @Override
    public void inject(MarketShareTutorialFragment fragment) {
      // Sets the tutorial navigation through the fragment's injector.
      injectMarketShareTutorialFragmentMembers(fragment);
    }

    @Override
    public void injectMonthlyTargetSettingFragment(MonthlyTargetSettingFragment fragment) {
    }

    @Override
    public void injectImageViewerDialog(ImageViewerDialog dialog) {
      // The image viewer dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectItemSheetFragment(ItemSheetFragment sheet) {
      // The item sheet gets the monitor through DialogInjector.
      DialogInjector.injectMonitoringSetup(sheet, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment dialog) {
      // The alert dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectConfirmDialogFragment(app.dialog2.ConfirmDialogFragment dialog) {
      // The confirm dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectLocationPermissionDialog(ph.dranerex.tallano.login.impl.ui.LocationPermissionDialog dialog) {
      // The location permission dialog gets the monitor.
      DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
    }

    @Override
    public void injectSalesLeadsFragment(SalesLeadsFragment fragment) {
    }


    private FragmentInjector(ApplicationComponent component, ActivityModule module, ActivityComponent activityComponent, Fragment fragment) {
      // Keeps only the three component references. The fragment arrives again through each inject
      // method.
      this.component = component;
      this.module = module;
      this.activityComponent = activityComponent;
    }

        /**
         * A self reference, kept with the component references.
         */
        private final FragmentInjector self = this;

        private LoginFragment injectLoginFragmentMembers(LoginFragment fragment) {
            // A new AuthNavigator set as the presenter.
            ph.dranerex.tallano.login.impl.ui.LoginFragmentFieldInjector.setPresenter(fragment, ApplicationComponent.appNavigator(component));
            // A new OtpHelper set as the navigator.
            ph.dranerex.tallano.login.impl.ui.LoginFragmentFieldInjector.setNavigator(fragment, new OtpHelper());
            // A new AuthPendingActionsResult, the same type AuthenticationActivity receives.
            ph.dranerex.tallano.login.impl.ui.LoginFragmentFieldInjector.setDialogHandler(fragment, new app.fragment.result.AuthPendingActionsResult());
            // The value given to setAnalytics is the account navigation of case 37, typed
            // AnalyticsTracker.
            ph.dranerex.tallano.login.impl.ui.LoginFragmentFieldInjector.setAnalytics(fragment, ApplicationComponent.accountNavigation(component));
            return fragment;
        }

        private LoginVerifyOtpFragment injectLoginVerifyOtpFragmentMembers(LoginVerifyOtpFragment fragment) {
            // A new OtpHelper; no other field is written.
            ph.dranerex.tallano.login.impl.ui.otp.verification.VerifyOtpFieldInjector.setNavigator(fragment, new OtpHelper());
            return fragment;
        }

        private app.dialog.MessageDialogFragment injectMessageDialogFragmentMembers(app.dialog.MessageDialogFragment dialog) {
            // The MonitoringSetup here is the memoized IdleTimeoutMonitor, cast from the raw
            // provider.
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return dialog;
        }

        private MarketShareTutorialFragment injectMarketShareTutorialFragmentMembers(MarketShareTutorialFragment fragment) {
            // A new MyStoreTutorialNavigator over the shared activity tracker.
            ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragmentInjector.setComponent(fragment, ApplicationComponent.myStoreDependency(component));
            return fragment;
        }

        private MarketingCalculatorFragment injectMarketingCalculatorFragmentMembers(MarketingCalculatorFragment fragment) {
            // A new ApplicationNavigatorImpl over the shared tracker.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return fragment;
        }

        private MarketingProductDetailsFragment injectMarketingProductDetailsFragmentMembers(MarketingProductDetailsFragment fragment) {
            // The field is set directly, then MarketingProductDetailsMembersInjector sets the cart
            // provider.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // The MARKETING cart provider, with its own repositories and event sink.
            ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing.MarketingProductDetailsMembersInjector.injectFields(fragment, ApplicationComponent.marketingCartDependency(component));
            return fragment;
        }

        private MarketingQrFragment injectMarketingQrFragmentMembers(MarketingQrFragment fragment) {
            // Sets the application navigator directly on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return fragment;
        }

        private MarketingVasPlanFragment injectMarketingVasPlanFragmentMembers(MarketingVasPlanFragment fragment) {
            // Sets the application navigator directly on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return fragment;
        }

        private MyApplicationsFragment injectMyApplicationsFragmentMembers(MyApplicationsFragment fragment) {
            // Sets the application navigator directly on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return fragment;
        }

        private MyStoreFragment injectMyStoreFragmentMembers(MyStoreFragment fragment) {
            // A new MyStoreTutorialNavigator.
            fragment.myStoreNavigation = ApplicationComponent.myStoreDependency(component);
            return fragment;
        }

        private ApplicationDetailsDialogFragment injectApplicationDetailsDialogMembers(ApplicationDetailsDialogFragment dialog) {
            // The application details dialog gets the shared monitor.
            DialogInjector.injectMonitoringSetup(dialog, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return dialog;
        }

        private AcceptableUsePolicyFragment injectAcceptableUsePolicyFragmentMembers(AcceptableUsePolicyFragment fragment) {
            // The memoized AccountTypeNavigator.
            fragment.accountNavigation = ApplicationComponent.accountNavigation(component);
            return fragment;
        }

        private RealCalculatorFragment injectRealCalculatorFragmentMembers(RealCalculatorFragment fragment) {
            // A new navigator on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // A new event sink on the field.
            fragment.analytics = ApplicationComponent.eventSink(component);
            return fragment;
        }

        private ApplicationApprovalFragment injectApplicationApprovalFragmentMembers(ApplicationApprovalFragment fragment) {
            // The navigator goes through ApplicationApprovalMembersInjector rather than a direct
            // field write.
            ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalMembersInjector.injectFields(fragment, ApplicationComponent.applicationNavigator(component));
            return fragment;
        }

        private RealProductDetailsFragment injectRealProductDetailsFragmentMembers(RealProductDetailsFragment fragment) {
            // A new navigator on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // The REAL cart provider, with its own repositories and event sink.
            fragment.realProductDetailsUseCase = ApplicationComponent.realCartDependency(component);
            return fragment;
        }

        private ApplicationDetailsFragment injectApplicationDetailsFragmentMembers(ApplicationDetailsFragment fragment) {
            // The base URL from tallanoBaseUrl, the same host the Retrofit uses.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsInjector.injectTallanoBaseUrl(fragment, ApplicationComponent.tallanoBaseUrl(component));
            // The value given to injectPresenter is a new event sink.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsInjector.injectPresenter(fragment, ApplicationComponent.eventSink(component));
            // A new EkycResultContract for this fragment.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsInjector.injectEkycResultContract(fragment, new EkycResultContract());
            return fragment;
        }

        private RealVasPlanFragment injectRealVasPlanFragmentMembers(RealVasPlanFragment fragment) {
            // Sets the application navigator directly on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return fragment;
        }

        private RepaymentFragment injectRepaymentFragmentMembers(RepaymentFragment fragment) {
            // A new navigator on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // A new event sink on the field.
            fragment.analytics = ApplicationComponent.eventSink(component);
            return fragment;
        }

        private SaDashboardFragment injectSaDashboardFragmentMembers(SaDashboardFragment fragment) {
            // Casts the memoized SaNavigatorImpl that SalesAgentMainActivity also holds, so the
            // dashboard navigates with the controller the activity attached.
            fragment.saNavigator = (navigation.SaNavigator) ApplicationComponent.saNavigatorProvider(component).get();
            return fragment;
        }

        private CancelApplicationFragment injectCancelApplicationFragmentMembers(CancelApplicationFragment fragment) {
            // A new navigator on the field.
            fragment.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // The event sink goes through CancelApplicationMembersInjector.
            ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationMembersInjector.injectFields(fragment, ApplicationComponent.eventSink(component));
            return fragment;
        }

        private ScanQrFragment injectScanQrFragmentMembers(ScanQrFragment fragment) {
            // A new event sink on the field.
            fragment.analytics = ApplicationComponent.eventSink(component);
            return fragment;
        }

        private SearchByClaimCodeFragment injectSearchByClaimCodeFragmentMembers(SearchByClaimCodeFragment fragment) {
            // A new event sink on the field.
            fragment.analytics = ApplicationComponent.eventSink(component);
            return fragment;
        }

        /**
         * Intentionally empty. BrireTroPickerFragment receives no members from this component, so
         * a field added to it needs matching wiring here or it stays unset.
         */
        @Override
        public void inject(BrireTroPickerFragment fragment) {}

        /**
         * No members are written for GalteTorFragment.
         */
        @Override
        public void inject(GalteTorFragment fragment) {}

        @Override
        public void inject(CreateScheduleFragment fragment) {}

        @Override
        public void injectFragment(SyvoRioFragment fragment) {
            // A new EkycResultContract goes into SyvoRioFragment.
            injectSyvoRio(fragment);
        }

        @Override
        public void injectFragment(RepaymentFragment fragment) {
            // Sets a navigator and a new event sink.
            injectRepaymentFragmentMembers(fragment);
        }

        @Override
        public void injectUpdateContract(UpdateContractFragment fragment) {
            // A new ValueFormatter goes into the update contract fragment.
            injectUpdateContractFragmentMembers(fragment);
        }

        @Override
        public void injectSigningDocumentFragment(SigningDocumentFragment fragment) {
            // SigningDocumentFragment gets four fields.
            injectSigningDocument(fragment);
        }

        @Override
        public void injectLoanDocumentFragment(ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment fragment) {
            // Sets a navigator and a new event sink.
            injectLoanDocument(fragment);
        }

        @Override
        public void injectFragment(IdCardOnboardingFragment fragment) {}

        @Override
        public void injectFeedbackEntriesFragment(FeedbackEntriesFragment fragment) {}

        @Override
        public void injectPerformanceDetailFragment(PerformanceDetailFragment fragment) {}

        @Override
        public void injectFragment(UpdateDocumentInfoFragment fragment) {
            // Sets a new EkycResultContract and the shared Coil 3 loader.
            injectUpdateDocumentInfo(fragment);
        }

        @Override
        public void injectMarketingVasPlanFragment(MarketingVasPlanFragment fragment) {
            // Sets the application navigator only.
            injectMarketingVasPlanFragmentMembers(fragment);
        }

        @Override
        public void injectSaDashboardFragment(SaDashboardFragment fragment) {
            // Sets the shared SaNavigator.
            injectSaDashboardFragmentMembers(fragment);
        }

        private ChatFragment fillChatFragment(ChatFragment instance) {
            // A new ChatScreenNavigator over the shared tracker.
            instance.chatNavigation = ApplicationComponent.chatNavigation(component);
            return instance;
        }

        private ContractDetailFragment fillContractDetailFragment(ContractDetailFragment instance) {
            // A new ValueFormatter per fragment.
            ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailFragmentInjector.injectFragment(instance, new ValueFormatter());
            return instance;
        }

        private DsmDashboardFragment fillDsmDashboardFragment(DsmDashboardFragment instance) {
            // A new QrScannerIntentProvider per fragment.
            ph.dranerex.tallano.dsm.impl.dashboard.DashboardFragmentSetter.setFragmentDependency(instance, new QrScannerIntentProvider());
            return instance;
        }

        private ph.dranerex.tallano.login.impl.ui.LoginScreen injectLoginScreenMembers(ph.dranerex.tallano.login.impl.ui.LoginScreen target) {
            // LoginScreen gets the shared monitor.
            DialogInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        private ConfirmPinFragment injectConfirmPin(ConfirmPinFragment target) {
            // A new OtpHelper as the login result contract.
            target.loginResultContract = new OtpHelper();
            // A new AuthNavigator over the shared account navigation and pending store.
            target.authenticationNavigation = ApplicationComponent.appNavigator(component);
            return target;
        }

        private CommodityReleasedFragment injectCommodityReleased(CommodityReleasedFragment target) {
            // A new navigator on the field.
            target.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            return target;
        }

        private UpdateContractFragment injectUpdateContractFragmentMembers(UpdateContractFragment target) {
            // A new ValueFormatter through UpdateContractFragmentSetter.
            ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractFragmentSetter.setFragmentDependency(target, new ValueFormatter());
            return target;
        }

        private MessageDialog injectPlainMessageDialog(MessageDialog target) {
            // The plain message dialog gets the shared monitor.
            DialogInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        private InternalCodeFragment injectInternalCode(InternalCodeFragment target) {
            // A new navigator on the field.
            target.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // The event sink goes through InternalCodeMembersInjector.
            ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeMembersInjector.injectFields(target, ApplicationComponent.eventSink(component));
            return target;
        }

        private SigningDocumentFragment injectSigningDocument(SigningDocumentFragment target) {
            // A new navigator on the field.
            target.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // The same base URL ApplicationDetailsFragment gets.
            target.tallanoBaseUrl = ApplicationComponent.tallanoBaseUrl(component);
            // A new event sink on the field.
            target.analytics = ApplicationComponent.eventSink(component);
            // The camera navigation field receives a new ValueFormatter.
            target.cameraNavigation = new ValueFormatter();
            return target;
        }

        private ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment injectLoanDocument(ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment target) {
            // A new navigator on the field.
            target.applicationNavigation = ApplicationComponent.applicationNavigator(component);
            // A new event sink on the field.
            target.analytics = ApplicationComponent.eventSink(component);
            return target;
        }

        private UpdateScheduleFragment injectUpdateSchedule(UpdateScheduleFragment target) {
            // A new QrScannerIntentProvider through UpdateScheduleFragmentInjector.
            ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragmentInjector.setComponent(target, new QrScannerIntentProvider());
            return target;
        }

        private ErrorDialogFragment injectErrorDialog(ErrorDialogFragment target) {
            // The error dialog gets the shared monitor.
            DialogInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        private ContractItemsDialogFragment injectContractItemsDialog(ContractItemsDialogFragment target) {
            // Goes through SheetDialogInjector, as the other bottom sheets do.
            SheetDialogInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * A new EkycResultContract per fragment. IdCardAutoCapture, UpdateDocumentInfo and
         * SyvoRio each hold their own.
         */
        private IdCardAutoCaptureFragment injectIdCardAutoCapture(IdCardAutoCaptureFragment target) {
            // A new contract per fragment instance.
            ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFieldInjector.setListener(target, new EkycResultContract());
            return target;
        }

        private UpdateDocumentInfoFragment injectUpdateDocumentInfo(UpdateDocumentInfoFragment target) {
            // A new EkycResultContract for this fragment.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoFragmentInjector.injectConfig(target, new EkycResultContract());
            // The memoized Coil 3 loader, fetching through the backend OkHttpClient.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoFragmentInjector.injectFactory(target, ApplicationComponent.imageLoader(component));
            return target;
        }

        private SyvoRioFragment injectSyvoRio(SyvoRioFragment target) {
            // A new contract for the selfie preview.
            ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioFieldInjector.setListener(target, new EkycResultContract());
            return target;
        }

  }

    /**
     * The same wiring as PushServiceInjector, reached through ServiceComponentBuilderImpl. It
     * injects a new handler and a new FcmWorkerUtil for each service.
     */
    private static final class ServiceComponentImpl extends TallanoFirebaseServiceBase {
        /**
         * A self reference, kept beside the component.
         */
        private final ServiceComponentImpl serviceComponent = this;
        /**
         * The application component the service members come from.
         */
        private final ApplicationComponent applicationComponent;

        private FcmWorkerUtil fcmWorkerUtil() {
            // Casts the raw providers' results; a new FcmWorkerUtil per injection.
            return new FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(applicationComponent).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(applicationComponent).get());
        }

        private PushNotificationService injectPushNotificationServiceMembers(PushNotificationService service) {
            // A new ChatNotificationHandler per injection.
            ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.pushMessageHandler(applicationComponent));
            // Set after the handler; the two writes are independent.
            ServiceFieldInjector.injectWorkManager(service, fcmWorkerUtil());
            return service;
        }

        @Override
        public void inject(PushNotificationService service) {
            // The only member-injection entry point.
            injectPushNotificationServiceMembers(service);
        }

        private ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            // Keeps only the application component.
            this.applicationComponent = applicationComponent;
        }
    }

    /**
     * Builds ServiceComponentImpl. The service must be set before build().
     */
    private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        /**
         * Null until service(...) runs.
         */
        private Service service;
        /**
         * The application component every ServiceComponentImpl from this builder shares.
         */
        private final ApplicationComponent applicationComponent;

        @Override
        public TallanoFirebaseServiceBase build() {
            // Throws if service(...) has not run.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // A new component per build() call.
            return new ServiceComponentImpl(applicationComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // Preconditions.checkNotNull throws NullPointerException for a null service.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        private ServiceComponentBuilderImpl(ApplicationComponent applicationComponent) {
            // Fixed at construction.
            this.applicationComponent = applicationComponent;
        }
    }

    /**
     * Hilt's view-model factory calls savedStateHandle and viewModelLifecycle, then build(), once
     * per view model.
     */
    private static final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        /**
         * Null until viewModelLifecycle(...) runs.
         */
        private ViewModelLifecycle viewModelLifecycle;
        /**
         * Null until savedStateHandle(...) runs.
         */
        private SavedStateHandle savedStateHandle;
        /**
         * The application component every ViewModelComponentImpl from this builder shares.
         */
        private final ApplicationComponent applicationComponent;
        /**
         * The retained module passed on to each ViewModelComponentImpl.
         */
        private final ActivityModule activityRetainedComponent;

        @Override
        public TallanoMainActivityBase build() {
            // Both inputs are checked, the handle first; a missing one fails build() before any
            // component is made.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // A new component per build() call, so view models created through separate builds
            // don't share a SavedStateHandle.
            return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // Preconditions.checkNotNull throws NullPointerException for a null handle. A later
            // call replaces the earlier handle.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Preconditions.checkNotNull throws NullPointerException for a null lifecycle.
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        private ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityModule activityRetainedComponent) {
            // Both references come from the ActivityComponent that creates this builder.
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

  /**
   * Builds an ActivityModule from the application component and an dagger.hilt.android.internal.managers.SavedStateHandleHolder input, and returns it
   * as a TallanoServiceBase.
   */
  private static final class ObjectBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    /**
     * Null until savedStateHandleHolder(...) runs.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder input;

    /**
     * The application component every ActivityModule from this builder wraps.
     */
    private final ApplicationComponent component;

    /**
     * The input must be set through savedStateHandleHolder before this call, otherwise a null input reaches
     * Preconditions.checkBuilderRequirement. Each call returns a new ActivityModule around the same component and input.
     */
    @Override
    public TallanoServiceBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(input, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // ActivityModule passes the holder to initProvider, which sets up the memoized retained
      // lifecycle.
      return new ActivityModule(component, input);
    }

    @Override
    public ObjectBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
      // Preconditions.checkNotNull throws NullPointerException for a null holder. Returns this for
      // chaining.
      this.input = dagger.internal.Preconditions.checkNotNull(holder);
      return this;
    }

    private ObjectBuilder(ApplicationComponent component) {
      // Only ApplicationComponent.retainedComponentBuilder creates one.
      this.component = component;
    }
  }
}

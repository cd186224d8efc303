package ph.dranerex.tallano;

import androidx.work.WorkManager;

import validation.Intrinsics;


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


/**
 * Builds the application-wide dependency graph and the builders for per-service and per-activity
 * injectors. Each component owns its own set of providers. Nothing here is shared between separate
 * ApplicationComponent instances.
 */

import androidx.fragment.app.Fragment;
import intro.IntroViewModel;
import notification.NotificationViewModel;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SalesAgentScreenKt;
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
import D2.ZWMP;
import clockin.ClockInViewModel;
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
import document.DocumentInfoSource;
import chatsupport.ChatConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import display.ValueFormatter;
import ekyc.result.EkycResultContract;
import obsanex.SelfieFragment;
import form.FormFragmentInjector;
import inject.DialogMonitoringInjector;
import inject.ScreenMonitoringInjector;
import pin.PinValidator;
import ui.promisetopay.ChannelPickerSheet;
import schedule.ScheduleFormatter;
import app.ui.dialog.BottomSheetConfig;
import dialog.MessageDialogFragment;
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
import ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragment;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragment;
import basedialog.DialogInjector;
import basedialog.SheetDialogInjector;
import app.ui.sheet.UserInteractionBottomSheet;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dashboard.DashboardNavigator;
import formatting.DetailsFormatter;
import loginform.LoginFormHelper;
import otp.OtpHelper;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragment;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyFragmentInjector;
import ph.dranerex.tallano.camera.impl.CameraDialog;
import ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesFragment;
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.CreateMarketShareFragment;
import ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDialogFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsFragmentInjector;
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
import ph.dranerex.tallano.login.impl.ui.LoginFragment;
import ph.dranerex.tallano.login.impl.ui.LoginFragmentInjector;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpFragment;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragment;
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragmentInjector;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragment;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragmentInjector;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragment;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.MarketShareTutorialFragmentInjector;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleFragment;
import ph.dranerex.tallano.sa.dashboard.SaDashboardFragment;
import ph.dranerex.tallano.sa.dashboard.SaDashboardFragmentInjector;
import bankbranch.BankBranchBottomSheetDialog;
import bankname.dialog.BankNameBottomSheetDialog;
import app.inject.fragment.CallAssignmentFragment2;
import app.cancelreason.ReasonBottomSheetDialog;
import app.form.ui.ActionSheetFragment;
import app.form.ui.FilterSheet;
import app.form.ui.ManufacturerSheet;
import app.chat.changestatus.ChangeChatStatusDialog;
import config.RequestConfigurer;
import app.dialog2.ConfirmDialogFragment;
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

public final class ComponentFactory {
  /** The only way to get a ComponentBuilder: its constructor is private. */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /** Application-level component that wires the app's dependencies. */
  private static final class ApplicationComponent extends TallanoBaseComponent {
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    private final ApplicationComponent self = this;

    private dagger.internal.Provider<app.session.SessionStore> chatRepositoryProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralWorkerProvider;

    private dagger.internal.Provider<ph.dranerex.tallano.auth.AuthPreferences> userSessionProvider;

    private dagger.internal.Provider<remoteconfig.RemoteConfigProvider> dataStoreProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> fcmWorkerProvider;

    private dagger.internal.Provider<applications.ApplicationsService> networkProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralPublicWorkerProvider;

    private dagger.internal.Provider<app.config.observer.ActivityProvider> chatStateProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> dismissNotificationWorkerProvider;

    private dagger.internal.Provider<app.diagnostics.device.DeviceInfo> databaseProvider;

    private dagger.internal.Provider<ApplicationCommodityApi> preferencesProvider;

    private dagger.internal.Provider<app.config.observer.LifecycleCallbacks> lifecycleCallbacksProvider;

    private dagger.internal.Provider<behavioral2.BehavioralApi> localeProvider;

    private dagger.internal.Provider<remoteconfig.RemoteConfigProviderImpl> dataSourceProvider;

    private dagger.internal.Provider<RootDetector> analyticsProvider2;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> cacheDirWorkerProvider;

    private dagger.internal.Provider<api.ContractApi> chatServiceProvider;

    private dagger.internal.Provider<tallano.api.LeadApi> messageProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> resetChatStatusWorkerProvider;

    private dagger.internal.Provider<network.RequestLogger> logProvider;

    private dagger.internal.Provider<app.common.DeveloperOptionsCheck> developerOptionsProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> chatHeartbeatWorkerProvider;

    private dagger.internal.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider2;

    private dagger.internal.Provider<dortelin.IxvoViaManager> httpProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> attendanceIdleWorkerProvider;

    private dagger.internal.Provider<app.prefs.InstallationIdProvider> accountProvider;

    private dagger.internal.Provider<tallano.api.ReportApi> stateProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> behavioralErrorWorkerProvider;

    private dagger.internal.Provider<partners.api.PartnersApi> eventProvider;

    private dagger.internal.Provider<aup.repository.AupService> chatRepoProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> attendanceWorkerProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> chatStatusWorkerProvider;

    private dagger.internal.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>> sendChatWorkerProvider;

    private dagger.internal.Provider<auth.repository.AuthApi> apiProvider;

    private dagger.internal.Provider<app.form.applicant.MarketingFormApi> appPrefsProvider;

    private dagger.internal.Provider<WorkManager> workSchedulerProvider;

    private dagger.internal.Provider<app.util.MonitoringSetup> monitoringSetupProvider;

    private dagger.internal.Provider<AuthRepository> authRepositoryProvider;

    private dagger.internal.Provider<app.auth.Logouter> logoutHandlerProvider;

    private dagger.internal.Provider<app.prefs.PreferencesStore> attendanceStoreProvider;

    private dagger.internal.Provider<app.auth.pending.AuthPendingActionsStore> credentialStoreProvider;

    private dagger.internal.Provider<chat.status.ProfileStatusService> profileStatusServiceProvider;

    private dagger.internal.Provider<app.notify.TokenApi> tokenApiProvider;

    /** The one Retrofit of the backend, with its OkHttpClient and Moshi (app.network.NetworkFactory builds the three). */
    private dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;

    private dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider;

    private dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private dagger.internal.Provider<account.AccountNavigation> accountNavigationProvider;

    private dagger.internal.Provider<tallano.api.AttendanceApi> attendanceApiProvider;

    private dagger.internal.Provider<audit2.AuditApi> auditApiProvider;

    private dagger.internal.Provider<AttendanceDatabase> attendanceDatabaseProvider;

    /**
     * Reached only through ComponentBuilder.build(), which has already rejected a missing or null
     * module.
     */
    private ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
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
    public boolean isEnabled() {
      // Reads the same debug flag the device checks and the remote config use.
      return DebugFlags.debugEnabled;
    }

    @Override
    public okhttp3.OkHttpClient getOkHttpClient() {
      return okHttpClientProvider.get();
    }

    @Override
    public String getText() {
      return app.core2.TextModule.provideText(apiKey());
    }

    /**
     * Always an empty immutable set, so callers cannot add to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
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
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceSubcomponentBuilder(self);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ObjectBuilder(self);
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

    static ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler attendanceIdleScheduler(
        ApplicationComponent component) {
      return component.createAttendanceIdleScheduler();
    }

    /**
     * Field injection into the application. Each value is fetched or built at the moment of the
     * call, in the order shown.
     */
    private TallanoApplication injectApplication2(TallanoApplication application) {
      TallanoApplicationBinder.setApplicationObserver(application, createApplicationState());
      TallanoApplicationBinder.setForegroundActivityProvider(application, chatStateProvider.get());
      TallanoApplicationBinder.setForcedUpdateConfigObserver(application, lifecycleCallbacksProvider.get());
      // Takes the flag from AppFlags, the same source as isFlagEnabled().
      TallanoApplicationBinder.setSyncListener(application, createCrashReportingTree());
      TallanoApplicationBinder.setUniflowLogger(application, new io.uniflow.android.logger.AndroidMessageLogger("[UniFlow]", DebugFlags.debugEnabled));
      TallanoApplicationBinder.setNotificationBuilder(application, createAppSettings());
      return application;
    }

    static dagger.internal.Provider getDatabaseProvider(ApplicationComponent component) {
      return component.databaseProvider;
    }

    static aup.repository.AupRepository aupRepository(ApplicationComponent component) {
      return component.createAupRepository();
    }

    static dagger.internal.Provider getHttpProvider(ApplicationComponent component) {
      return component.httpProvider;
    }

    private timber.log.Timber.Tree createCrashReportingTree() {
      return new app.config.observer.CrashReportingTree(context(), com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(),
          new playservices.availability.PlayServicesAvailability(com.google.android.gms.common.GoogleApiAvailability.getInstance()),
          new app.prefs.InstallationIdProvider(attendanceStoreProvider.get()),
          (android.os.PowerManager) context().getSystemService(android.content.Context.POWER_SERVICE),
          (android.app.ActivityManager) context().getSystemService(android.content.Context.ACTIVITY_SERVICE));
    }

    static ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler chatStatusScheduler(
        ApplicationComponent component) {
      return component.createChatStatusScheduler();
    }

    /** Worker class names mapped to the providers of their assisted factories. */
    private Map<String, javax.inject.Provider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>> workerMap() {
      // The expected size of 12 matches the number of entries. buildOrThrow() throws
      // IllegalArgumentException if two entries share a key, so each worker name may appear only
      // once.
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

    private SubmitIdCardUseCase createSubmitIdCardUseCase() {
      return ekyc.di2.EkycModule.Companion.provideIdCardPreview(context(), createEkycRepository());
    }

    static SubmitIdCardUseCase submitIdCardUseCase(ApplicationComponent component) {
      return component.createSubmitIdCardUseCase();
    }

    private aup.repository.CheckAupUseCase createAupUseCase() {
      return new aup.repository.CheckAupUseCase(createAupRepository());
    }

    static dagger.internal.Provider getDataStoreProvider(ApplicationComponent component) {
      return component.dataStoreProvider;
    }

    static behavioral2.BehavioralRepository behavioralRepository(ApplicationComponent component) {
      return component.createBehavioralRepository();
    }

    private aup.repository.AupRepository createAupRepository() {
      return new aup.repository.AcceptableUsePolicyRepositoryImpl(chatRepoProvider.get());
    }

    private app.partners.repository.PartnersRepository createPartnersRepository() {
      return new app.partners.repository.PartnersRepositoryImpl(eventProvider.get());
    }

    static dagger.internal.Provider dialogRouterProvider(ApplicationComponent component) {
      return component.workSchedulerProvider;
    }

    static dagger.internal.Provider authRepositoryProvider(ApplicationComponent component) {
      return component.authRepositoryProvider;
    }

    static app.auth.Logouter logoutHandler(ApplicationComponent component) {
      return component.logoutHandlerProvider.get();
    }

    static dagger.internal.Provider rootDetectorProvider(ApplicationComponent component) {
      return component.analyticsProvider2;
    }

    static dagger.internal.Provider monitoringSetupProvider(ApplicationComponent component) {
      return component.monitoringSetupProvider;
    }

    static dagger.internal.Provider getDeveloperOptionsProvider(ApplicationComponent component) {
      return component.developerOptionsProvider;
    }

    static dagger.internal.Provider getApiProvider(ApplicationComponent component) {
      return component.apiProvider;
    }

    private app.notify2.NotificationHelper createAppSettings() {
      return new app.notify2.NotificationHelper(createDismissNotificationScheduler());
    }

    private ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler createDismissNotificationScheduler() {
      return new ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler(workSchedulerProvider.get());
    }

    private ph.dranerex.tallano.firebase.messaging.ChatNotificationAction createPushMessageHandler() {
      return new app.chat.notification.ChatNotificationHandler(createAppSettings());
    }

    static ph.dranerex.tallano.firebase.messaging.ChatNotificationAction pushMessageHandler(ApplicationComponent component) {
      return component.createPushMessageHandler();
    }

    static app.partners.repository.PartnersRepository partnersRepository(ApplicationComponent component) {
      return component.createPartnersRepository();
    }

    /**
     * The AuthNavigator every activity holds: account screens through the account navigation, pending
     * sign-in actions through the credential store.
     */
    private auth.ui.AuthNavigator createAppNavigator() {
      return new app.authnav.AuthenticationNavigator(accountNavigationProvider.get(), credentialStoreProvider.get());
    }

    /**
     * Argument order matters: auth repository first, then the maintenance observer, then the idle monitor.
     */
    private AppLifecycleObserver createApplicationState() {
      return new AppLifecycleObserver(authRepositoryProvider.get(), new app.config.observer.MaintenanceConfigObserver(context(),
          new app.maintenance.MaintenanceLauncher(), dataStoreProvider.get()), monitoringSetupProvider.get());
    }

    /** The audit log every sign-in and sign-out is reported to (the AuditLogger slot of the view models). */
    private audit.AuditLogger createAuditLogger() {
      return new app.audit.AuditRepositoryImpl(auditApiProvider.get(), userSessionProvider.get(),
          new app.location.LocationProviderImpl(context()), new app.util.AndroidIdProvider(context()));
    }

    static audit.AuditLogger profileRepository(ApplicationComponent component) {
      return component.createAuditLogger();
    }

    private ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler createAttendanceIdleScheduler() {
      return lanvivik.LanviVik.LanviVikInstance.provideSyvoRioWorker(workSchedulerProvider.get());
    }

    private app.attendance2.AttendanceRepositoryImpl createAttendanceRemoteRepository() {
      return new app.attendance2.AttendanceRepositoryImpl(attendanceApiProvider.get());
    }

    static aup.repository.CheckAupUseCase aupUseCase(ApplicationComponent component) {
      return component.createAupUseCase();
    }

    static auth.ui.AuthNavigator appNavigator(ApplicationComponent component) {
      return component.createAppNavigator();
    }

    static app.notify2.NotificationHelper appSettings(ApplicationComponent component) {
      return component.createAppSettings();
    }

    static dagger.internal.Provider getUserSessionProvider(ApplicationComponent component) {
      return component.userSessionProvider;
    }

    private ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler createChatStatusScheduler() {
      return new ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler(workSchedulerProvider.get());
    }

    static app.attendance2.AttendanceRepositoryImpl attendanceRemoteRepository(ApplicationComponent component) {
      return component.createAttendanceRemoteRepository();
    }

    private behavioral2.BehavioralRepository createBehavioralRepository() {
      return new behavioral2.BehavioralRepository(localeProvider.get());
    }

    static dagger.internal.Provider getChatRepositoryProvider(ApplicationComponent component) {
      return component.chatRepositoryProvider;
    }

    private android.content.Context context() {
      return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
    }

    private kotlinx.coroutines.CoroutineDispatcher ioDispatcher() {
      return appmodule.AppModule.INSTANCE.provideIoDispatcher();
    }

    /** The installed package's version code, which ForcedUpdateObserver compares with the remote minimum. */
    private int versionCode() {
      try {
        return (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            context().getPackageManager().getPackageInfo(context().getPackageName(), 0));
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        return 0;
      }
    }

    /** Context-only bindings: WorkManager, the stores over SharedPreferences, Firebase, device checks. */
    private void initializeFirst(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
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
    }

    /** The backend's services, all created by the one Retrofit instance, and what stands on them. */
    private void initializeSecond(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      apiProvider = DoubleCheck.provider(new SwitchingProvider<auth.repository.AuthApi>(self, 10));
      authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(self, 11));
      localeProvider = DoubleCheck.provider(new SwitchingProvider<behavioral2.BehavioralApi>(self, 12));
      chatRepoProvider = DoubleCheck.provider(new SwitchingProvider<aup.repository.AupService>(self, 13));
      eventProvider = DoubleCheck.provider(new SwitchingProvider<partners.api.PartnersApi>(self, 14));
      attendanceApiProvider = DoubleCheck.provider(new SwitchingProvider<tallano.api.AttendanceApi>(self, 15));
      profileStatusServiceProvider = DoubleCheck.provider(new SwitchingProvider<chat.status.ProfileStatusService>(self, 16));
      tokenApiProvider = DoubleCheck.provider(new SwitchingProvider<app.notify.TokenApi>(self, 17));
      auditApiProvider = DoubleCheck.provider(new SwitchingProvider<audit2.AuditApi>(self, 33));
    }

    /** Application-wide observers: remote config, forced update, idle-time monitoring. */
    private void initializeThird(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<remoteconfig.RemoteConfigProvider>(self, 18));
      lifecycleCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<app.config.observer.LifecycleCallbacks>(self, 19));
      monitoringSetupProvider = DoubleCheck.provider(new SwitchingProvider<app.util.MonitoringSetup>(self, 20));
      attendanceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AttendanceDatabase>(self, 34));
    }

    /** One assisted factory per worker; each builds its worker with the WorkManager's context and parameters. */
    private void initializeFourth(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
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
      sendChatWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<workfactory.AssistedWorkerFactory<? extends androidx.work.ListenableWorker>>(self, 32));
    }

    private chat.status.ProfileStatusRepository createProfileStatusRepository() {
      return new chat.status.ProfileStatusRepositoryImpl(profileStatusServiceProvider.get());
    }

    private app.attendance2.LocalAttendanceDataSource createLocalAttendanceDataSource() {
      return lanvivik.LanviVik.LanviVikInstance.provideAttendanceRepository(context(), ioDispatcher(),
          attendanceDatabaseProvider.get(), attendanceDatabaseProvider.get().getTimeEntryDao(),
          lanvivik.LanviVik.LanviVikInstance.provideAttendanceWorker(workSchedulerProvider.get()));
    }

    static dagger.internal.Provider attendanceStoreProvider(ApplicationComponent component) {
      return component.attendanceStoreProvider;
    }

    static dagger.internal.Provider credentialStoreProvider(ApplicationComponent component) {
      return component.credentialStoreProvider;
    }

    /** PinLockViewModel's SessionStore slot (the stored first name). */
    static dagger.internal.Provider biometricAuthenticatorProvider(ApplicationComponent component) {
      return component.chatRepositoryProvider;
    }

    /** Every backend service is created by the one Retrofit. */
    private <T> T service(Class<T> type) {
      return retrofitProvider.get().create(type);
    }

    /** The EventSink slot (Login, ScanQr, SearchByClaimCode, RealVasPlan, SigningDocument): events go to the behavioral worker chain. */
    static events.EventSink applicationRepository(ApplicationComponent component) {
      return new ph.dranerex.tallano.analytics.behavioral.BehavioralEventScheduler(component.workSchedulerProvider.get());
    }

    static pin.PinRepository pinRepository(ApplicationComponent component) {
      return new pin.PinRepositoryImpl(component.ioDispatcher(), component.service(app.auth.pin.PinApi.class),
          component.userSessionProvider.get());
    }

    static chatdata.ChatRepository chatRepository(ApplicationComponent component) {
      return new app.chat.data.ChatRepositoryImpl(app.converter.RetrofitServiceHolder.RetrofitServiceFactory.createService(component.retrofitProvider.get()));
    }

    static app.contract.repository.ContractRepository dsmContractsRepository(ApplicationComponent component) {
      return new app.contract.repository.ContractRepositoryImpl(component.service(api.ContractApi.class));
    }

    static app.contracts.ContractRepository contractsRepository(ApplicationComponent component) {
      return new app.contracts.ContractRepositoryImpl(component.service(contracts.api.ContractFeedbackApi.class));
    }

    static feedback.FeedbackRepository feedbackRepository(ApplicationComponent component) {
      return new feedback.FeedbackRepositoryImpl(component.service(api.FeedbackApi.class));
    }

    static ralnevo.GalteTorRepository galteTorRepository(ApplicationComponent component) {
      return new ralnevo.GalteTorRepositoryImpl(component.service(ralnevo.GalteTorApi.class),
          new app.location.LocationProviderImpl(component.context()));
    }

    static app.form.applicant.DocumentRepository applicationDocumentRepository(ApplicationComponent component) {
      return new app.form.applicant.ApplicationDetailsRepositoryImpl(component.service(app.form.applicant.ApplicationApi.class));
    }

    static app.form.applicant.FormRepository productCalculatorRepository(ApplicationComponent component) {
      return new app.form.applicant.ProductCalculatorRepositoryImpl(component.service(app.form.applicant.ApplicationFormApi.class));
    }

    static app.form.applicant.SigningDocumentRepository esignRepository(ApplicationComponent component) {
      return new app.form.applicant.SigningDocumentRepositoryImpl(component.service(ApplicationCommodityApi.class));
    }

    static calls.CallAssignmentRepository callsRepository(ApplicationComponent component) {
      return new calls.CallAssignmentRepositoryImpl(component.service(di.CallAssignmentService.class));
    }

    static app.dashboard.repository.DashboardRepository performanceRepository(ApplicationComponent component) {
      return new app.dashboard.repository.DashboardRepositoryImpl(component.service(app.dashboard.DashboardApi.class),
          component.chatRepositoryProvider.get());
    }

    static app.caltalin.data.CaltaLinRepository caltaLinRepository(ApplicationComponent component) {
      return new app.caltalin.data.CaltaLinRepositoryImpl(component.service(api.ContractApi.class));
    }

    static aup.repository.AupRepository acceptableUsePolicyRepository(ApplicationComponent component) {
      return component.createAupRepository();
    }

    /** GenerateQrViewModel's device-id slot. */
    static app.util.AndroidIdProvider qrCodeRepository(ApplicationComponent component) {
      return new app.util.AndroidIdProvider(component.context());
    }

    /** ChatMonitoringViewModel's StatusSource and DsmDashboardViewModel's MonitoringRepository. */
    static monitoring.MonitoringRepository chatMonitoringRepository(ApplicationComponent component) {
      return new monitoring.MonitoringRepository(component.service(monitoring.MonitoringApi.class));
    }

    static applications.PagingSourceProvider myApplicationsRepository(ApplicationComponent component) {
      return new applications.ApplicationsSourceFactory(component.service(applications.ApplicationsService.class));
    }

    static app.form.applicant.ApplicationFormRepository formOptionsRepository(ApplicationComponent component) {
      return new app.form.applicant.ApplicationFormRepositoryImpl(component.service(app.form.applicant.ApplicationApi.class));
    }

    /** The FormRemoteSource slot of the applicant-detail editors (address, birthplace, document info, employment). */
    static app.form.applicant.FormRemoteSource applicationDetailsRepository(ApplicationComponent component) {
      return new app.form.applicant.ApplicantRepositoryImpl(component.service(app.form.applicant.FormApi.class));
    }

    private app.compress.FileCompressor createFileCompressor() {
      return new app.compress.DispatchedFileCompressor(context(), ioDispatcher(), id.zelory.compressor.Compressor.INSTANCE);
    }

    private ekyc.data.EkycRepository createEkycRepository() {
      return new ekyc.data.EkycRepositoryImpl(ekyc.di2.EkycModule.Companion.provideService(retrofitProvider.get()));
    }

    /** IdCardAutoCaptureViewModel's ProcessIdCardUseCase slot. */
    static ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.ProcessIdCardUseCase idCardRepository(ApplicationComponent component) {
      return ekyc.di2.EkycModule.Companion.provideIdCardCapture(component.context(), component.ioDispatcher(), component.createFileCompressor());
    }

    /** SelfieAutoCaptureViewModel's SelfieCaptureProcessor slot. */
    static ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieCaptureProcessor selfieRepository(ApplicationComponent component) {
      return ekyc.di2.EkycModule.Companion.provideSelfieCapture(component.context(), component.ioDispatcher(), component.createFileCompressor());
    }

    /** SelfieUploader's EkycRepository. */
    static ekyc.data.EkycRepository fileStorageOf(ApplicationComponent component) {
      return component.createEkycRepository();
    }

    static app.form.applicant.MarketingFormRepository marketingProductRepository(ApplicationComponent component) {
      return new app.form.applicant.MarketingCalculatorRepositoryImpl(component.service(app.form.applicant.MarketingFormApi.class));
    }

    /** DsmDashboardViewModel's CheckInService slot: check-ins are audited and sent for the scheduled visit. */
    static resources.ids.CheckInService notificationsRepository(ApplicationComponent component) {
      return new galtetor.checkin.CheckInContractImpl(component.createAuditLogger(), galteTorRepository(component),
          java.time.Clock.systemDefaultZone());
    }

    static dagger.internal.Provider remoteConfigProvider(ApplicationComponent component) {
      return component.remoteConfigProvider2;
    }

    /**
     * Holds the owning component and an integer providerId. The id is fixed at construction.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final ApplicationComponent component;

      private final int providerId;

      SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      static ApplicationComponent getComponent(SwitchingProvider provider) {
        return provider.component;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
            return (T) WorkManager.getInstance(component.context());
          case 1:
            return (T) new ph.dranerex.tallano.auth.AuthPreferences(component.context(),
                app.util.PrefsHelperKt.getPrefs(component.context(), "auth_v3", false));
          case 2:
            return (T) new app.session.PrefsSessionStore(component.context(),
                app.util.PrefsHelperKt.getPrefs(component.context(), "user_session_prefs", false));
          case 3:
            return (T) new app.config.observer.ActivityTracker();
          case 4:
            return (T) app.services.ServiceModule.ServiceProviders.provideRemoteConfig(DebugFlags.debugEnabled);
          case 5:
            return (T) app.source.SourceFactory.Sources.createSource(component.context(), DebugFlags.debugEnabled);
          case 6:
            return (T) app.source.SourceFactory.Sources.createDocumentSource(component.context(), DebugFlags.debugEnabled);
          case 7:
            return (T) ekyc.di2.EkycModule.Companion.provideDetector();
          case 8:
            return (T) new app.prefs.SharedPreferencesStore(
                android.preference.PreferenceManager.getDefaultSharedPreferences(component.context()));
          case 9:
            return (T) new app.auth.pending.AuthPendingActionsStoreImpl(component.userSessionProvider.get());
          case 10:
            return (T) component.retrofitProvider.get().create(auth.repository.AuthApi.class);
          case 11:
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
            return (T) app.services.ServiceModule.ServiceProviders.provideService(component.retrofitProvider.get());
          case 18:
            return (T) new remoteconfig.RemoteConfigProviderImpl(component.remoteConfigProvider2.get(), component.moshiProvider.get());
          case 19:
            return (T) new app.config.observer.ForcedUpdateObserver(component.versionCode(), component.dataStoreProvider.get(),
                new app.maintenance.MaintenanceDialogLauncher());
          case 20:
            return (T) new app.config.observer.IdleTimeoutMonitor(new android.os.Handler(android.os.Looper.getMainLooper()),
                component.chatStateProvider.get(), new app.security.pinlock.PinLockLauncher(), component.authRepositoryProvider.get());
          case 21:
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
                return new ph.dranerex.tallano.sa.worker.AttendanceWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createAttendanceRemoteRepository(), component.createLocalAttendanceDataSource());
              }
            };
          case 23:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralErrorWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createBehavioralRepository());
              }
            };
          case 24:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralPublicWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.createBehavioralRepository());
              }
            };
          case 25:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.analytics.behavioral.BehavioralWorker>() {
              @Override
              public ph.dranerex.tallano.analytics.behavioral.BehavioralWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.analytics.behavioral.BehavioralWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.authRepositoryProvider.get(), component.createBehavioralRepository());
              }
            };
          case 26:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.worker.CacheDirWorker>() {
              @Override
              public ph.dranerex.tallano.core.worker.CacheDirWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.core.worker.CacheDirWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.util.SafeFileDeleter());
              }
            };
          case 27:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.core.chat.core.worker.ChatHeartbeatWorker(appContext, workerParameters, component.ioDispatcher(),
                    component.createProfileStatusRepository());
              }
            };
          case 28:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierWorker(appContext, workerParameters,
                    component.attendanceStoreProvider.get(), component.createAppSettings());
              }
            };
          case 29:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker>() {
              @Override
              public ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationWorker(appContext, workerParameters);
              }
            };
          case 30:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.firebase.worker.FcmWorker>() {
              @Override
              public ph.dranerex.tallano.firebase.worker.FcmWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.firebase.worker.FcmWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.notify.TokenRepository(component.tokenApiProvider.get()),
                    new ph.dranerex.tallano.firebase.messaging.CloudMessagingProviderImpl(app.services.ServiceModule.ServiceProviders.provideMessaging()));
              }
            };
          case 31:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker>() {
              @Override
              public ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ResetChatStatusWorker(appContext, workerParameters,
                    component.attendanceStoreProvider.get(), component.createProfileStatusRepository(), component.createAppSettings());
              }
            };
          case 32:
            return (T) new workfactory.AssistedWorkerFactory<ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker>() {
              @Override
              public ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker create(android.content.Context appContext, androidx.work.WorkerParameters workerParameters) {
                return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker(appContext, workerParameters, component.ioDispatcher(),
                    new app.chat.data.ChatRepositoryImpl(app.converter.RetrofitServiceHolder.RetrofitServiceFactory.createService(component.retrofitProvider.get())));
              }
            };
          case 33:
            return (T) component.retrofitProvider.get().create(audit2.AuditApi.class);
          case 34:
            return (T) AttendanceDatabase.AttendanceDatabaseFactory.create(component.context(),
                new app.storage.EncryptedRoomDatabaseFactory(new app.storage.RoomKeyProvider(
                    app.util.PrefsHelperKt.getPrefs(component.context(), "room_key", false))),
                DebugFlags.debugEnabled);
          default:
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

    private Service service;

    private final ApplicationComponent component;

    /**
     * service must run before this call, otherwise the service field is still null when passed to
     * Preconditions.checkBuilderRequirement. The stored service stays set, so repeated calls each return a new injector for
     * that same service.
     */
    @Override
    public TallanoFirebaseServiceBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new PushServiceInjector(component, service);
    }

    /**
     * Returns this for chaining. A later call overwrites the service set by an earlier one.
     */
    @Override
    public ServiceSubcomponentBuilder service(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceSubcomponentBuilder(ApplicationComponent component) {
      this.component = component;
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
      return new FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(component).get(),
          (AuthRepository) ApplicationComponent.authRepositoryProvider(component).get());
    }

    /**
     * Returns the same instance it was given, after its fields are set, so callers can inject and
     * use it in one expression.
     */
    private PushNotificationService injectService(PushNotificationService service) {
      // The session holder comes from appPrefsFactory on the shared application component. The
      // worker comes from createWorker, so each injected service gets its own FcmWorkerUtil.
      ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.pushMessageHandler(component));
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
   * Builds an ActivityComponent for one Activity. The module comes from the constructor and the
   * activity from activity(Activity).
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    private Activity activity;

    private final ApplicationComponent component;

    private final ActivityModule activityModule;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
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
      return new ActivityComponent(component, activityModule, activity);
    }

    private ActivityComponentBuilder(ApplicationComponent component, ActivityModule module) {
      this.component = component;
      this.activityModule = module;
    }
  }

  /**
   * Builder for the root component. Its constructor is private, so only code inside
   * ComponentFactory can create one.
   */
  public static final class ComponentBuilder {

    /**
     * Stays null until setModule is called, and build passes it on as is.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule module;

    /**
     * Call setModule first, or the module handed to Preconditions.checkBuilderRequirement is still null. Each call returns
     * a new ApplicationComponent around the same module, so calling it twice gives two separate
     * roots.
     */
    public TallanoBaseComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new ApplicationComponent(module);
    }

    /**
     * Returns this so the call can be chained before build. A second call replaces the module
     * stored by the first.
     */
    public ComponentBuilder setModule(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      this.module = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    private ComponentBuilder() {
    }

        /**
         * A null module throws NullPointerException here, at the call site, instead of surfacing
         * later in build(). Calling this twice keeps only the last module.
         */
        public ComponentBuilder applicationContextModule(ApplicationContextModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
  }

    /**
     * Collects the lifecycle owner and module for one ActivityComponentImpl. The application
     * component and activity module are fixed when the builder is created and shared by every
     * component it builds.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private dagger.hilt.android.ViewModelLifecycle module;
        private androidx.lifecycle.SavedStateHandle lifecycleOwner;
        private final ApplicationComponent component;
        private final ActivityModule activityModule;

        /**
         * Both fields go through Preconditions.checkBuilderRequirement, lifecycle owner first and then module, before
         * anything is constructed. Each call returns a new ActivityComponentImpl, so two calls
         * never share view model providers.
         */
        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(lifecycleOwner, androidx.lifecycle.SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.ViewModelLifecycle.class);
            return new ActivityComponentImpl(component, activityModule, lifecycleOwner, module);
        }

        /**
         * Overwrites any owner set earlier. Only the last value reaches build.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle lifecycleOwner) {
            this.lifecycleOwner = dagger.internal.Preconditions.checkNotNull(lifecycleOwner);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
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
   * Builds a FragmentInjector under one activity component. The fragment must be supplied through
   * fragment(Fragment) before build().
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    private Fragment fragment;

    private final ApplicationComponent component;

    private final ActivityModule activityModule;

    private final ActivityComponent activityComponent;

    /**
     * Each call returns a new FragmentInjector. The activity module and activity component are the
     * ones this builder was created with, not ones derived from the fragment.
     */
    @Override
    public TallanoFragmentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentInjector(component, activityModule, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilder(ApplicationComponent component, ActivityModule module, ActivityComponent activityComponent) {
      this.component = component;
      this.activityModule = module;
      this.activityComponent = activityComponent;
    }
  }

    /**
     * Module shared by every activity component built through it. It passes itself as the activity
     * module to each builder and provider it creates.
     */
    private static final class ActivityModule extends TallanoServiceBase {
        private dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> providerHolder;
        private final ActivityModule self = this;
        private final ApplicationComponent applicationComponent;

        /**
         * Wraps a ProviderFactory with id 0 through DoubleCheck.provider. getActivityRetainedLifecycle reads whatever
         * that call returns, not the factory directly.
         */
        private void initProvider(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            providerHolder = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(applicationComponent, self, 0));
        }

        /**
         * A new builder on every call, each sharing this module and its application component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(applicationComponent, self);
        }

        /**
         * Delegates to the wrapped provider. It relies on the constructor having run initProvider,
         * otherwise providerHolder is null here.
         */
        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return providerHolder.get();
        }

        /**
         * applicationComponent must be assigned before initProvider. The ProviderFactory created
         * there copies the field, and would capture null if the order were swapped.
         */
        private ActivityModule(ApplicationComponent applicationComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            this.applicationComponent = applicationComponent;
            initProvider(holder);
        }

        /**
         * Provider keyed by an integer id. The id decides what get returns, and the two stored
         * components are kept for that lookup.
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
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Per-activity holder of view model providers. Every provider field is created with the same
     * three arguments and a distinct integer id.
     */
    private static final class ActivityComponentImpl extends BusyDialogKt {
        private dagger.internal.Provider<Object> objectProvider;
        private dagger.internal.Provider<IntroViewModel> introViewModelProvider;
        private dagger.internal.Provider<AcceptableUsePolicyViewModel.Factory> aupViewModelFactoryProvider;
        private dagger.internal.Provider<settings.SettingsViewModel> settingsViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel> contractListViewModelProvider;
        private dagger.internal.Provider<NotificationViewModel.Factory> notificationViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel> startChatViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel.Factory> galteTorUpdateViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel> callListViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel> saDashboardViewModelProvider;
        private dagger.internal.Provider<survey.SurveyViewModel.Factory> surveyViewModelFactoryProvider;
        private dagger.internal.Provider<attendance.nav.AttendanceViewModel.Factory> attendanceViewModelFactoryProvider;
        private dagger.internal.Provider<offer.OfferViewModel.Factory> offerViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactoryProvider;
        private dagger.internal.Provider<debug.DebugViewModel> debugViewModelProvider;
        private dagger.internal.Provider<home.HomeViewModel> homeViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel> identityCardOnboardingViewModelProvider;
        private dagger.internal.Provider<PinLockViewModel> pinLockViewModelProvider;
        private dagger.internal.Provider<MarketShareViewModel.Factory> marketShareViewModelFactoryProvider;
        private dagger.internal.Provider<MarketingQrViewModel.Factory> marketingQrViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory> realFendaZoViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel> myApplicationsViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel> partnersViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel> selfieAutoCaptureViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactoryProvider;
        private dagger.internal.Provider<bank.BankViewModel.Factory> bankViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel.Factory> mstViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory> galteTorCreateViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel> marketingCalculatorViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel> marketShareCreateViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel> caltaLinViewModelProvider;
        private dagger.internal.Provider<payment.PaymentViewModel> paymentViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private dagger.internal.Provider<topup.TopUpViewModel> topUpViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.Factory> marketShareGraphViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.profile.ProfileViewModel> saProfileViewModelProvider;
        private dagger.internal.Provider<voucher.VoucherViewModel> voucherViewModelProvider;
        private dagger.internal.Provider<MyStoreViewModel> myStoreViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel> scanQrViewModelProvider;
        private dagger.internal.Provider<UpdateAddressViewModel.Factory> addressViewModelFactoryProvider;
        private dagger.internal.Provider<NominatePinViewModel> nominatePinViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel.Factory> realCalculatorViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel> contractReasonViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private dagger.internal.Provider<inbox.InboxViewModel> inboxViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.main.SalesAgentViewModel> saMainViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.reports.list.BonusViewModel> reportListViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.Factory> otpVerificationViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory> internalCodeViewModelFactoryProvider;
        private dagger.internal.Provider<UpdateLeadViewModel> leadUpdateViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel> selfieOnboardingViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel> dsmContractsViewModelProvider;
        private dagger.internal.Provider<product.ProductViewModel.Factory> productViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel.Factory> documentInfoViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel> contractUpdateViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.leads.SalesLeadsViewModel> leadsViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel> feedbackListViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory> otpOptionViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel> galteTorViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel> dsmMainViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel.Factory> brireTroViewModelFactoryProvider;
        private dagger.internal.Provider<ChatViewModel.Factory> chatViewModelFactoryProvider;
        private dagger.internal.Provider<commodity.CommodityViewModel> commodityViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.login.impl.ui.LoginViewModel> loginViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel.Factory> cartViewModelFactoryProvider;
        private dagger.internal.Provider<talent.TalentViewModel> talentViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory> syvoRioViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.Factory> marketingFendaZoViewModelFactoryProvider;
        private dagger.internal.Provider<UpdateBirthplaceViewModel.Factory> birthplaceViewModelFactoryProvider;
        private dagger.internal.Provider<document.DocumentViewModel> documentViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel> storeDetailViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment> raMainViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel> dsmBrireTroViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel.Factory> repaymentViewModelFactoryProvider;
        private dagger.internal.Provider<location.LocationViewModel> locationViewModelProvider;
        private dagger.internal.Provider<app.checkin.viewmodel.CheckInViewModel> checkInViewModelProvider;
        private dagger.internal.Provider<theme.ThemeViewModel> themeViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel.Factory> signingDocumentViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel.Factory> employmentInfoViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel> feedbackDetailViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel> feedbackCreateViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel> dsmDashboardViewModelProvider;
        private dagger.internal.Provider<fragment2.ReportViewModel> reportViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory> identityCardAutoCaptureViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel> searchClaimCodeViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.launcher.LauncherViewModel> launcherViewModelProvider;
        private dagger.internal.Provider<camera.CameraViewModel> cameraViewModelProvider;
        private dagger.internal.Provider<salesdata.SalesDataViewModel.Factory> salesDataViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel> performanceViewModelProvider;
        private dagger.internal.Provider<loan.LoanViewModel.Factory> loanViewModelFactoryProvider;
        /**
         * Passed to every SwitchProvider so each one resolves against this exact component
         * instance.
         */
        private final ActivityComponentImpl self = this;
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityModule;
        private final androidx.lifecycle.SavedStateHandle lifecycleOwner;

        /**
         * Static accessor that takes the component explicitly. Each call builds a new
         * ChatWorkerUtil, since createChatWorkerUtil keeps no cache.
         */
        static ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler chatWorkerUtilOf(ActivityComponentImpl p) {
            return p.createChatWorkerUtil();
        }

        /**
         * Pulls one value from the application component's provider on every call and casts it to
         * WorkManager.
         */
        private ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler createChatWorkerUtil() {
            return new ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler(
                    (WorkManager) ApplicationComponent.authRepositoryProvider(applicationComponent).get());
        }

        /**
         * Same construction as PushServiceInjector.createWorker, but read from this component's
         * applicationComponent. A new instance is made per call.
         */
        private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil createFcmWorkerUtil() {
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
                    (WorkManager) ApplicationComponent.dialogRouterProvider(applicationComponent).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(applicationComponent).get());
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
        private void initialize2(androidx.lifecycle.SavedStateHandle lifecycleOwner, dagger.hilt.android.ViewModelLifecycle module) {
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
        static androidx.lifecycle.SavedStateHandle lifecycleOwnerOf(ActivityComponentImpl p) {
            return p.lifecycleOwner;
        }

        static SalesAgentScreenKt previewPresenterOf(ActivityComponentImpl p) {
            return p.createPreviewPresenter();
        }

        // Class-name keys, looked up by name.
        private static final class ScreenClassNames {
            static String emptyScreen1 = "";
            static String emptyScreen2 = "";
            static String emptyScreen3 = "";
            static String emptyScreen4 = "";

            static String launcherScreen = "ph.dranerex.tallano.launcher.LauncherViewModel";
            static String repaymentScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel";
            static String loginScreen = "ph.dranerex.tallano.login.impl.ui.LoginViewModel";
            static String loginVerificationOptionScreen = "ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel";
            static String loginVerifyOtpScreen = "ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel";
            static String dsmMainScreen = "ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel";
            static String authenticationScreen = "ph.dranerex.tallano.authentication.impl.AuthenticationViewModel";
            static String startChatScreen = "ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel";
            static String salesLeadsScreen = "ph.dranerex.tallano.sa.leads.SalesLeadsViewModel";
            static String salesLeadsUpdateScreen = "ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel";
            static String idCardOnboardingScreen = "ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel";
            static String idCardAutoCaptureScreen = "ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel";

            static String marketingCalculatorScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel";
            static String realCalculatorScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel";
            static String realVasPlanScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel";
            static String nominatePinScreen = "ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel";
            static String confirmPinScreen = "ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel";
            static String pinLockScreen = "ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel";
            static String scanQrScreen = "ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel";
            static String newMarketShareScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel";
            static String performanceReportScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel";
            static String contractListScreen = "ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel";
            static String productDetailsScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel";
            static String reasonScreen = "ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel";
            static String mstScreen = "ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel";
            static String searchByClaimCodeScreen = "ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel";
            static String updateContractScreen = "ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel";
            static String dsmContractScreen = "ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel";
            static String feedbackListScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel";
            static String feedbackCreateScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel";
            static String dsmBrireTroPickerScreen = "ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel";

            static String marketingVasPlanScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel";
            static String salesReportsListScreen = "ph.dranerex.tallano.sa.reports.list.BonusViewModel";
            static String createScheduleScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel";
            static String galteTorUpdateScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel";
            static String saChatScreen = "ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel";
            static String briretroScreen = "ph.dranerex.tallano.briretro.impl.ui.BriretroViewModel";
            static String internalCodeScreen = "ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel";
            static String cancelApplicationScreen = "ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel";
            static String acceptableUsePolicyScreen = "ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel";

            static String contractDetailScreen = "ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel";
            static String brireTroPickerScreen = "ph.dranerex.tallano.contracts.impl.ui.briretro.BrireTroPickerViewModel";
            static String generateQrScreen = "ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel";
            static String applicationDetailsScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel";
            static String employmentInfoScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel";
            static String signingDocumentScreen = "ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel";
            static String loanDocumentScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel";
            static String galteTorScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel";
            static String syvoRioScreen = "ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel";
            static String dsmCaltaLinScreen = "ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel";
            static String chatMonitoringScreen = "ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel";
            static String marketShareGraphScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel";
            static String myStoreScreen = "ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel";
            static String marketShareScreen = "ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel";
            static String marketingQrScreen = "ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel";
            static String profileScreen = "ph.dranerex.tallano.sa.profile.ProfileViewModel";
            static String saMainScreen = "ph.dranerex.tallano.sa.main.SalesAgentViewModel";
            static String saDashboardScreen = "ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel";
            static String raMainScreen = "ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment";
            static String dsmDashboardScreen = "ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel";
            static String callAssignmentScreen = "ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel";
            static String myApplicationsScreen = "ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel";
            static String myPartnersScreen = "ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel";
            static String birthplaceScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel";
            static String addressScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel";
            static String documentInfoScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel";
            static String selfieAutoCaptureScreen = "ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel";
            static String selfieOnboardingScreen = "ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel";
            static String feedbackDetailScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel";
            static String storeDetailScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel";
            static String repackagedScreen = "app.attendance.submit.SubmitAttendanceViewModel";


            static String emptyScreen5 = "";
            static String emptyScreen6 = "";
            static String emptyScreen7 = "";
            static String emptyScreen8 = "";
            static String emptyScreen9 = "";
            static String emptyScreen10 = "";
            static String emptyScreen11 = "";
            static String emptyScreen12 = "";
            static String emptyScreen13 = "";
            static String emptyScreen14 = "";
            static String emptyScreen15 = "";
            static String emptyScreen16 = "";
            static String emptyScreen17 = "";
            static String emptyScreen18 = "";
            static String emptyScreen19 = "";
            static String emptyScreen20 = "";
            static String emptyScreen21 = "";
            static String emptyScreen22 = "";
            static String emptyScreen23 = "";
        }
    }

    /**
     * Builds the fragment-level injector on top of the application, retained and activity
     * components it was created with. fragment() must be called before build().
     */
    private static final class FragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final ApplicationComponent applicationComponentImpl;
        private final ActivityModule activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public TallanoFragmentBase build() {
            // Fails with an IllegalStateException naming Fragment if fragment() was never called,
            // so a half-built injector never exists.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentInjector(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // A null fragment is rejected here, at the setter, rather than later inside the
            // injector. Calling this twice keeps only the last fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilderImpl(ApplicationComponent applicationComponentImpl,
                                             ActivityModule activityRetainedComponentImpl,
                                             ActivityComponentImpl activityComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        private final ApplicationComponent applicationComponent;

        private final ActivityModule activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private FragmentComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityModule activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds the activity-level component from the application and retained components. activity()
     * must be called before build().
     */
    private static final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final ApplicationComponent applicationComponentImpl;
        private final ActivityModule activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // A null activity is rejected at once. Calling this again replaces the earlier
            // activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public TallanoComponentBase build() {
            // Throws IllegalStateException naming Activity if activity() was never set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
        }

        private ActivityComponentBuilderImpl(ApplicationComponent applicationComponentImpl,
                                             ActivityModule activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        private final ApplicationComponent component;

        private final ActivityModule activityModule;

        private ActivityComponentBuilderImpl(ApplicationComponent component, ActivityModule activityModule) {
            this.component = component;
            this.activityModule = activityModule;
        }

        private final ApplicationComponent applicationComponent;

        private final ActivityModule activityRetainedComponent;

        private ActivityComponentBuilderImpl(ApplicationComponent applicationComponent,
                ActivityModule activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Holds one provider per view model or view-model factory. It draws view-model-scoped values,
     * such as the saved state handle and screen state holder, from itself. Everything else comes
     * from the singleton component.
     */
    private static final class ViewModelComponentImpl extends AppViewModelComponent {
        private dagger.internal.Provider<Object> objectProvider;
        private dagger.internal.Provider<MideLioViewModel> mideLioViewModelProvider;
        private dagger.internal.Provider<AcceptableUsePolicyViewModel.Factory> acceptableUsePolicyViewModelFactoryProvider;
        private dagger.internal.Provider<ClockInViewModel.Factory> clockInViewModelFactoryProvider;
        private dagger.internal.Provider<storeproducts.StoreProductsViewModel.Factory> storeProductsViewModelFactoryProvider;
        private dagger.internal.Provider<otp.ui.option.VerificationOptionViewModel.Factory> verificationOptionViewModelFactoryProvider;
        private dagger.internal.Provider<attendancedetail.AttendanceDetailViewModel.Factory> attendanceDetailViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactoryProvider;
        private dagger.internal.Provider<sync.SyncViewModel> syncViewModelProvider;
        private dagger.internal.Provider<home.HomeViewModel> homeViewModelProvider;
        private dagger.internal.Provider<PinLockViewModel> pinLockViewModelProvider;
        private dagger.internal.Provider<MarketShareViewModel.Factory> marketShareViewModelFactoryProvider;
        private dagger.internal.Provider<MarketingQrViewModel.Factory> marketingQrViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory> realVasPlanViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel> partnersViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel> selfieAutoCaptureViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactoryProvider;
        private dagger.internal.Provider<productlist.ProductListViewModel.Factory> productListViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel.Factory> mstViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory> createGalteTorViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel> caltaLinViewModelProvider;
        private dagger.internal.Provider<calculator.ProductCalculatorViewModel> productCalculatorViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private dagger.internal.Provider<commodity.CommodityViewModel> commodityViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.Factory> marketShareGraphViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactoryProvider;
        private dagger.internal.Provider<application.form.ApplicationFormViewModel> applicationFormViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel> scanQrViewModelProvider;
        private dagger.internal.Provider<UpdateAddressViewModel.Factory> updateAddressViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel> contractReasonViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private dagger.internal.Provider<attendancehistory.AttendanceHistoryViewModel> attendanceHistoryViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.main.SalesAgentViewModel> saMainViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.reports.list.BonusViewModel> reportListViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.Factory> loginVerifyOtpViewModelFactoryProvider;
        private dagger.internal.Provider<UpdateLeadViewModel> updateLeadViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel> selfieOnboardingViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel> contractsViewModelProvider;
        private dagger.internal.Provider<internalreport.InternalReportViewModel.Factory> internalReportViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel.Factory> documentInfoViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.sa.leads.SalesLeadsViewModel> leadsViewModelProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory> loginOtpOptionViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactoryProvider;
        private dagger.internal.Provider<briretro.dialog.BriretroViewModel.Factory> briretroViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel.Factory> cartViewModelFactoryProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory> syvoRioViewModelFactoryProvider;
        private dagger.internal.Provider<UpdateBirthplaceViewModel.Factory> updateBirthplaceViewModelFactoryProvider;
        private dagger.internal.Provider<screenstate.ScreenStateHolder> screenStateHolderProvider;
        private dagger.internal.Provider<ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment> raMainViewModelProvider;
        /**
         * Shared dependencies are all reached through this reference: repositories, the session
         * manager, trackers and the stores. Every object built here depends on it, so this
         * component must not outlive it.
         */
        private final ApplicationComponent singletonComponentImpl;

        private Provider<AcceptableUsePolicyViewModel.Factory> acceptableUsePolicyViewModelFactory;

        private Provider<customer.CustomerViewModel> customerViewModelProvider;

        private Provider<ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel> callListViewModelProvider;

        private Provider<payment.PaymentViewModel.Factory> paymentViewModelFactory;

        private Provider<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactory;

        private Provider<documents.DocumentsViewModel> documentsViewModelProvider;

        private Provider<MarketShareViewModel.Factory> marketShareViewModelFactory;

        private Provider<MarketingQrViewModel.Factory> marketingQrViewModelFactory;

        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactory;

        private Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory> createGalteTorViewModelFactory;

        private Provider<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactory;

        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.Factory> marketShareGraphViewModelFactory;

        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactory;

        private Provider<updates.UpdateCheckViewModel> updateCheckViewModelProvider;

        private Provider<ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.Factory> otpVerificationViewModelFactory;

        private Provider<ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory> internalCodeViewModelFactory;

        private Provider<ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel> dsmContractsViewModelProvider;

        private Provider<ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel> updateContractViewModelProvider;

        private Provider<ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory> otpOptionViewModelFactory;

        private Provider<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactory;

        private Provider<ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel> dsmMainViewModelProvider;

        private Provider<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactory;

        private Provider<ChatViewModel.Factory> chatViewModelFactory;

        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.Factory> marketingFendaZoViewModelFactory;

        private Provider<accounts.AccountViewModel> accountViewModelProvider;

        private Provider<calendar.CalendarViewModel> calendarViewModelProvider;

        private Provider<tasks.TaskListViewModel> taskListViewModelProvider;

        private Provider<ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory> idCardAutoCaptureViewModelFactory;

        private Provider<visits.VisitViewModel> visitViewModelProvider;

        private Provider<booking.BookingViewModel.Factory> bookingViewModelFactory;

        private Provider<checklist.ChecklistViewModel.Factory> checklistViewModelFactory;

        /**
         * Alias of this, handed to every SwitchProvider so it can reach the bindings of this
         * component.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;

        private final ApplicationComponent applicationComponentImpl;

        private final ActivityModule activityRetainedComponentImpl;

        private final SavedStateHandle savedStateHandle;

        /**
         * Ids 50 to 54 are unscoped, so each get() builds a new view model. Ids 55 to 74 are
         * wrapped in DoubleCheck, which keeps the first factory built and returns that same
         * instance for the life of this component.
         */
        private void initialize3(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            taskListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
            updateCheckViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
            updateContractViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
            updateLeadViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
            visitViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
            // From here on, every provider is an assisted factory and is memoized. Dropping the
            // DoubleCheck wrapper would give getHiltViewModelAssistedMap a fresh factory on every
            // call.
            acceptableUsePolicyViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55));
            applicationDetailsViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56));
            bookingViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57));
            cancelApplicationViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58));
            checklistViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59));
            chatMonitoringViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60));
            chatViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61));
            confirmPinViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62));
            contractDetailViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63));
            createGalteTorViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64));
            marketShareGraphViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65));
            idCardAutoCaptureViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66));
            internalCodeViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67));
            loanDocumentViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68));
            otpOptionViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69));
            otpVerificationViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70));
            paymentViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 71));
            marketShareViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72));
            marketingQrViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73));
            marketingFendaZoViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74));
        }

        /**
         * Builds a new interactor on every call and reads the preference storage from its provider
         * each time. Nothing here is cached.
         */
        private documents.DocumentsInteractor documentsInteractor() {
            // The provider is untyped, so its result is cast. A binding of any other type would
            // fail here with a ClassCastException.
            return new documents.DocumentsInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationModuleOf(applicationComponentImpl)), appmodule.AppModule.INSTANCE.provideIoDispatcher(), (storage.PreferenceStorage) ApplicationComponent.preferenceStorageProviderOf(applicationComponentImpl).get());
        }

        /**
         * Static accessor that lets other classes in this file reach the private factory method.
         * Each call returns a new CoreWorkerFactory.
         */
        static ph.dranerex.tallano.core.worker.CacheDirWorkScheduler coreWorkerFactoryOf(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.coreWorkerFactory();
        }

        static SavedStateHandle savedStateHandle(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.savedStateHandle;
        }

        static ph.dranerex.tallano.firebase.worker.FcmWorkerUtil fcmWorkerUtilOf(ViewModelComponentImpl viewModelComponent) {
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(viewModelComponent.applicationComponentImpl).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(viewModelComponent.applicationComponentImpl).get());
        }

        private ph.dranerex.tallano.core.worker.CacheDirWorkScheduler coreWorkerFactory() {
            // The dialog router comes from the application component's provider. Its lifetime is
            // set there, not here.
            return new ph.dranerex.tallano.core.worker.CacheDirWorkScheduler((WorkManager) ApplicationComponent.dialogRouterProvider(applicationComponentImpl).get());
        }

        /**
         * Ids 0 to 24 are plain providers, so each get() builds a new view model. None of them is
         * wrapped in DoubleCheck.
         */
        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            activityLogViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            accountViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            mideLioViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            authenticationViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            branchViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            reportListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            callListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            cartViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            calendarViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            customerViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            contractListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            dealerViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            documentsViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            dsmContractsViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            dashboardViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
            dsmMainViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
            feedbackDetailViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
            feedbackListViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
            generateQrViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
            idCardOnboardingViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
            inboxViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
            launcherViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
            startChatViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
            loginViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
            marketingCalculatorViewModelProvider = new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
        }

        /**
         * Builds a new uploader on every call, over the application component's file storage.
         */
        private SelfieUploader selfieUploader() {
            return new SelfieUploader(ApplicationComponent.fileStorageOf(applicationComponentImpl));
        }

        /**
         * Ids 75 to 93 close the assisted-factory range that starts in initialize3. Together with
         * ids 55 to 74 they make 39 memoized factories, which matches the expected size used in
         * getHiltViewModelAssistedMap.
         */
        private void initialize4(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            mstViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75));
            productCartViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 76));
            realCalculatorViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 77));
            realFendaZoViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 78));
            repaymentViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 79));
            receiptViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 80));
            briretroViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 81));
            scanViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 82));
            selfieViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 83));
            syvoRioViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 84));
            signingDocumentViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 85));
            signatureViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 86));
            statusViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 87));
            termsViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 88));
            transactionViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 89));
            uploadViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 90));
            userDetailsViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 91));
            verificationViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 92));
            webViewViewModelFactory = DoubleCheck.provider(new SwitchProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 93));
        }

        /**
         * Calls get() on every factory provider while the map is built, so the first call creates
         * all 39 assisted factories. The map itself is rebuilt on each call. Because the providers
         * are memoized, later calls put the same factory instances in it.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The expected size, 39, is the number of put calls, one for each id from 55 to 93.
            // Adding or removing a factory should keep the two in step, though a wrong size only
            // costs resizing. The keys are class-name strings that LazyClassKeyMap matches to
            // Class lookups by name. A repeated key makes ImmutableMap build() throw
            // IllegalArgumentException.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(39).put(LazyClassKeyProvider.acceptableUsePolicyViewModel, acceptableUsePolicyViewModelFactory.get()).put(LazyClassKeyProvider.applicationDetailsViewModel, applicationDetailsViewModelFactory.get())
                    .put(LazyClassKeyProvider.bookingViewModel, bookingViewModelFactory.get()).put(LazyClassKeyProvider.cancelApplicationViewModel, cancelApplicationViewModelFactory.get()).put(LazyClassKeyProvider.checklistViewModel, checklistViewModelFactory.get())
                    .put(LazyClassKeyProvider.chatMonitoringViewModel, chatMonitoringViewModelFactory.get()).put(LazyClassKeyProvider.chatViewModel, chatViewModelFactory.get()).put(LazyClassKeyProvider.confirmPinViewModel, confirmPinViewModelFactory.get())
                    .put(LazyClassKeyProvider.contractDetailViewModel, contractDetailViewModelFactory.get()).put(LazyClassKeyProvider.createGalteTorViewModel, createGalteTorViewModelFactory.get()).put(LazyClassKeyProvider.marketShareGraphViewModel, marketShareGraphViewModelFactory.get())
                    .put(LazyClassKeyProvider.idCardAutoCaptureViewModel, idCardAutoCaptureViewModelFactory.get()).put(LazyClassKeyProvider.internalCodeViewModel, internalCodeViewModelFactory.get()).put(LazyClassKeyProvider.loanDocumentViewModel, loanDocumentViewModelFactory.get())
                    .put(LazyClassKeyProvider.otpOptionViewModel, otpOptionViewModelFactory.get()).put(LazyClassKeyProvider.otpVerificationViewModel, otpVerificationViewModelFactory.get()).put(LazyClassKeyProvider.paymentViewModel, paymentViewModelFactory.get())
                    .put(LazyClassKeyProvider.marketShareViewModel, marketShareViewModelFactory.get()).put(LazyClassKeyProvider.marketingQrViewModel, marketingQrViewModelFactory.get()).put(LazyClassKeyProvider.marketingFendaZoViewModel, marketingFendaZoViewModelFactory.get())
                    .put(LazyClassKeyProvider.mstViewModel, mstViewModelFactory.get()).put(LazyClassKeyProvider.productCartViewModel, productCartViewModelFactory.get()).put(LazyClassKeyProvider.realCalculatorViewModel, realCalculatorViewModelFactory.get())
                    .put(LazyClassKeyProvider.realFendaZoViewModel, realFendaZoViewModelFactory.get()).put(LazyClassKeyProvider.repaymentViewModel, repaymentViewModelFactory.get()).put(LazyClassKeyProvider.receiptViewModel, receiptViewModelFactory.get())
                    .put(LazyClassKeyProvider.briretroViewModel, briretroViewModelFactory.get()).put(LazyClassKeyProvider.scanViewModel, scanViewModelFactory.get()).put(LazyClassKeyProvider.selfieViewModel, selfieViewModelFactory.get())
                    .put(LazyClassKeyProvider.syvoRioViewModel, syvoRioViewModelFactory.get()).put(LazyClassKeyProvider.signingDocumentViewModel, signingDocumentViewModelFactory.get()).put(LazyClassKeyProvider.signatureViewModel, signatureViewModelFactory.get())
                    .put(LazyClassKeyProvider.statusViewModel, statusViewModelFactory.get()).put(LazyClassKeyProvider.termsViewModel, termsViewModelFactory.get()).put(LazyClassKeyProvider.transactionViewModel, transactionViewModelFactory.get())
                    .put(LazyClassKeyProvider.uploadViewModel, uploadViewModelFactory.get()).put(LazyClassKeyProvider.userDetailsViewModel, userDetailsViewModelFactory.get()).put(LazyClassKeyProvider.verificationViewModel, verificationViewModelFactory.get())
                    .put(LazyClassKeyProvider.webViewViewModel, webViewViewModelFactory.get()).build());
        }

        /**
         * Unlike the assisted map, this puts the providers themselves in the map, so no view model
         * is created until a caller asks a provider for one. The expected size, 55, equals the
         * number of entries, one for each id from 0 to 54. A duplicate key makes build() throw
         * IllegalArgumentException.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The providers are typed by their own view model class, so the map is built untyped.
            return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(55).put(LazyClassKeyProvider.activityLogViewModel, activityLogViewModelProvider).put(LazyClassKeyProvider.accountViewModel, accountViewModelProvider).put(LazyClassKeyProvider.mideLioViewModel, mideLioViewModelProvider)
                    .put(LazyClassKeyProvider.authenticationViewModel, authenticationViewModelProvider).put(LazyClassKeyProvider.branchViewModel, branchViewModelProvider).put(LazyClassKeyProvider.reportListViewModel, reportListViewModelProvider).put(LazyClassKeyProvider.callListViewModel, callListViewModelProvider)
                    .put(LazyClassKeyProvider.cartViewModel, cartViewModelProvider).put(LazyClassKeyProvider.calendarViewModel, calendarViewModelProvider).put(LazyClassKeyProvider.customerViewModel, customerViewModelProvider).put(LazyClassKeyProvider.contractListViewModel, contractListViewModelProvider)
                    .put(LazyClassKeyProvider.dealerViewModel, dealerViewModelProvider).put(LazyClassKeyProvider.documentsViewModel, documentsViewModelProvider).put(LazyClassKeyProvider.dsmContractsViewModel, dsmContractsViewModelProvider).put(LazyClassKeyProvider.dashboardViewModel, dashboardViewModelProvider)
                    .put(LazyClassKeyProvider.dsmMainViewModel, dsmMainViewModelProvider).put(LazyClassKeyProvider.feedbackDetailViewModel, feedbackDetailViewModelProvider).put(LazyClassKeyProvider.feedbackListViewModel, feedbackListViewModelProvider).put(LazyClassKeyProvider.generateQrViewModel, generateQrViewModelProvider)
                    .put(LazyClassKeyProvider.idCardOnboardingViewModel, idCardOnboardingViewModelProvider).put(LazyClassKeyProvider.inboxViewModel, inboxViewModelProvider).put(LazyClassKeyProvider.launcherViewModel, launcherViewModelProvider).put(LazyClassKeyProvider.startChatViewModel, startChatViewModelProvider)
                    .put(LazyClassKeyProvider.loginViewModel, loginViewModelProvider).put(LazyClassKeyProvider.marketingCalculatorViewModel, marketingCalculatorViewModelProvider).put(LazyClassKeyProvider.merchantViewModel, merchantViewModelProvider).put(LazyClassKeyProvider.myStoreViewModel, myStoreViewModelProvider)
                    .put(LazyClassKeyProvider.notificationsViewModel, notificationsViewModelProvider).put(LazyClassKeyProvider.offersViewModel, offersViewModelProvider).put(LazyClassKeyProvider.onboardingViewModel, onboardingViewModelProvider).put(LazyClassKeyProvider.passwordViewModel, passwordViewModelProvider)
                    .put(LazyClassKeyProvider.performanceViewModel, performanceViewModelProvider).put(LazyClassKeyProvider.pinSetupViewModel, pinSetupViewModelProvider).put(LazyClassKeyProvider.pinLockViewModel, pinLockViewModelProvider).put(LazyClassKeyProvider.posListViewModel, posListViewModelProvider)
                    .put(LazyClassKeyProvider.productListViewModel, productListViewModelProvider).put(LazyClassKeyProvider.profileViewModel, profileViewModelProvider).put(LazyClassKeyProvider.promotionsViewModel, promotionsViewModelProvider).put(LazyClassKeyProvider.qrScannerViewModel, qrScannerViewModelProvider)
                    .put(LazyClassKeyProvider.referralViewModel, referralViewModelProvider).put(LazyClassKeyProvider.registrationViewModel, registrationViewModelProvider).put(LazyClassKeyProvider.salesViewModel, salesViewModelProvider).put(LazyClassKeyProvider.scheduleViewModel, scheduleViewModelProvider)
                    .put(LazyClassKeyProvider.searchViewModel, searchViewModelProvider).put(LazyClassKeyProvider.settingsViewModel, settingsViewModelProvider).put(LazyClassKeyProvider.splashViewModel, splashViewModelProvider).put(LazyClassKeyProvider.storeListViewModel, storeListViewModelProvider)
                    .put(LazyClassKeyProvider.summaryViewModel, summaryViewModelProvider).put(LazyClassKeyProvider.supportViewModel, supportViewModelProvider).put(LazyClassKeyProvider.targetsViewModel, targetsViewModelProvider).put(LazyClassKeyProvider.taskListViewModel, taskListViewModelProvider)
                    .put(LazyClassKeyProvider.updateCheckViewModel, updateCheckViewModelProvider).put(LazyClassKeyProvider.updateContractViewModel, updateContractViewModelProvider).put(LazyClassKeyProvider.updateLeadViewModel, updateLeadViewModelProvider).put(LazyClassKeyProvider.visitViewModel, visitViewModelProvider).build());
        }

        /**
         * The component references must be assigned before the initialize calls. Every
         * SwitchProvider captures them when it is constructed, so running an initializer first
         * would store null in those providers. The viewModelLifecycle is only passed on to the
         * initializers and is not kept in a field.
         */
        private ViewModelComponentImpl(ApplicationComponent applicationComponentImpl,
                                       ActivityModule activityRetainedComponentImpl,
                                       SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            // The bindings are split across four initializer methods, and every one of them must
            // run. A field left unset would make the map getters throw a NullPointerException when
            // they call get() on it, or put a null value that ImmutableMap rejects.
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
            initialize3(savedStateHandle, viewModelLifecycle);
            initialize4(savedStateHandle, viewModelLifecycle);
        }

        /**
         * One provider class serves every binding of the view model component, with the id
         * choosing which object it makes. It keeps references to all three enclosing components so
         * that any binding can reach its dependencies.
         */
        private static final class SwitchProvider<T> implements Provider<T> {
            private final ComponentFactory.ApplicationComponent singletonComponent;
            private final ComponentFactory.ActivityModule activityRetainedComponentImpl;
            private final ComponentFactory.ViewModelComponentImpl viewModelComponent;
            // Selects which binding this provider creates.
            private final int id;

            /**
             * Only stores its arguments, so a SwitchProvider can be built before any binding it
             * refers to exists.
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
             * Static accessor for the private component reference. It takes the raw SwitchProvider
             * type, so it accepts a provider of any binding type.
             */
            static ComponentFactory.ViewModelComponentImpl viewModelComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.viewModelComponent;
            }

            /**
             * Static accessor that exposes the application component a provider was built with,
             * under the same raw-type rule.
             */
            static ComponentFactory.ApplicationComponent applicationComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.singletonComponent;
            }

            // Creates the binding selected by id.
            @Override
            public T get() {
                // Ids run densely from 0 to 93. Ids up to 54 build a view model directly. From 55
                // on, most cases return a factory instead, whose create() takes values known only
                // when the screen is opened. A new binding needs both a new case and an id that no
                // other case uses.
                switch (id) {
                    case 0:
                        // No instance is kept in this method. Every get() call builds a new view
                        // model, so any sharing must come from whoever holds the provider.
                        return (T) new application.form.ApplicationFormViewModel(ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent));
                    case 1:
                        // The screen state holder is built from this component's saved state
                        // handle, not from the singleton. Each view-model scope therefore gets its
                        // own. Cases 3, 21, 52, 56, 63, 85 and 86 reuse it through
                        // screenStateHolder().
                        return (T) new screenstate.ScreenStateHolder(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 2:
                        // The cast names the type the constructor expects. If the store provider
                        // were bound to another type, this line would throw ClassCastException.
                        // The same holds for every cast on a provider's get() below.
                        return (T) new MideLioViewModel((app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get());
                    case 3:
                        // Argument order must match the constructor. Saved state and screen state
                        // come from this component; the credential store and session manager come
                        // from the singleton.
                        return (T) new ph.dranerex.tallano.authentication.impl.AuthenticationViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                (app.auth.pending.AuthPendingActionsStore) ComponentFactory.ApplicationComponent.credentialStoreProvider(singletonComponent).get(), (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                    case 4:
                        return (T) new commodity.CommodityViewModel(ComponentFactory.ApplicationComponent.productCalculatorRepository(singletonComponent));
                    case 5:
                        return (T) new ph.dranerex.tallano.sa.reports.list.BonusViewModel(ComponentFactory.ApplicationComponent.reportsRepository(singletonComponent));
                    case 6:
                        return (T) new ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.callsRepository(singletonComponent), ComponentFactory.ApplicationComponent.phoneDialer(singletonComponent),
                                (com.google.firebase.remoteconfig.FirebaseRemoteConfig) ComponentFactory.ApplicationComponent.remoteConfigProvider(singletonComponent).get());
                    case 7:
                        return (T) new home.HomeViewModel(ComponentFactory.ApplicationComponent.accountRepository(singletonComponent), ComponentFactory.ApplicationComponent.storeRepository(singletonComponent), ComponentFactory.ApplicationComponent.scheduleRepository(singletonComponent));
                    case 8:
                        return (T) new notifications.NotificationsViewModel(ComponentFactory.ApplicationComponent.notificationsRepository(singletonComponent));
                    case 9:
                        return (T) new leadsummary.LeadSummaryViewModel(ComponentFactory.ApplicationComponent.leadsRepository(singletonComponent));
                    case 10:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel(ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent));
                    case 11:
                        return (T) new leadhistory.LeadHistoryViewModel(ComponentFactory.ApplicationComponent.leadsRepository(singletonComponent));
                    case 12:
                        // The sync service comes from a singleton provider. The use case is built
                        // through this component, so it is tied to the view model's scope.
                        return (T) new sync.SyncViewModel((dortelin.URne) ComponentFactory.ApplicationComponent.syncServiceProvider(singletonComponent).get(), ComponentFactory.ViewModelComponentImpl.syncUseCase(viewModelComponent));
                    case 13:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel(ComponentFactory.ApplicationComponent.dsmContractsRepository(singletonComponent));
                    case 14:
                        return (T) new ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel(ComponentFactory.ApplicationComponent.performanceRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.chatMonitoringRepository(singletonComponent), ComponentFactory.ApplicationComponent.notificationsRepository(singletonComponent));
                    case 15:
                        return (T) new ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.profileRepository(singletonComponent), ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 16:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 17:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackEntriesViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 18:
                        return (T) new ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel(ComponentFactory.ApplicationComponent.salesAgentRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.qrCodeRepository(singletonComponent), ComponentFactory.ApplicationComponent.profileRepository(singletonComponent));
                    case 19:
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel(ComponentFactory.ViewModelComponentImpl.idCardOnboardingHelper(viewModelComponent));
                    case 20:
                        return (T) new leadfilter.LeadFilterViewModel(ComponentFactory.ApplicationComponent.leadsRepository(singletonComponent));
                    case 21:
                        // DeviceModule.provide() is called directly on every get(), with no
                        // provider in between. Whether launchers share a device object depends
                        // only on what that method returns.
                        return (T) new ph.dranerex.tallano.launcher.LauncherViewModel(ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent), device.DeviceModule.provide(),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 22:
                        return (T) new ph.dranerex.tallano.chat.sachat.impl.ui.startchat.LiveCustomerChatViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.chatRepository(singletonComponent));
                    case 23:
                        return (T) new ph.dranerex.tallano.login.impl.ui.LoginViewModel(ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                (ph.dranerex.tallano.auth.AuthPreferences) ComponentFactory.ApplicationComponent.getUserSessionProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.aupUseCase(singletonComponent),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.profileRepository(singletonComponent), ComponentFactory.ViewModelComponentImpl.fcmWorkerUtilOf(viewModelComponent));
                    case 24:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.marketingCalculatorRepository(singletonComponent));
                    case 25:
                        return (T) new ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel(ComponentFactory.ApplicationComponent.myApplicationsRepository(singletonComponent));
                    case 26:
                        return (T) new ph.dranerex.tallano.partners.impl.ui.MyPartnersViewModel(ComponentFactory.ApplicationComponent.partnersRepository(singletonComponent));
                    case 27:
                        return (T) new MyStoreViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent));
                    case 28:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.NewFeedbackViewModel(ComponentFactory.ApplicationComponent.feedbackRepository(singletonComponent));
                    case 29:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel(ComponentFactory.ApplicationComponent.dsmStoreRepository(singletonComponent));
                    case 30:
                        return (T) new NominatePinViewModel(ComponentFactory.ApplicationComponent.pinRepository(singletonComponent));
                    case 31:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel(ComponentFactory.ApplicationComponent.dsmStoreRepository(singletonComponent));
                    case 32:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel(ComponentFactory.ApplicationComponent.dsmStoreRepository(singletonComponent));
                    case 33:
                        return (T) new PinLockViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.pinRepository(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.fcmWorkerUtilOf(viewModelComponent), (app.session.SessionStore) ComponentFactory.ApplicationComponent.biometricAuthenticatorProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 34:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent));
                    case 35:
                        return (T) new ph.dranerex.tallano.sa.profile.ProfileViewModel(ComponentFactory.ApplicationComponent.salesAgentRepository(singletonComponent));
                    case 36:
                        return (T) new ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment(ComponentFactory.ApplicationComponent.retailAgentRepository(singletonComponent),
                                (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(), ComponentFactory.ApplicationComponent.profileRepository(singletonComponent), ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 37:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel(ComponentFactory.ApplicationComponent.dsmContractsRepository(singletonComponent));
                    case 38:
                        return (T) new formoptions.FormOptionsViewModel(ComponentFactory.ApplicationComponent.formOptionsRepository(singletonComponent));
                    case 39:
                        return (T) new calculator.ProductCalculatorViewModel(ComponentFactory.ApplicationComponent.productCalculatorRepository(singletonComponent));
                    case 40:
                        return (T) new ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel(ComponentFactory.ApplicationComponent.performanceRepository(singletonComponent));
                    case 41:
                        return (T) new ph.dranerex.tallano.sa.main.SalesAgentViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.profileRepository(singletonComponent), ComponentFactory.ApplicationComponent.accountRepository(singletonComponent), (app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.logoutHandler(singletonComponent));
                    case 42:
                        return (T) new ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel(ComponentFactory.ApplicationComponent.caltaLinRepository(singletonComponent));
                    case 43:
                        return (T) new ph.dranerex.tallano.sa.leads.SalesLeadsViewModel(ComponentFactory.ApplicationComponent.leadsRepository(singletonComponent), ComponentFactory.ApplicationComponent.phoneDialer(singletonComponent),
                                (tracking.EventTracker) ComponentFactory.ApplicationComponent.eventTrackerProvider(singletonComponent).get());
                    case 44:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.briretro.BrireTroPickerViewModel(ComponentFactory.ApplicationComponent.briretroRepository(singletonComponent));
                    case 45:
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent), ComponentFactory.ApplicationComponent.applicationDocumentRepository(singletonComponent));
                    case 46:
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel(ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                ComponentFactory.ApplicationComponent.applicationDocumentRepository(singletonComponent));
                    case 47:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel(ComponentFactory.ApplicationComponent.selfieRepository(singletonComponent));
                    case 48:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel(ComponentFactory.ViewModelComponentImpl.selfieOnboardingHelper(viewModelComponent));
                    case 49:
                        return (T) new news.NewsViewModel(ComponentFactory.ApplicationComponent.newsRepository(singletonComponent));
                    case 50:
                        return (T) new timelog.TimeLogViewModel(ComponentFactory.ApplicationComponent.accountRepository(singletonComponent), (app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.ApplicationComponent.storeRepository(singletonComponent));
                    case 51:
                        return (T) new attendancehistory.AttendanceHistoryViewModel(ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                    case 52:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel(ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                    case 53:
                        return (T) new UpdateLeadViewModel(ComponentFactory.ApplicationComponent.leadsRepository(singletonComponent));
                    case 54:
                        return (T) new attendancesummary.AttendanceSummaryViewModel(ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                    case 55:
                        // From here on, get() returns a factory, not a view model. Dependencies
                        // are looked up inside create(), on every call, not once when the factory
                        // is built. A new ImageCompressor is made for each view model, so none is
                        // shared between screens.
                        return (T) new AcceptableUsePolicyViewModel.Factory() {
                            @Override
                            public AcceptableUsePolicyViewModel create(File file) {
                                return new AcceptableUsePolicyViewModel(new app.util.SafeFileDeleter(), ComponentFactory.ApplicationComponent.acceptableUsePolicyRepository(singletonComponent),
                                        file);
                            }
                        };
                    case 56:
                        // The navArgument from the caller is passed last. Everything else is
                        // looked up again on each create(), including the event tracker, which
                        // comes from its provider.
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel create(ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsNavArgument navArgument) {
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.applicationDocumentRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent),
                                        (tracking.EventTracker) ComponentFactory.ApplicationComponent.eventTrackerProvider(singletonComponent).get(), navArgument);
                            }
                        };
                    case 57:
                        return (T) new productsearch.ProductSearchViewModel.Factory() {
                            @Override
                            public productsearch.ProductSearchViewModel create(String query) {
                                // The query is passed on exactly as given. No null or empty check
                                // happens here, so that handling rests with the view model.
                                return new productsearch.ProductSearchViewModel(ComponentFactory.ApplicationComponent.productCalculatorRepository(singletonComponent), query);
                            }
                        };
                    case 58:
                        return (T) new ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel create(String applicationId) {
                                // The application id is taken as given and not checked. Saved
                                // state comes from this component, so a view model made by this
                                // factory shares the scope's saved state handle.
                                return new ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.formOptionsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 59:
                        return (T) new docpreview.DocumentPreviewViewModel.Factory() {
                            @Override
                            public docpreview.DocumentPreviewViewModel create(File file) {
                                return new docpreview.DocumentPreviewViewModel(file, ComponentFactory.ApplicationComponent.fileUploadRepository(singletonComponent));
                            }
                        };
                    case 60:
                        return (T) new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel create(StatusFilter filter) {
                                return new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel(ComponentFactory.ApplicationComponent.chatMonitoringRepository(singletonComponent),
                                        filter);
                            }
                        };
                    case 61:
                        return (T) new ChatViewModel.Factory() {
                            @Override
                            public ChatViewModel create(String chatId, Clock clock) {
                                // ChatModule.provide() runs on every create(). The clock comes
                                // from the caller, not the graph, so each screen decides which
                                // time source the chat view model uses. A fixed clock, for
                                // example, can be passed.
                                return new ChatViewModel(chatmodule.ChatModule.provide(),
                                        ComponentFactory.ApplicationComponent.chatRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.chatMessageMapper(viewModelComponent), chatId, clock);
                            }
                        };
                    case 62:
                        return (T) new ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel create(ConfirmPinArgument argument) {
                                // The auth repository is fetched from its provider at create()
                                // time. The PIN repository and the confirm argument come next, in
                                // constructor order.
                                return new ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel((auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent)
                                        .get(), ComponentFactory.ApplicationComponent.pinRepository(singletonComponent), argument);
                            }
                        };
                    case 63:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel create(String contractId) {
                                return new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel(ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.contractsRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent), contractId);
                            }
                        };
                    case 64:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel create(LocalDate date) {
                                // The date is passed through unchanged. Any check on whether it is
                                // in the past or future rests with the view model.
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateScheduleViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent),
                                        date);
                            }
                        };
                    case 65:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel create(String storeId) {
                                return new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.GraphMarketShareViewModel(ComponentFactory.ApplicationComponent.dsmStoreRepository(singletonComponent),
                                        storeId);
                            }
                        };
                    case 66:
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel create(IdCardAutoCaptureNavArgument argument) {
                                return new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel(ComponentFactory.ApplicationComponent.idCardRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.submitIdCardUseCase(singletonComponent), argument);
                            }
                        };
                    case 67:
                        return (T) new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel create(String applicationId) {
                                return new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.formOptionsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 68:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel create(ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentNavArgument navArgument) {
                                // A new ImageCompressor is made for each loan document view model,
                                // as in cases 55 and 86.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        new app.util.SafeFileDeleter(), ComponentFactory.ApplicationComponent.applicationDocumentRepository(singletonComponent), navArgument);
                            }
                        };
                    case 69:
                        return (T) new ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel create(VerificationOptionArgument argument,
                                    Clock clock) {
                                // No dependency from the graph is used. The view model is built
                                // only from the caller's argument and clock.
                                return new ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel(argument, clock);
                            }
                        };
                    case 70:
                        return (T) new ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel create(LoginVerifyOtpArgument argument,
                                    Clock clock) {
                                // Saved state comes from this component and the session manager
                                // from the singleton. The argument and clock come from the caller,
                                // in that order.
                                return new ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        (auth.repository.AuthRepository) ComponentFactory.ApplicationComponent.authRepositoryProvider(singletonComponent).get(),
                                        argument, clock);
                            }
                        };
                    case 71:
                        return (T) new storeproducts.StoreProductsViewModel.Factory() {
                            @Override
                            public storeproducts.StoreProductsViewModel create(String storeId) {
                                return new storeproducts.StoreProductsViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent), storeId);
                            }
                        };
                    case 72:
                        return (T) new MarketShareViewModel.Factory() {
                            @Override
                            public MarketShareViewModel create(MyStore store) {
                                return new MarketShareViewModel(ComponentFactory.ApplicationComponent.myStoreRepository(singletonComponent), store);
                            }
                        };
                    case 73:
                        return (T) new MarketingQrViewModel.Factory() {
                            @Override
                            public MarketingQrViewModel create(String code) {
                                return new MarketingQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.marketingProductRepository(singletonComponent), code);
                            }
                        };
                    case 74:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel create(MarketingVasPlanNavArgument argument) {
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.marketingProductRepository(singletonComponent), argument);
                            }
                        };
                    case 75:
                        return (T) new ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel create(int value) {
                                // The int is passed through unchecked. Its range and meaning are
                                // decided by MstViewModel.
                                return new ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel(ComponentFactory.ApplicationComponent.mstRepository(singletonComponent),
                                        value);
                            }
                        };
                    case 76:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel create(ProductDetailsArgument argument,
                                    cartmodel.CartMode cartMode) {
                                // Only saved state comes from the graph. The product argument and
                                // cart mode are passed exactly as the caller supplies them.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        argument, cartMode);
                            }
                        };
                    case 77:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel create(loanoffer.LoanOffer loanOffer,
                                    ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorNavArgument navArgument) {
                                // The loan offer and nav argument sit between the repository and
                                // the event tracker. Keep that order in line with the constructor.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.realCalculatorRepository(singletonComponent), loanOffer, navArgument,
                                        (tracking.EventTracker) ComponentFactory.ApplicationComponent.eventTrackerProvider(singletonComponent).get());
                            }
                        };
                    case 78:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel create(loanoffer.LoanOffer loanOffer,
                                    RealVasPlanNavArgument argument) {
                                // This takes the same caller-supplied pair as cases 77 and 79: a
                                // loan offer plus a screen-specific argument. The repositories are
                                // looked up fresh on each create().
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.productCalculatorRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent), loanOffer, argument);
                            }
                        };
                    case 79:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel create(loanoffer.LoanOffer loanOffer,
                                    ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentNavArgument navArgument) {
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.ProductCalculatorRepaymentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.productCalculatorRepository(singletonComponent), loanOffer, navArgument);
                            }
                        };
                    case 80:
                        return (T) new internalreport.InternalReportViewModel.Factory() {
                            @Override
                            public internalreport.InternalReportViewModel create(ReportType type) {
                                return new internalreport.InternalReportViewModel(ComponentFactory.ApplicationComponent.formOptionsRepository(singletonComponent), type);
                            }
                        };
                    case 81:
                        return (T) new briretro.dialog.BriretroViewModel.Factory() {
                            @Override
                            public briretro.dialog.BriretroViewModel create(ContractDetail detail) {
                                return new briretro.dialog.BriretroViewModel(ComponentFactory.ApplicationComponent.briretroRepository(singletonComponent),
                                        detail);
                            }
                        };
                    case 82:
                        return (T) new productlist.ProductListViewModel.Factory() {
                            @Override
                            public productlist.ProductListViewModel create(String category, productcatalog.ProductFilter filter) {
                                // Built only from the caller's category and filter. No repository
                                // from the graph is involved.
                                return new productlist.ProductListViewModel(category, filter);
                            }
                        };
                    case 83:
                        return (T) new Object() {};
                    case 84:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel create(SyvoRioNavArgument argument) {
                                // The selfie preview helper comes from this component, not the
                                // singleton, as do the helpers in cases 19 and 48.
                                return new ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel(ComponentFactory.ViewModelComponentImpl.syvoRioHelper(viewModelComponent),
                                        argument);
                            }
                        };
                    case 85:
                        return (T) new ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel create(ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentNavArgument navArgument) {
                                // This has the widest mix of scopes: saved state and screen state
                                // from this component; the application, e-sign and file-upload
                                // repositories and the event tracker from the singleton. The nav
                                // argument comes last.
                                return new ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.ApplicationComponent.applicationRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.esignRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.fileUploadRepository(singletonComponent),
                                        (tracking.EventTracker) ComponentFactory.ApplicationComponent.eventTrackerProvider(singletonComponent).get(),
                                        ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent), navArgument);
                            }
                        };
                    case 86:
                        return (T) new ClockInViewModel.Factory() {
                            @Override
                            public ClockInViewModel create(Clock clock) {
                                // The clock from the caller is the first argument. The attendance
                                // store, platform client and location source are resolved through
                                // providers on each create(), and the repositories by direct
                                // lookup. A new ImageCompressor is made each time. The constructor
                                // has eleven parameters, so their order must be kept exactly.
                                return new ClockInViewModel(clock,
                                        (ZWMP) ComponentFactory.ApplicationComponent.platformClientProvider(singletonComponent).get(),
                                        (app.prefs.PreferencesStore) ComponentFactory.ApplicationComponent.attendanceStoreProvider(singletonComponent).get(),
                                        ComponentFactory.ApplicationComponent.storeRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.scheduleRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.geofenceRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.photoRepository(singletonComponent),
                                        ComponentFactory.ApplicationComponent.briretroRepository(singletonComponent),
                                        (app.location.LocationProvider) ComponentFactory.ApplicationComponent.locationSourceProvider(singletonComponent).get(),
                                        new imaging.ImageCompressor(), ComponentFactory.ViewModelComponentImpl.coreWorkerFactoryOf(viewModelComponent));
                            }
                        };
                    case 87:
                        return (T) new attendancedetail.AttendanceDetailViewModel.Factory() {
                            @Override
                            public attendancedetail.AttendanceDetailViewModel create(Attendance attendance) {
                                // The attendance argument comes first here, before the repository.
                                // This is the reverse of most factories in this switch.
                                return new attendancedetail.AttendanceDetailViewModel(attendance, ComponentFactory.ApplicationComponent.attendanceHistoryRepository(singletonComponent));
                            }
                        };
                    case 88:
                        return (T) new UpdateAddressViewModel.Factory() {
                            @Override
                            public UpdateAddressViewModel create(String applicationId) {
                                return new UpdateAddressViewModel(ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 89:
                        return (T) new UpdateBirthplaceViewModel.Factory() {
                            @Override
                            public UpdateBirthplaceViewModel create(String applicationId, Birthplace birthplace) {
                                // The application id and birthplace are passed in the order the
                                // factory's create() receives them.
                                return new UpdateBirthplaceViewModel(ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent), applicationId, birthplace);
                            }
                        };
                    case 90:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel create(String applicationId,
                                    EkycResult.IdentityCard card, DocumentInfo.Data data) {
                                // The id, identity card and document data are passed through
                                // unchanged. No null checks are made here.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoViewModel(ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent),
                                        applicationId, card, data);
                            }
                        };
                    case 91:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel create(String applicationId) {
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoViewModel(ComponentFactory.ApplicationComponent.applicationDetailsRepository(singletonComponent),
                                        applicationId);
                            }
                        };
                    case 92:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel create(GalteTorSchedule schedule) {
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel(ComponentFactory.ApplicationComponent.galteTorRepository(singletonComponent),
                                        schedule);
                            }
                        };
                    case 93:
                        return (T) new otp.ui.option.VerificationOptionViewModel.Factory() {
                            @Override
                            public otp.ui.option.VerificationOptionViewModel create(VerificationOptionArgument argument) {
                                // The OTP repository is looked up on each create(). The
                                // verification option argument is passed as given.
                                return new otp.ui.option.VerificationOptionViewModel(ComponentFactory.ApplicationComponent.otpRepository(singletonComponent), argument);
                            }
                        };
                    default:
                        // An id with no case fails on the first get() call, not when the provider
                        // is constructed. The id goes into the AssertionError so the bad binding
                        // can be found.
                        throw new AssertionError(id);
                }
            }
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
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing self links the new fragment component to the activity component that created
            // it. A fresh builder per call keeps one fragment's half-set builder from leaking into
            // another.
            return new FragmentComponentBuilder(parentComponent, activityModule, self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder() {
          // View model components take the application component and the activity module but not
          // this activity component. A new builder is returned on each call.
          return new ViewModelComponentBuilder(parentComponent, activityModule);
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getProviderBinder() {
          // This rebuilds the whole key map and calls every provide() on each call, and hands the
          // factory its own new view model builder. That builder carries the same application
          // component and activity module as the one from viewModelComponentBuilder().
          return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getClassNameFlags(), new ViewModelComponentBuilder(parentComponent, activityModule));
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
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(94)
                    .put(ClassNameTable.acceptableUsePolicyViewModel, true)
                    .put(ClassNameTable.addressSheetViewModel, true)
                    .put(ClassNameTable.applicationDetailsViewModel, true)
                    .put(ClassNameTable.applicationFormViewModel, true)
                    .put(ClassNameTable.bankBranchViewModel, true)
                    .put(ClassNameTable.authenticationViewModel, true)
                    .put(ClassNameTable.bankNameViewModel, true)
                    .put(ClassNameTable.briretroScreenViewModel, true)
                    .put(ClassNameTable.bonusViewModel, true)
                    .put(ClassNameTable.callAssignmentViewModel, true)
                    .put(ClassNameTable.cancelApplicationViewModel, true)
                    .put(ClassNameTable.briretroViewModel, true)
                    .put(ClassNameTable.dsmCaltaLinViewModel, true)
                    .put(ClassNameTable.chatMonitoringViewModel, true)
                    .put(ClassNameTable.chatViewModel, true)
                    .put(ClassNameTable.cancelReasonViewModel, true)
                    .put(ClassNameTable.changeChatStatusViewModel, true)
                    .put(ClassNameTable.confirmPinViewModel, true)
                    .put(ClassNameTable.contractDetailViewModel, true)
                    .put(ClassNameTable.contractListViewModel, true)
                    .put(ClassNameTable.createScheduleViewModel, true)
                    .put(ClassNameTable.checkInViewModel, true)
                    .put(ClassNameTable.commodityCategoryViewModel, true)
                    .put(ClassNameTable.dsmContractViewModel, true)
                    .put(ClassNameTable.dsmDashboardViewModel, true)
                    .put(ClassNameTable.dsmMainViewModel, true)
                    .put(ClassNameTable.feedbackDetailViewModel, true)
                    .put(ClassNameTable.feedbackEntriesViewModel, true)
                    .put(ClassNameTable.generateQrViewModel, true)
                    .put(ClassNameTable.graphMarketShareViewModel, true)
                    .put(ClassNameTable.idCardAutoCaptureViewModel, true)
                    .put(ClassNameTable.idCardOnboardingViewModel, true)
                    .put(ClassNameTable.ixvoViaViewModel, true)
                    .put(ClassNameTable.internalCodeViewModel, true)
                    .put(ClassNameTable.launcherViewModel, true)
                    .put(ClassNameTable.liveCustomerChatViewModel, true)
                    .put(ClassNameTable.loanDocumentViewModel, true)
                    .put(ClassNameTable.loginVerificationOptionViewModel, true)
                    .put(ClassNameTable.loginVerifyOtpViewModel, true)
                    .put(ClassNameTable.loginViewModel, true)
                    .put(ClassNameTable.marketShareCalendarViewModel, true)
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
                    .put(ClassNameTable.attendanceViewModel, true)
                    .put(ClassNameTable.repayLoanViewModel, true)
                    .put(ClassNameTable.productCalculatorRepaymentViewModel, true)
                    .put(ClassNameTable.reportViewModel, true)
                    .put(ClassNameTable.saDashboardViewModel, true)
                    .put(ClassNameTable.salesAgentViewModel, true)
                    .put(ClassNameTable.attendanceSubmitViewModel, true)
                    .put(ClassNameTable.salesLeadsViewModel, true)
                    .put(ClassNameTable.brireTroPickerViewModel, true)
                    .put(ClassNameTable.dsmBrireTroPickerViewModel, true)
                    .put(ClassNameTable.telreVikViewModel, true)
                    .put(ClassNameTable.timeEntriesFilterViewModel, true)
                    .put(ClassNameTable.scanQrViewModel, true)
                    .put(ClassNameTable.searchByClaimCodeViewModel, true)
                    .put(ClassNameTable.selfieAutoCaptureViewModel, true)
                    .put(ClassNameTable.selfieOnboardingViewModel, true)
                    .put(ClassNameTable.ekycSyvoRioViewModel, true)
                    .put(ClassNameTable.timeEntriesViewModel, true)
                    .put(ClassNameTable.signingDocumentViewModel, true)
                    .put(ClassNameTable.veldaRioViewModel, true)
                    .put(ClassNameTable.productDetailsViewModel, true)
                    .put(ClassNameTable.verificationOptionViewModel, true)
                    .put(ClassNameTable.interestedLeadViewModel, true)
                    .put(ClassNameTable.updateAddressViewModel, true)
                    .put(ClassNameTable.updateBirthplaceViewModel, true)
                    .put(ClassNameTable.updateContractViewModel, true)
                    .put(ClassNameTable.updateDocumentInfoViewModel, true)
                    .put(ClassNameTable.updateEmploymentInfoViewModel, true)
                    .put(ClassNameTable.updateLeadViewModel, true)
                    .put(ClassNameTable.updateGalteTorViewModel, true)
                    .put(ClassNameTable.attendanceStepViewModel, true)
                    .put(ClassNameTable.captureSelfieViewModel, true)
                    .build());
        }

        private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ActivityCallbackBinder.injectAuthenticationNavigator(activity, new AuthenticationNavigator());
            return activity;
        }

        private CaptureActivity injectCaptureActivity(CaptureActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            return activity;
        }

        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            LauncherActivityFieldSetter.setLauncherState(activity, new PinLockLauncher());
            LauncherActivityFieldSetter.setDependencies(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private PinLockActivity injectPinLockActivity(PinLockActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            PinLockActivityFieldSetter.injectPinLockRouter(activity, ApplicationComponent.logoutHandler(parentComponent));
            PinLockActivityFieldSetter.injectAccountNavigation(activity, ApplicationComponent.pinLockLauncher(parentComponent));
            PinLockActivityFieldSetter.injectAuthenticationNavigation(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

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

        private DsmMainActivity injectDsmMainActivity(DsmMainActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            MainActivityComponentHelper.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private SalesAgentMainActivity injectSalesAgentMainActivity(SalesAgentMainActivity activity) {
            PropertyBinder.bindCallback(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            PropertyBinder.bindValue(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.getDeveloperOptionsProvider(parentComponent).get());
            ReferenceAssigner.assign(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectInitialTutorialListener(activity,
                    (tutorial.InitialTutorialListener) ApplicationComponent.saNavigatorProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectAuthenticationNavigation(activity, ApplicationComponent.appNavigator(parentComponent));
            SalesAgentMainActivityFieldSetter.injectNotificationBuilder(activity,
                    ApplicationComponent.appSettings(parentComponent));
            SalesAgentMainActivityFieldSetter.injectSaNavigator(activity,
                    (DrawerNavigator) ApplicationComponent.drawerNavigatorProvider(parentComponent).get());
            return activity;
        }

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
            injectPinLockActivity(instance);
        }

        @Override
        public void inject(AuthenticationActivity instance) {
            injectAuthenticationActivity(instance);
        }

        @Override
        public void inject(RaActivity instance) {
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
            static String dsmCaltaLinViewModel = "ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel";
            static String dsmDashboardViewModel = "ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel";
            static String performanceReportViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportViewModel";
            static String chatViewModel = "ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel";
            static String marketShareCalendarViewModel = "marketshare.calendar.MarketShareCalendarViewModel";
            static String reportViewModel = "fragment2.ReportViewModel";
            static String launcherViewModel = "ph.dranerex.tallano.launcher.LauncherViewModel";
            static String bonusViewModel = "ph.dranerex.tallano.sa.reports.list.BonusViewModel";
            static String attendanceViewModel = "Xb.PECo";
            static String commodityCategoryViewModel = "app.leads.commodity.CommodityCategoryViewModel";
            static String chatMonitoringViewModel = "ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel";
            static String updateLeadViewModel = "ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel";
            static String searchByClaimCodeViewModel = "ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchByClaimCodeViewModel";
            static String cancelReasonViewModel = "app.cancelreason.CancelReasonViewModel";
            static String loanDocumentViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel";
            static String veldaRioViewModel = "veldario.VeldaRioViewModel";
            static String raMainViewModel = "ph.dranerex.tallano.ra.impl.ui.main.BaseCardFragment";
            static String myApplicationsViewModel = "ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel";
            static String feedbackDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel";
            static String applicationDetailsViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel";
            static String addressSheetViewModel = "address.sheet.AddressSheetViewModel";
            static String marketingVasPlanViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel";
            static String dsmContractViewModel = "ph.dranerex.tallano.dsm.impl.contracts.DsmContractViewModel";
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
            static String attendanceStepViewModel = "Xh.cyUG";
            static String changeChatStatusViewModel = "app.chat.changestatus.ChangeChatStatusViewModel";
            static String bankNameViewModel = "bankname.dialog.BankNameViewModel";
            static String updateAddressViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel";
            static String loginVerificationOptionViewModel = "ph.dranerex.tallano.login.impl.ui.otp.option.LoginVerificationOptionViewModel";
            static String updateBirthplaceViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel";
            static String confirmPinViewModel = "ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel";
            static String captureSelfieViewModel = "Wh.yKYH";
            static String applicationFormViewModel = "application.form.ApplicationFormViewModel";
            static String ixvoViaViewModel = "ixvovia.IxvoViaViewModel";
            static String verificationOptionViewModel = "otp.ui.option.VerificationOptionViewModel";
            static String monthlyTargetSettingViewModel = "ph.dranerex.tallano.mst.impl.ui.MonthlyTargetSettingViewModel";
            static String cancelApplicationViewModel = "ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel";
            static String dsmMainViewModel = "ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel";
            static String ekycSyvoRioViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel";
            static String selfieOnboardingViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel";
            static String contractListViewModel = "ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel";
            static String briretroScreenViewModel = "ph.dranerex.tallano.briretro.impl.ui.BriretroViewModel";
            static String generateQrViewModel = "ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel";
            static String callAssignmentViewModel = "ph.dranerex.tallano.sa.calls.ui.list.CallAssignmentViewModel";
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
            static String updateGalteTorViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleViewModel";
            static String loginVerifyOtpViewModel = "ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel";
            static String briretroViewModel = "briretro.dialog.BriretroViewModel";
            static String newMarketShareViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.NewMarketShareViewModel";
            static String reasonViewModel = "ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel";
            static String performanceDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.detail.PerformanceDetailViewModel";
            static String timeEntriesViewModel = "attendance.timeentries.TimeEntriesViewModel";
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
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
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
    public void injectApplicationDetailsDialog(ApplicationDetailsDialogFragment dialog) {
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

        private final FragmentInjector self = this;

        /**
         * DialogMonitoringInjector, unlike the bottom sheet above.
         */
        private ChannelPickerSheet fillChannelPickerSheet(ChannelPickerSheet instance) {
            DialogMonitoringInjector.injectMonitoringSetup(instance, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return instance;
        }

        private LiveCustomerChatDialog injectLiveCustomerChat(LiveCustomerChatDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * The chat config comes from an application provider and is cast. A provider yielding
         * another type throws here.
         */
        private ChatFragment fillChatFragment(ChatFragment instance) {
            ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatFragmentInjector.injectChatConfig(instance,
                    (ChatConfig) ApplicationComponent.chatConfigProvider(component).get());
            return instance;
        }

        private ContractDetailFragment fillContractDetailFragment(ContractDetailFragment instance) {
            // A new ValueFormatter for each fragment instance. ContractDetail, UpdateContract and
            // SigningDocument never share one.
            ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailFragmentInjector.injectFragment(instance, new ValueFormatter());
            return instance;
        }

        private DsmDashboardFragment fillDsmDashboardFragment(DsmDashboardFragment instance) {
            // A new ScheduleFormatter per fragment, as for UpdateScheduleFragment below.
            ph.dranerex.tallano.dsm.impl.dashboard.DashboardFragmentSetter.setFragmentDependency(instance, new ScheduleFormatter());
            return instance;
        }

        private ph.dranerex.tallano.login.impl.ui.LoginScreen injectLoginFragment(ph.dranerex.tallano.login.impl.ui.LoginScreen target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * alerts.MessageDialogFragment is a different class from the imported
         * dialog.MessageDialogFragment handled further down. The full name is what keeps them
         * apart.
         */
        private alerts.MessageDialogFragment injectMessageDialog(alerts.MessageDialogFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * The send-chat worker is taken from the application component. Each confirm-PIN fragment
         * then gets its own new PinValidator.
         */
        private ConfirmPinFragment injectConfirmPin(ConfirmPinFragment target) {
            ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragmentInjector.injectSendChatWorker(target,
                    ApplicationComponent.sendChatWorker(component));
            ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragmentInjector.injectPinValidator(target, new PinValidator());
            return target;
        }

        /**
         * Uses the same chatStatusNotifierWorker accessor as the form fragments below, but through
         * this fragment's own injector class.
         */
        private CommodityReleasedFragment injectCommodityReleased(CommodityReleasedFragment target) {
            ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragmentInjector.injectStatusNotifierWorker(target,
                    ApplicationComponent.chatStatusNotifierWorker(component));
            return target;
        }

        private UpdateContractFragment injectUpdateContract(UpdateContractFragment target) {
            ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractFragmentSetter.setFragmentDependency(target, new ValueFormatter());
            return target;
        }

        private MessageDialog injectPlainMessageDialog(MessageDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * The status notifier goes through the shared FormFragmentInjector, and the form handler
         * through the fragment's own injector. InternalCode, SigningDocument and LoanDocument all
         * follow this two-step pattern.
         */
        private InternalCodeFragment injectInternalCode(InternalCodeFragment target) {
            FormFragmentInjector.injectStatusNotifierWorker(target, ApplicationComponent.chatStatusNotifierWorker(component));
            ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragmentInjector.injectFormHandler(target,
                    ApplicationComponent.formHandler(component));
            return target;
        }

        /**
         * The signing screen is the only one here that also receives the chat notifier key. It
         * gets a fresh ValueFormatter as well.
         */
        private SigningDocumentFragment injectSigningDocument(SigningDocumentFragment target) {
            FormFragmentInjector.injectStatusNotifierWorker(target, ApplicationComponent.chatStatusNotifierWorker(component));
            ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragmentInjector.injectChatNotifierKey(target,
                    ApplicationComponent.chatNotifierKey(component));
            ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragmentInjector.injectFormHandler(target,
                    ApplicationComponent.formHandler(component));
            ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragmentInjector.injectValueFormatter(target, new ValueFormatter());
            return target;
        }

        private UpdateScheduleFragment injectUpdateSchedule(UpdateScheduleFragment target) {
            ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragmentInjector.injectScheduleFormatter(target, new ScheduleFormatter());
            return target;
        }

        private LoanDocumentFragment injectLoanDocument(LoanDocumentFragment target) {
            FormFragmentInjector.injectStatusNotifierWorker(target, ApplicationComponent.chatStatusNotifierWorker(component));
            ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragmentInjector.injectFormHandler(target,
                    ApplicationComponent.formHandler(component));
            return target;
        }

        private ErrorDialogFragment injectErrorDialog(ErrorDialogFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        private ContractItemsDialogFragment injectContractItemsDialog(ContractItemsDialogFragment target) {
            DialogMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        /**
         * A new EkycResultContract per fragment. IdCardAutoCapture, UpdateDocumentInfo and
         * SyvoRio each hold their own.
         */
        private IdCardAutoCaptureFragment injectIdCardAutoCapture(IdCardAutoCaptureFragment target) {
            ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFieldInjector.setListener(target,
                    new EkycResultContract());
            return target;
        }

        private UpdateDocumentInfoFragment injectUpdateDocumentInfo(UpdateDocumentInfoFragment target) {
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoFragmentInjector.injectConfig(target,
                    new EkycResultContract());
            // The document info source comes from an application provider and is cast. A provider
            // yielding another type throws ClassCastException.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragmentInjector.injectDocumentInfoSource(target,
                    (DocumentInfoSource) ApplicationComponent.documentInfoSourceProvider(component).get());
            return target;
        }

        private SyvoRioFragment injectSyvoRio(SyvoRioFragment target) {
            ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioFieldInjector.setListener(target, new EkycResultContract());
            return target;
        }

        private ItemSheetFragment injectItemSheet(ItemSheetFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }

        private StorePromptFragment injectStorePrompt(StorePromptFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(component).get());
            return target;
        }
  }

    /**
     * Per-service component. It reaches application-level bindings through applicationComponent,
     * so anything it hands out is either application-provided or built fresh here.
     */
    private static final class ServiceComponentImpl extends TallanoFirebaseServiceBase {
        private final ServiceComponentImpl serviceComponent = this;
        private final ApplicationComponent applicationComponent;

        /**
         * Builds a new FcmWorkerUtil on every call. Each injected service gets its own instance,
         * while the dialog router and auth repository inside it come from the application
         * component's providers.
         */
        private FcmWorkerUtil fcmWorkerUtil() {
            return new FcmWorkerUtil((WorkManager) ApplicationComponent.dialogRouterProvider(applicationComponent).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(applicationComponent).get());
        }

        /**
         * Fills the service's fields and returns the same instance. The public inject method
         * ignores the return value, so callers must not rely on getting back a different object.
         */
        private PushNotificationService injectPushNotificationServiceMembers(PushNotificationService service) {
            ServiceFieldInjector.injectSessionHolder(service, ApplicationComponent.pushMessageHandler(applicationComponent));
            // The work-manager field receives the FcmWorkerUtil built just above, not a shared
            // one.
            ServiceFieldInjector.injectWorkManager(service, fcmWorkerUtil());
            return service;
        }

        @Override
        public void inject(PushNotificationService service) {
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
        public TallanoFirebaseServiceBase build() {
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
    private static final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private ViewModelLifecycle viewModelLifecycle;
        private SavedStateHandle savedStateHandle;
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityRetainedComponent;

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
                ActivityModule activityRetainedComponent) {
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
        private final ActivityModule activityRetainedComponent;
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
            ph.dranerex.tallano.login.impl.ui.LoginFragmentFieldInjector.setNavigator(fragment, new OtpHelper());
            return fragment;
        }

        private LoginVerifyOtpFragment injectLoginVerifyOtpFragmentMembers(LoginVerifyOtpFragment fragment) {
            // This OtpHelper is a different instance from the one given to LoginFragment. Any
            // state kept in one is not visible to the other.
            ph.dranerex.tallano.login.impl.ui.otp.verification.VerifyOtpFieldInjector.setNavigator(fragment, new OtpHelper());
            return fragment;
        }

        private app.dialog.MessageDialogFragment injectMessageDialogFragmentMembers(app.dialog.MessageDialogFragment dialog) {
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
        private UserInteractionBottomSheet injectUserInteractionBottomSheetFragmentMembers(UserInteractionBottomSheet dialog) {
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
            // formbase.FormFragmentInjector. Screen-specific dependencies are then added through their own
            // injector.
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MarketingProductDetailsFragment injectMarketingProductDetailsFragmentMembers(MarketingProductDetailsFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            // Set after the base form dependency. Each call writes a separate field, so the order
            // between them carries no ordering rule of its own.
            MarketingProductDetailsFragmentInjector.injectMarketingCartDependency(fragment, ApplicationComponent.marketingCartDependency(applicationComponent));
            return fragment;
        }

        private MarketingQrFragment injectMarketingQrFragmentMembers(MarketingQrFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MarketingVasPlanFragment injectMarketingVasPlanFragmentMembers(MarketingVasPlanFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private MyApplicationsFragment injectMyApplicationsFragmentMembers(MyApplicationsFragment fragment) {
            // MyApplicationsFragment receives the form dependency through its own injector rather
            // than formbase.FormFragmentInjector, so the field it fills is declared on this class.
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

        private ApplicationDetailsDialogFragment injectApplicationDetailsDialogMembers(ApplicationDetailsDialogFragment dialog) {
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
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            RealCalculatorFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        private ApplicationApprovalFragment injectApplicationApprovalFragmentMembers(ApplicationApprovalFragment fragment) {
            // Like MyApplicationsFragment, this fragment declares its own form-dependency field,
            // so formbase.FormFragmentInjector is not used for it.
            ApplicationApprovalFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            return fragment;
        }

        private RealProductDetailsFragment injectRealProductDetailsFragmentMembers(RealProductDetailsFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            RealProductDetailsFragmentInjector.injectRealCartDependency(fragment, ApplicationComponent.realCartDependency(applicationComponent));
            return fragment;
        }

        /**
         * Four fields are filled: the shared form dependency, then details and form-flow
         * dependencies from the application component, and a DetailsFormatter created fresh for
         * each fragment.
         */
        private ApplicationDetailsFragment injectApplicationDetailsFragmentMembers(ApplicationDetailsFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            ApplicationDetailsFragmentInjector.injectApplicationDetailsDependency(fragment, ApplicationComponent.applicationDetailsDependency(applicationComponent));
            ApplicationDetailsFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            // New DetailsFormatter per injected fragment, not shared across screens.
            ApplicationDetailsFragmentInjector.injectDetailsFormatter(fragment, new DetailsFormatter());
            return fragment;
        }

        private RealVasPlanFragment injectRealVasPlanFragmentMembers(RealVasPlanFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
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
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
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

        private UpdateScheduleFragment injectUpdateScheduleDialogMembers(UpdateScheduleFragment dialog) {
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
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
            CancelApplicationFragmentInjector.injectFormFlowDependency(fragment, ApplicationComponent.formFlowDependency(applicationComponent));
            return fragment;
        }

        /**
         * Scan-QR and search-by-claim-code fragments are wired identically: base form dependency,
         * then form flow.
         */
        private ScanQrFragment injectScanQrFragmentMembers(ScanQrFragment fragment) {
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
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
            formbase.FormFragmentInjector.injectFormDependency(fragment, ApplicationComponent.formDependency(applicationComponent));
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

  /**
   * Builds an ActivityModule from the application component and an dagger.hilt.android.internal.managers.SavedStateHandleHolder input, and returns it
   * as a TallanoServiceBase.
   */
  private static final class ObjectBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder input;

    private final ApplicationComponent component;

    /**
     * The input must be set through savedStateHandleHolder before this call, otherwise a null input reaches
     * Preconditions.checkBuilderRequirement. Each call returns a new ActivityModule around the same component and input.
     */
    @Override
    public TallanoServiceBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(input, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityModule(component, input);
    }

    @Override
    public ObjectBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
      this.input = dagger.internal.Preconditions.checkNotNull(holder);
      return this;
    }

    private ObjectBuilder(ApplicationComponent component) {
      this.component = component;
    }
  }
}

package ph.dranerex.tallano;

import android.app.Activity;
import android.app.Service;

import app.authnav.AuthenticationNavigator;
import base.BaseActivityInjector;
import app.common.DeveloperOptionsCheck;
import app.common.RootDetector;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;
import app.ui.drawer.DrawerNavigator;
import monitoring.MonitoredActivityInjector;
import navigation.SaNavigator;
import rasupport.RaSupport;
import auth.repository.AuthRepository;
import app.work.DialogRouter;
import startup.StartupRouter;
import app.util.MonitoringSetup;

import ph.dranerex.tallano.authentication.impl.ActivityCallbackBinder;
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity;
import ph.dranerex.tallano.camera.impl.CaptureActivity;
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity;
import ph.dranerex.tallano.dsm.impl.main.MainActivityComponentHelper;
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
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

public final class ComponentFactory {

    private static final class ServiceSubcomponentBuilder implements ServiceComponentBuilder {
        private final ApplicationComponent component;

        private Service service;

        private ServiceSubcomponentBuilder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ServiceSubcomponentBuilder service(Service argument) {
            this.service = Preconditions.checkNotNull(argument);
            return this;
        }

        @Override
        public TallanoFirebaseServiceBase build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new PushServiceInjector(component, service);
        }
    }

    private static final class PushServiceInjector extends TallanoFirebaseServiceBase {
        private final ApplicationComponent component;

        private final PushServiceInjector self;

        private PushServiceInjector(ApplicationComponent component, Service service) {
            this.self = this;
            this.component = component;

        }

        private PushNotificationService injectService(PushNotificationService instance) {
            ServiceFieldInjector.injectSessionHolder(instance, ApplicationComponent.chatNotificationHandler(component));
            ServiceFieldInjector.injectWorkManager(instance, createWorker());
            return instance;
        }

        private FcmWorkerUtil createWorker() {
            return new FcmWorkerUtil(
                    (DialogRouter) ApplicationComponent.dialogRouterProvider(component).get(),
                    (AuthRepository) ApplicationComponent.authRepositoryProvider(component).get());
        }

        @Override
        public void inject(PushNotificationService instance) {
            injectService(instance);
        }
    }

    private static final class ActivityComponentBuilderImpl
            implements ph.dranerex.tallano.ActivityComponentBuilder {
        private final ApplicationComponent component;

        private final ActivityModule activityModule;

        private Activity activity;

        private ActivityComponentBuilderImpl(ApplicationComponent component, ActivityModule activityModule) {
            this.component = component;
            this.activityModule = activityModule;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity argument) {
            this.activity = Preconditions.checkNotNull(argument);
            return this;
        }

        @Override
        public TallanoComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(component, activityModule, activity);
        }
    }

    private static final class ActivityComponent extends TallanoComponentBase {
        private final ApplicationComponent parentComponent;

        private final ActivityComponent self = this;

        private final ActivityModule activityModule;

        private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            ActivityCallbackBinder.injectAuthenticationNavigator(activity, new AuthenticationNavigator());
            return activity;
        }

        private CaptureActivity injectCaptureActivity(CaptureActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            MonitoredActivityInjector.injectMonitoringSetup(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            return activity;
        }

        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            LauncherActivityFieldSetter.injectStartupRouter(activity, new StartupRouter());
            LauncherActivityFieldSetter.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private PinLockActivity injectPinLockActivity(PinLockActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            PinLockActivityFieldSetter.injectPinRepository(activity, ApplicationComponent.pinRepository(parentComponent));
            PinLockActivityFieldSetter.injectPinLockLauncher(activity, ApplicationComponent.pinLockLauncher(parentComponent));
            PinLockActivityFieldSetter.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private RaActivity injectRaActivity(RaActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            MonitoredActivityInjector.injectMonitoringSetup(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            RaActivityFieldSetter.injectRaSupport(activity,
                    (RaSupport) ApplicationComponent.raSupportProvider(parentComponent).get());
            RaActivityFieldSetter.injectDrawerNavigator(activity,
                    (DrawerNavigator) ApplicationComponent.drawerNavigatorProvider(parentComponent).get());
            RaActivityFieldSetter.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private DsmMainActivity injectDsmMainActivity(DsmMainActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            MonitoredActivityInjector.injectMonitoringSetup(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            MainActivityComponentHelper.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            return activity;
        }

        private SalesAgentMainActivity injectSalesAgentMainActivity(SalesAgentMainActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            MonitoredActivityInjector.injectMonitoringSetup(activity,
                    (MonitoringSetup) ApplicationComponent.monitoringSetupProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectSaNavigator(activity,
                    (SaNavigator) ApplicationComponent.saNavigatorProvider(parentComponent).get());
            SalesAgentMainActivityFieldSetter.injectAppNavigator(activity, ApplicationComponent.appNavigator(parentComponent));
            SalesAgentMainActivityFieldSetter.injectNotificationHelper(activity,
                    ApplicationComponent.notificationHelper(parentComponent));
            SalesAgentMainActivityFieldSetter.injectDrawerNavigator(activity,
                    (DrawerNavigator) ApplicationComponent.drawerNavigatorProvider(parentComponent).get());
            return activity;
        }

        private QrScannerActivity injectQrScannerActivity(QrScannerActivity activity) {
            BaseActivityInjector.injectRootDetector(activity,
                    (RootDetector) ApplicationComponent.rootDetectorProvider(parentComponent).get());
            BaseActivityInjector.injectDeveloperOptionsCheck(activity,
                    (DeveloperOptionsCheck) ApplicationComponent.developerOptionsCheckProvider(parentComponent).get());
            MonitoredActivityInjector.injectMonitoringSetup(activity,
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

    }

    private static final class ActivityComponentImpl extends BusyDialogKt {

        // Class-name keys, looked up by name.
        private static final class ScreenClassNames {
            static String emptyScreen1 = "";
            static String emptyScreen2 = "";
            static String emptyScreen3 = "";
            static String emptyScreen4 = "";

            static String launcherScreen = "ph.dranerex.tallano.launcher.XyVZ";
            static String repaymentScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.PECo";
            static String loginScreen = "ph.dranerex.tallano.login.impl.ui.uACK";
            static String loginVerificationOptionScreen = "ph.dranerex.tallano.login.impl.ui.otp.option.XnRT";
            static String loginVerifyOtpScreen = "ph.dranerex.tallano.login.impl.ui.otp.verification.SJaP";
            static String dsmMainScreen = "ph.dranerex.tallano.dsm.impl.main.uACK";
            static String authenticationScreen = "ph.dranerex.tallano.authentication.impl.XyVZ";
            static String startChatScreen = "ph.dranerex.tallano.chat.sachat.impl.ui.startchat.KWbU";
            static String salesLeadsScreen = "ph.dranerex.tallano.sa.leads.JLXA";
            static String salesLeadsUpdateScreen = "ph.dranerex.tallano.sa.leads.update.eORv";
            static String idCardOnboardingScreen = "ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.ZqYy";
            static String idCardAutoCaptureScreen = "ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SJaP";

            static String marketingCalculatorScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.epeu";
            static String realCalculatorScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.EGlY";
            static String realVasPlanScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.cyUG";
            static String nominatePinScreen = "ph.dranerex.tallano.security.impl.ui.pin.nominate.AcJY";
            static String confirmPinScreen = "ph.dranerex.tallano.security.impl.ui.pin.confirm.YZyu";
            static String pinLockScreen = "ph.dranerex.tallano.security.impl.ui.pinlock.kzwh";
            static String scanQrScreen = "ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.KWbU";
            static String newMarketShareScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.dCZe";
            static String performanceReportScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.performance.KWbU";
            static String contractListScreen = "ph.dranerex.tallano.contracts.impl.ui.list.XnRT";
            static String productDetailsScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.cart.PByy";
            static String reasonScreen = "ph.dranerex.tallano.dsm.impl.contracts.reason.yKYH";
            static String mstScreen = "ph.dranerex.tallano.mst.impl.ui.avBL";
            static String searchByClaimCodeScreen = "ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.yKYH";
            static String updateContractScreen = "ph.dranerex.tallano.dsm.impl.contracts.update.wASq";
            static String dsmContractScreen = "ph.dranerex.tallano.dsm.impl.contracts.yKYH";
            static String feedbackListScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.WdEi";
            static String feedbackCreateScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.wASq";
            static String dsmBrireTroPickerScreen = "ph.dranerex.tallano.dsm.impl.contracts.briretro.SJaP";

            static String marketingVasPlanScreen = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.cyUG";
            static String salesReportsListScreen = "ph.dranerex.tallano.sa.reports.list.avBL";
            static String createScheduleScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.ZqYy";
            static String galteTorUpdateScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.Afaf";
            static String saChatScreen = "ph.dranerex.tallano.chat.sachat.impl.ui.chat.tgVI";
            static String briretroScreen = "ph.dranerex.tallano.briretro.impl.ui.BriretroViewModel";
            static String internalCodeScreen = "ph.dranerex.tallano.form.impl.ui.options.internalcode.SJaP";
            static String cancelApplicationScreen = "ph.dranerex.tallano.form.impl.ui.options.cancelapplication.yKYH";
            static String acceptableUsePolicyScreen = "ph.dranerex.tallano.aup.impl.ui.wASq";

            static String contractDetailScreen = "ph.dranerex.tallano.contracts.impl.ui.detail.ZqYy";
            static String brireTroPickerScreen = "ph.dranerex.tallano.contracts.impl.ui.briretro.epeu";
            static String generateQrScreen = "ph.dranerex.tallano.sa.generateqr.YZyu";
            static String applicationDetailsScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.PECo";
            static String employmentInfoScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.XAQn";
            static String signingDocumentScreen = "ph.dranerex.tallano.form.impl.ui.signingdocument.avBL";
            static String loanDocumentScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.uACK";
            static String galteTorScreen = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.YZyu";
            static String syvoRioScreen = "ph.dranerex.tallano.ekyc.impl.selfie.preview.wASq";
            static String dsmCaltaLinScreen = "ph.dranerex.tallano.dsm.impl.caltalin.RyxU";
            static String chatMonitoringScreen = "ph.dranerex.tallano.chat.monitoring.impl.ui.RyxU";
            static String marketShareGraphScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.SJaP";
            static String myStoreScreen = "ph.dranerex.tallano.mystore.impl.ui.agND";
            static String marketShareScreen = "ph.dranerex.tallano.mystore.impl.ui.marketshare.CzVO";
            static String marketingQrScreen = "ph.dranerex.tallano.form.impl.ui.marketingqr.dCZe";
            static String profileScreen = "ph.dranerex.tallano.sa.profile.KWbU";
            static String saMainScreen = "ph.dranerex.tallano.sa.main.YZyu";
            static String saDashboardScreen = "ph.dranerex.tallano.sa.dashboard.KWbU";
            static String raMainScreen = "ph.dranerex.tallano.ra.impl.ui.main.avBL";
            static String dsmDashboardScreen = "ph.dranerex.tallano.dsm.impl.dashboard.WXUE";
            static String callAssignmentScreen = "ph.dranerex.tallano.sa.calls.ui.list.yKYH";
            static String myApplicationsScreen = "ph.dranerex.tallano.myapplications.impl.ui.myapplications.qtdh";
            static String myPartnersScreen = "ph.dranerex.tallano.partners.impl.ui.WXUE";
            static String birthplaceScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.jTny";
            static String addressScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.address.JLXA";
            static String documentInfoScreen = "ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.NVGL";
            static String selfieAutoCaptureScreen = "ph.dranerex.tallano.ekyc.impl.selfie.autocapture.yKYH";
            static String selfieOnboardingScreen = "ph.dranerex.tallano.ekyc.impl.selfie.onboarding.ZqYy";
            static String feedbackDetailScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.BsVt";
            static String storeDetailScreen = "ph.dranerex.tallano.dsm.impl.mystore.ui.detail.avBL";
            static String repackagedScreen = "Yh.Afaf";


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

}

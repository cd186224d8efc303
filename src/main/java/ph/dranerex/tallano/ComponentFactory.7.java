package ph.dranerex.tallano;

import app.work.DialogRouter;

import config.WorkerConfig;

import document.DocumentInfoSource;

import android.app.Activity;
import android.app.Service;

import app.util.MonitoringSetup;

import chatsupport.ChatConfig;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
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
import ph.dranerex.tallano.firebase.messaging.PushNotificationService;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragment;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragment;
import ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragment;
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateScheduleFragment;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinFragment;

/**
 * Holds the builders and injectors that wire the application, activity, service and fragment
 * objects together. Only ComponentBuilder is visible outside, and its constructor is private, so
 * even its instances can only be made from code inside this class.
 */
public final class ComponentFactory {

    /**
     * Root builder. The context module is its only requirement: build() fails until setModule has
     * been given a non-null value.
     */
    public static final class ComponentBuilder {
        private ApplicationContextModule module;

        /**
         * Null is rejected before the assignment, so a failed call keeps any module set earlier.
         */
        public ComponentBuilder setModule(ApplicationContextModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if setModule was never called. Calling build twice gives
         * two separate ApplicationComponent objects built on the same module.
         */
        public TallanoBaseComponent build() {
            Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
            return new ApplicationComponent(module);
        }

        /**
         * Private, so instances can only be created within this class.
         */
        private ComponentBuilder() {}
    }

    /**
     * Injector for PushNotificationService. Everything it hands out is pulled from the
     * ApplicationComponent it was built with.
     */
    private static final class PushServiceInjector extends TallanoFirebaseServiceBase {
        private final ApplicationComponent component;
        private final PushServiceInjector self = this;

        private PushServiceInjector(ApplicationComponent component, Service service) {
            this.component = component;
        }

        /**
         * Fields are set in place on the service passed in, so the reference returned by
         * injectService is not needed here.
         */
        @Override
        public void inject(PushNotificationService pushService) {
            injectService(pushService);
        }

        private PushNotificationService injectService(PushNotificationService target) {
            // The session holder comes straight from the application component. The worker utility
            // on the next line is built again by createWorker for every service injected.
            ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectSessionHolder(target, ApplicationComponent.sessionHolder(component));
            ph.dranerex.tallano.firebase.messaging.ServiceFieldInjector.injectWorkManager(target, createWorker());
            return target;
        }

        /**
         * Each call makes a new FcmWorkerUtil. Its router and config come from application
         * providers, so whether those two objects are shared depends on those providers. The casts
         * throw ClassCastException if a provider yields another type.
         */
        private ph.dranerex.tallano.firebase.worker.FcmWorkerUtil createWorker() {
            return new ph.dranerex.tallano.firebase.worker.FcmWorkerUtil(
                    (DialogRouter) ApplicationComponent.dialogRouterProvider(component).get(),
                    (WorkerConfig) ApplicationComponent.workerConfigProvider(component).get());
        }
    }

    /**
     * Builder for the push service injector. service(...) must be called before build(). The
     * builder can be reused, and each build() returns a new injector.
     */
    private static final class ServiceSubcomponentBuilder implements ServiceComponentBuilder {
        private final ApplicationComponent component;
        private Service service;

        private ServiceSubcomponentBuilder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TallanoFirebaseServiceBase build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new PushServiceInjector(component, service);
        }

        /**
         * Null is rejected here, so a null service fails at the call site rather than later in
         * build().
         */
        @Override
        public ServiceSubcomponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Activity builder. The application component and activity module are fixed when the builder
     * is made. The caller supplies only the activity, and it is required.
     */
    private static final class ActivityComponentBuilder
            implements ph.dranerex.tallano.ActivityComponentBuilder {
        private final ApplicationComponent component;
        private final ActivityModule activityModule;
        private Activity activity;

        private ActivityComponentBuilder(ApplicationComponent component, ActivityModule activityModule) {
            this.component = component;
            this.activityModule = activityModule;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Throws IllegalStateException if activity(...) was not called. Every build() makes a new
         * ActivityComponent sharing the same application component and module.
         */
        @Override
        public TallanoComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(component, activityModule, activity);
        }
    }

    /**
     * Fragment-level field injection. Each method fills the given instance in place and returns
     * the same reference. Dependencies either come from the application component or are
     * constructed new on each call.
     */
    private static final class FragmentInjector extends TallanoFragmentBase {
        private final ApplicationComponent component;
        private final ActivityModule module;
        private final ActivityComponent activityComponent;
        private final FragmentInjector self = this;

        /**
         * Monitoring is wired through two different injectors. ScreenMonitoringInjector is used
         * here. DialogMonitoringInjector is used for ChannelPickerSheet, both category lists,
         * ContractItemsDialogFragment and MessageDialogFragment. A new target should use the same
         * injector as the screens of its kind.
         */
        private BottomSheetConfig injectBottomSheetConfig(BottomSheetConfig target) {
            // The context provider's value is cast to MonitoringSetup, so that provider must yield
            // an object of that type or every method in this group throws ClassCastException.
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        /**
         * DialogMonitoringInjector, unlike the bottom sheet above.
         */
        private ChannelPickerSheet fillChannelPickerSheet(ChannelPickerSheet instance) {
            DialogMonitoringInjector.injectMonitoringSetup(instance, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return instance;
        }

        private LiveCustomerChatDialog injectLiveCustomerChat(LiveCustomerChatDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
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
            ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailFragmentInjector.injectValueFormatter(instance, new ValueFormatter());
            return instance;
        }

        private DsmDashboardFragment fillDsmDashboardFragment(DsmDashboardFragment instance) {
            // A new ScheduleFormatter per fragment, as for UpdateScheduleFragment below.
            ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardFragmentInjector.injectScheduleFormatter(instance, new ScheduleFormatter());
            return instance;
        }

        private ph.dranerex.tallano.login.impl.ui.LoginScreen injectLoginFragment(ph.dranerex.tallano.login.impl.ui.LoginScreen target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        /**
         * alerts.MessageDialogFragment is a different class from the imported
         * dialog.MessageDialogFragment handled further down. The full name is what keeps them
         * apart.
         */
        private alerts.MessageDialogFragment injectMessageDialog(alerts.MessageDialogFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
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
            ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractFragmentInjector.injectValueFormatter(target, new ValueFormatter());
            return target;
        }

        private MessageDialog injectPlainMessageDialog(MessageDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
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

        private CategoryListFragment injectCategoryListFragment(CategoryListFragment target) {
            DialogMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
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

        /**
         * This is the imported dialog.MessageDialogFragment. It uses the dialog-side monitoring
         * injector, while the alerts class of the same simple name uses the screen one.
         */
        private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment target) {
            DialogMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private LoanDocumentFragment injectLoanDocument(LoanDocumentFragment target) {
            FormFragmentInjector.injectStatusNotifierWorker(target, ApplicationComponent.chatStatusNotifierWorker(component));
            ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragmentInjector.injectFormHandler(target,
                    ApplicationComponent.formHandler(component));
            return target;
        }

        private SelfieFragment injectSelfieFragment(SelfieFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private CategoryListFragment2 injectCategoryListFragment2(CategoryListFragment2 target) {
            DialogMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private ErrorDialogFragment injectErrorDialog(ErrorDialogFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private ContractItemsDialogFragment injectContractItemsDialog(ContractItemsDialogFragment target) {
            DialogMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private ImageViewerDialog injectImageViewerDialog(ImageViewerDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        /**
         * A new EkycResultContract per fragment. IdCardAutoCapture, UpdateDocumentInfo and
         * SyvoRio each hold their own.
         */
        private IdCardAutoCaptureFragment injectIdCardAutoCapture(IdCardAutoCaptureFragment target) {
            ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFragmentInjector.injectResultContract(target,
                    new EkycResultContract());
            return target;
        }

        private UpdateDocumentInfoFragment injectUpdateDocumentInfo(UpdateDocumentInfoFragment target) {
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragmentInjector.injectResultContract(target,
                    new EkycResultContract());
            // The document info source comes from an application provider and is cast. A provider
            // yielding another type throws ClassCastException.
            ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragmentInjector.injectDocumentInfoSource(target,
                    (DocumentInfoSource) ApplicationComponent.documentInfoSourceProvider(component).get());
            return target;
        }

        private SortSheet injectSortSheet(SortSheet target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private VeldaRioDialog injectVeldaRioDialog(VeldaRioDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private SyvoRioFragment injectSyvoRio(SyvoRioFragment target) {
            ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioFragmentInjector.injectResultContract(target, new EkycResultContract());
            return target;
        }

        private ItemSheetFragment injectItemSheet(ItemSheetFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private StartTutorialDialog injectStartTutorialDialog(StartTutorialDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private FinishTutorialDialog injectFinishTutorialDialog(FinishTutorialDialog target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }

        private StorePromptFragment injectStorePrompt(StorePromptFragment target) {
            ScreenMonitoringInjector.injectMonitoringSetup(target, (MonitoringSetup) ApplicationComponent.contextProvider(component).get());
            return target;
        }
    }

    /**
     * Activity-level component. It is created only by ActivityComponentBuilder, from the
     * application component, the activity module and a non-null activity.
     */
    private static final class ActivityComponent extends TallanoComponentBase {
        // Class names kept as lookup keys.
        private static final class ClassNameTable {
            /**
             * Each value is matched as the exact string, so moving or renaming a listed class
             * means updating its entry here. Several entries share the same last segment under
             * different packages, such as RyxU under dsm caltalin and chat monitoring, so only
             * the whole string tells them apart. The fields are static but not final and can be
             * reassigned at runtime.
             */
            static String idCardOnboardingViewModel = "ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.ZqYy";
            static String dsmCaltaLinViewModel = "ph.dranerex.tallano.dsm.impl.caltalin.RyxU";
            static String dsmDashboardViewModel = "ph.dranerex.tallano.dsm.impl.dashboard.WXUE";
            static String performanceReportViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.performance.KWbU";
            static String chatViewModel = "ph.dranerex.tallano.chat.sachat.impl.ui.chat.tgVI";
            static String marketShareCalendarViewModel = "Qg.qtdh";
            static String reportViewModel = "Ff.uACK";
            static String launcherViewModel = "ph.dranerex.tallano.launcher.XyVZ";
            static String bonusViewModel = "ph.dranerex.tallano.sa.reports.list.avBL";
            static String attendanceViewModel = "Xb.PECo";
            static String commodityCategoryViewModel = "Ai.cyUG";
            static String chatMonitoringViewModel = "ph.dranerex.tallano.chat.monitoring.impl.ui.RyxU";
            static String updateLeadViewModel = "ph.dranerex.tallano.sa.leads.update.eORv";
            static String searchByClaimCodeViewModel = "ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.yKYH";
            static String cancelReasonViewModel = "Ef.SJaP";
            static String loanDocumentViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.uACK";
            static String veldaRioViewModel = "Yd.EGlY";
            static String raMainViewModel = "ph.dranerex.tallano.ra.impl.ui.main.avBL";
            static String myApplicationsViewModel = "ph.dranerex.tallano.myapplications.impl.ui.myapplications.qtdh";
            static String feedbackDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.BsVt";
            static String applicationDetailsViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.PECo";
            static String addressSheetViewModel = "wf.SJaP";
            static String marketingVasPlanViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.cyUG";
            static String dsmContractViewModel = "ph.dranerex.tallano.dsm.impl.contracts.yKYH";
            static String brireTroPickerViewModel = "ph.dranerex.tallano.contracts.impl.ui.briretro.epeu";
            static String graphMarketShareViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.SJaP";
            static String updateDocumentInfoViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.NVGL";
            static String marketingQrViewModel = "ph.dranerex.tallano.form.impl.ui.marketingqr.dCZe";
            static String telreVikViewModel = "zi.XnRT";
            static String contractDetailViewModel = "ph.dranerex.tallano.contracts.impl.ui.detail.ZqYy";
            static String marketShareViewModel = "ph.dranerex.tallano.mystore.impl.ui.marketshare.CzVO";
            static String scanQrViewModel = "ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.KWbU";
            static String signingDocumentViewModel = "ph.dranerex.tallano.form.impl.ui.signingdocument.avBL";
            static String createScheduleViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.ZqYy";
            static String authenticationViewModel = "ph.dranerex.tallano.authentication.impl.XyVZ";
            static String updateContractViewModel = "ph.dranerex.tallano.dsm.impl.contracts.update.wASq";
            static String realCalculatorViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.EGlY";
            static String nominatePinViewModel = "ph.dranerex.tallano.security.impl.ui.pin.nominate.AcJY";
            static String updateEmploymentInfoViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.XAQn";
            static String acceptableUsePolicyViewModel = "ph.dranerex.tallano.aup.impl.ui.wASq";
            static String productDetailsViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.cart.PByy";
            static String salesAgentViewModel = "ph.dranerex.tallano.sa.main.YZyu";
            static String checkInViewModel = "Eh.URne";
            static String salesLeadsViewModel = "ph.dranerex.tallano.sa.leads.JLXA";
            static String liveCustomerChatViewModel = "ph.dranerex.tallano.chat.sachat.impl.ui.startchat.KWbU";
            static String myStoreViewModel = "ph.dranerex.tallano.mystore.impl.ui.agND";
            static String attendanceSubmitViewModel = "Yh.Afaf";
            static String realVasPlanViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.cyUG";
            static String feedbackEntriesViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.WdEi";
            static String idCardAutoCaptureViewModel = "ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SJaP";
            static String repayLoanViewModel = "Zf.epeu";
            static String myPartnersViewModel = "ph.dranerex.tallano.partners.impl.ui.WXUE";
            static String profileViewModel = "ph.dranerex.tallano.sa.profile.KWbU";
            static String productCalculatorRepaymentViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.PECo";
            static String loginViewModel = "ph.dranerex.tallano.login.impl.ui.uACK";
            static String galteTorViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.YZyu";
            static String mideLioViewModel = "Vh.NVGL";
            static String attendanceStepViewModel = "Xh.cyUG";
            static String changeChatStatusViewModel = "Xd.EGlY";
            static String bankNameViewModel = "Yf.SJaP";
            static String updateAddressViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.address.JLXA";
            static String loginVerificationOptionViewModel = "ph.dranerex.tallano.login.impl.ui.otp.option.XnRT";
            static String updateBirthplaceViewModel = "ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.jTny";
            static String confirmPinViewModel = "ph.dranerex.tallano.security.impl.ui.pin.confirm.YZyu";
            static String captureSelfieViewModel = "Wh.yKYH";
            static String applicationFormViewModel = "uf.PECo";
            static String ixvoViaViewModel = "df.URne";
            static String verificationOptionViewModel = "fh.WJiN";
            static String monthlyTargetSettingViewModel = "ph.dranerex.tallano.mst.impl.ui.avBL";
            static String cancelApplicationViewModel = "ph.dranerex.tallano.form.impl.ui.options.cancelapplication.yKYH";
            static String dsmMainViewModel = "ph.dranerex.tallano.dsm.impl.main.uACK";
            static String ekycSyvoRioViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.preview.wASq";
            static String selfieOnboardingViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.onboarding.ZqYy";
            static String contractListViewModel = "ph.dranerex.tallano.contracts.impl.ui.list.XnRT";
            static String briretroScreenViewModel = "ph.dranerex.tallano.briretro.impl.ui.BriretroViewModel";
            static String generateQrViewModel = "ph.dranerex.tallano.sa.generateqr.YZyu";
            static String callAssignmentViewModel = "ph.dranerex.tallano.sa.calls.ui.list.yKYH";
            static String dsmBrireTroPickerViewModel = "ph.dranerex.tallano.dsm.impl.contracts.briretro.SJaP";
            static String pinLockViewModel = "ph.dranerex.tallano.security.impl.ui.pinlock.kzwh";
            static String timeEntriesFilterViewModel = "ac.ZZMl";
            static String interestedLeadViewModel = "Ci.WJiN";
            static String saDashboardViewModel = "ph.dranerex.tallano.sa.dashboard.KWbU";
            static String newFeedbackViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.wASq";
            static String selfieAutoCaptureViewModel = "ph.dranerex.tallano.ekyc.impl.selfie.autocapture.yKYH";
            static String marketingCalculatorViewModel = "ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.epeu";
            static String internalCodeViewModel = "ph.dranerex.tallano.form.impl.ui.options.internalcode.SJaP";
            static String bankBranchViewModel = "Xf.uACK";
            static String updateGalteTorViewModel = "ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.Afaf";
            static String loginVerifyOtpViewModel = "ph.dranerex.tallano.login.impl.ui.otp.verification.SJaP";
            static String briretroViewModel = "Jf.epeu";
            static String newMarketShareViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.dCZe";
            static String reasonViewModel = "ph.dranerex.tallano.dsm.impl.contracts.reason.yKYH";
            static String performanceDetailViewModel = "ph.dranerex.tallano.dsm.impl.mystore.ui.detail.avBL";
            static String timeEntriesViewModel = "Zb.WXUE";
        }
    }
}

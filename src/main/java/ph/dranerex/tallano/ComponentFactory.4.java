package ph.dranerex.tallano;

import D2.ZWMP;

import app.attendance.MideLioViewModel;

import clockin.ClockInViewModel;

import j$.time.Clock;
import j$.time.LocalDate;

import java.io.File;

import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance;
import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel;
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel;
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;
import ph.dranerex.tallano.ekyc.api.EkycResult;
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureNavArgument;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioNavArgument;
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace;
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo;
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressViewModel;
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceViewModel;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel;
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanNavArgument;
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanNavArgument;
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpArgument;
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore;
import ph.dranerex.tallano.mystore.impl.ui.MyStoreViewModel;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel;
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument;
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel;
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinArgument;
import ph.dranerex.tallano.security.impl.ui.pin.nominate.NominatePinViewModel;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel;

public final class ComponentFactory {

    /**
     * Holds one provider per view model or view-model factory. It draws view-model-scoped values,
     * such as the saved state handle and screen state holder, from itself. Everything else comes
     * from the singleton component.
     */
    private static final class ViewModelComponentImpl extends AppViewModelComponent {
        private M9.DxKh<Object> objectProvider;
        private M9.DxKh<MideLioViewModel> mideLioViewModelProvider;
        private M9.DxKh<AcceptableUsePolicyViewModel.Factory> acceptableUsePolicyViewModelFactoryProvider;
        private M9.DxKh<ClockInViewModel.Factory> clockInViewModelFactoryProvider;
        private M9.DxKh<storeproducts.StoreProductsViewModel.Factory> storeProductsViewModelFactoryProvider;
        private M9.DxKh<otp.ui.option.VerificationOptionViewModel.Factory> verificationOptionViewModelFactoryProvider;
        private M9.DxKh<attendancedetail.AttendanceDetailViewModel.Factory> attendanceDetailViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactoryProvider;
        private M9.DxKh<sync.SyncViewModel> syncViewModelProvider;
        private M9.DxKh<home.HomeViewModel> homeViewModelProvider;
        private M9.DxKh<PinLockViewModel> pinLockViewModelProvider;
        private M9.DxKh<MarketShareViewModel.Factory> marketShareViewModelFactoryProvider;
        private M9.DxKh<MarketingQrViewModel.Factory> marketingQrViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanViewModel.Factory> realVasPlanViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.partners.impl.ui.PartnersViewModel> partnersViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel> selfieAutoCaptureViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactoryProvider;
        private M9.DxKh<productlist.ProductListViewModel.Factory> productListViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.mst.impl.ui.MstViewModel.Factory> mstViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorViewModel.Factory> createGalteTorViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel> caltaLinViewModelProvider;
        private M9.DxKh<calculator.ProductCalculatorViewModel> productCalculatorViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private M9.DxKh<commodity.CommodityViewModel> commodityViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel.Factory> marketShareGraphViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactoryProvider;
        private M9.DxKh<application.form.ApplicationFormViewModel> applicationFormViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel> scanQrViewModelProvider;
        private M9.DxKh<UpdateAddressViewModel.Factory> updateAddressViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.reason.ContractReasonViewModel> contractReasonViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private M9.DxKh<attendancehistory.AttendanceHistoryViewModel> attendanceHistoryViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.main.SaMainViewModel> saMainViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.reports.list.ReportListViewModel> reportListViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpViewModel.Factory> loginVerifyOtpViewModelFactoryProvider;
        private M9.DxKh<UpdateLeadViewModel> updateLeadViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel> selfieOnboardingViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.dsm.impl.contracts.ContractsViewModel> contractsViewModelProvider;
        private M9.DxKh<internalreport.InternalReportViewModel.Factory> internalReportViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoViewModel.Factory> documentInfoViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.sa.leads.LeadsViewModel> leadsViewModelProvider;
        private M9.DxKh<ph.dranerex.tallano.login.impl.ui.otp.option.LoginOtpOptionViewModel.Factory> loginOtpOptionViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactoryProvider;
        private M9.DxKh<briretro.dialog.BriretroViewModel.Factory> briretroViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CartViewModel.Factory> cartViewModelFactoryProvider;
        private M9.DxKh<ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioViewModel.Factory> syvoRioViewModelFactoryProvider;
        private M9.DxKh<UpdateBirthplaceViewModel.Factory> updateBirthplaceViewModelFactoryProvider;
        private M9.DxKh<screenstate.ScreenStateHolder> screenStateHolderProvider;
        private M9.DxKh<ph.dranerex.tallano.ra.impl.ui.main.RaMainViewModel> raMainViewModelProvider;
        /**
         * Shared dependencies are all reached through this reference: repositories, the session
         * manager, trackers and the stores. Every object built here depends on it, so this
         * component must not outlive it.
         */
        private final SingletonComponentImpl singletonComponentImpl;

        /**
         * One class serves every binding in this component, and the id picks which object get()
         * builds. The id must match the type parameter of the field holding the provider. The (T)
         * casts are unchecked, so a wrong id gives no error here; the ClassCastException surfaces
         * later, where the caller uses the value as its declared type.
         */
        private static final class SwitchingProvider<T> implements M9.DxKh<T> {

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
                        return (T) new application.form.ApplicationFormViewModel(ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent));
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
                        return (T) new MideLioViewModel((attendancestore.AttendanceStore) ComponentFactory.SingletonComponentImpl.attendanceStoreProvider(singletonComponent).get());
                    case 3:
                        // Argument order must match the constructor. Saved state and screen state
                        // come from this component; the credential store and session manager come
                        // from the singleton.
                        return (T) new ph.dranerex.tallano.authentication.impl.AuthenticationViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                (credentials.CredentialStore) ComponentFactory.SingletonComponentImpl.credentialStoreProvider(singletonComponent).get(), (session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(),
                                ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent));
                    case 4:
                        return (T) new commodity.CommodityViewModel(ComponentFactory.SingletonComponentImpl.productCalculatorRepository(singletonComponent));
                    case 5:
                        return (T) new ph.dranerex.tallano.sa.reports.list.ReportListViewModel(ComponentFactory.SingletonComponentImpl.reportsRepository(singletonComponent));
                    case 6:
                        return (T) new ph.dranerex.tallano.sa.calls.ui.list.CallListViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.SingletonComponentImpl.callsRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.phoneDialer(singletonComponent),
                                (com.google.firebase.remoteconfig.FirebaseRemoteConfig) ComponentFactory.SingletonComponentImpl.remoteConfigProvider(singletonComponent).get());
                    case 7:
                        return (T) new home.HomeViewModel(ComponentFactory.SingletonComponentImpl.accountRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.storeRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.scheduleRepository(singletonComponent));
                    case 8:
                        return (T) new notifications.NotificationsViewModel(ComponentFactory.SingletonComponentImpl.notificationsRepository(singletonComponent));
                    case 9:
                        return (T) new leadsummary.LeadSummaryViewModel(ComponentFactory.SingletonComponentImpl.leadsRepository(singletonComponent));
                    case 10:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.list.ContractListViewModel(ComponentFactory.SingletonComponentImpl.contractsRepository(singletonComponent));
                    case 11:
                        return (T) new leadhistory.LeadHistoryViewModel(ComponentFactory.SingletonComponentImpl.leadsRepository(singletonComponent));
                    case 12:
                        // The sync service comes from a singleton provider. The use case is built
                        // through this component, so it is tied to the view model's scope.
                        return (T) new sync.SyncViewModel((dortelin.URne) ComponentFactory.SingletonComponentImpl.syncServiceProvider(singletonComponent).get(), ComponentFactory.ViewModelComponentImpl.syncUseCase(viewModelComponent));
                    case 13:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.ContractsViewModel(ComponentFactory.SingletonComponentImpl.dsmContractsRepository(singletonComponent));
                    case 14:
                        return (T) new ph.dranerex.tallano.dsm.impl.dashboard.DsmDashboardViewModel(ComponentFactory.SingletonComponentImpl.performanceRepository(singletonComponent),
                                ComponentFactory.SingletonComponentImpl.chatMonitoringRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.notificationsRepository(singletonComponent));
                    case 15:
                        return (T) new ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel((session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(),
                                ComponentFactory.SingletonComponentImpl.profileRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.appStateRepository(singletonComponent));
                    case 16:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail.FeedbackDetailViewModel(ComponentFactory.SingletonComponentImpl.feedbackRepository(singletonComponent));
                    case 17:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list.FeedbackListViewModel(ComponentFactory.SingletonComponentImpl.feedbackRepository(singletonComponent));
                    case 18:
                        return (T) new ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel(ComponentFactory.SingletonComponentImpl.salesAgentRepository(singletonComponent),
                                ComponentFactory.SingletonComponentImpl.qrCodeRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.profileRepository(singletonComponent));
                    case 19:
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.onboarding.IdCardOnboardingViewModel(ComponentFactory.ViewModelComponentImpl.idCardOnboardingHelper(viewModelComponent));
                    case 20:
                        return (T) new leadfilter.LeadFilterViewModel(ComponentFactory.SingletonComponentImpl.leadsRepository(singletonComponent));
                    case 21:
                        // DeviceModule.provide() is called directly on every get(), with no
                        // provider in between. Whether launchers share a device object depends
                        // only on what that method returns.
                        return (T) new ph.dranerex.tallano.launcher.LauncherViewModel(ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent), device.DeviceModule.provide(),
                                (session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.appStateRepository(singletonComponent));
                    case 22:
                        return (T) new ph.dranerex.tallano.chat.sachat.impl.ui.startchat.StartChatViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.SingletonComponentImpl.chatRepository(singletonComponent));
                    case 23:
                        return (T) new ph.dranerex.tallano.login.impl.ui.LoginViewModel(ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                (auth.repository.AuthRepository) ComponentFactory.SingletonComponentImpl.authRepositoryProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.loginRepository(singletonComponent),
                                (session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.profileRepository(singletonComponent), ComponentFactory.ViewModelComponentImpl.authenticationDelegate(viewModelComponent));
                    case 24:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.SingletonComponentImpl.marketingCalculatorRepository(singletonComponent));
                    case 25:
                        return (T) new ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsViewModel(ComponentFactory.SingletonComponentImpl.myApplicationsRepository(singletonComponent));
                    case 26:
                        return (T) new ph.dranerex.tallano.partners.impl.ui.PartnersViewModel(ComponentFactory.SingletonComponentImpl.partnersRepository(singletonComponent));
                    case 27:
                        return (T) new MyStoreViewModel(ComponentFactory.SingletonComponentImpl.myStoreRepository(singletonComponent));
                    case 28:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create.CreateFeedbackViewModel(ComponentFactory.SingletonComponentImpl.feedbackRepository(singletonComponent));
                    case 29:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.CreateMarketShareViewModel(ComponentFactory.SingletonComponentImpl.dsmStoreRepository(singletonComponent));
                    case 30:
                        return (T) new NominatePinViewModel(ComponentFactory.SingletonComponentImpl.pinRepository(singletonComponent));
                    case 31:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.detail.StoreDetailViewModel(ComponentFactory.SingletonComponentImpl.dsmStoreRepository(singletonComponent));
                    case 32:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.performance.StorePerformanceViewModel(ComponentFactory.SingletonComponentImpl.dsmStoreRepository(singletonComponent));
                    case 33:
                        return (T) new PinLockViewModel((session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.pinRepository(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.authenticationDelegate(viewModelComponent), (biometric.BiometricAuthenticator) ComponentFactory.SingletonComponentImpl.biometricAuthenticatorProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.appStateRepository(singletonComponent));
                    case 34:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.GalteTorViewModel(ComponentFactory.SingletonComponentImpl.galteTorRepository(singletonComponent));
                    case 35:
                        return (T) new ph.dranerex.tallano.sa.profile.ProfileViewModel(ComponentFactory.SingletonComponentImpl.salesAgentRepository(singletonComponent));
                    case 36:
                        return (T) new ph.dranerex.tallano.ra.impl.ui.main.RaMainViewModel(ComponentFactory.SingletonComponentImpl.retailAgentRepository(singletonComponent),
                                (session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(), ComponentFactory.SingletonComponentImpl.profileRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.appStateRepository(singletonComponent));
                    case 37:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.reason.ContractReasonViewModel(ComponentFactory.SingletonComponentImpl.dsmContractsRepository(singletonComponent));
                    case 38:
                        return (T) new formoptions.FormOptionsViewModel(ComponentFactory.SingletonComponentImpl.formOptionsRepository(singletonComponent));
                    case 39:
                        return (T) new calculator.ProductCalculatorViewModel(ComponentFactory.SingletonComponentImpl.productCalculatorRepository(singletonComponent));
                    case 40:
                        return (T) new ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel(ComponentFactory.SingletonComponentImpl.performanceRepository(singletonComponent));
                    case 41:
                        return (T) new ph.dranerex.tallano.sa.main.SaMainViewModel((session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(),
                                ComponentFactory.SingletonComponentImpl.profileRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.accountRepository(singletonComponent), (attendancestore.AttendanceStore) ComponentFactory.SingletonComponentImpl.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.SingletonComponentImpl.appStateRepository(singletonComponent));
                    case 42:
                        return (T) new ph.dranerex.tallano.dsm.impl.caltalin.CaltaLinViewModel(ComponentFactory.SingletonComponentImpl.caltaLinRepository(singletonComponent));
                    case 43:
                        return (T) new ph.dranerex.tallano.sa.leads.LeadsViewModel(ComponentFactory.SingletonComponentImpl.leadsRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.phoneDialer(singletonComponent),
                                (tracking.EventTracker) ComponentFactory.SingletonComponentImpl.eventTrackerProvider(singletonComponent).get());
                    case 44:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.briretro.DsmBriretroViewModel(ComponentFactory.SingletonComponentImpl.briretroRepository(singletonComponent));
                    case 45:
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.scanqr.ScanQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent), ComponentFactory.SingletonComponentImpl.applicationDocumentRepository(singletonComponent));
                    case 46:
                        return (T) new ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode.SearchClaimCodeViewModel(ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                ComponentFactory.SingletonComponentImpl.applicationDocumentRepository(singletonComponent));
                    case 47:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureViewModel(ComponentFactory.SingletonComponentImpl.selfieRepository(singletonComponent));
                    case 48:
                        return (T) new ph.dranerex.tallano.ekyc.impl.selfie.onboarding.SelfieOnboardingViewModel(ComponentFactory.ViewModelComponentImpl.selfieOnboardingHelper(viewModelComponent));
                    case 49:
                        return (T) new news.NewsViewModel(ComponentFactory.SingletonComponentImpl.newsRepository(singletonComponent));
                    case 50:
                        return (T) new timelog.TimeLogViewModel(ComponentFactory.SingletonComponentImpl.accountRepository(singletonComponent), (attendancestore.AttendanceStore) ComponentFactory.SingletonComponentImpl.attendanceStoreProvider(singletonComponent).get(),
                                ComponentFactory.SingletonComponentImpl.storeRepository(singletonComponent));
                    case 51:
                        return (T) new attendancehistory.AttendanceHistoryViewModel(ComponentFactory.SingletonComponentImpl.attendanceHistoryRepository(singletonComponent));
                    case 52:
                        return (T) new ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel(ComponentFactory.SingletonComponentImpl.contractsRepository(singletonComponent),
                                ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent));
                    case 53:
                        return (T) new UpdateLeadViewModel(ComponentFactory.SingletonComponentImpl.leadsRepository(singletonComponent));
                    case 54:
                        return (T) new attendancesummary.AttendanceSummaryViewModel(ComponentFactory.SingletonComponentImpl.attendanceHistoryRepository(singletonComponent));
                    case 55:
                        // From here on, get() returns a factory, not a view model. Dependencies
                        // are looked up inside create(), on every call, not once when the factory
                        // is built. A new ImageCompressor is made for each view model, so none is
                        // shared between screens.
                        return (T) new AcceptableUsePolicyViewModel.Factory() {
                            @Override
                            public AcceptableUsePolicyViewModel create(File file) {
                                return new AcceptableUsePolicyViewModel(new imaging.ImageCompressor(), ComponentFactory.SingletonComponentImpl.acceptableUsePolicyRepository(singletonComponent),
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
                                        ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.applicationDocumentRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent),
                                        (tracking.EventTracker) ComponentFactory.SingletonComponentImpl.eventTrackerProvider(singletonComponent).get(), navArgument);
                            }
                        };
                    case 57:
                        return (T) new productsearch.ProductSearchViewModel.Factory() {
                            @Override
                            public productsearch.ProductSearchViewModel create(String query) {
                                // The query is passed on exactly as given. No null or empty check
                                // happens here, so that handling rests with the view model.
                                return new productsearch.ProductSearchViewModel(ComponentFactory.SingletonComponentImpl.productCalculatorRepository(singletonComponent), query);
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
                                        ComponentFactory.SingletonComponentImpl.formOptionsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 59:
                        return (T) new docpreview.DocumentPreviewViewModel.Factory() {
                            @Override
                            public docpreview.DocumentPreviewViewModel create(File file) {
                                return new docpreview.DocumentPreviewViewModel(file, ComponentFactory.SingletonComponentImpl.fileUploadRepository(singletonComponent));
                            }
                        };
                    case 60:
                        return (T) new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel create(StatusFilter filter) {
                                return new ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel(ComponentFactory.SingletonComponentImpl.chatMonitoringRepository(singletonComponent),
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
                                        ComponentFactory.SingletonComponentImpl.chatRepository(singletonComponent),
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
                                return new ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel((auth.repository.AuthRepository) ComponentFactory.SingletonComponentImpl.authRepositoryProvider(singletonComponent)
                                        .get(), ComponentFactory.SingletonComponentImpl.pinRepository(singletonComponent), argument);
                            }
                        };
                    case 63:
                        return (T) new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel create(String contractId) {
                                return new ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel(ComponentFactory.SingletonComponentImpl.contractsRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.contractsRepository(singletonComponent),
                                        ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent), contractId);
                            }
                        };
                    case 64:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorViewModel create(LocalDate date) {
                                // The date is passed through unchanged. Any check on whether it is
                                // in the past or future rests with the view model.
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorViewModel(ComponentFactory.SingletonComponentImpl.galteTorRepository(singletonComponent),
                                        date);
                            }
                        };
                    case 65:
                        return (T) new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel create(String storeId) {
                                return new ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel(ComponentFactory.SingletonComponentImpl.dsmStoreRepository(singletonComponent),
                                        storeId);
                            }
                        };
                    case 66:
                        return (T) new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel create(IdCardAutoCaptureNavArgument argument) {
                                return new ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureViewModel(ComponentFactory.SingletonComponentImpl.idCardRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.submitIdCardUseCase(singletonComponent), argument);
                            }
                        };
                    case 67:
                        return (T) new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel create(String applicationId) {
                                return new ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.SingletonComponentImpl.formOptionsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 68:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel create(ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentNavArgument navArgument) {
                                // A new ImageCompressor is made for each loan document view model,
                                // as in cases 55 and 86.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        new imaging.ImageCompressor(), ComponentFactory.SingletonComponentImpl.applicationDocumentRepository(singletonComponent), navArgument);
                            }
                        };
                    case 69:
                        return (T) new ph.dranerex.tallano.login.impl.ui.otp.option.LoginOtpOptionViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.login.impl.ui.otp.option.LoginOtpOptionViewModel create(VerificationOptionArgument argument,
                                    Clock clock) {
                                // No dependency from the graph is used. The view model is built
                                // only from the caller's argument and clock.
                                return new ph.dranerex.tallano.login.impl.ui.otp.option.LoginOtpOptionViewModel(argument, clock);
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
                                        (session.SessionManager) ComponentFactory.SingletonComponentImpl.sessionManagerProvider(singletonComponent).get(),
                                        argument, clock);
                            }
                        };
                    case 71:
                        return (T) new storeproducts.StoreProductsViewModel.Factory() {
                            @Override
                            public storeproducts.StoreProductsViewModel create(String storeId) {
                                return new storeproducts.StoreProductsViewModel(ComponentFactory.SingletonComponentImpl.myStoreRepository(singletonComponent), storeId);
                            }
                        };
                    case 72:
                        return (T) new MarketShareViewModel.Factory() {
                            @Override
                            public MarketShareViewModel create(MyStore store) {
                                return new MarketShareViewModel(ComponentFactory.SingletonComponentImpl.myStoreRepository(singletonComponent), store);
                            }
                        };
                    case 73:
                        return (T) new MarketingQrViewModel.Factory() {
                            @Override
                            public MarketingQrViewModel create(String code) {
                                return new MarketingQrViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.marketingProductRepository(singletonComponent), code);
                            }
                        };
                    case 74:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel create(MarketingVasPlanNavArgument argument) {
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.SingletonComponentImpl.marketingProductRepository(singletonComponent), argument);
                            }
                        };
                    case 75:
                        return (T) new ph.dranerex.tallano.mst.impl.ui.MstViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.mst.impl.ui.MstViewModel create(int value) {
                                // The int is passed through unchecked. Its range and meaning are
                                // decided by MstViewModel.
                                return new ph.dranerex.tallano.mst.impl.ui.MstViewModel(ComponentFactory.SingletonComponentImpl.mstRepository(singletonComponent),
                                        value);
                            }
                        };
                    case 76:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CartViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CartViewModel create(ProductDetailsArgument argument,
                                    cartmodel.CartMode cartMode) {
                                // Only saved state comes from the graph. The product argument and
                                // cart mode are passed exactly as the caller supplies them.
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CartViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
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
                                        ComponentFactory.SingletonComponentImpl.realCalculatorRepository(singletonComponent), loanOffer, navArgument,
                                        (tracking.EventTracker) ComponentFactory.SingletonComponentImpl.eventTrackerProvider(singletonComponent).get());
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
                                        ComponentFactory.SingletonComponentImpl.productCalculatorRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent), loanOffer, argument);
                            }
                        };
                    case 79:
                        return (T) new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentViewModel create(loanoffer.LoanOffer loanOffer,
                                    ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentNavArgument navArgument) {
                                return new ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.RepaymentViewModel(ComponentFactory.ViewModelComponentImpl.savedStateHandle(viewModelComponent),
                                        ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.productCalculatorRepository(singletonComponent), loanOffer, navArgument);
                            }
                        };
                    case 80:
                        return (T) new internalreport.InternalReportViewModel.Factory() {
                            @Override
                            public internalreport.InternalReportViewModel create(ReportType type) {
                                return new internalreport.InternalReportViewModel(ComponentFactory.SingletonComponentImpl.formOptionsRepository(singletonComponent), type);
                            }
                        };
                    case 81:
                        return (T) new briretro.dialog.BriretroViewModel.Factory() {
                            @Override
                            public briretro.dialog.BriretroViewModel create(ContractDetail detail) {
                                return new briretro.dialog.BriretroViewModel(ComponentFactory.SingletonComponentImpl.briretroRepository(singletonComponent),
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
                                        ComponentFactory.SingletonComponentImpl.applicationRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.esignRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.fileUploadRepository(singletonComponent),
                                        (tracking.EventTracker) ComponentFactory.SingletonComponentImpl.eventTrackerProvider(singletonComponent).get(),
                                        ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent), navArgument);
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
                                        (ZWMP) ComponentFactory.SingletonComponentImpl.platformClientProvider(singletonComponent).get(),
                                        (attendancestore.AttendanceStore) ComponentFactory.SingletonComponentImpl.attendanceStoreProvider(singletonComponent).get(),
                                        ComponentFactory.SingletonComponentImpl.storeRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.scheduleRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.geofenceRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.photoRepository(singletonComponent),
                                        ComponentFactory.SingletonComponentImpl.briretroRepository(singletonComponent),
                                        (app.location.LocationProvider) ComponentFactory.SingletonComponentImpl.locationSourceProvider(singletonComponent).get(),
                                        new imaging.ImageCompressor(), ComponentFactory.ViewModelComponentImpl.screenStateHolder(viewModelComponent));
                            }
                        };
                    case 87:
                        return (T) new attendancedetail.AttendanceDetailViewModel.Factory() {
                            @Override
                            public attendancedetail.AttendanceDetailViewModel create(Attendance attendance) {
                                // The attendance argument comes first here, before the repository.
                                // This is the reverse of most factories in this switch.
                                return new attendancedetail.AttendanceDetailViewModel(attendance, ComponentFactory.SingletonComponentImpl.attendanceHistoryRepository(singletonComponent));
                            }
                        };
                    case 88:
                        return (T) new UpdateAddressViewModel.Factory() {
                            @Override
                            public UpdateAddressViewModel create(String applicationId) {
                                return new UpdateAddressViewModel(ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent), applicationId);
                            }
                        };
                    case 89:
                        return (T) new UpdateBirthplaceViewModel.Factory() {
                            @Override
                            public UpdateBirthplaceViewModel create(String applicationId, Birthplace birthplace) {
                                // The application id and birthplace are passed in the order the
                                // factory's create() receives them.
                                return new UpdateBirthplaceViewModel(ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent), applicationId, birthplace);
                            }
                        };
                    case 90:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoViewModel create(String applicationId,
                                    EkycResult.IdentityCard card, DocumentInfo.Data data) {
                                // The id, identity card and document data are passed through
                                // unchanged. No null checks are made here.
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoViewModel(ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent),
                                        applicationId, card, data);
                            }
                        };
                    case 91:
                        return (T) new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoViewModel create(String applicationId) {
                                return new ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoViewModel(ComponentFactory.SingletonComponentImpl.applicationDetailsRepository(singletonComponent),
                                        applicationId);
                            }
                        };
                    case 92:
                        return (T) new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateGalteTorViewModel.Factory() {
                            @Override
                            public ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateGalteTorViewModel create(GalteTorSchedule schedule) {
                                return new ph.dranerex.tallano.galtetor.impl.ui.galtetor.update.UpdateGalteTorViewModel(ComponentFactory.SingletonComponentImpl.galteTorRepository(singletonComponent),
                                        schedule);
                            }
                        };
                    case 93:
                        return (T) new otp.ui.option.VerificationOptionViewModel.Factory() {
                            @Override
                            public otp.ui.option.VerificationOptionViewModel create(VerificationOptionArgument argument) {
                                // The OTP repository is looked up on each create(). The
                                // verification option argument is passed as given.
                                return new otp.ui.option.VerificationOptionViewModel(ComponentFactory.SingletonComponentImpl.otpRepository(singletonComponent), argument);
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
}

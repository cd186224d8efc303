package ph.dranerex.tallano;

import app.work.DialogRouter;

import app.attendance.MideLioViewModel;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import ph.dranerex.tallano.ActivityComponentBuilder;
import ph.dranerex.tallano.FragmentComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ph.dranerex.tallano.aup.impl.ui.AcceptableUsePolicyViewModel;
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.ChatViewModel;
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SelfieUploader;
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrViewModel;
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareViewModel;
import ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel;
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockViewModel;

/**
 * Holds the builders and the view model component that wire app objects to their dependencies for
 * each Android scope.
 */
public final class ComponentFactory {

    /**
     * Builds the fragment-level injector on top of the application, retained and activity
     * components it was created with. fragment() must be called before build().
     */
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private Fragment fragment;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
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

        private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
                                             ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                             ActivityComponentImpl activityComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builds the activity-level component from the application and retained components. activity()
     * must be called before build().
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private Activity activity;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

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

        private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
                                             ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * The dependency scope of one view model. Every binding is a SwitchProvider picked by an
     * integer id. The ids must stay unique across all the initialize methods, and each id must
     * stay paired with the field that holds it. Ids 0 to 54 feed getHiltViewModelMap, and ids 55
     * to 93 feed getHiltViewModelAssistedMap.
     */
    private static final class ViewModelComponentImpl extends TallanoViewModelBase {
        private Provider<MideLioViewModel> mideLioViewModelProvider;
        private Provider<AcceptableUsePolicyViewModel.Factory> acceptableUsePolicyViewModelFactory;
        private Provider<customer.CustomerViewModel> customerViewModelProvider;
        private Provider<ph.dranerex.tallano.sa.calls.ui.list.CallListViewModel> callListViewModelProvider;
        private Provider<payment.PaymentViewModel.Factory> paymentViewModelFactory;
        private Provider<ph.dranerex.tallano.contracts.impl.ui.detail.ContractDetailViewModel.Factory> contractDetailViewModelFactory;
        private Provider<documents.DocumentsViewModel> documentsViewModelProvider;
        private Provider<PinLockViewModel> pinLockViewModelProvider;
        private Provider<MarketShareViewModel.Factory> marketShareViewModelFactory;
        private Provider<MarketingQrViewModel.Factory> marketingQrViewModelFactory;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentViewModel.Factory> loanDocumentViewModelFactory;
        private Provider<ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.CreateGalteTorViewModel.Factory> createGalteTorViewModelFactory;
        private Provider<ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationViewModel.Factory> cancelApplicationViewModelFactory;
        private Provider<ph.dranerex.tallano.authentication.impl.AuthenticationViewModel> authenticationViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph.MarketShareGraphViewModel.Factory> marketShareGraphViewModelFactory;
        private Provider<ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsViewModel.Factory> applicationDetailsViewModelFactory;
        private Provider<ph.dranerex.tallano.sa.generateqr.GenerateQrViewModel> generateQrViewModelProvider;
        private Provider<updates.UpdateCheckViewModel> updateCheckViewModelProvider;
        private Provider<ph.dranerex.tallano.login.impl.ui.otp.verification.OtpVerificationViewModel.Factory> otpVerificationViewModelFactory;
        private Provider<ph.dranerex.tallano.form.impl.ui.options.internalcode.InternalCodeViewModel.Factory> internalCodeViewModelFactory;
        private Provider<UpdateLeadViewModel> updateLeadViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.DsmContractsViewModel> dsmContractsViewModelProvider;
        private Provider<ph.dranerex.tallano.dsm.impl.contracts.update.UpdateContractViewModel> updateContractViewModelProvider;
        private Provider<ph.dranerex.tallano.login.impl.ui.otp.option.OtpOptionViewModel.Factory> otpOptionViewModelFactory;
        private Provider<ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinViewModel.Factory> confirmPinViewModelFactory;
        private Provider<ph.dranerex.tallano.dsm.impl.main.DsmMainViewModel> dsmMainViewModelProvider;
        private Provider<ph.dranerex.tallano.chat.monitoring.impl.ui.ChatMonitoringViewModel.Factory> chatMonitoringViewModelFactory;
        private Provider<ChatViewModel.Factory> chatViewModelFactory;
        private Provider<ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingFendaZoViewModel.Factory> marketingFendaZoViewModelFactory;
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
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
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
            return new documents.DocumentsInteractor(J9.URne.HpxH(ApplicationComponentImpl.applicationModuleOf(applicationComponentImpl)), modules.DispatcherModule.INSTANCE.provideIoDispatcher(), (storage.PreferenceStorage) ApplicationComponentImpl.preferenceStorageProviderOf(applicationComponentImpl).get());
        }

        /**
         * Static accessor that lets other classes in this file reach the private factory method.
         * Each call returns a new CoreWorkerFactory.
         */
        static ph.dranerex.tallano.core.worker.CoreWorkerFactory coreWorkerFactoryOf(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.coreWorkerFactory();
        }

        private ph.dranerex.tallano.core.worker.CoreWorkerFactory coreWorkerFactory() {
            // The dialog router comes from the application component's provider. Its lifetime is
            // set there, not here.
            return new ph.dranerex.tallano.core.worker.CoreWorkerFactory((DialogRouter) ApplicationComponentImpl.dialogRouterProviderOf(applicationComponentImpl).get());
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
            return new SelfieUploader(ApplicationComponentImpl.fileStorageOf(applicationComponentImpl));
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
        private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                       ActivityRetainedComponentImpl activityRetainedComponentImpl,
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
            private final ComponentFactory.ApplicationComponentImpl applicationComponentImpl;
            private final ComponentFactory.ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ComponentFactory.ViewModelComponentImpl viewModelComponentImpl;
            // Selects which binding this provider creates.
            private final int id;

            /**
             * Only stores its arguments, so a SwitchProvider can be built before any binding it
             * refers to exists.
             */
            SwitchProvider(ComponentFactory.ApplicationComponentImpl applicationComponentImpl,
                           ComponentFactory.ActivityRetainedComponentImpl activityRetainedComponentImpl,
                           ComponentFactory.ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            /**
             * Static accessor for the private component reference. It takes the raw SwitchProvider
             * type, so it accepts a provider of any binding type.
             */
            static ComponentFactory.ViewModelComponentImpl viewModelComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.viewModelComponentImpl;
            }

            /**
             * Static accessor that exposes the application component a provider was built with,
             * under the same raw-type rule.
             */
            static ComponentFactory.ApplicationComponentImpl applicationComponentOf(ComponentFactory.ViewModelComponentImpl.SwitchProvider provider) {
                return provider.applicationComponentImpl;
            }
        }
    }
}

package app.dashboard2

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding3.viewBinding
import app.common.PermissionRequester
import app.common.ProfileListener
import app.common.Resource
import app.model.dashboard.Profile2
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.QrScannerDialogFragment
import app.ui.util.capitalizeFirst
import app.ui.util.showIfAbsent
import app.util.ToolbarHost as NavigationHost
import com.google.android.material.appbar.AppBarLayout
import dashboard.R
import dashboard.databinding.FragmentDashboardBinding
import form.mapping.toAddress
import java.util.Locale
import kotlin.math.abs
import permission.R as PermissionR
import profile.R as ProfileR
import theme.R as ThemeR

abstract class DashboardFragment : Fragment() {

    val binding by viewBinding(FragmentDashboardBinding::bind)
    /**
     * Resolved on first use. The activity must implement ProfileListener by then, or this fails
     * with a ClassCastException.
     */
    @get:JvmName("getProfileListener") // not getHost(): the Java Hilt bases would bridge it over Fragment's final getHost()
    val host: ProfileListener by lazy {
        ProfileListener::class.java.cast(requireActivity())
            ?: throw RuntimeException("Cannot cast to give type")
    }
    abstract val viewModel: DashboardViewModel

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var qrScannerPermissionHandler: PermissionRequester

    /**
     * Built once on first access and reused after that.
     */
    val busyDialog: CardDialogFragment by lazy {
        createScannerConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDashboardBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)

        // Recreated with each view. The scanner dialog opens only through onGranted, after the
        // camera and both location permissions.
        qrScannerPermissionHandler = PermissionRequester(
            fragment = this,
            fragmentManager = childFragmentManager,
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            messageRes = PermissionR.string.permission_rationale,
            onGranted = {
                showPermissionDialog()
            }
        )

        // Show the title only while the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        }

        binding.swipeRefresh.apply {
            setColorSchemeResources(ThemeR.color.refresh_indicator)
            setOnRefreshListener { onRefreshRequested() }
        }
    }

    /**
     * Each state shows exactly one of the progress bar and the info group. Error shows the info
     * group with whatever text it last held.
     */
    fun Resource<Profile2>.renderStateOf() {
        val state = this
        binding.includeProfileToolbar.run {
            when (state) {
                is Resource.Error -> {
                    groupProfileInfo.visibility = View.VISIBLE
                    profileProgressBar.visibility = View.GONE
                }

                is Resource.Loading -> {
                    profileProgressBar.visibility = View.VISIBLE
                    groupProfileInfo.visibility = View.GONE
                }

                is Resource.Success -> {
                    // Binds the text before showing the group, so the old profile never appears.
                    state.data.bindUI()
                    groupProfileInfo.visibility = View.VISIBLE
                    profileProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!isAdded) return // Fragment not attached, skip UI updates

        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. For
        // example, with a range of 300 the title shows only at an offset of -300.
        val isCollapsed = abs(verticalOffset) == appBarLayout.totalScrollRange
        val newTitle = if (isCollapsed) getString(R.string.dashboard_title) else null

        // A null title clears it while the bar is not fully collapsed.
        binding.collapsingToolbar.title = newTitle
    }

    private fun onRefreshRequested() {
        viewModel.dispatch(DashboardEvent.Refresh)
    }

    private fun showPermissionDialog() {
        QrScannerDialogFragment.newInstance().showIfAbsent(childFragmentManager)
    }

    private fun Profile2.bindUI() {
        binding.includeProfileToolbar.apply {
            // A name that is present but empty makes first() throw NoSuchElementException.
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            userInitialsTextView.text = getString(
                ProfileR.string.name_initials,
                firstName?.first(),
                lastName?.first()
            ).uppercase(Locale.ROOT)

            firstTextView.text = getString(
                ProfileR.string.full_name,
                firstName?.capitalizeFirst() ?: "",
                lastName?.capitalizeFirst() ?: ""
            )
            secondTextView.text = employeeNumber ?: ""
            // An empty list leaves the view blank. Otherwise it names the first room and its mall
            // and counts the rest; for example, 3 assignments pass 2.
            thirdTextView.text = brireTroAssignments
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // The plural form is chosen from the total count, not the remainder.
                    resources.getQuantityString(
                        R.plurals.sales_room_assignments,
                        it.size
                    ).format(it.first().name, it.first().mall, it.size - 1)
                } ?: ""
        }

        // Runs after every successful bind, with the profile converted to an address.
        host.onFailure(this.toAddress())
    }

    private fun createScannerConfig(): CardDialogFragment {
        return CardDialogFragment.create()
    }
}

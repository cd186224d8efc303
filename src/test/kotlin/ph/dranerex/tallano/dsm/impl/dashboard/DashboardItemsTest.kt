package ph.dranerex.tallano.dsm.impl.dashboard

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.common.Resource
import app.dashboard.DashboardApi
import app.dashboard.repository.DashboardRepositoryImpl
import app.session.PrefsSessionStore
import app.ui.util.formatPercent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import monitoring.MonitoringApi
import monitoring.MonitoringCountItem
import monitoring.MonitoringRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.R
import ph.dranerex.tallano.model.leads.LeadCategory
import ph.dranerex.tallano.sa.dashboard.SaDashboardEpoxyController
import ph.dranerex.tallano.sa.dashboard.SaDashboardViewModel
import resources.ids.CheckInService
import server.AppBackend
import server.awaitMain

/**
 * J10/J11 dashboards with data: the Epoxy items the controllers build (read by numeric layout and view ids) inflate
 * and show the loaded figures. The data comes from the stand-in backend; the controller is bound as the fragments do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardItemsTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.close()

    private fun show(controller: EpoxyController): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000))
        list.setController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun saDashboardItemsShowTheirFigures() {
        backend.login("agent1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = PrefsSessionStore(context, context.getSharedPreferences("user_session_prefs", Context.MODE_PRIVATE))
        val viewModel = SaDashboardViewModel(DashboardRepositoryImpl(backend.api<DashboardApi>(), session))
        val state = awaitMain { viewModel.container.stateFlow.value.takeIf { it.dashboardViewState is Resource.Success } }
        val kpis = (state.dashboardViewState as Resource.Success).data

        val controller = SaDashboardEpoxyController(object : ph.dranerex.tallano.sa.dashboard.DashboardListener {
            override fun onSalesLeadsClick() = Unit
        })
        val list = show(controller)
        controller.setData(state)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Productivity level: ${kpis.productivity.productivityLevel}", list.text(R.id.productivityLevelName))
        assertEquals(kpis.salesLeadsAndMistakes.salesLeadsCount.toString(), list.text(R.id.firstCardValue))
        assertEquals("Month to date", list.text(R.id.labelMonthToDate))
        assertEquals(kpis.rates.first().name, list.text(R.id.rateLabelText))
    }

    @Test
    fun dsmDashboardItemsShowTheirFigures() {
        backend.login("dsm1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = PrefsSessionStore(context, context.getSharedPreferences("user_session_prefs", Context.MODE_PRIVATE))
        val viewModel = DsmDashboardViewModel(DashboardRepositoryImpl(backend.api<DashboardApi>(), session),
            MonitoringRepository(backend.api<MonitoringApi>()), object : CheckInService {
                override suspend fun checkIn(qrCode: String?, galteTorSchedule: ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule?) = error("not used")
            })
        val state = awaitMain { viewModel.container.stateFlow.value.takeIf { it.dashboardViewState is Resource.Success } }
        val kpis = (state.dashboardViewState as Resource.Success).data

        val controller = DsmDashboardEpoxyController(object : DashboardListener {
            override fun onProfileClick() = Unit
            override fun onChatItemClick(typeChat: MonitoringCountItem.MonitoringCountType) = Unit
            override fun onChatMonitoringClick() = Unit
            override fun onSalesLeadsClick() = Unit
            override fun onBackPressed() = Unit
            override fun onLeadCategorySelected(leadCategory: LeadCategory) = Unit
            override fun onRetry() = Unit
        })
        val list = show(controller)
        controller.setData(state)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(kpis.cashLead.totalCount.toString(), list.text(R.id.firstCardValue))
        assertEquals(formatPercent(kpis.cashLead.conversionRate), list.text(R.id.thirdCardValue))
        assertEquals(kpis.posLead.totalCount.toString(), list.text(R.id.posLeadsCount))
        assertEquals(kpis.posVisitsCount.toString(), list.text(R.id.posVisitsCount))
        assertEquals(formatPercent(kpis.bonusCoefficient.rateFinal), list.text(R.id.rateBonus))
        assertEquals(kpis.rates.first().name, list.text(R.id.rateLabelText))
    }
}

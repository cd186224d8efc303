/*
 * Supplies the pages for the report pager. There are always five, each a different fragment class,
 * and each receives the same PerformanceReportList as a Parcelable argument under
 * "performance_report".
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportPagerAdapter(
    fragment: Fragment,
    private val performanceReportList: PerformanceReportList
) : FragmentStateAdapter(fragment) {

    companion object {}

    /**
     * The count is fixed at five. It must match positions 0 to 4 in createFragment and the tab
     * titles the fragment's mediator reads by position.
     */
    override fun getItemCount(): Int = 5

    /**
     * Each call builds a new fragment with its own Bundle. Any position outside 0 to 4 gets a
     * plain Fragment with no arguments.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> performance.report2.PerformanceReportFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("performance_report", performanceReportList)
                }
            }

            1 -> performance2.PerformanceReportFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("performance_report", performanceReportList)
                }
            }

            2 -> performance.report.PerformanceReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("performance_report", performanceReportList)
                }
            }

            3 -> performance.PerformanceReportFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("performance_report", performanceReportList)
                }
            }

            4 -> performance.ui.PerformanceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("performance_report", performanceReportList)
                }
            }

            else -> Fragment()
        }
    }

}

/*
 * Lets the screen enqueue work on the injected AttendanceIdleScheduler when the user proceeds.
 */
package syvorio

import androidx.lifecycle.ViewModel
import ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler

class SyvoRioViewModel(
    private val attendanceIdleWorkerUtil: AttendanceIdleScheduler
) : ViewModel() {
    fun releaseIdleWork() {
        attendanceIdleWorkerUtil.enqueue()
    }
}

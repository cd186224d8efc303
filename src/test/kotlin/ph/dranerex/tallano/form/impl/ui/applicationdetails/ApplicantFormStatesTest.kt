/*
 * Exercises two applicant form states directly, with no screen shown. The address state is edited,
 * saved through its Compose saver, written to an Android Parcel and restored, as a process restore
 * would do. The employment state is checked for when saving becomes allowed. Robolectric supplies
 * Parcel with a plain Application, so the app's own application class is not started.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import android.app.Application
import android.os.Parcel
import androidx.compose.runtime.saveable.SaverScope
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.AddressLevel
import ph.dranerex.tallano.form.impl.model.presentation.Baranggay
import ph.dranerex.tallano.form.impl.model.presentation.City
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressState
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoState

/** The applicant's address and employment forms: what they keep across a restore and when they may save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicantFormStatesTest {

    @Test
    fun editedAddressSurvivesARestoreThroughAParcel() {
        val info = AddressInfo.Data(current = AddressInfo.Data.Address("Lahug, Cebu City, Cebu", "P1", "Cebu", "C1", "Cebu City", "B1", "Lahug", "1 Gorordo Ave", "PH"))
        val state = UpdateAddressState(info, emptyList())
        // Each pick opens the sheet for its level on the current address first, and the selection
        // is made while that sheet is open.
        state.openAddressSheet(AddressLevel.City, forCurrent = true)
        state.selectAddress(City("Mandaue City", "C2"))
        state.openAddressSheet(AddressLevel.Baranggay, forCurrent = true)
        state.selectAddress(Baranggay("Banilad", "B2"))
        state.currentAddress.onNameChanged("2 A.S. Fortuna St")

        val saver = UpdateAddressState.createSaver(info, emptyList())
        // SaverScope { true } accepts every value as saveable, so the saver's whole output reaches
        // the parcel.
        val saved = with(saver) { SaverScope { true }.save(state) }
        // The saved list goes through a parcel, as when the process is restored.
        val parcel = Parcel.obtain().apply { writeValue(saved); setDataPosition(0) }
        // Both the read and the restore must return non-null; if either is null, the test fails
        // here with a NullPointerException.
        val restored = saver.restore(parcel.readValue(javaClass.classLoader)!!)!!
        parcel.recycle()

        // The restored address must hold the picked city and barangay and the typed street in
        // place of the values from info, and it must still count as changed.
        assertEquals(listOf(City("Mandaue City", "C2"), Baranggay("Banilad", "B2"), "2 A.S. Fortuna St"),
            restored.currentAddress.let { listOf(it.city, it.barangay, it.name) })
        assertTrue(restored.dirty)
    }

    @Test
    fun employmentIsSavedOnlyWithAStatusChosen() {
        val employed = EmploymentInfo(name = "Employed", code = "EMPLOYED", isEmployerRequired = true)
        // The stored status matches none of the listed ones, so none is chosen.
        val state = UpdateEmploymentInfoState(SourceOfFunds.Data(economicalStatusCode = "RETIRED", income = "12,500.00"), listOf(employed))
        state.onEmployerNameChanged("Acme Trading")
        // An employer name alone does not allow saving while no status is chosen.
        assertFalse(state.canSave)

        state.onEmploymentInfoSelected(employed)
        state.onEmploymentDateChanged(LocalDate.of(2020, 1, 6))
        // Once a status and a start date are set, saving is allowed and the chosen code replaces
        // RETIRED in the result.
        assertTrue(state.canSave)
        assertEquals("EMPLOYED", state.toSourceOfFunds().economicalStatusCode)
    }
}

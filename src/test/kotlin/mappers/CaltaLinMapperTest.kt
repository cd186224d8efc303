/*
 * Checks that CaltaLinResponse.toCaltaLin maps the status text "not interested" to
 * LeadStatus.NOT_INTERESTED while the default locale is Turkish, and restores the phone's locale
 * afterwards.
 */
package mappers

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.sa.data.dto.leads.CaltaLinResponse

/** The leads list: a lead's status text becomes its LeadStatus whatever the phone's language. */
class CaltaLinMapperTest {

    @Test
    fun statusIsReadTheSameOnATurkishPhone() {
        // The default locale is JVM-wide, so it is saved here and restored in finally, even when
        // the assert fails.
        val phone = Locale.getDefault()
        // Under tr-TR, default-locale case conversion of the letter i differs, and the status text
        // contains it.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            val lead = CaltaLinResponse(
                leadId = 5001, cuid = null, customerName = "Maria Dela Cruz", offerAmount = null, expiresIn = null,
                amountTaken = null, category = null, leadType = null, source = null, status = "not interested",
                canUpdateStatus = true, offerTermMonths = null, interestRate = null, monthlyInstallment = null,
                phoneNumber = null, date = null, dateTimeInserted = null, commodity = null, notes = null,
            )
            assertEquals(LeadStatus.NOT_INTERESTED, lead.toCaltaLin().status)
        } finally {
            Locale.setDefault(phone)
        }
    }
}

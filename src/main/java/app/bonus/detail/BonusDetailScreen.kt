/*
 * Shows one BonusReport as a vertically scrolling detail page. BonusDetailScreen stacks a title
 * and three sections in a fixed order: a plain list of employee facts, a card of bonus amounts
 * ending in a bold total, and a card of sales volume figures. Both cards build each row through
 * DetailLabel, which puts the label on the left and the value on the right. The screen holds no
 * state. Every text comes from string resources, with report fields passed in as format arguments
 * or shown as they are, so the report must already have formatted any amounts.
 */
package app.bonus.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.primary.R
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport
import tallano.designsystem.component.CustomCard

@Composable
fun BonusDetailScreen(
    bonusReport: BonusReport,
    modifier: Modifier = Modifier
) {
    // Scroll is applied before fillMaxSize and padding, so the 16dp padding sits inside the
    // scrolled content and moves with it rather than staying fixed at the screen edges.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.bonus_detail_title),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Spacers separate the sections instead of spacing set on the Column, so the 8dp gap after
        // the title can differ from the 16dp gaps between sections.
        EmployeeDetailSection(bonusReport)
        Spacer(modifier = Modifier.height(16.dp))
        BonusEarnedSection(bonusReport)
        Spacer(modifier = Modifier.height(16.dp))
        SalesVolumeSection(bonusReport)
    }
}

@Composable
private fun EmployeeDetailSection(
    report: BonusReport,
    modifier: Modifier = Modifier
) {
    // spacedBy puts 4dp between each pair of the seven lines, with no gap before the first line or
    // after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each field goes in as a format argument, so how a value reads, including the three
        // flags, depends on the placeholders in the matching string resource.
        Text(text = stringResource(R.string.bonus_report_date_period, report.reportDatePeriod))
        Text(text = stringResource(R.string.bonus_full_name, report.fullName))
        Text(text = stringResource(R.string.bonus_code_employee, report.codeEmployee))
        Text(text = stringResource(R.string.bonus_monthly_threshold, report.monthlyThreshold))
        Text(text = stringResource(R.string.bonus_flag_disciplinary_action_ko, report.flagDisciplinaryActionKO))
        Text(text = stringResource(R.string.bonus_flag_risk_ko, report.flagRiskKO))
        Text(text = stringResource(R.string.bonus_flag_qwarta_risk_ko, report.flagQwartaRiskKO))
    }
}

@Composable
private fun BonusEarnedSection(
    report: BonusReport,
    modifier: Modifier = Modifier
) {
    CustomCard(
        modifier = modifier
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The card title is a plain Text rather than a DetailLabel, so it has no value column
            // and uses the default font weight.
            Text(text = stringResource(R.string.bonus_earned_title))
            DetailLabel(
                label = stringResource(R.string.bonus_beginning_balance),
                value = report.beginningBalance
            )
            DetailLabel(
                label = stringResource(R.string.bonus_pos_bonus_amount),
                value = report.posBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_clx_bonus_amount),
                value = report.clxBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_credit_card_bonus_amount),
                value = report.creditCardBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_incentive_bonus_amount),
                value = report.incentiveBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_ada_bonus_amount),
                value = report.adaBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_qwarta_bonus_amount),
                value = report.qwartaBonusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_early_repayment),
                value = report.earlyRepayment
            )
            DetailLabel(
                label = stringResource(R.string.bonus_risk_malus_amount),
                value = report.riskMalusAmount
            )
            DetailLabel(
                label = stringResource(R.string.bonus_qwarta_risk_malus_amount),
                value = report.qwartaRiskMalusAmount
            )
            // The total is the only row with a bold value. Its label stays Medium like every other
            // row, so only the amount on the right stands out.
            DetailLabel(
                label = stringResource(R.string.bonus_total_bonus_earned_amount),
                value = report.totalBonusEarnedAmount,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
private fun SalesVolumeSection(
    report: BonusReport,
    modifier: Modifier = Modifier
) {
    CustomCard(
        modifier = modifier
    ) {
        // Padding goes on a fresh Modifier, so the caller's modifier applies only to the card.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = stringResource(R.string.sales_volume_title))
            // Every value here is passed as a String, so levels and volumes appear exactly as the
            // report holds them, with no rounding or units added.
            DetailLabel(
                label = stringResource(R.string.sales_productivity_level),
                value = report.productivityLevel
            )
            DetailLabel(
                label = stringResource(R.string.sales_volume_next_productivity_level),
                value = report.volumeNextProductivityLevel
            )
            DetailLabel(
                label = stringResource(R.string.sales_pos_volume),
                value = report.posVolume
            )
            DetailLabel(
                label = stringResource(R.string.sales_clx_volume),
                value = report.clxVolume
            )
            DetailLabel(
                label = stringResource(R.string.sales_credit_card_volume),
                value = report.creditCardVolume
            )
        }
    }
}

/**
 * Draws one label and value row. The value arrives as ready-made text, and fontWeight styles only
 * the value, never the label.
 */
@Composable
private fun DetailLabel(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium
        )
        // The fixed 8dp gap keeps the label and value apart even when the label fills its whole
        // share.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            fontWeight = fontWeight
        )
    }
}

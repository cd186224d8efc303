/*
 * Turns a VasPlanState into Epoxy models for the plan screen. When the placeholder state is
 * Success, it shows a group with the plan info from the state's content; otherwise it shows one
 * placeholder model that gets that state and the retry callback. Below this, whenever the state
 * holds insurance programs, a second group lists them under a title, with one item per plan. The
 * two constructor callbacks go straight to those item and placeholder models. Each setData call
 * rebuilds the whole list from the given state.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy

import android.content.Context
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans
import sectiontitle.SectionTitleModel_
import fendazo.VasPlanState
import app.injection.AsyncState

internal class VasPlanEpoxyController(
    private val context: Context,
    private val onPlanClicked: (InsuranceProgram) -> Unit,
    private val onRetryClicked: () -> Unit,
) : TypedEpoxyController<VasPlanState>() {
    override fun buildModels(data: VasPlanState) {
        // Success with null content adds nothing here, but the plan list below is still built. In
        // any other state, the placeholder sits above the plans.
        if (data.placeholderState == AsyncState.Success) {
            data.content?.let { build(it) }
        } else {
            VasPlanInfoPlaceholderView().apply {
                id("vas-plan-placeholder-id")
                setUiState(data.placeholderState)
                setOnClick(onRetryClicked)
            }.addTo(this)
        }
        if (data.insurancePrograms.isNotEmpty()) {
            build(data.insurancePrograms, this, context, data.selectedPlan)
        }
    }

    private fun build(contents: ValueAddedServicesPlans.Content) {
        GroupModel_().apply {
            id("vas-plans-info-id")
            layout(R.layout.section_vertical_padding_layout)
            add(SectionTitleModel_().apply {
                id("plan-info-title-id")
                title(contents.subTitle)
                showDivider(false)
            })
            contents.subContents.forEachIndexed { position, contents ->
                add(VasPlanInfoItemView().apply {
                    // Ids come from the list index, so Epoxy matches these items across rebuilds
                    // by position.
                    id("plan-info-$position-id")
                    setContent(contents)
                })
            }

        }.addTo(this)
    }

    private fun build(
        plans: List<InsuranceProgram>,
        controller: VasPlanEpoxyController,
        context: Context,
        selectedPlan: InsuranceProgram?
    ) {
        GroupModel_().apply {
            id("vas-plans-id")
            layout(R.layout.section_vertical_padding_layout)
            add(SectionTitleModel_().apply {
                id("plan-info-title-id")
                title(context.getString(R.string.see_all_plan_title))
                showDivider(false)
            })
            plans.forEach { plan ->
                add(VasPlanItemView().apply {
                    // The id is keyed by plan code, so a plan keeps the same model id when the
                    // list is rebuilt or reordered.
                    id("plan-${plan.code}-id")
                    setInsuranceProgram(plan)
                    // Without a chosen plan, the plan's own selection flag decides
                    setSelected(selectedPlan?.let { plan == selectedPlan } ?: plan.isSelected)
                    setOnClick(controller.onPlanClicked)
                })
            }
        }.addTo(this)
    }
}

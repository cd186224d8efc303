package leadresources

import ph.dranerex.tallano.R

/** String resources of the lead result and scheduling screens. */
object LeadStrings
{
  val interestedLeadTitle = R.string.interestedLeadTitle
  val resultImageDescription = R.string.resultImageDescription
  val alternateResultImageDescription = R.string.alternateResultImageDescription
  val dateLabel = R.string.interested_date_label
  val timeLabel = R.string.interested_time_label
}

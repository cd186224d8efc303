package app.result

import events.Event
import ph.dranerex.tallano.login.impl.analytics.LoginBehavioralType

/**
 * Login outcome events of type SNA_LOGIN; param is the LoginAnalyticsEvent.Param that tells the status.
 */
data class SuccessResult(
    val param: Any? = null,
    override val type: String = LoginBehavioralType.SNA_LOGIN.name,
) : Event.BasicEvent(type, param)

data class FailedResult(
    val param: Any? = null,
    override val type: String = LoginBehavioralType.SNA_LOGIN.name,
) : Event.BasicEvent(type, param)

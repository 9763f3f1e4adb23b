package sessionlogmodels

/** The date heading that groups session-log rows, e.g. "Jul 11, 2024". */
data class SessionLogTitle(val title: String)

package sessionlimits

import app.sync.db.LastConnectionDbModel

/** How many session logs of one host the device keeps; older ones are removed locally. */
const val MAX_LOCAL_SESSION_LOGS_PER_HOST = 20

/** How many of the oldest logs of one host bucket go over the local limit. */
fun countLogsToRemove(logs: List<LastConnectionDbModel>): Int =
    (logs.size - MAX_LOCAL_SESSION_LOGS_PER_HOST).coerceAtLeast(0)

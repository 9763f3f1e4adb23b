package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import androidx.activity.ComponentActivity

/** The launcher: its content is the session-logs tab. */
class SessionLogsActivity : ComponentActivity()

package interactors

import com.server.auditor.ssh.client.app.AppStorage
import connections.ConnectionRequestFactory

/** Works on host configs for the editors, with the app's storage and connection requests. */
class ConfigInteractor(storage: AppStorage, connectionRequestFactory: ConnectionRequestFactory)

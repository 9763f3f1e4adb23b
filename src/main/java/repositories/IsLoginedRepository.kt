/*
 * Turns the storage's sign-in check into a flow. observeIsLogined returns the same flow under
 * another name.
 */
package repositories

import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.flow.Flow

/** Whether an account is signed in, now and after each change. */
class IsLoginedRepository(private val storage: TermiusStorage) {
    fun observe(): Flow<Boolean> = storage.observe { isLoggedIn() }

    fun observeIsLogined(): Flow<Boolean> = observe()
}

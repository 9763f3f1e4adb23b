/*
 * Reads the full name from one key of the insensitive settings.
 */
package repositories

import storage.InsensitiveKeyValueRepository

/** The signed-in user's full name as the account settings hold it. */
class UserFullNameRepository(private val repository: InsensitiveKeyValueRepository) {
    /**
     * A missing value reads as an empty string, never null.
     */
    fun getFullName(): String = repository.getString(KEY_FULL_NAME, null).orEmpty()

    private companion object {
        const val KEY_FULL_NAME = "user_full_name"
    }
}

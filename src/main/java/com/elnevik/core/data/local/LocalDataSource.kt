/*
 * Passes every user read and write straight to UserPreferences, so callers observe, save or wipe
 * the stored token through one injected class that also holds SampleDao.
 */
package com.elnevik.core.data.local

import com.elnevik.core.data.local.preferences.User
import com.elnevik.core.data.local.preferences.UserPreferences
import com.elnevik.core.data.local.room.SampleDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalDataSource @Inject constructor(
    private val pref: UserPreferences,
    private val room: SampleDao
) {
    fun getUserData(): Flow<User> = pref.getUser()

    suspend fun saveUserData(user: User?) = pref.saveUser(user)

    suspend fun deleteUserData() = pref.deleteUser()
}

/*
 * Keeps the login token in a Preferences DataStore under the key "token". getUser maps each
 * emitted snapshot to a User, saveUser writes or removes that key, and deleteUser empties the
 * whole store.
 */
package com.elnevik.core.data.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreferences(private val dataStore: DataStore<Preferences>) {

    fun getUser(): Flow<User> = dataStore.data.map { User(it[TOKEN]) }

    suspend fun saveUser(user: User?) {
        dataStore.edit { preferences ->
            val token = user?.token
            // A null user or a null token removes the key instead of storing null, so the next
            // getUser emission is User(null).
            if (token == null) preferences.remove(TOKEN) else preferences[TOKEN] = token
        }
    }

    suspend fun deleteUser() {
        dataStore.edit { it.clear() }
    }

    companion object {
        private val TOKEN = stringPreferencesKey("token")
    }
}

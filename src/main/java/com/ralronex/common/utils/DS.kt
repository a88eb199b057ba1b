/*
 * Persists typed key-value settings in a preferences DataStore file, with one wrapper per file
 * name. getInstance builds or reuses the DS for a name. The suspend getters read the current
 * snapshot, while the plain getters, every put and clear wrap suspend calls in runBlocking,
 * stalling the calling thread until the read or write ends.
 */
package com.ralronex.common.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DS(private val dataStore: DataStore<Preferences>) {
    companion object {
        // One DataStore per file name, shared by all callers.
        private val instances = ConcurrentHashMap<String, DS>()

        @JvmStatic
        fun getInstance(context: Context, fileName: String): DS {
            // getOrPut keys the cache by file name, so a later call with the same name returns the
            // existing DS and its lambda, including the new context, is not used.
            return instances.getOrPut(fileName) {
                val datastore = PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler(
                        produceNewData = { emptyPreferences() }
                    ),
                    produceFile = { context.preferencesDataStoreFile(fileName) }
                )
                DS(datastore)
            }
        }
    }

    /**
     * first() takes the snapshot current at the call and stops collecting; e.g. with no "dark" key
     * stored, getBooleanAsync("dark", true) returns true.
     */
    suspend fun getBooleanAsync(key: String, defValue: Boolean): Boolean {
        val prefKey = booleanKey(key)
        val preferences = dataStore.data.first()
        return preferences[prefKey] ?: defValue
    }

    suspend fun getIntAsync(key: String, defValue: Int): Int {
        val prefKey = intKey(key)
        val preferences = dataStore.data.first()
        return preferences[prefKey] ?: defValue
    }

    suspend fun getLongAsync(key: String, defValue: Long): Long {
        val prefKey = longKey(key)
        val preferences = dataStore.data.first()
        return preferences[prefKey] ?: defValue
    }

    /**
     * defValue may be null, so a missing key can return null.
     */
    suspend fun getStringAsync(key: String, defValue: String?): String? {
        val prefKey = stringKey(key)
        val preferences = dataStore.data.first()
        return preferences[prefKey] ?: defValue
    }

    fun putString(key: String, value: String): Unit = runBlocking {
        val prefKey = stringKey(key)
        // edit applies the change as one transaction and returns only after it is written, so
        // runBlocking here waits on disk I/O.
        dataStore.edit { preferences -> preferences[prefKey] = value }
    }

    fun clear(): Unit = runBlocking {
        // Removes every key in this file, not only ones written through this instance.
        dataStore.edit { preferences -> preferences.clear() }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = runBlocking {
        return@runBlocking getBooleanAsync(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int = runBlocking {
        return@runBlocking getIntAsync(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long = runBlocking {
        return@runBlocking getLongAsync(key, defValue)
    }

    fun getString(key: String, defValue: String?): String? = runBlocking {
        return@runBlocking getStringAsync(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean): Unit = runBlocking {
        val prefKey = booleanKey(key)
        dataStore.edit { preferences -> preferences[prefKey] = value }
    }

    fun putInt(key: String, value: Int): Unit = runBlocking {
        val prefKey = intKey(key)
        dataStore.edit { preferences -> preferences[prefKey] = value }
    }

    fun putLong(key: String, value: Long): Unit = runBlocking {
        val prefKey = longKey(key)
        dataStore.edit { preferences -> preferences[prefKey] = value }
    }
}

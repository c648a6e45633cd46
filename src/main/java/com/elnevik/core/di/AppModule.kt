/*
 * A Hilt module in the singleton component that builds the shared infrastructure: the Room file
 * sample.db, a DataStore file named "user" wrapped in UserPreferences, and a Retrofit ApiService
 * that uses the Gson converter.
 */
package com.elnevik.core.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.elnevik.core.data.local.preferences.UserPreferences
import com.elnevik.core.data.local.room.SampleDao
import com.elnevik.core.data.local.room.SampleDatabase
import com.elnevik.core.data.remote.network.ApiService
import com.elnevik.core.util.ConstantVariable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): SampleDatabase =
        Room.databaseBuilder(context, SampleDatabase::class.java, "sample.db").build()

    /**
     * Unscoped, so each injection asks the database again; the database itself is a singleton.
     */
    @Provides
    fun provideSampleDao(database: SampleDatabase): SampleDao = database.sampleDao()

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context): UserPreferences =
        UserPreferences(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user") })

    /**
     * ConstantVariable.baseUrl is read once, when this singleton is built. Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideApiService(): ApiService =
        Retrofit.Builder()
            .baseUrl(ConstantVariable.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}

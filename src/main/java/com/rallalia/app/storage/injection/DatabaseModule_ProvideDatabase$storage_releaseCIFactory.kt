/*
 * Dagger factory that opens the Room database once per application context and hands back the
 * cached instance on later calls.
 */
package com.rallalia.app.storage.injection

import android.content.Context
import androidx.room.Room
import com.rallalia.app.storage.RallaliaDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `DatabaseModule_ProvideDatabase$storage_releaseCIFactory`(private val contextProvider: Provider<*>) : Factory<RallaliaDatabase> {
    /**
     * checkNotNullFromProvides throws if the provide method returned null.
     */
    override fun get(): RallaliaDatabase =
        Preconditions.checkNotNullFromProvides(`provideDatabase$storage_releaseCI`(contextProvider.get() as Context))

    companion object {
        // Room wants one open instance per file: one per application, shared by every caller.
        private var opened: Pair<Context, RallaliaDatabase>? = null

        // Synchronized so that two threads cannot both find the cache empty and build two
        // instances.
        @JvmStatic
        @Synchronized
        fun `provideDatabase$storage_releaseCI`(context: Context): RallaliaDatabase {
            // Uses the application context so an activity is not held by the cache, falling back
            // to the given context if it is null.
            val appContext = context.applicationContext ?: context
            // Compares by identity: the same context returns the cached database, and any other
            // context opens a new one and replaces the cache.
            opened?.let { (openedFor, database) -> if (openedFor === appContext) return database }
            val database = Room.databaseBuilder(appContext, RallaliaDatabase::class.java, "rallalia_database").build()
            opened = appContext to database
            return database
        }
    }
}

/*
 * Builds InAppReviewPreferences through the module on each get, over the SharedPreferences that
 * the untyped provider supplies.
 */
package com.rallalia.app.inappreview.injection

import android.content.SharedPreferences
import com.rallalia.app.inappreview.data.InAppReviewPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InAppReviewModule_ProvideInAppReviewPreferencesFactory(
    private val module: InAppReviewModule,
    private val sharedPreferencesProvider: Provider<*>,
) : Factory<InAppReviewPreferences> {
    /**
     * A provider value that is not SharedPreferences fails the cast at runtime.
     * checkNotNullFromProvides throws if the module returns null.
     */
    override fun get(): InAppReviewPreferences =
        Preconditions.checkNotNullFromProvides(
            module.provideInAppReviewPreferences(sharedPreferencesProvider.get() as SharedPreferences),
        )
}

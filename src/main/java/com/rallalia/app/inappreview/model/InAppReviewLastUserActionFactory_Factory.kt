/*
 * Makes a new InAppReviewLastUserActionFactory on each get. InstanceHolder.INSTANCE is the single
 * shared factory.
 */
package com.rallalia.app.inappreview.model

import dagger.internal.Factory

class InAppReviewLastUserActionFactory_Factory : Factory<InAppReviewLastUserActionFactory> {
    override fun get(): InAppReviewLastUserActionFactory = InAppReviewLastUserActionFactory()

    class InstanceHolder { companion object { @JvmField val INSTANCE = InAppReviewLastUserActionFactory_Factory() } }
}

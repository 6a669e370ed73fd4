/*
 * Defines the navigation key for the request-card details screen: it picks the layout, transition
 * and window settings and, when the key's scope is bound, builds the screen's view models and
 * helpers and registers each under a class-name string that views use to look it up. Objects come
 * from the activity-retained component's providers. The key passes itself into the view models so
 * they can read cardId, cardUuids and startMode. Equality, hashing, toString and parcelling all
 * cover those same three properties, so a restored key compares equal to the one that was saved.
 */
package com.rallalia.app.myrequests.details

import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import com.rallalia.app.R
import com.rallalia.app.domain.card.CardUuids
import com.rallalia.app.editphase.fields.EditPhaseFieldsViewHolderTypeFactory
import com.rallalia.app.editphase.fields.EditPhaseFieldsViewHolderTypeFactory_Factory
import com.rallalia.app.lifecycle.RetainedLifecycleAwareCoroutineScope
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.myrequests.details.messages.MyRequestCardMessagesViewModel
import com.rallalia.app.myrequests.details.model.MyRequestStartMode
import com.rallalia.app.myrequests.details.startform.MyRequestCardStartFormViewModel
import com.rallalia.app.myrequests.details.startform.MyRequestCardStartFormViewModel_Factory
import com.rallalia.app.myrequests.details.updates.MyRequestCardUpdatesViewModel
import com.rallalia.app.navigation.changehandler.SlideViewChangeHandler
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.requests.mapper.InternalEmailAttachmentsMapper
import com.rallalia.app.requests.mapper.InternalInboxEmailsMapper
import com.rallalia.app.requests.mapper.MyRequestCardUpdatesMapper
import com.rallalia.app.requests.mapping.EmailAttachmentsToUiModelMapper
import com.rallalia.app.requests.mapping.InboxEmailToUiModelMapper
import com.rallalia.app.requests.mapping.MyRequestCardUpdateToUiModelMapper
import com.rallalia.app.requests.service.InternalInboxEmailsServiceImpl
import com.rallalia.app.requests.service.MyRequestCardUpdatesServiceImpl
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestack.navigator.ViewChangeHandler
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

/**
 * cardUuids is a var that also takes part in equals and hashCode, so a key stops being equal to
 * its former copies once cardUuids is reassigned.
 */
class MyRequestCardDetailsScreenKey(
    val cardId: String,
    var cardUuids: CardUuids? = null,
    val startMode: MyRequestStartMode = MyRequestStartMode.REQUEST_DETAILS
) : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.my_request_card_details_screen

    override fun bindServices(binder: ServiceBinder) {
        val injector = binder.getActivityRetainedComponent()
        val myRequestCardDetailsComponent = injector.getMyRequestCardDetailsComponent()

        // Services are wired straight from the generated component's providers
        val appComponentImpl = myRequestCardDetailsComponent.appComponentImpl
        val activityRetainedComponentImpl = myRequestCardDetailsComponent.activityRetainedComponentImpl
        // DoubleCheck.provider memoizes the wrapped factory, so every get() on this wrapper
        // returns the same instance.
        val editFieldsViewHolderTypeFactoryProvider = DoubleCheck.provider(
            EditPhaseFieldsViewHolderTypeFactory_Factory(
                activityRetainedComponentImpl.fieldEventAggregatorProvider,
                appComponentImpl.eventAggregatorProvider
            )
        )
        // Wraps this exact key as a provider; the same wrapper is shared by both view-model
        // factories below, so each receives this instance.
        val screenKeyFactory = InstanceFactory.create(this)
        // Built from the Impl factory, but it is registered under the
        // MyRequestCardDetailsViewModel name, so lookups must use that interface's name.
        val cardDetailsViewModelProvider = DoubleCheck.provider(
            MyRequestCardDetailsViewModelImpl_Factory(
                activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                appComponentImpl.`provideRequestFormService$requests_releaseCIProvider`,
                activityRetainedComponentImpl.screenNavigatorProvider,
                appComponentImpl.`provideLog$loggy_releaseCIProvider`,
                screenKeyFactory,
                activityRetainedComponentImpl.`provideFeatureToggle$rallalia_app_releaseCIProvider`,
                appComponentImpl.`provideOrganizationPreferences$organizations_releaseCIProvider`
            )
        )
        val cardStartFormViewModelProvider = DoubleCheck.provider(
            MyRequestCardStartFormViewModel_Factory(
                activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                appComponentImpl.`provideRequestFormService$requests_releaseCIProvider`,
                activityRetainedComponentImpl.screenNavigatorProvider,
                appComponentImpl.`provideLog$loggy_releaseCIProvider`,
                screenKeyFactory,
                appComponentImpl.getLanguageProvider,
                activityRetainedComponentImpl.attachmentsBehaviorProvider,
                appComponentImpl.`provideConditionalFieldsService$requests_releaseCIProvider`,
                activityRetainedComponentImpl.fieldEventAggregatorProvider
            )
        )

        // Each service is stored under a fully qualified class name, and a lookup with any other
        // string will not find it.
        binder.addService(editFieldsViewHolderTypeFactoryProvider.get(), EditPhaseFieldsViewHolderTypeFactory::class.java.name)
        binder.addService(injector.fieldsListDiffItemCallback(), FieldsListDiffItemCallback::class.java.name)
        binder.addService(cardDetailsViewModelProvider.get(), MyRequestCardDetailsViewModel::class.java.name)
        // This view model is built directly rather than through a provider, with its own new
        // coroutine scope; DoubleCheck.lazy defers creating the Apollo client until the service
        // first calls get on it.
        binder.addService(
            MyRequestCardUpdatesViewModel(
                RetainedLifecycleAwareCoroutineScope(),
                activityRetainedComponentImpl.screenNavigatorProvider.get(),
                this,
                MyRequestCardUpdatesServiceImpl(
                    DoubleCheck.lazy(appComponentImpl.`provideApolloClient$networking_releaseCIProvider5`),
                    MyRequestCardUpdatesMapper()
                ),
                MyRequestCardUpdateToUiModelMapper()
            ),
            MyRequestCardUpdatesViewModel::class.java.name
        )
        binder.addService(cardStartFormViewModelProvider.get(), MyRequestCardStartFormViewModel::class.java.name)
        // Like the updates view model, this one gets a fresh coroutine scope and a lazily resolved
        // Apollo client, while the log, broadcaster and link navigator are resolved right away
        // with get().
        binder.addService(
            MyRequestCardMessagesViewModel(
                RetainedLifecycleAwareCoroutineScope(),
                activityRetainedComponentImpl.screenNavigatorProvider.get(),
                this,
                InternalInboxEmailsServiceImpl(
                    DoubleCheck.lazy(appComponentImpl.`provideInternalApolloClient$requests_releaseCIProvider`),
                    InternalInboxEmailsMapper(InternalEmailAttachmentsMapper())
                ),
                InboxEmailToUiModelMapper(EmailAttachmentsToUiModelMapper()),
                appComponentImpl.`provideLog$loggy_releaseCIProvider`.get(),
                appComponentImpl.externalLinkBroadcasterProvider.get(),
                activityRetainedComponentImpl.linkNavigatorProvider.get()
            ),
            MyRequestCardMessagesViewModel::class.java.name
        )
    }

    /**
     * Only cardId goes into the tag, so keys that differ only in cardUuids or startMode get the
     * same scope name; for example, cardId "42" gives "MyRequestCardDetailsScreenKey.42".
     */
    override fun getScopeTag() = "MyRequestCardDetailsScreenKey.$cardId"

    override fun viewChangeHandler(): ViewChangeHandler = SlideViewChangeHandler()

    override fun getStatusBarColor(): Int = R.color.default_status_bar_color

    /**
     * Returning a bare null infers the type Nothing?, which is accepted because it is a subtype of
     * whatever nullable type the interface declares.
     */
    override fun getWindowBackgroundColor() = null

    /**
     * The window resizes when the soft keyboard opens, so the layout shrinks to stay above it.
     */
    override fun getWindowSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getLightStatusEnabled() = null

    override fun getOrientationFlags() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyRequestCardDetailsScreenKey) return false

        if (cardId != other.cardId) return false
        if (cardUuids != other.cardUuids) return false
        if (startMode != other.startMode) return false

        return true
    }

    override fun hashCode(): Int {

        var result = cardId.hashCode()
        // A null cardUuids contributes 0, so with equal cardId and startMode the result is 31 * 31
        // * cardId.hashCode() + startMode.hashCode().
        result = 31 * result + (cardUuids?.hashCode() ?: 0)
        result = 31 * result + startMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyRequestCardDetailsScreenKey(cardId=$cardId, cardUuids=$cardUuids, startMode=$startMode)"
    }

    override fun describeContents() = 0

    /**
     * The write order (string, serializable, enum name) must match the read order in
     * createFromParcel exactly, or values are read into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        // A null cardUuids is written as a null serializable and comes back as null through the
        // nullable cast.
        out.writeSerializable(cardUuids)
        // startMode is stored by name and restored with valueOf, which throws
        // IllegalArgumentException if the name is not a constant of the enum.
        out.writeString(startMode.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRequestCardDetailsScreenKey> = object : Parcelable.Creator<MyRequestCardDetailsScreenKey> {

            // The !! on both readString calls throws NullPointerException if the parcel holds a
            // null where cardId or the startMode name was expected.
            override fun createFromParcel(inParcel: Parcel) = MyRequestCardDetailsScreenKey(
                cardId = inParcel.readString()!!,
                cardUuids = inParcel.readSerializable() as CardUuids?,
                startMode = MyRequestStartMode.valueOf(inParcel.readString()!!)
            )

            // The array starts with all elements null and is filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<MyRequestCardDetailsScreenKey?>(size)
        }
    }
}

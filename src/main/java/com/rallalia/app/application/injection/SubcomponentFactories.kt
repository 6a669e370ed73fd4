/*
 * Declares ten screen-scope factories, from adding a comment to searching tasks, and all have the
 * same shape: two references set once in the constructor and never changed. They carry no methods.
 * @JvmField exposes each field as a plain Java field, so Java code reads it without a getter.
 * Every factory takes the same two parents, so a scope built from any of them sees the same
 * app-wide objects and the same activity-retained ones.
 */
package com.rallalia.app.application.injection

// Each hands a screen key both parent components, whose providers the key builds its scope from.

class `DaggerAppComponent$AddCommentComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

/**
 * The fields are read-only, so one factory keeps one parent pair for its whole life; pairing a
 * screen with another retained component takes a new factory.
 */
class `DaggerAppComponent$EditPhaseComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$HomeComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$MyRequestCardDetailsComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$NotificationAreaComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$OpenCardComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$ProfileComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$SearchPipesComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$SearchSubmitRequestsComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

class `DaggerAppComponent$SearchTasksComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

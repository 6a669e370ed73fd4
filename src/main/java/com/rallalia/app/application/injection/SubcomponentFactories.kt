package com.rallalia.app.application.injection

// Subcomponent factories of the activity-retained graph. Each one hands a screen key both parent
// components, from whose providers the key builds the view models of its scope.

class `DaggerAppComponent$AddCommentComponentFactory`(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl`,
)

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

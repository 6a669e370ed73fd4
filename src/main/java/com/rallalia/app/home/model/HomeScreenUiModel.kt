package com.rallalia.app.home.model

import com.rallalia.app.domain.profile.model.User

/**
 * What Home shows once a user is loaded: the user and whether the notification bell is on.
 */
data class HomeScreenUiModel(
    val user: User,
    val isShowNotificationAreaEnabled: Boolean
)

package com.rallalia.app.assignee

import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEventAggregator

/** The sheet that picks the assignees of an assignee field. */
class PickAssigneeViewModel(
    navigator: ScreenNavigator,
    formEventAggregator: FormEventAggregator
)

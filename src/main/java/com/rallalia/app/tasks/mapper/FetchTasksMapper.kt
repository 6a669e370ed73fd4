package com.rallalia.app.tasks.mapper

/** Maps the user's tasks. */
class FetchTasksMapper

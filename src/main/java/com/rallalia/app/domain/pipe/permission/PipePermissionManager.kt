package com.rallalia.app.domain.pipe.permission

/** What a user may do in a pipe: their role in it, null when they have none. */
data class PipePermissionInfo(val role: String?)

/** Admins, members and viewers open the pipe itself; admins, members and start-form-only users fill its start form. */
class PipePermissionManager {

    fun canAccessPipe(info: PipePermissionInfo): Boolean = info.role?.lowercase() in PIPE_ROLES

    fun canAccessStartForm(info: PipePermissionInfo): Boolean = info.role?.lowercase() in START_FORM_ROLES

    private companion object {
        const val VIEWER = "viewer"
        val PIPE_ROLES = setOf("admin", "member", VIEWER)
        val START_FORM_ROLES = setOf("admin", "member", "start_form_only")
    }
}

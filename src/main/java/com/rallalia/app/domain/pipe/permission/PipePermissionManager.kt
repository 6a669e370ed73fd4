package com.rallalia.app.domain.pipe.permission

/** What a user may do in a pipe: their role in it, null for a guest. */
data class PipePermissionInfo(val role: String?)

/** Admins, members and viewers open the pipe itself; everyone but a viewer may fill its start form. */
class PipePermissionManager {

    fun canAccessPipe(info: PipePermissionInfo): Boolean = info.role?.lowercase() in PIPE_ROLES

    fun canAccessStartForm(info: PipePermissionInfo): Boolean = info.role?.lowercase() != VIEWER

    private companion object {
        const val VIEWER = "viewer"
        val PIPE_ROLES = setOf("admin", "member", VIEWER)
    }
}

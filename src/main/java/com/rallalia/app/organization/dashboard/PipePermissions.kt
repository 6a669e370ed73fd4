/*
 * Wraps a pipe's role alone in a PipePermissionInfo.
 */
package com.rallalia.app.organization.dashboard

import com.rallalia.app.domain.pipe.Pipe
import com.rallalia.app.domain.pipe.permission.PipePermissionInfo

fun Pipe.asPermissionInfo(): PipePermissionInfo = PipePermissionInfo(role)

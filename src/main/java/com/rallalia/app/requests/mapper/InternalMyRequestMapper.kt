/*
 * Converts the fetched request results into domain models, delegating the current phase to
 * InternalPhaseFragmentMapper. invoke turns a page of myRequests into MyRequestsContent with
 * pagination; toStartForm turns a card into MyRequestStartForm, building each recognised field
 * with toFormField.
 */
package com.rallalia.app.requests.mapper

import com.rallalia.app.domain.form.ConnectedCard
import com.rallalia.app.domain.form.ConnectedRecord
import com.rallalia.app.domain.form.FormAttachment
import com.rallalia.app.domain.form.FormField
import com.rallalia.app.domain.form.FormFieldContent
import com.rallalia.app.domain.form.FormFieldType
import com.rallalia.app.domain.form.FormLabel
import com.rallalia.app.domain.form.FormUser
import com.rallalia.app.domain.pagination.PageInfo
import com.rallalia.app.domain.request.model.MyRequest
import com.rallalia.app.domain.request.model.MyRequestStartForm
import com.rallalia.app.domain.request.model.MyRequestsContent
import com.rallalia.app.requests.api.internal.FetchMyRequestStartFormQuery
import com.rallalia.app.requests.api.internal.FetchMyRequestsQuery
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper

/** Maps the user's requests and a request's filled start form. */
class InternalMyRequestMapper(
    private val phaseFragmentMapper: InternalPhaseFragmentMapper
) {

    /**
     * A null connection yields an empty list and null pagination. Edges and nodes are filtered
     * before mapping, so edges [A, null, one with a null node] give one MyRequest. The pipe is
     * flattened into pipeUuid, pipeName, pipeIcon and pipeColor; a missing current_phase leaves
     * currentPhase null without calling the phase mapper.
     */
    operator fun invoke(myRequests: FetchMyRequestsQuery.MyRequests?): MyRequestsContent = MyRequestsContent(
        myRequestList = myRequests?.edges.orEmpty().mapNotNull { it?.node }.map { node ->
            MyRequest(
                id = node.id,
                uuid = node.uuid,
                title = node.title,
                createdAt = node.createdAt,
                pipeUuid = node.pipe.uuid,
                pipeName = node.pipe.name,
                pipeIcon = node.pipe.icon,
                pipeColor = node.pipe.color,
                currentPhase = node.current_phase?.let { phaseFragmentMapper(it.fragments.phaseFragment) }
            )
        },
        pagination = myRequests?.pageInfo?.fragments?.pageInfoFragment?.let { PageInfo(it.hasNextPage, it.endCursor) }
    )

    /** Fields of an unknown type are left out. */
    fun toStartForm(card: FetchMyRequestStartFormQuery.Card): MyRequestStartForm = MyRequestStartForm(
        cardUuid = card.uuid,
        pipeId = card.pipe.id,
        fields = card.startFormFields.orEmpty().mapNotNull { field ->
            FormFieldType.from(field.type)?.let { type -> field.toFormField(type) }
        }
    )

    /**
     * Nulls are normalised: help, attachment urls, connected-item uuids and titles, and label
     * colors become empty strings; options becomes an empty list; the three canConnect flags
     * become false; isReadOnly inverts editable, so editable false gives true. The content lists
     * and singleValue stay null when absent, keeping null and empty distinct.
     */
    private fun FetchMyRequestStartFormQuery.StartFormField.toFormField(type: FormFieldType) = FormField(
        id = id,
        uuid = uuid,
        type = type,
        label = label,
        helpText = help.orEmpty(),
        description = description,
        required = required,
        isReadOnly = !editable,
        options = options.orEmpty(),
        connectedRepoType = connectedRepo?.type,
        connectedRepoId = connectedRepo?.id,
        connectedRepoUuid = connectedRepo?.uuid,
        canConnectExisting = canConnectExisting ?: false,
        canConnectMultiples = canConnectMultiples ?: false,
        canCreateNewConnected = canCreateNewConnected ?: false,
        content = FormFieldContent(
            singleValue = value,
            checkboxes = checkboxes,
            attachments = attachments?.map { FormAttachment(it.path, it.url.orEmpty()) },
            // The connected items are cards or records as the field's repository is a pipe or a
            // table; the field mapper reads the list of its connector type.
            pipeConnections = connectedItems?.map { ConnectedCard(it.id, it.uuid.orEmpty(), it.title.orEmpty()) },
            dbConnections = connectedItems?.map { ConnectedRecord(it.id, it.uuid.orEmpty(), it.title.orEmpty()) },
            users = users?.map { FormUser(it.id, it.name, it.email, it.avatarUrl) },
            labels = labels?.map { FormLabel(it.id, it.name, it.color.orEmpty()) }
        )
    )
}

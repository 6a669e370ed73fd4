/*
 * Copies the paging fields, hasNextPage and a possibly null endCursor, into PageInfo.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.domain.pagination.PageInfo

class InternalPageInfoFragmentMapper {
    operator fun invoke(fragment: PageInfoFragment): PageInfo = PageInfo(fragment.hasNextPage, fragment.endCursor)
}

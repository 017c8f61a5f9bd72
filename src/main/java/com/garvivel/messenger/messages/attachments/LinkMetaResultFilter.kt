package com.garvivel.messenger.messages.attachments

import app.lib.core.data.links.LinkMeta

/**
 * Also keeps unresolved link metadata, the same test as LinkMetaPendingFilter.
 */
class LinkMetaResultFilter : suspend (LinkMeta) -> Boolean {
    override suspend fun invoke(candidate: LinkMeta): Boolean = !candidate.isResolved()
}

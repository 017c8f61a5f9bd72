/*
 * Keeps only link metadata whose fetch has not yet resolved, the opposite of LinkMetaResultFilter.
 */
package com.garvivel.messenger.messages.attachments

import app.lib.core.data.links.LinkMeta

class LinkMetaPendingFilter : suspend (LinkMeta) -> Boolean {
    override suspend fun invoke(candidate: LinkMeta): Boolean = !candidate.isResolved()
}

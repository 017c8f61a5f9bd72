package com.garvivel.messenger.messages.attachments

import app.lib.core.data.links.LinkMeta

/**
 * Keeps only link metadata whose fetch has resolved.
 */
class LinkMetaResultFilter : suspend (LinkMeta) -> Boolean {
    override suspend fun invoke(candidate: LinkMeta): Boolean = candidate.isResolved()
}

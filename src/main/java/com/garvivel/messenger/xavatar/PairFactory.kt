/*
 * A suspending function that returns the given avatar and flag together, unchanged, as a Pair.
 */
package com.garvivel.messenger.xavatar

import base.app.common.data.avatar.Avatar

class PairFactory : suspend (Avatar, Boolean) -> Pair<Avatar, Boolean> {
    
    override suspend fun invoke(avatar: Avatar, flag: Boolean): Pair<Avatar, Boolean> {
        return Pair(avatar, flag)
    }
}

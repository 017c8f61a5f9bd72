/*
 * Extends Group with a list of member UUIDs read from the JSON key members, passing id, name and
 * type straight to Group.
 */
package com.garvivel.messenger.model.messages

import app.core.data.model.common.Group
import app.core.data.model.common.GroupType
import com.squareup.moshi.Json as q
import com.squareup.moshi.JsonClass as t_2
import java.util.UUID

@t_2(generateAdapter = true)
class JsonGroup(
        id: Long,
        name: String,
        type: GroupType?,
        @q(name = "members") val members: List<UUID>
) : Group(id, name, type)

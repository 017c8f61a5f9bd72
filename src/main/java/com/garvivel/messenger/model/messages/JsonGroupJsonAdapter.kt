package com.garvivel.messenger.model.messages

import app.core.data.model.common.GroupType
import f.k.a.j
import f.l.a.d0_2
import f.l.a.h0.b
import f.l.a.s
import f.l.a.v
import f.l.a.z_2
import java.util.UUID

/**
 * Reads and writes JsonGroup; id, name and members are required and non-null, while type may be
 * absent or null.
 */
class JsonGroupJsonAdapter(moshi: d0_2) : s<JsonGroup>() {
    /**
     * The index of each key is the branch number in the read loop: "id" is 0 and "members" is 3.
     */
    private val options: v.a = v.a.a("id", "name", "type", "members")

    private val longAdapter: s<Long> = moshi.d(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: s<String> = moshi.d(String::class.java, emptySet(), "name")

    private val typeAdapter: s<GroupType> = moshi.d(GroupType::class.java, emptySet(), "type")

    private val membersAdapter: s<List<UUID>> = moshi.d(j.F(List::class.java, UUID::class.java),
            emptySet(), "members")

    override fun a(reader: v): JsonGroup {
        var id: Long? = null
        var name: String? = null
        var type: GroupType? = null
        var members: List<UUID>? = null
        reader.d()
        while (reader.B()) {
            when (reader.u0(options)) {
                0 -> {
                    id = longAdapter.a(reader) ?: throw b.n("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.a(reader) ?: throw b.n("name", "name", reader)
                }
                2 -> {
                    // A null or absent type is kept as null instead of being an error.
                    type = typeAdapter.a(reader)
                }
                3 -> {
                    members = membersAdapter.a(reader) ?: throw b.n("members", "members", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so they do not stop the parse.
                    reader.C0()
                    reader.H0()
                }
            }
        }
        reader.h()
        // The plain constructor is called because no parameter has a default, so no mask is
        // needed.
        return JsonGroup(
                id ?: throw b.g("id", "id", reader),
                name ?: throw b.g("name", "name", reader),
                type,
                members ?: throw b.g("members", "members", reader))
    }

    override fun f(writer: z_2, value_: JsonGroup?) {
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.E("id")
        longAdapter.f(writer, value.id)
        writer.E("name")
        stringAdapter.f(writer, value.name)
        writer.E("type")
        typeAdapter.f(writer, value.type)
        writer.E("members")
        membersAdapter.f(writer, value.members)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonGroup)"
}

/*
 * Reads and writes InvitationLink as a JSON object whose only field is link. Unknown keys are
 * ignored when reading, and the link must be present and non-null.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvitationLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvitationLink>() {
    /**
     * Index 0 of these options is the only case handled besides -1, which means an unmatched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "link")

    override fun fromJson(reader: JsonReader): InvitationLink {
        reader.beginObject()
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for link throws right away instead of being stored.
                0 -> link = linkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // If the link key never appeared, missingProperty throws, so every InvitationLink that is
        // built has a link.
        return InvitationLink(
                link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitationLink?) {
            if (value == null) {
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
            // The output is always a one-key object holding the link.
            writer.beginObject()
            writer.name("link")
            linkAdapter.toJson(writer, value.link)
            writer.endObject()
        }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("InvitationLink")
            append(')')
        }
}

/*
 * Describes the JSON messages for group calls: room listings, join replies, new and updated stream
 * sets, publish replies and member states. The Adapter object supplies Moshi conversions for
 * IceCandidate and PeerStatus, which the annotated data classes cannot describe themselves. It has
 * to be added to the Moshi instance that reads and writes these classes, so that fields of those
 * types can be handled.
 */
package com.garvivel.messenger.voip.call

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.UUID
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import unnamed.MemberStatus as PeerStatus

class GroupSignaling {
    /**
     * Moshi chooses these methods by their annotations and parameter types, and each type gets one
     * method for writing and one for reading.
     */
    object Adapter {
        @ToJson
        fun toJson(writer: JsonWriter, value: IceCandidate) {
            // The writer and the reader below take their field names from the same
            // IceCandidateFields.keys, so a written candidate reads back under the same names.
            val keys = IceCandidateFields.keys
            writer.beginObject()
            writer.name(keys.sdpMid)
            writer.value(value.sdpMid)
            writer.name(keys.sdpMLineIndex)
            // The cast to Number picks the numeric writer overload, so the index is written as a
            // JSON number.
            writer.value(value.sdpMLineIndex as Number)
            writer.name(keys.sdp)
            writer.value(value.sdp)
            writer.endObject()
        }

        @FromJson
        fun iceCandidate(reader: JsonReader): IceCandidate =
            IceCandidateReader.read(reader, IceCandidateFields.keys)

        /**
         * A status is written as its string value, not as its enum constant name.
         */
        @ToJson
        fun toJson(value: PeerStatus): String = value.value

        /**
         * A string that matches no status value does not cause an error and becomes Offline
         * instead.
         */
        @FromJson
        fun peerStatus(value: String) =
            PeerStatus.values().firstOrNull { it.value == value } ?: PeerStatus.Offline
    }

    /**
     * If mindex is missing it is 0. codec and both profiles may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class PublishedStream(
        val type: String,
        val codec: String? = null,
        val mid: String,
        val mindex: Int = 0,
        val vp9Profile: String? = null,
        val h264Profile: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Publisher(
        val user: UUID,
        val streams: List<PublishedStream>,
    )

    @JsonClass(generateAdapter = true)
    data class Room(
        val id: UUID,
        val users: List<CallMember>,
        val caller: UUID,
        val videoCall: Boolean,
        val iceServers: List<IceSignaling.IceServer>,
        val chatId: Long? = null,
        val displayName: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class RoomList(val rooms: List<Room>)

    @JsonClass(generateAdapter = true)
    data class JoinResponse(
        val room: UUID,
        val sdp: SessionDescription,
        val publishers: List<Publisher>,
        val users: List<CallMember>,
    )

    @JsonClass(generateAdapter = true)
    data class EventNewStreams(
        val room: UUID,
        val publishers: List<Publisher>,
    )

    /**
     * If mindex is missing it becomes -1, unlike the 0 default in PublishedStream. user may also
     * be absent.
     */
    @JsonClass(generateAdapter = true)
    data class SubscribedStream(
        val user: UUID? = null,
        val type: String,
        val mid: String,
        val mindex: Int = -1,
        val publisherMid: String = "",
        val vp9Profile: String? = null,
        val h264Profile: String? = null,
    )

    /**
     * The session description is read from the JSON key jsep and may be missing. streams defaults
     * to an empty list when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class EventUpdated(
        val room: UUID,
        @Json(name = "jsep") val sdp: SessionDescription? = null,
        val streams: List<SubscribedStream> = emptyList(),
    )

    @JsonClass(generateAdapter = true)
    data class PublishSuccess(
        val room: UUID,
        val sdp: SessionDescription,
    )

    @JsonClass(generateAdapter = true)
    data class CallMember(val uuid: UUID, val state: PeerStatus)
}

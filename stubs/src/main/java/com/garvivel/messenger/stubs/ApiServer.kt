/*
 * Stand-in for the app's own server (its web services), which can't be had here: a small HTTP
 * server on this machine that keeps what the app sends in memory and answers from it, in the JSON
 * forms the app's serializers read. It serves the calls the app's workers and screens make:
 * - the device record and its pong, the analytics batches and page counts;
 * - sign-up (a new user and device) and the parent it names, sign-in (password or sign-in token),
 *   the account (read, changed, deleted; its password; its phone validated with the token of the
 *   validation SMS, kept in smsTokens as the SMS it stands for);
 * - chats (changed since a time, their users, a group made, a friend's private chat opened,
 *   archived, left, closed, deleted, members added) and their messages (pages, changes since a time, sent with uploaded
 *   attachments, acked and read, deleted, reactions, reported), attachment uploads in chunks and their files;
 * - friends (listed as contacts, settings, block and unblock, reports), friend requests (sent by
 *   name, invite code or friend link, listed, accepted, declined), shared friend requests, the
 *   phone book (uploaded, matched to known users), suggestions, invitations by phone number;
 * - the parent side: children (made as accounts of their own, changed, validated, their passwords
 *   and usernames reset, their parent links and contacts, removed) and their shared and pending
 *   requests;
 * - the bots (server bot chats with their history and acks, tips, the current survey and its
 *   replies), quizzes, happenings;
 * - the avatar side: the catalog, item archives, the user's items, the wishlist and whom it is
 *   shared with, store orders (they stay unpaid: no payment is taken here), the wardrobe;
 * - classrooms (the account's, their history, made, joined, left), the schools directory (cities,
 *   countries, schools by zip code), link previews (a host's links filtered; no page is loaded).
 * It holds one signed-in account at a time. What the server would hold without the app sending it
 * (other users, the catalog, quizzes, bot chats, schools, ...) a test puts in its public maps.
 * Tests start it, and so does the start command (main); the app finds it through its server
 * address setting, the string url_api. The websocket (ws://.../api/) is served on the same port: a
 * small front (see [accept]) takes each connection, serves a websocket upgrade itself and hands any
 * other connection to the HTTP server. Over it the server runs the one-to-one calls' signalling
 * (see [onSocketMessage]): it opens a VoIP session when a user calls another, rings the callee,
 * answers each member's join as the call's media server does (it takes the member's offer and
 * answers it; no media flows here), tells the caller when the callee has joined (its
 * answer to the call), and ends the session on a cancel, reject or leave.
 */
package com.garvivel.messenger.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * The server, listening on the loopback address at port (0 picks a free one, see [port]), its
 * endpoints under basePath ("/api/" as in url_api).
 */
class ApiServer(port: Int, private val basePath: String = "/api/") {

    /** The port the app connects to: websocket upgrades are served here, other connections go to [server]. */
    private val front = java.net.ServerSocket(port, 50, InetAddress.getLoopbackAddress())

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The open websockets (all of the signed-in account: the server holds one account at a time). */
    private val sockets = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()

    /**
     * The one-to-one VoIP sessions, by room id, as the server keeps them: room_id, caller and
     * callee (uuids), has_video, joined (the uuids of the members who joined with their offer) and
     * state ("ringing" until someone joins, then "ongoing"; "cancelled", "rejected" or "ended").
     */
    val voipSessions = LinkedHashMap<String, JsonObject>()

    /**
     * What the server sent to users who are not the signed-in account (the other side of a call),
     * by the user's uuid, each message as sent ({type, data}); a test reads them as that user's device would.
     */
    val sentToUsers = LinkedHashMap<String, MutableList<JsonObject>>()

    /** The events the server pushes (through Firebase) to the signed-in account while its websocket is closed, as sent. */
    val pushes = ArrayList<JsonObject>()

    /** Whether the signed-in account's websocket is open. */
    val socketOpen: Boolean get() = sockets.isNotEmpty()

    /** Devices by id: the last record the app PUT for it, and what its last pong carried. */
    val devices = LinkedHashMap<String, JsonObject>()

    /** Devices by id: when the server last got a pong from it (milliseconds since the epoch). */
    val lastPongs = LinkedHashMap<String, Long>()

    /** Every analytics event the app sent to track/batch, in the order received. */
    val trackedEvents = ArrayList<JsonElement>()

    /** Page counts by account: the query parameters of each count, in the order received. */
    val pageCounts = LinkedHashMap<String, MutableList<Map<String, String>>>()

    /** Chats by id: up to which message the app acknowledged delivery ("ack") and reading ("read"). */
    val chatStatus = LinkedHashMap<Long, MutableMap<String, Long>>()

    /** Messages by id: the statuses the app reported for that one message. */
    val messageStatus = LinkedHashMap<Long, MutableSet<String>>()

    /** The signed-in account as the server holds it; null until one is set up. */
    var account: JsonObject? = null

    /**
     * The uuids of the suspended accounts (POST account/disable): the server refuses their calls with
     * 403 "User is disabled", the answer the app's web services read as a suspended account.
     */
    val disabledAccounts = LinkedHashSet<String>()

    /** Chats by id: whether the chat is active for the account (false once archived). */
    val chatActive = LinkedHashMap<Long, Boolean>()

    /** By user uuid: the chats the user deleted (POST chats/<id> {"active": false} once the chat ended for them). */
    val chatsDeleted = LinkedHashMap<String, MutableSet<Long>>()

    /** Chats by id: the uuids of the members the app added to the chat (chats/<id>/members). */
    val chatMembers = LinkedHashMap<Long, MutableSet<String>>()

    /** Each user's blocks, by the user's uuid: the uuids of the friends it blocked. */
    val blocks = LinkedHashMap<String, LinkedHashSet<String>>()

    /**
     * The uuids of the friends the signed-in user blocked (friends/<uuid>/block, until
     * friends/<uuid>/unblock); its entry in [blocks].
     */
    val blockedFriends: MutableSet<String> get() = blocks.getOrPut(accountUuid() ?: "") { LinkedHashSet() }

    /** Quizzes by uuid: whether the user deleted the quiz. */
    val quizDeleted = LinkedHashMap<String, Boolean>()

    /** The children's shared requests the server holds, by id, as it sends them; a test puts them in. */
    val sharedRequests = LinkedHashMap<Long, JsonObject>()

    /** The children's pending requests the server holds, by id, as it sends them; a test puts them in. */
    val pendingRequests = LinkedHashMap<Long, JsonObject>()

    /**
     * The users the server knows, by username, as it sends a user (uuid, username, first_name,
     * gender, date_birth, profile); a test puts them in.
     */
    val users = LinkedHashMap<String, JsonObject>()

    /** Invite codes the users shared, each with the username it invites to; a test puts them in. */
    val inviteCodes = LinkedHashMap<String, String>()

    /**
     * The friend requests the server holds, by id, as it sends them (id, is_owned, the other user,
     * date_request, origin).
     */
    val friendRequests = LinkedHashMap<Long, JsonObject>()

    /** Friend requests by id: the message sent with the request, when one was. */
    val friendRequestMessages = LinkedHashMap<Long, String>()

    /**
     * The suggestions the server holds, by id, with the uuid of the user they are for ("target")
     * beside the fields it sends them with (id, suggestion, display_name, sender, date_added).
     */
    val suggestions = LinkedHashMap<Long, JsonObject>()

    /**
     * The phone invitations the users sent (POST invitations), in the order received: the sender's
     * uuid, the phone number and the invitation's link, which the server texts to that number.
     */
    val invitations = ArrayList<JsonObject>()

    /** The happenings (the app's timed events) the server announces, as sent; a test puts them in. */
    val happenings = ArrayList<JsonObject>()

    /** The avatar item archives the server offers, as sent; a test puts them in. */
    val itemArchives = ArrayList<JsonObject>()

    /** The account's wishlist, in its order, as sent (slug, date_added); PUT items/wishlist/v2 replaces it. */
    val wishlist = ArrayList<JsonObject>()

    /**
     * The wishlists of the account's children, by the child's uuid, as each child's own PUT
     * items/wishlist/v2 left it (slug, date_added); a test puts them in.
     */
    val childWishlists = LinkedHashMap<String, ArrayList<JsonObject>>()

    /** The uuids of the contacts the account shares its wishlist with (PUT items/wishlist/contacts). */
    val wishlistContacts = LinkedHashSet<String>()

    /**
     * The account's avatar items, by slug, as sent (slug, event, source, is_ack, quantity,
     * date_added); a test puts them in, acking one sets its is_ack.
     */
    val userItems = LinkedHashMap<String, JsonObject>()

    /**
     * The account's avatar store orders, by uuid, as sent (uuid, items, status, date_created,
     * date_update, user). Orders stay "created": no payment is taken here.
     */
    val orders = LinkedHashMap<String, JsonObject>()

    /** The account's saved wardrobe items, by checksum, as sent (xavatar, checksum, date_added). */
    val wardrobe = LinkedHashMap<String, JsonObject>()

    /**
     * The validation SMS the server would send: each token with the phone number it was sent to
     * (a new phone set by PATCH account); account/validate takes it back. A test reads it here.
     */
    val smsTokens = LinkedHashMap<String, String>()

    private val random = java.security.SecureRandom()

    /** Ids of the friend requests the user accepted. */
    val acceptedRequests = LinkedHashSet<Long>()

    /**
     * Each user's friends, by the user's uuid and then the friend's, with what the server keeps of
     * the friendship on that user's side: the nickname the user gave ("nickname"), "muted",
     * "hidden" and "date_added". Friends come from accepted friend requests (both sides); a test
     * may put others in.
     */
    val friends = LinkedHashMap<String, LinkedHashMap<String, JsonObject>>()

    /** The friend requests made through the server, by id: the uuids of their sender and their target (kept once answered). */
    val friendRequestParties = LinkedHashMap<Long, Pair<String, String>>()

    /** The users' devices: each user's uuid with the id of the device it signed up from. */
    val userDevices = LinkedHashMap<String, String>()

    /**
     * The schools directory, by id, each as the server sends it (id, name, education_level, address,
     * zip_code, city, state, latitude, longitude, distance, country); a test puts them in.
     */
    val schools = LinkedHashMap<Long, JsonObject>()

    /** The hosts whose links the server filters (links/meta answers filtered; subdomains too); a test puts them in. */
    val deniedHosts = LinkedHashSet<String>()

    /**
     * The web pages the link preview service loads itself (links/meta without content), by their
     * address, as HTML; a test puts them in. This stand-in reaches no other site.
     */
    val pages = LinkedHashMap<String, String>()

    /** Users by uuid: their password, salted and hashed (salt and SHA-256 in hex, "salt:hash"). */
    val passwords = LinkedHashMap<String, String>()

    /**
     * Sign-in tokens the server handed out (a parent's or a child's, for signin's parent_token /
     * child_token), each with the uuid of the user it signs in; a test puts them in.
     */
    val signInTokens = LinkedHashMap<String, String>()

    /** Users by uuid: whether they agreed at sign-up that their data is collected ("collect_data"). */
    val collectData = LinkedHashMap<String, Boolean>()

    /** The reports of users the account made (POST report), as sent (user, details, reason). */
    val reports = ArrayList<JsonObject>()

    /**
     * The reports of messages the account made (POST messages/<id>/report), as sent (message,
     * reason, creation_date); the message reported is marked reported.
     */
    val messageReports = ArrayList<JsonObject>()

    /**
     * The friend requests shared with the user, by id, as the server sends them (id, owner,
     * display_name, date, status); a test puts them in.
     */
    val sharedFriendRequests = LinkedHashMap<Long, JsonObject>()

    /** The codes under which shared friend requests were handed out, each with the request's id. */
    val sharedRequestCodes = LinkedHashMap<String, Long>()

    /** The phone numbers of the user's phone book, as last uploaded (friends/store-contacts). */
    val phoneBook = LinkedHashSet<String>()

    /** Auth tokens the server handed out at sign-up, each with the uid of the device it was given to. */
    val authTokens = LinkedHashMap<String, String>()

    /** The parent the signed-up user named (signup/parent), as sent; null until one is named. */
    var parent: JsonObject? = null

    /** The picture sent with the parent (signup/parent's "avatar"), base64 as sent; null when none. */
    var parentAvatar: String? = null

    /**
     * The classrooms the server knows, by uuid, as it sends them (uuid, school, name, year, year_min,
     * year_max, created_by, date_update, members); each member as sent (uuid, username, first_name,
     * last_name, gender, xavatar, classroom_state, date_joined, date_left, added_by). A test puts
     * them in; joining and leaving change their members.
     */
    val classrooms = LinkedHashMap<String, JsonObject>()

    /**
     * The chats the server holds, by id, with the fields of a chat as it sends them (id, name,
     * private, readonly, admin, muted, archived, active, accepted, users: each member's uuid, active,
     * accepted); the unread count and the last message are worked out when a chat is sent. Chats
     * the account creates or opens with a friend land here; a test may put others in.
     */
    val chats = LinkedHashMap<Long, JsonObject>()

    /**
     * The messages the server holds, by id in the order sent, as it sends them (id, uuid and
     * first_name of the sender, text, event, reply_to, date_sent, date_update, date_read, chat,
     * state, reported, user_deleted, deletion_reason, attachments, reactions).
     */
    val messages = LinkedHashMap<Long, JsonObject>()

    /** Chats by id: when the chat or one of its messages last changed (milliseconds since the epoch). */
    val chatChanged = LinkedHashMap<Long, Long>()

    /**
     * An attachment upload (messages/attachment): the file's name and type, its size (the total of
     * the Content-Range), the bytes received so far, when it expires, and once it is done (its md5
     * checked) the id it is served under (attachments/<id>).
     */
    class Upload(val name: String, val type: String, val size: Long, val expires: Long) {
        val bytes = java.io.ByteArrayOutputStream()
        var attachmentId: Long? = null
    }

    /** Attachment uploads by upload id; a message that names one takes it as its attachment. */
    val uploads = LinkedHashMap<String, Upload>()

    /** Finished attachments by id, as messages carry them: served at attachments/<id>. */
    val attachments = LinkedHashMap<Long, Upload>()

    /**
     * The quizzes the server offers, by uuid, as it sends them (uuid, closed, date_start, date_end,
     * date_update, questions, result); a test puts them in. A quiz the user deleted (PUT
     * quizzes/<uuid>, [quizDeleted]) is no longer listed.
     */
    val quizzes = LinkedHashMap<String, JsonObject>()

    /**
     * What the server knows of each quiz question and never lists, by question id: its right
     * answers (`correct_answers`, choice ids) and optionally an `explanation`; a test puts them in
     * with the quiz.
     */
    val quizSolutions = LinkedHashMap<Long, JsonObject>()

    /** The tips bot's tips, by slug, as sent (slug, question, message, important); put in by [putTip]. */
    val tips = LinkedHashMap<String, JsonObject>()

    /** Tips by slug: when the tip was put in or last changed (milliseconds since the epoch). */
    val tipUpdated = LinkedHashMap<String, Long>()

    /** The survey bot's current survey, as sent (title, id, questions); null while there is none. */
    var survey: JsonObject? = null

    /** The user's replies to the survey's questions, by question id, each value as sent. */
    val surveyReplies = LinkedHashMap<Long, JsonElement>()

    /**
     * The server bots' chats, by id, as the server sends them (id, display_name, bots, messages,
     * archived, date_start, date_end; each message with its id, bot, text, ..., date_read); a test
     * puts them in. The last message's id is worked out when a chat is sent.
     */
    val botChats = LinkedHashMap<Long, JsonObject>()

    /** Bot chats by id: up to which message the user read the chat (bots/chats/<id>/ack). */
    val botChatAcks = LinkedHashMap<Long, Long>()

    /**
     * The avatar catalog, as sent (date_update, groups, palettes, locations, items, emotions,
     * default_xavatars); null while there is none. A test puts it in.
     */
    var catalog: JsonObject? = null

    /**
     * The account's children, by uuid, as the server sends them to their parent (uuid, username,
     * first_name, gender, date_birth, date_joined, profile, is_validated, parents): those it
     * created (POST children); a test may put others in.
     */
    val children = LinkedHashMap<String, JsonObject>()

    init {
        server.createContext(basePath) { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: kotlinx.serialization.SerializationException) {
                // A body that is no JSON is the request's fault.
                respond(exchange, 400, error("The body is not JSON: ${e.message}"))
            } catch (e: IllegalArgumentException) {
                // So is JSON of another shape than the route reads (an object expected, say).
                respond(exchange, 400, error("The body is not what this call takes: ${e.message}"))
            } catch (e: Exception) {
                respond(exchange, 500, error(e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    init {
        // The member cards (the app's profile_business_card_url), beside the API's path.
        server.createContext("/business-card/") { exchange ->
            try {
                synchronized(this) { businessCard(exchange) }
            } catch (e: Exception) {
                respond(exchange, 500, error(e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    /** The port the server listens on. */
    val port: Int get() = front.localPort

    /** The server address to give the app as url_api. */
    val url: String get() = "http://localhost:$port$basePath"

    fun start(): ApiServer {
        server.start()
        Thread({ accept() }, "api-front").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        front.close()
        sockets.forEach { it.close() }
        server.stop(0)
    }

    /**
     * The front: each connection's first request is read; a websocket upgrade at the base path is
     * served here, any other connection is piped to the HTTP server as it is.
     */
    private fun accept() {
        while (!front.isClosed) {
            val client = try {
                front.accept()
            } catch (e: java.io.IOException) {
                return
            }
            Thread({
                try {
                    serveConnection(client)
                } catch (e: java.io.IOException) {
                    client.close()
                }
            }, "api-connection").apply { isDaemon = true }.start()
        }
    }

    private fun serveConnection(client: java.net.Socket) {
        val input = client.getInputStream()
        val head = java.io.ByteArrayOutputStream()
        // The request head, up to its empty line, read a byte at a time so nothing past it is taken.
        while (true) {
            val b = input.read()
            if (b < 0) {
                client.close()
                return
            }
            head.write(b)
            val bytes = head.toByteArray()
            val n = bytes.size
            if (n >= 4 && bytes[n - 4] == '\r'.code.toByte() && bytes[n - 3] == '\n'.code.toByte() &&
                bytes[n - 2] == '\r'.code.toByte() && bytes[n - 1] == '\n'.code.toByte()) break
        }
        val lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")
        val headers = lines.drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val target = lines[0].split(' ').getOrNull(1) ?: ""
        if (headers["upgrade"].equals("websocket", ignoreCase = true) && target.startsWith(basePath)) {
            val key = headers["sec-websocket-key"] ?: ""
            val accept = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(StandardCharsets.ISO_8859_1)))
            client.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n" +
                "Connection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(StandardCharsets.ISO_8859_1))
            val socket = WebSocket(client)
            sockets.add(socket)
            try {
                socket.read { text -> synchronized(this) { onSocketMessage(text) } }
            } finally {
                sockets.remove(socket)
                socket.close()
            }
            return
        }
        val backend = java.net.Socket(InetAddress.getLoopbackAddress(), server.address.port)
        backend.getOutputStream().write(head.toByteArray())
        Thread({ pipe(backend.getInputStream(), client.getOutputStream(), client, backend) }, "api-pipe")
            .apply { isDaemon = true }.start()
        pipe(input, backend.getOutputStream(), client, backend)
    }

    private fun pipe(from: java.io.InputStream, to: java.io.OutputStream, vararg ends: java.net.Socket) {
        try {
            val buffer = ByteArray(16384)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (e: java.io.IOException) {
            // the other side closed
        } finally {
            ends.forEach { it.close() }
        }
    }

    /** A websocket connection (RFC 6455, server side): text messages in and out; pings answered. */
    private class WebSocket(private val socket: java.net.Socket) {
        private val input = java.io.DataInputStream(java.io.BufferedInputStream(socket.getInputStream()))
        private val output = socket.getOutputStream()

        /** Reads frames until the connection closes, handing each text message to onText. */
        fun read(onText: (String) -> Unit) {
            val message = java.io.ByteArrayOutputStream()
            try {
                while (true) {
                    val first = input.readUnsignedByte()
                    val second = input.readUnsignedByte()
                    var length = (second and 0x7f).toLong()
                    if (length == 126L) length = input.readUnsignedShort().toLong()
                    else if (length == 127L) length = input.readLong()
                    val mask = ByteArray(4)
                    if (second and 0x80 != 0) input.readFully(mask)
                    val payload = ByteArray(length.toInt())
                    input.readFully(payload)
                    for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                    when (first and 0x0f) {
                        0x8 -> {
                            send(0x8, payload)
                            return
                        }
                        0x9 -> send(0xA, payload)
                        0x0, 0x1, 0x2 -> {
                            message.write(payload)
                            // The last fragment completes the message; only text is taken.
                            if (first and 0x80 != 0) {
                                onText(message.toString(StandardCharsets.UTF_8))
                                message.reset()
                            }
                        }
                    }
                }
            } catch (e: java.io.IOException) {
                // closed
            }
        }

        fun sendText(text: String) = send(0x1, text.toByteArray(StandardCharsets.UTF_8))

        @Synchronized
        private fun send(opcode: Int, payload: ByteArray) {
            try {
                output.write(0x80 or opcode)
                when {
                    payload.size < 126 -> output.write(payload.size)
                    payload.size < 65536 -> {
                        output.write(126)
                        output.write(payload.size shr 8)
                        output.write(payload.size and 0xff)
                    }
                    else -> {
                        output.write(127)
                        java.io.DataOutputStream(output).writeLong(payload.size.toLong())
                    }
                }
                output.write(payload)
                output.flush()
            } catch (e: java.io.IOException) {
                close()
            }
        }

        fun close() {
            socket.close()
        }
    }

    /** A message to a user: over the signed-in account's websocket (else pushed), or kept for another user. */
    private fun sendTo(uuid: String, type: String, data: JsonObject) {
        val message = buildJsonObject {
            put("type", JsonPrimitive(type))
            put("data", data)
        }
        when {
            uuid != accountUuid() -> sentToUsers.getOrPut(uuid) { ArrayList() }.add(message)
            sockets.isEmpty() -> pushes.add(message)
            else -> sockets.forEach { it.sendText(message.toString()) }
        }
    }

    /**
     * A user calls another: the server opens a VoIP session (a new room) and rings the callee with
     * "receive-voip-session" (the caller, the room, whether it has video, the ICE servers: none, the
     * call's media server being on this machine). Gives the room id. The app's own calls come
     * through its "create-voip-session" request; a test calls for another user here.
     */
    @Synchronized
    fun createVoipSession(caller: String, callee: String, hasVideo: Boolean): String {
        val room = UUID.randomUUID().toString()
        voipSessions[room] = buildJsonObject {
            put("room_id", JsonPrimitive(room))
            put("caller", JsonPrimitive(caller))
            put("callee", JsonPrimitive(callee))
            put("has_video", JsonPrimitive(hasVideo))
            put("joined", JsonArray(emptyList()))
            put("state", JsonPrimitive("ringing"))
        }
        sendTo(callee, "receive-voip-session", buildJsonObject {
            put("user_id", JsonPrimitive(caller))
            put("room_id", JsonPrimitive(room))
            put("has_video", JsonPrimitive(hasVideo))
            put("ice_servers", JsonArray(emptyList()))
        })
        return room
    }

    /**
     * A message from a user's device ({type, data}): the signed-in account's comes over its
     * websocket; a test sends another user's here. The VoIP session requests are answered with
     * "<type>-success" (or "-failure" with a status and error) to the sender.
     */
    @Synchronized
    fun onSocketMessage(text: String, from: String? = accountUuid()) {
        val message = json(text).jsonObject
        val type = message["type"]?.jsonPrimitive?.content ?: return
        val data = message["data"] as? JsonObject ?: JsonObject(emptyMap())
        val self = from ?: return
        fun field(name: String) = (data[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        fun reply(result: JsonObject) = sendTo(self, "$type-success", result)
        fun fail(status: Int, error: String) = sendTo(self, "$type-failure", buildJsonObject {
            put("status", JsonPrimitive(status))
            put("error", JsonPrimitive(error))
        })
        fun text(session: JsonObject, name: String) = session.getValue(name).jsonPrimitive.content
        // The live session of the sender with a peer (by the peer's uuid) or by its room id.
        fun session(): JsonObject? = field("room_id")?.let { voipSessions[it] } ?: voipSessions.values.lastOrNull {
            val members = setOf(text(it, "caller"), text(it, "callee"))
            self in members && field("uuid") in members && text(it, "state") in setOf("ringing", "ongoing")
        }
        fun update(session: JsonObject, state: String, joined: List<String>? = null) {
            voipSessions[text(session, "room_id")] = JsonObject(session + buildJsonObject {
                put("state", JsonPrimitive(state))
                if (joined != null) put("joined", JsonArray(joined.map { JsonPrimitive(it) }))
            })
        }
        fun other(session: JsonObject) = if (text(session, "caller") == self) text(session, "callee") else text(session, "caller")
        when (type) {
            "create-voip-session" -> {
                val callee = field("uuid")
                if (callee == null || userByUuid(callee) == null) return fail(404, "unknown user")
                if (callee !in friendsOf(self)) return fail(403, "not a friend")
                val room = createVoipSession(self, callee, field("has_video")?.toBooleanStrictOrNull() ?: false)
                reply(buildJsonObject {
                    put("user_id", JsonPrimitive(callee))
                    put("room_id", JsonPrimitive(room))
                    put("ice_servers", JsonArray(emptyList()))
                })
            }
            "join-voip-session" -> {
                val session = session() ?: return fail(404, "no such VoIP session")
                val offer = field("sdp") ?: return fail(400, "no sdp")
                val room = text(session, "room_id")
                update(session, "ongoing", session.getValue("joined").jsonArray.map { it.jsonPrimitive.content } + self)
                reply(buildJsonObject { put("room_id", JsonPrimitive(room)) })
                // The media server's answer to the member's offer.
                sendTo(self, "answer-voip-session", buildJsonObject {
                    put("room_id", JsonPrimitive(room))
                    put("sdp", JsonPrimitive(answerSdp(offer)))
                })
                // The callee's join answers the call: the caller is told (the app's VoIP events name
                // no other acceptance), and then joins with its own offer.
                if (text(session, "callee") == self) sendTo(other(session), "answer-voip-session", buildJsonObject {
                    put("room_id", JsonPrimitive(room))
                    put("user_id", JsonPrimitive(self))
                })
            }
            "cancel-voip-session", "reject-voip-session", "leave-voip-session" -> {
                val session = session() ?: return fail(404, "no such VoIP session")
                val room = text(session, "room_id")
                update(session, mapOf("cancel-voip-session" to "cancelled", "reject-voip-session" to "rejected")[type] ?: "ended")
                // A leave gets no reply: the app sends it without waiting, and its VoIP events name no "leave-voip-session-success".
                if (type != "leave-voip-session") reply(buildJsonObject { put("room_id", JsonPrimitive(room)) })
                // The peer is told: the caller's cancel, the callee's reject, a member's leave.
                sendTo(other(session), if (type == "leave-voip-session") "left-voip-session" else type, buildJsonObject {
                    put("room_id", JsonPrimitive(room))
                    put("user_id", JsonPrimitive(self))
                })
            }
            "voip-session-new-candidate", "voip-session-remove-candidates" ->
                if (session() == null) fail(404, "no such VoIP session") else reply(JsonObject(emptyMap()))
        }
    }

    /**
     * The media server's answer to a member's offer: one m-line for each of the offer's, with its
     * mid, and the direction that mirrors the offer's (what the member sends, the server receives).
     */
    private fun answerSdp(offer: String): String {
        val answer = StringBuilder("v=0\r\no=- ${offer.hashCode().toLong() and 0xffffffffL} 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
        for (line in offer.split(Regex("\r?\n"))) {
            when {
                line.startsWith("m=") -> answer.append(line).append("\r\nc=IN IP4 127.0.0.1\r\n")
                line.startsWith("a=mid:") -> answer.append(line).append("\r\n")
                line in setOf("a=sendrecv", "a=sendonly", "a=recvonly", "a=inactive") -> answer.append(
                    mapOf("a=sendonly" to "a=recvonly", "a=recvonly" to "a=sendonly")[line] ?: line).append("\r\n")
            }
        }
        return answer.toString()
    }

    /** Puts a tip in (or replaces the one with its slug), changed now. */
    @Synchronized
    fun putTip(tip: JsonObject) {
        val slug = tip.getValue("slug").jsonPrimitive.content
        tips[slug] = tip
        tipUpdated[slug] = System.currentTimeMillis()
    }

    /**
     * Error answers a test makes the server give in place of a route's, by "METHOD path" (as "GET
     * account"): the status and the error message, until the test removes them.
     */
    val errorAnswers = LinkedHashMap<String, Pair<Int, String>>()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(basePath).trim('/')
        val segments = path.split('/')
        val method = exchange.requestMethod
        val raw = exchange.requestBody.readBytes()
        val body = raw.toString(StandardCharsets.UTF_8)
        // The routes are in two parts (one method would outgrow the JVM's method size): those of
        // routeMore are tried first.
        errorAnswers["$method $path"]?.let { (status, message) -> return respond(exchange, status, error(message)) }
        // A suspended account's calls are refused; signing in or up (as another user) is not.
        if (accountUuid() in disabledAccounts && segments[0] != "signin" && segments[0] != "signup") {
            return respond(exchange, 403, error("User is disabled"))
        }
        if (routeMore(exchange, path, segments, method, raw, body)) return
        when {
            // PUT devices/<id>: the device record, replaced by the one sent.
            method == "PUT" && segments.size == 2 && segments[0] == "devices" -> {
                devices[segments[1]] = json(body).jsonObject
                respond(exchange, 204, null)
            }
            // POST devices/pong: the device in the body is alive; its fields replace those of the
            // record's device (a field it leaves out, as the push token, is kept).
            method == "POST" && path == "devices/pong" -> {
                val device = json(body).jsonObject["device"] as? JsonObject
                val uid = (device?.get("uid") as? JsonPrimitive)?.content
                if (device == null || uid == null) {
                    respond(exchange, 400, error("A pong names its device and the device's uid."))
                } else {
                    val known = devices[uid]
                    devices[uid] = if (known == null) buildJsonObject { put("device", device) }
                        else JsonObject(known + ("device" to JsonObject(((known["device"] as? JsonObject) ?: emptyMap()) + device)))
                    lastPongs[uid] = System.currentTimeMillis()
                    respond(exchange, 204, null)
                }
            }
            // POST track/batch: a list of analytics events.
            method == "POST" && path == "track/batch" -> {
                val events = json(body) as? JsonArray
                if (events == null) {
                    respond(exchange, 400, error("track/batch takes a list of events."))
                } else {
                    trackedEvents.addAll(events)
                    respond(exchange, 204, null)
                }
            }
            // GET images/<account>/compteur.php: one page view counted for the account.
            method == "GET" && segments.size == 3 && segments[0] == "images" && segments[2] == "compteur.php" -> {
                pageCounts.getOrPut(segments[1]) { ArrayList() }.add(form(exchange.requestURI.rawQuery ?: ""))
                respond(exchange, 204, null)
            }
            // POST messages/chat/<chat>: every message of the chat up to message_id is acked or read.
            method == "POST" && segments.size == 3 && segments[0] == "messages" && segments[1] == "chat" -> {
                val form = form(body)
                val chatId = segments[2].toLongOrNull()
                val messageId = form["message_id"]?.toLongOrNull()
                val action = form["action"]
                if (chatId == null || messageId == null || (action != "ack" && action != "read")) {
                    respond(exchange, 400, error("Acks name the chat, a message_id and an action, ack or read."))
                } else {
                    val status = chatStatus.getOrPut(chatId) { LinkedHashMap() }
                    // A read message is delivered too; a status never goes back to an older message.
                    val actions = if (action == "read") listOf("ack", "read") else listOf("ack")
                    for (name in actions) {
                        status[name] = maxOf(status[name] ?: 0L, messageId)
                    }
                    // The others' messages up to there are received (and read) now.
                    messages.values.filter { (it["chat"] as? JsonPrimitive)?.content == chatId.toString() && messageId(it) <= messageId }
                        .forEach { markMessage(it, action) }
                    chatChanged[chatId] = System.currentTimeMillis()
                    respond(exchange, 204, null)
                }
            }
            // POST messages/<id>: one message is acked or read.
            method == "POST" && segments.size == 2 && segments[0] == "messages" -> {
                val messageId = segments[1].toLongOrNull()
                val action = form(body)["action"]
                if (messageId == null || (action != "ack" && action != "read")) {
                    respond(exchange, 400, error("Acks name a message and an action, ack or read."))
                } else {
                    messageStatus.getOrPut(messageId) { LinkedHashSet() }.add(action)
                    messages[messageId]?.let { message ->
                        markMessage(message, action)
                        (message["chat"] as? JsonPrimitive)?.content?.toLongOrNull()?.let { chatChanged[it] = System.currentTimeMillis() }
                    }
                    respond(exchange, 204, null)
                }
            }
            // POST signup: a new user with the device that signs up (the fields of a registration:
            // device_id, device_name, os_family, manufacturer, os_version, app_version, push_id,
            // has_sim / has_audio / has_video, locale, timezone, collect_data, gender, first_name,
            // date_birth, email). The user becomes the signed-in account; the answer is the user, the
            // device and a new auth token, as a sign-in's.
            method == "POST" && path == "signup" -> {
                val fields = json(body).jsonObject
                fun text(name: String) = (fields[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                fun flag(name: String) = text(name)?.toBooleanStrictOrNull() ?: false
                val deviceId = text("device_id")
                val firstName = text("first_name")
                val birthDate = text("date_birth")
                if (deviceId == null || firstName.isNullOrBlank() || birthDate == null) {
                    respond(exchange, 400, error("A sign-up names its device_id, first_name and date_birth."))
                } else {
                    // Usernames are the first name's letters and digits, numbered to stay unique.
                    val base = firstName.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "user" }
                    var number = users.size + 1
                    while (users.containsKey("$base.$number")) number++
                    val username = "$base.$number"
                    val user = buildJsonObject {
                        put("uuid", JsonPrimitive(UUID.randomUUID().toString()))
                        put("username", JsonPrimitive(username))
                        put("first_name", JsonPrimitive(firstName))
                        put("gender", fields["gender"] ?: JsonNull)
                        put("date_birth", JsonPrimitive(birthDate))
                        put("profile", buildJsonObject {
                            put("first_name", JsonPrimitive(firstName))
                            put("locale", fields["locale"] ?: JsonNull)
                            put("timezone", fields["timezone"] ?: JsonNull)
                        })
                        put("is_validated", JsonPrimitive(false))
                        put("phone", JsonNull)
                        put("email", fields["email"] ?: JsonNull)
                        put("pending_email", JsonNull)
                        put("parents", JsonArray(emptyList()))
                        put("is_parent_validated", JsonPrimitive(false))
                        put("is_parent", JsonPrimitive(false))
                    }
                    val device = buildJsonObject {
                        put("uid", JsonPrimitive(deviceId))
                        put("os_family", fields["os_family"] ?: JsonNull)
                        put("name", fields["device_name"] ?: JsonNull)
                        put("manufacturer", fields["manufacturer"] ?: JsonNull)
                        put("os_version", fields["os_version"] ?: JsonNull)
                        put("app_version", fields["app_version"] ?: JsonNull)
                        put("has_sim", JsonPrimitive(flag("has_sim")))
                        put("has_audio", JsonPrimitive(flag("has_audio")))
                        put("has_video", JsonPrimitive(flag("has_video")))
                        put("push_id", fields["push_id"] ?: JsonNull)
                    }
                    val token = UUID.randomUUID().toString()
                    users[username] = user
                    userDevices[(user["uuid"] as JsonPrimitive).content] = deviceId
                    collectData[(user["uuid"] as JsonPrimitive).content] = flag("collect_data")
                    devices[deviceId] = buildJsonObject { put("device", device) }
                    authTokens[token] = deviceId
                    switchAccount(user)
                    respond(exchange, 201, buildJsonObject {
                        put("user", user)
                        // The device as a sign-in answer carries it (no os_family, no push token).
                        put("device", JsonObject(device - "os_family" - "push_id"))
                        put("auth_token", JsonPrimitive(token))
                    })
                }
            }
            // POST signup/parent: the parent of the signed-up user (email, phone_number,
            // instant_messenging, im_protocol), with the picture the user made ("avatar") when
            // there is one. It is kept, and listed in the account's parents.
            method == "POST" && path == "signup/parent" -> {
                val current = account
                val fields = json(body).jsonObject
                val named = JsonObject(fields - "avatar")
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (named.values.all { it is JsonNull }) {
                    respond(exchange, 400, error("A parent has an email, a phone_number or an instant_messenging id."))
                } else {
                    parent = named
                    parentAvatar = (fields["avatar"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                    // The account lists the parent by the fields an account's parent has.
                    account = JsonObject(current + ("parents" to JsonArray(listOf(JsonObject(named.filterKeys { it == "email" || it == "phone_number" })))))
                    respond(exchange, 204, null)
                }
            }
            // GET account: the account as the server holds it.
            method == "GET" && path == "account" -> {
                val current = account
                if (current == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, current)
            }
            // PATCH account: the fields sent replace the account's (an object's members merged). A new phone number is not
            // validated yet: the server sends it a validation token by SMS ([smsTokens]), six digits for a parent's
            // account, five for any other (the app reads a six-digit code as a parent's). The same number sent again
            // while not validated (the app's resend) gets a new token.
            method == "PATCH" && path == "account" -> {
                val current = account
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    val fields = json(body).jsonObject
                    val phone = (fields["phone"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                    // An object field (the profile, the preferences) takes the members sent over its own.
                    account = JsonObject(current + fields.mapValues { (name, value) ->
                        val held = current[name]
                        if (value is JsonObject && held is JsonObject) JsonObject(held + value) else value
                    })
                    if (phone != null && (phone != (current["phone"] as? JsonPrimitive)?.content || current["is_validated"] != JsonPrimitive(true))) {
                        val code = if (current["is_parent"] == JsonPrimitive(true)) 100000 + random.nextInt(900000) else 10000 + random.nextInt(90000)
                        smsTokens[code.toString()] = phone
                        account = JsonObject(account!! + ("is_validated" to JsonPrimitive(false)))
                        // The number waits for its code as pending_phone, which the app's verify row reads.
                        account = JsonObject(account!! + ("pending_phone" to JsonPrimitive(phone)))
                    }
                    respond(exchange, 204, null)
                }
            }
            // POST account/validate {"token"}: the token of the validation SMS; the number it was
            // sent to is the account's validated phone. Answered with the account (a parent's: a
            // parent sign-in token and its e-mails); an unknown token answers 400.
            method == "POST" && path == "account/validate" -> {
                val current = account
                val token = runCatching { (json(body).jsonObject["token"] as? JsonPrimitive)?.content }.getOrNull()
                val phone = token?.let { smsTokens[it] }
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (phone == null || (current["phone"] as? JsonPrimitive)?.content != phone) {
                    respond(exchange, 400, error("Invalid token."))
                } else {
                    smsTokens.values.removeAll { it == phone }
                    val validated = JsonObject(current + ("is_validated" to JsonPrimitive(true)) - "pending_phone")
                    account = validated
                    if (validated["is_parent"] == JsonPrimitive(true)) {
                        // A parent's phone validation answers with a parent sign-in token (signin's
                        // parent_token) and the e-mail addresses the account has.
                        val token = newSecret(32)
                        signInTokens[token] = accountUuid()!!
                        respond(exchange, 200, buildJsonObject {
                            put("parent_token", JsonPrimitive(token))
                            put("email", validated["email"] ?: JsonNull)
                            put("pending_email", validated["pending_email"] ?: JsonNull)
                        })
                    } else {
                        respond(exchange, 200, validated)
                    }
                }
            }
            // POST account/disable: the signed-in account is suspended (the developer screen's suspend
            // dialog); its later calls are refused.
            method == "POST" && path == "account/disable" -> {
                val uuid = accountUuid()
                if (uuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    disabledAccounts.add(uuid)
                    respond(exchange, 204, null)
                }
            }
            // DELETE account: the signed-in account is deleted (the profile's delete-account
            // confirmation): its user and its parent are removed from the store, and no account is
            // signed in any more.
            method == "DELETE" && path == "account" -> {
                val current = account
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    val username = (current["username"] as? JsonPrimitive)?.content
                    if (username != null) users.remove(username)
                    account = null
                    parent = null
                    parentAvatar = null
                    respond(exchange, 204, null)
                }
            }
            // POST chats/<id> {"muted"} or {"name"} (the chat menu's Mute / Unmute and Rename): the chat the
            // server holds gets the new flag or name.
            method == "POST" && segments.size == 2 && segments[0] == "chats" && (runCatching { json(body) }.getOrNull() as? JsonObject)?.let { "muted" in it || "name" in it } == true -> {
                val chatId = segments[1].toLongOrNull()
                val fields = json(body).jsonObject.filterKeys { it == "muted" || it == "name" }
                val chat = chatId?.let { chats[it] }
                if (chat == null) {
                    respond(exchange, 404, error("No such chat."))
                } else {
                    chats[chatId] = JsonObject(chat + fields)
                    chatChanged[chatId] = System.currentTimeMillis()
                    respond(exchange, 204, null)
                }
            }
            // POST chats/<id>: the chat's "active" flag (archiving sends false). The chat menu's Delete
            // sends the same false: on a chat that ended for the account (closed, left, or a private chat
            // its other member left) it is taken as Delete, and the chat is no longer sent to the account.
            method == "POST" && segments.size == 2 && segments[0] == "chats" -> {
                val chatId = segments[1].toLongOrNull()
                val active = (json(body).jsonObject["active"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
                val accountUuid = accountUuid()
                val chat = chatId?.let { chats[it] }
                val rows = (chat?.get("users") as? JsonArray)?.map { it.jsonObject } ?: emptyList()
                if (chatId == null || active == null) {
                    respond(exchange, 400, error("A chat update names the chat and sets active to true or false."))
                } else if (!active && accountUuid != null && chat != null && (chat["active"] == JsonPrimitive(false)
                        || rows.any { it["active"] == JsonPrimitive(false) && (it["uuid"] as? JsonPrimitive)?.content == accountUuid }
                        || chat["private"] == JsonPrimitive(true) && rows.any { it["active"] == JsonPrimitive(false) })) {
                    chatsDeleted.getOrPut(accountUuid) { LinkedHashSet() }.add(chatId)
                    respond(exchange, 204, null)
                } else {
                    chatActive[chatId] = active
                    chatChanged[chatId] = System.currentTimeMillis()
                    respond(exchange, 204, null)
                }
            }
            // DELETE chats/<id>: the chat menu's Leave and Close (both send it): the chat's admin
            // closes the chat (its "active" false), another member leaves it (their member entry
            // inactive). A chat the account is not in answers 404.
            method == "DELETE" && segments.size == 2 && segments[0] == "chats" -> {
                val chatId = segments[1].toLongOrNull()
                val accountUuid = accountUuid()
                val chat = chatId?.let { chats[it] }
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || chat == null || !isMember(chatId, accountUuid)) {
                    respond(exchange, 404, error("No such chat."))
                } else {
                    chats[chatId] = if ((chat["admin"] as? JsonPrimitive)?.content == accountUuid) {
                        JsonObject(chat + ("active" to JsonPrimitive(false)))
                    } else {
                        JsonObject(chat + ("users" to JsonArray((chat["users"] as JsonArray).map { row ->
                            if ((row.jsonObject["uuid"] as? JsonPrimitive)?.content == accountUuid) JsonObject(row.jsonObject + ("active" to JsonPrimitive(false))) else row
                        })))
                    }
                    chatChanged[chatId] = System.currentTimeMillis()
                    respond(exchange, 204, null)
                }
            }
            // POST chats/<id>/members: the users named in "users" (their uuids) become members of
            // the chat, with those it has.
            method == "POST" && segments.size == 3 && segments[0] == "chats" && segments[2] == "members" -> {
                val chatId = segments[1].toLongOrNull()
                val users = (json(body).jsonObject["users"] as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                if (chatId == null || users == null || users.isEmpty() || users.any { it == null }) {
                    respond(exchange, 400, error("Adding members names the chat and lists the users' uuids."))
                } else {
                    chatMembers.getOrPut(chatId) { LinkedHashSet() }.addAll(users.filterNotNull())
                    // A chat the server holds gets them as active, accepted members.
                    chats[chatId]?.let { chat ->
                        val rows = (chat["users"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
                        val added = users.filterNotNull().filter { uuid -> rows.none { (it["uuid"] as? JsonPrimitive)?.content == uuid } }
                            .map { uuid -> buildJsonObject { put("uuid", JsonPrimitive(uuid)); put("active", JsonPrimitive(true)); put("accepted", JsonPrimitive(true)) } }
                        chats[chatId] = JsonObject(chat + ("users" to JsonArray(rows + added)))
                        chatChanged[chatId] = System.currentTimeMillis()
                    }
                    respond(exchange, 204, null)
                }
            }
            // POST friends/<uuid>/block: the friend is blocked; POST friends/<uuid>/unblock: no
            // longer. Blocking a blocked friend, or unblocking one who is not, leaves it as it is.
            method == "POST" && segments.size == 3 && segments[0] == "friends" && (segments[2] == "block" || segments[2] == "unblock") -> {
                val uuid = runCatching { UUID.fromString(segments[1]).toString() }.getOrNull()
                if (uuid == null) {
                    respond(exchange, 400, error("A friend is named by its uuid."))
                } else {
                    if (segments[2] == "block") blockedFriends.add(uuid) else blockedFriends.remove(uuid)
                    respond(exchange, 204, null)
                }
            }
            // POST quizzes/<uuid>/questions/<id>/answers: the user's answer to a question ({answers:
            // [choice ids]}), once per question. It is right when the chosen ids are the question's
            // right answers exactly. The answer is kept on the quiz (the question's user_answer);
            // with the quiz's last question answered the quiz gets its result (success when every
            // answer is right). Answered with the question's result: the chosen and right answers,
            // the explanation and, on the last answer, the quiz's result (quizz_result).
            method == "POST" && segments.size == 5 && segments[0] == "quizzes" && segments[2] == "questions" && segments[4] == "answers" -> {
                val quiz = quizzes[segments[1]]?.takeIf { quizDeleted[segments[1]] != true }
                val questionId = segments[3].toLongOrNull()
                val questions = quiz?.get("questions")?.jsonArray
                val index = questions?.indexOfFirst { it.jsonObject["id"]?.jsonPrimitive?.longOrNull == questionId } ?: -1
                val solution = questionId?.let { quizSolutions[it] }
                val chosen = (json(body).jsonObject["answers"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.longOrNull }
                when {
                    account == null -> respond(exchange, 403, error("Invalid auth token."))
                    quiz == null || questions == null || index < 0 || solution == null -> respond(exchange, 404, error("No such quiz question."))
                    chosen == null || chosen.isEmpty() -> respond(exchange, 400, error("An answer names the chosen answers."))
                    questions[index].jsonObject["user_answer"].let { it != null && it !is JsonNull } ->
                        respond(exchange, 409, error("This question is already answered."))
                    else -> {
                        val correct = solution["correct_answers"]!!.jsonArray
                        val isCorrect = chosen.toSet() == correct.map { it.jsonPrimitive.long }.toSet()
                        val now = OffsetDateTime.now(ZoneOffset.UTC)
                        val userAnswer = buildJsonObject {
                            put("answers", JsonArray(chosen.map { JsonPrimitive(it) }))
                            put("is_correct", JsonPrimitive(isCorrect))
                            put("date_answer", JsonPrimitive(now.toInstant().toEpochMilli()))
                        }
                        val answered = JsonArray(questions.mapIndexed { i, q ->
                            if (i == index) JsonObject(q.jsonObject + ("user_answer" to userAnswer)) else q
                        })
                        val answers = answered.map { it.jsonObject["user_answer"] }.filter { it != null && it !is JsonNull }
                        val result = if (answers.size < answered.size) null else {
                            val right = answers.count { it!!.jsonObject["is_correct"]!!.jsonPrimitive.boolean }
                            buildJsonObject {
                                put("success", JsonPrimitive(right == answered.size))
                                put("correct_answers_count", JsonPrimitive(right))
                                put("date_complete", JsonPrimitive(now.toString()))
                            }
                        }
                        quizzes[segments[1]] = JsonObject(quiz + ("questions" to answered) + (if (result != null) mapOf("result" to result) else emptyMap()))
                        respond(exchange, 200, buildJsonObject {
                            put("question", JsonPrimitive(questionId))
                            put("answers", JsonArray(chosen.map { JsonPrimitive(it) }))
                            put("is_correct", JsonPrimitive(isCorrect))
                            put("date_answer", JsonPrimitive(now.toString()))
                            put("correct_answers", correct)
                            solution["explanation"]?.let { put("explanation", it) }
                            if (result != null) put("quizz_result", result)
                        })
                    }
                }
            }
            // PUT quizzes/<uuid>: the quiz's "deleted" flag.
            method == "PUT" && segments.size == 2 && segments[0] == "quizzes" -> {
                val deleted = (json(body).jsonObject["deleted"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
                if (deleted == null) {
                    respond(exchange, 400, error("A quiz update sets deleted to true or false."))
                } else {
                    quizDeleted[segments[1]] = deleted
                    respond(exchange, 204, null)
                }
            }
            // POST friends/requests: a friend request to a username, or by an invite code (sent
            // with the integrity token of that code). An unknown user answers 404, a request
            // already held for that user 409; a new one is answered as stored.
            method == "POST" && path == "friends/requests" -> {
                val fields = json(body).jsonObject
                val code = (fields["code"] as? JsonPrimitive)?.content
                val username = if (code != null) inviteCodes[code] else (fields["username"] as? JsonPrimitive)?.content
                val user = username?.let { users[it] }
                if (code != null && fields["integrity"] !is JsonObject) {
                    respond(exchange, 400, error("An invite by code carries the code's integrity token."))
                } else if (user == null) {
                    respond(exchange, 404, error("No such user."))
                } else if (user["uuid"] == account?.get("uuid")) {
                    respond(exchange, 400, error("A friend request goes to another user."))
                } else if (requestOrFriendship(user)) {
                    respond(exchange, 409, error("A friend request to this user already exists."))
                } else {
                    val request = newFriendRequest(user, fields["origin"])
                    (fields["message"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let { friendRequestMessages[(request["id"] as JsonPrimitive).content.toLong()] = it.content }
                    respond(exchange, 201, request)
                }
            }
            // POST friends/store-contacts: the phone book's numbers, sent with the integrity token
            // of their checksum; they replace the ones uploaded before.
            method == "POST" && path == "friends/store-contacts" -> {
                val fields = json(body).jsonObject
                val numbers = fields["contacts"] as? JsonArray
                if (numbers == null || fields["integrity"] !is JsonObject) {
                    respond(exchange, 400, error("A phone book upload carries its numbers and an integrity token."))
                } else {
                    phoneBook.clear()
                    numbers.mapNotNullTo(phoneBook) { (it as? JsonPrimitive)?.content }
                    respond(exchange, 204, null)
                }
            }
            // GET friends/find-contacts: the known users whose phone is in the uploaded phone book,
            // each with that phone.
            method == "GET" && path == "friends/find-contacts" -> {
                val matches = users.values.filter { (it["phone"] as? JsonPrimitive)?.content in phoneBook }
                // Sent as users with their phone: the public fields (no birth date) and the phone.
                respond(exchange, 200, JsonArray(matches.map { JsonObject(publicUser(it) - "date_birth" + ("phone" to (it["phone"] ?: JsonNull))) }))
            }
            // GET friends/requests: every friend request the server holds, as a list.
            method == "GET" && path == "friends/requests" -> {
                val accountUuid = accountUuid()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    respond(exchange, 200, JsonArray(friendRequests.entries.mapNotNull { (id, request) -> requestView(id, request, accountUuid) }))
                }
            }
            // GET friends/sharedrequests: the shared friend requests as a list; with ?code= the
            // one request handed out under that code (404 for a code it doesn't know).
            method == "GET" && path == "friends/sharedrequests" -> {
                val code = form(exchange.requestURI.rawQuery ?: "")["code"]
                if (code == null) {
                    respond(exchange, 200, JsonArray(sharedFriendRequests.values.toList()))
                } else {
                    val request = sharedRequestCodes[code]?.let { sharedFriendRequests[it] }
                    if (request == null) respond(exchange, 404, error("No such shared request.")) else respond(exchange, 200, request)
                }
            }
            // POST friends/requests/<id>: the request is accepted; DELETE friends/requests/<id>: it
            // is declined or withdrawn. Either way the server no longer holds it; one it doesn't
            // hold answers 404.
            (method == "POST" || method == "DELETE") && segments.size == 3 && segments[0] == "friends" && segments[1] == "requests" -> {
                val id = segments[2].toLongOrNull()
                val accountUuid = accountUuid()
                val request = id?.let { friendRequests[it] }
                val parties = id?.let { friendRequestParties[it] }
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (id == null || request == null || requestView(id, request, accountUuid) == null) {
                    respond(exchange, 404, error("No such friend request."))
                } else if (method == "POST" && parties != null && parties.second != accountUuid) {
                    respond(exchange, 409, error("Only the user a request was sent to accepts it."))
                } else {
                    friendRequests.remove(id)
                    if (method == "POST") {
                        acceptedRequests.add(id)
                        // The two users become friends, on both sides, now.
                        val other = parties?.first ?: ((request["user"] as? JsonObject)?.get("uuid") as? JsonPrimitive)?.content
                        if (other != null) befriend(accountUuid, other)
                    }
                    respond(exchange, 204, null)
                }
            }
            // GET classrooms: the classrooms the signed-in account is in (a member row without
            // date_left); GET classrooms/history: those it has left (its row has a date_left).
            method == "GET" && (path == "classrooms" || path == "classrooms/history") -> {
                val accountUuid = accountUuid()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    val history = path == "classrooms/history"
                    val listed = classrooms.values.filter { classroom ->
                        val row = memberRow(classroom, accountUuid)
                        row != null && (row["date_left"].let { it != null && it !is JsonNull }) == history
                    }
                    respond(exchange, 200, JsonArray(listed))
                }
            }
            // GET classrooms/<uuid>: the classroom with its members, as stored (also one the account
            // is not in); an unknown classroom answers 404.
            method == "GET" && segments.size == 2 && segments[0] == "classrooms" -> {
                val classroom = classrooms[segments[1]]
                if (accountUuid() == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (classroom == null) {
                    respond(exchange, 404, error("No such classroom."))
                } else {
                    respond(exchange, 200, classroom)
                }
            }
            // POST classrooms/<uuid>/invite {users: their uuids}: the signed-in account adds the users
            // to the classroom, joined now and added by the account (a user already in it stays as
            // it is); an unknown classroom answers 404, a user the server doesn't know 400.
            method == "POST" && segments.size == 3 && segments[0] == "classrooms" && segments[2] == "invite" -> {
                val accountUuid = accountUuid()
                val classroom = classrooms[segments[1]]
                val users = (runCatching { json(body).jsonObject }.getOrNull()?.get("users") as? JsonArray)
                    ?.map { (it as? JsonPrimitive)?.content }
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (classroom == null) {
                    respond(exchange, 404, error("No such classroom."))
                } else if (users.isNullOrEmpty() || users.any { it == null || userByUuid(it) == null }) {
                    respond(exchange, 400, error("An invite lists the uuids of known users."))
                } else {
                    val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
                    var members = (classroom["members"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
                    for (user in users.filterNotNull()) {
                        val row = members.firstOrNull { (it["uuid"] as? JsonPrimitive)?.content == user }
                        if (row == null || (row["date_left"].let { it != null && it !is JsonNull })) {
                            members = members.filter { it != row } + newMemberRow(userByUuid(user)!!, user, now, accountUuid)
                        }
                    }
                    classrooms[segments[1]] = JsonObject(classroom + ("members" to JsonArray(members)) + ("date_update" to now))
                    respond(exchange, 204, null)
                }
            }
            // POST classrooms: the signed-in account creates a classroom (the add-classroom screen):
            // school_id and name from the body; the classroom is of the current school year (from
            // the first of August: year, year_min = year, year_max = year + 1), gets a new uuid and
            // the creator as its first member, and is answered as stored (201).
            method == "POST" && path == "classrooms" -> {
                val current = account
                val accountUuid = accountUuid()
                val sent = runCatching { json(body).jsonObject }.getOrNull()
                val schoolId = (sent?.get("school_id") as? JsonPrimitive)?.content?.toIntOrNull()
                val name = (sent?.get("name") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()
                if (current == null || accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (schoolId == null || name.isNullOrEmpty()) {
                    respond(exchange, 400, error("A classroom needs a school_id and a name."))
                } else {
                    val now = OffsetDateTime.now(ZoneOffset.UTC)
                    val year = if (now.monthValue < 8) now.year - 1 else now.year
                    val uuid = UUID.randomUUID().toString()
                    val creator = newMemberRow(current, accountUuid, JsonPrimitive(now.toString()), accountUuid)
                    val classroom = buildJsonObject {
                        put("uuid", JsonPrimitive(uuid))
                        put("school", JsonPrimitive(schoolId.toString()))
                        put("name", JsonPrimitive(name))
                        put("year", JsonPrimitive(year))
                        put("year_min", JsonPrimitive(year))
                        put("year_max", JsonPrimitive(year + 1))
                        put("created_by", JsonPrimitive(accountUuid))
                        put("date_update", JsonPrimitive(now.toString()))
                        put("quiz_ranking_date", JsonNull)
                        put("members", JsonArray(listOf(creator)))
                    }
                    classrooms[uuid] = classroom
                    respond(exchange, 201, classroom)
                }
            }
            // POST classrooms/<uuid>/join: the signed-in account becomes a member (again, when it had
            // left: its row is replaced), joined now; POST classrooms/<uuid>/leave: its member row
            // gets date_left now. An unknown classroom answers 404; leaving one the account is not
            // in answers 409.
            method == "POST" && segments.size == 3 && segments[0] == "classrooms" && (segments[2] == "join" || segments[2] == "leave") -> {
                val current = account
                val accountUuid = accountUuid()
                val classroom = classrooms[segments[1]]
                val members = (classroom?.get("members") as? JsonArray)?.map { it.jsonObject } ?: emptyList()
                val row = if (accountUuid != null && classroom != null) memberRow(classroom, accountUuid) else null
                val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
                if (current == null || accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (classroom == null) {
                    respond(exchange, 404, error("No such classroom."))
                } else if (segments[2] == "join") {
                    val joined = newMemberRow(current, accountUuid, now, null)
                    val others = members.filter { it != row }
                    classrooms[segments[1]] = JsonObject(classroom + ("members" to JsonArray(others + joined)) + ("date_update" to now))
                    respond(exchange, 204, null)
                } else if (row == null || (row["date_left"].let { it != null && it !is JsonNull })) {
                    respond(exchange, 409, error("You are not in this classroom."))
                } else {
                    val left = JsonObject(row + ("date_left" to now))
                    classrooms[segments[1]] = JsonObject(classroom + ("members" to JsonArray(members.map { if (it == row) left else it })) + ("date_update" to now))
                    respond(exchange, 204, null)
                }
            }
            // DELETE children/sharedrequests/<id> and children/sharedrequests/pending/<id>: the
            // request is dropped; one the server doesn't hold answers 404.
            method == "DELETE" && segments.size in 3..4 && segments[0] == "children" && segments[1] == "sharedrequests" -> {
                val pending = segments.size == 4
                val id = segments.last().toLongOrNull()
                val held = if (pending && segments[2] == "pending") pendingRequests else if (!pending) sharedRequests else null
                if (id == null || held == null) {
                    respond(exchange, 404, error("No endpoint for $method /$path."))
                } else if (held.remove(id) != null) {
                    respond(exchange, 204, null)
                } else {
                    respond(exchange, 404, error("No such request."))
                }
            }
            else -> respond(exchange, 404, error("No endpoint for $method /$path."))
        }
    }

    /**
     * The chats and messages, uploads, friends, sign-in, content, avatar, parent, school and link
     * routes: answers the request and gives true when it is one of them, else false.
     */
    private fun routeMore(exchange: HttpExchange, path: String, segments: List<String>, method: String, raw: ByteArray, body: String): Boolean {
        when {
            // GET (the address itself): the server answers; the app's network check asks it.
            method == "GET" && path.isEmpty() -> respond(exchange, 204, null)
            // GET chats/updated?last_update=<ms>: the account's chats that changed after that time
            // (0: all), each under its id ({"chats": {"<id>": chat}}); 204 when none did.
            method == "GET" && path == "chats/updated" -> {
                val accountUuid = accountUuid()
                val since = form(exchange.requestURI.rawQuery ?: "")["last_update"]?.toLongOrNull() ?: 0L
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    // Times go out in whole seconds, so the app's cursor is compared in seconds too.
                    // A chat the account left (its member entry inactive) is sent too: the app offers to delete it.
                    val changed = chats.keys.filter { id -> (chats[id]?.get("users") as? JsonArray).orEmpty().any { (it.jsonObject["uuid"] as? JsonPrimitive)?.content == accountUuid }
                        && id !in chatsDeleted[accountUuid].orEmpty() && (chatChanged[id] ?: 0L) / 1000 * 1000 > since }
                    if (changed.isEmpty()) {
                        respond(exchange, 204, null)
                    } else {
                        respond(exchange, 200, buildJsonObject {
                            put("chats", buildJsonObject { for (id in changed) put(id.toString(), chatOut(id, accountUuid)) })
                        })
                    }
                }
            }
            // GET chats/users: the users the account shares a chat with (itself left out), as users.
            method == "GET" && path == "chats/users" -> {
                val accountUuid = accountUuid()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    val uuids = chats.keys.filter { isMember(it, accountUuid) }.flatMap { memberUuids(it) }.toSet() - accountUuid
                    respond(exchange, 200, JsonArray(uuids.mapNotNull { userByUuid(it) }.map { publicUser(it) }))
                }
            }
            // POST chats: a new group chat with the users named ("users": their uuids) and the name
            // when one is given; the account is its admin and first member. Answered as a chat.
            method == "POST" && path == "chats" -> {
                val accountUuid = accountUuid()
                val fields = json(body).jsonObject
                val users = (fields["users"] as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (users == null || users.any { it == null || userByUuid(it) == null }) {
                    respond(exchange, 400, error("A chat lists the uuids of known users."))
                } else {
                    val name = (fields["name"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                    val id = newChat(name, false, accountUuid, listOf(accountUuid) + users.filterNotNull())
                    respond(exchange, 201, chatOut(id, accountUuid))
                }
            }
            // GET chats/<uuid>: the private chat of the account with that user, opened (made) when
            // there is none yet. An unknown user answers 404.
            method == "GET" && segments.size == 2 && segments[0] == "chats" && runCatching { UUID.fromString(segments[1]) }.isSuccess -> {
                val accountUuid = accountUuid()
                val other = UUID.fromString(segments[1]).toString()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (userByUuid(other) == null) {
                    respond(exchange, 404, error("No such user."))
                } else if (other == accountUuid) {
                    respond(exchange, 400, error("A private chat is with another user."))
                } else {
                    val pair = setOf(accountUuid, other)
                    val id = chats.entries.firstOrNull { (id, chat) -> chat["private"] == JsonPrimitive(true) && memberUuids(id).toSet() == pair }?.key
                        ?: newChat(null, true, null, listOf(accountUuid, other))
                    respond(exchange, 200, chatOut(id, accountUuid))
                }
            }
            // GET messages/chat/<chat>: a page of the chat's messages, newest first: with offset and
            // count, count messages from the newest skipping offset; with message_id (and count),
            // the messages older than that one. A chat the account is not in answers 404.
            method == "GET" && segments.size == 3 && segments[0] == "messages" && segments[1] == "chat" -> {
                val accountUuid = accountUuid()
                val chatId = segments[2].toLongOrNull()
                val query = form(exchange.requestURI.rawQuery ?: "")
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || !isMember(chatId, accountUuid)) {
                    respond(exchange, 404, error("No such chat."))
                } else {
                    val before = query["message_id"]?.toLongOrNull()
                    val newestFirst = messages.values.filter { (it["chat"] as? JsonPrimitive)?.content == chatId.toString() }
                        .filter { before == null || messageId(it) < before }
                        .sortedByDescending { messageId(it) }
                    val offset = query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                    val count = query["count"]?.toIntOrNull()?.coerceAtLeast(0) ?: newestFirst.size
                    respond(exchange, 200, JsonArray(newestFirst.drop(offset).take(count)))
                }
            }
            // POST messages/chat/<chat> with a JSON body: a new message of the account in the chat
            // (text, event, attachment_ids, reply_to); answered as the message stored.
            method == "POST" && segments.size == 3 && segments[0] == "messages" && segments[1] == "chat" && body.trimStart().startsWith("{") -> {
                val current = account
                val accountUuid = accountUuid()
                val chatId = segments[2].toLongOrNull()
                val fields = json(body).jsonObject
                val attachmentIds = (fields["attachment_ids"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content }
                val sent = attachmentIds?.map { id -> id?.let { uploads[it] }?.takeIf { it.attachmentId != null } }
                if (current == null || accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || !isMember(chatId, accountUuid)) {
                    respond(exchange, 404, error("No such chat."))
                } else if (sent != null && sent.any { it == null }) {
                    respond(exchange, 400, error("A message names attachments that were uploaded."))
                } else {
                    val id = (messages.keys.maxOrNull() ?: 0L) + 1
                    val now = OffsetDateTime.now(ZoneOffset.UTC)
                    val message = buildJsonObject {
                        put("id", JsonPrimitive(id))
                        put("uuid", JsonPrimitive(accountUuid))
                        put("first_name", current["first_name"] ?: JsonNull)
                        put("text", fields["text"] ?: JsonNull)
                        // The app writes a message with no event as an empty event: kept as none.
                        put("event", fields["event"]?.takeUnless { (it as? JsonPrimitive)?.content == "" } ?: JsonNull)
                        put("reply_to", fields["reply_to"]?.takeIf { r -> (r as? JsonPrimitive)?.content?.toLongOrNull()?.let { messages.containsKey(it) } == true } ?: JsonNull)
                        put("date_sent", JsonPrimitive(now.toString()))
                        put("date_update", JsonNull)
                        put("date_read", JsonNull)
                        put("chat", JsonPrimitive(chatId))
                        put("state", JsonPrimitive("sent"))
                        put("reported", JsonPrimitive(false))
                        put("user_deleted", JsonPrimitive(false))
                        put("deletion_reason", JsonNull)
                        put("attachments", JsonArray(sent?.filterNotNull()?.map { attachmentOut(it) } ?: emptyList()))
                        put("reactions", JsonObject(emptyMap()))
                    }
                    attachmentIds?.forEach { uploads.remove(it) }
                    messages[id] = message
                    chatChanged[chatId] = now.toInstant().toEpochMilli()
                    respond(exchange, 201, message)
                }
            }
            // POST messages/<id>/report {message, reason, creation_date}: the account reports a
            // message of a chat it is in, the body naming that message; the report is kept and the
            // message marked reported (changed now, so the chat's next fetch brings it).
            method == "POST" && segments.size == 3 && segments[0] == "messages" && segments[2] == "report" -> {
                val accountUuid = accountUuid()
                val message = segments[1].toLongOrNull()?.let { messages[it] }
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                val named = ((fields?.get("message") as? JsonObject)?.get("id") as? JsonPrimitive)?.content?.toLongOrNull()
                val chatId = (message?.get("chat") as? JsonPrimitive)?.content?.toLongOrNull()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (message == null || chatId == null || !isMember(chatId, accountUuid)) {
                    respond(exchange, 404, error("No such message."))
                } else if (fields == null || named != messageId(message)) {
                    respond(exchange, 400, error("A report names the message reported."))
                } else {
                    val now = OffsetDateTime.now(ZoneOffset.UTC)
                    messageReports.add(fields)
                    messages[messageId(message)] = JsonObject(message + mapOf(
                        "reported" to JsonPrimitive(true),
                        "date_update" to JsonPrimitive(now.toString()),
                    ))
                    chatChanged[chatId] = now.toInstant().toEpochMilli()
                    respond(exchange, 204, null)
                }
            }
            // POST messages/<id>/delete: the account's own message is deleted for everyone, for the
            // reason given ("reason"): its text and attachments go, the message stays as deleted.
            method == "POST" && segments.size == 3 && segments[0] == "messages" && segments[2] == "delete" -> {
                val accountUuid = accountUuid()
                val message = segments[1].toLongOrNull()?.let { messages[it] }
                val reason = runCatching { (json(body).jsonObject["reason"] as? JsonPrimitive)?.content }.getOrNull()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (message == null) {
                    respond(exchange, 404, error("No such message."))
                } else if ((message["uuid"] as? JsonPrimitive)?.content != accountUuid) {
                    respond(exchange, 403, error("Only its sender deletes a message."))
                } else {
                    val now = OffsetDateTime.now(ZoneOffset.UTC)
                    messages[messageId(message)] = JsonObject(message + mapOf(
                        "text" to JsonNull,
                        "attachments" to JsonArray(emptyList()),
                        "state" to JsonPrimitive("deleted"),
                        "user_deleted" to JsonPrimitive(true),
                        "deletion_reason" to (reason?.let { JsonPrimitive(it) } ?: JsonNull),
                        "date_update" to JsonPrimitive(now.toString()),
                    ))
                    (message["chat"] as? JsonPrimitive)?.content?.toLongOrNull()?.let { chatChanged[it] = now.toInstant().toEpochMilli() }
                    respond(exchange, 204, null)
                }
            }
            // PUT messages/<id>/react: the account's reaction to the message becomes the one sent
            // ("reaction", an emoji), replacing its earlier one; DELETE: the account's reaction is
            // taken off. Answered with the message's reactions, each emoji with its users' uuids.
            (method == "PUT" || method == "DELETE") && segments.size == 3 && segments[0] == "messages" && segments[2] == "react" -> {
                val accountUuid = accountUuid()
                val message = segments[1].toLongOrNull()?.let { messages[it] }
                val reaction = if (method == "PUT") runCatching { (json(body).jsonObject["reaction"] as? JsonPrimitive)?.content }.getOrNull() else null
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (message == null) {
                    respond(exchange, 404, error("No such message."))
                } else if (method == "PUT" && reaction.isNullOrEmpty()) {
                    respond(exchange, 400, error("A reaction names its emoji."))
                } else {
                    val reactions = LinkedHashMap<String, List<JsonElement>>()
                    (message["reactions"] as? JsonObject)?.forEach { (emoji, users) ->
                        val others = (users as? JsonArray)?.filter { (it as? JsonPrimitive)?.content != accountUuid } ?: emptyList()
                        if (others.isNotEmpty()) reactions[emoji] = others
                    }
                    if (reaction != null) reactions[reaction] = (reactions[reaction] ?: emptyList()) + JsonPrimitive(accountUuid)
                    val all = JsonObject(reactions.mapValues { JsonArray(it.value) })
                    val now = OffsetDateTime.now(ZoneOffset.UTC)
                    messages[messageId(message)] = JsonObject(message + ("reactions" to all) + ("date_update" to JsonPrimitive(now.toString())))
                    (message["chat"] as? JsonPrimitive)?.content?.toLongOrNull()?.let { chatChanged[it] = now.toInstant().toEpochMilli() }
                    respond(exchange, 200, buildJsonObject { put("reactions", all) })
                }
            }
            // POST messages/attachment: a chunk of an attachment upload, as multipart form data (the
            // "filename" part, and "upload_id" for every chunk but the first) with a Content-Range
            // "bytes <first>-<last>/<size>". The first chunk opens the upload; each must start
            // where the server's bytes end. Answered with the upload's id, offset, expiry, status.
            method == "POST" && path == "messages/attachment" -> {
                val parts = multipart(exchange, raw)
                val range = Regex("""bytes (\d+)-(\d+)/(\d+)""").find(exchange.requestHeaders.getFirst("Content-Range") ?: "")
                    ?.groupValues?.drop(1)?.map { it.toLong() }
                val file = parts["filename"]
                val uploadId = parts["upload_id"]?.second?.toString(StandardCharsets.UTF_8)
                val upload = if (uploadId != null) uploads[uploadId] else null
                if (accountUuid() == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (file == null || range == null || range[1] - range[0] + 1 != file.second.size.toLong()) {
                    respond(exchange, 400, error("A chunk carries its file part and its Content-Range."))
                } else if (uploadId != null && upload == null) {
                    respond(exchange, 404, error("No such upload."))
                } else if (upload != null && (range[0] != upload.bytes.size().toLong() || range[2] != upload.size || upload.attachmentId != null)) {
                    respond(exchange, 409, error("The chunk does not continue the upload."))
                } else if (upload == null && range[0] != 0L) {
                    respond(exchange, 409, error("A new upload starts at byte 0."))
                } else {
                    val id = uploadId ?: UUID.randomUUID().toString()
                    val name = file.first ?: "file"
                    val held = upload ?: Upload(name, java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream",
                        range[2], System.currentTimeMillis() + 24 * 3600 * 1000L).also { uploads[id] = it }
                    held.bytes.write(file.second)
                    respond(exchange, 200, uploadStatus(id, held))
                }
            }
            // GET messages/attachment/<upload>: where the upload stands; 404 once the server has
            // none under that id.
            method == "GET" && segments.size == 3 && segments[0] == "messages" && segments[1] == "attachment" -> {
                val upload = uploads[segments[2]]
                if (upload == null) respond(exchange, 404, error("No such upload.")) else respond(exchange, 200, uploadStatus(segments[2], upload))
            }
            // POST messages/attachment/done: the upload (form fields upload_id, md5) is finished:
            // every byte is there and its md5 matches, so it becomes an attachment a message can name.
            method == "POST" && path == "messages/attachment/done" -> {
                val fields = form(body)
                val upload = fields["upload_id"]?.let { uploads[it] }
                if (upload == null) {
                    respond(exchange, 404, error("No such upload."))
                } else {
                    val bytes = upload.bytes.toByteArray()
                    val md5 = java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                    if (bytes.size.toLong() != upload.size || !md5.equals(fields["md5"], ignoreCase = true)) {
                        respond(exchange, 400, error("The upload is incomplete or its md5 differs."))
                    } else {
                        if (upload.attachmentId == null) {
                            val id = (attachments.keys.maxOrNull() ?: 0L) + 1
                            upload.attachmentId = id
                            attachments[id] = upload
                        }
                        respond(exchange, 204, null)
                    }
                }
            }
            // GET attachments/<id>: the file of a finished attachment (a message's file_path).
            method == "GET" && segments.size == 2 && segments[0] == "attachments" -> {
                val upload = segments[1].toLongOrNull()?.let { attachments[it] }
                if (upload == null) {
                    respond(exchange, 404, error("No such attachment."))
                } else {
                    val bytes = upload.bytes.toByteArray()
                    exchange.responseHeaders.set("Content-Type", upload.type)
                    exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            // GET quizzes: the quizzes the server offers that the user has not deleted; none to an
            // account whose profile disables quizzes (the quiz settings' disable_quizzes).
            method == "GET" && path == "quizzes" -> {
                val current = account
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if ((current["profile"] as? JsonObject)?.get("disable_quizzes") == JsonPrimitive(true)) {
                    respond(exchange, 200, JsonArray(emptyList()))
                } else {
                    respond(exchange, 200, JsonArray(quizzes.filterKeys { quizDeleted[it] != true }.values.toList()))
                }
            }
            // GET tips?last_update=<ISO time>: the whole list when a tip was put in or changed after
            // that time (or without one), as the app replaces its stored tips with the answer
            // (TipRepository.collectTips); 304 when none changed since.
            method == "GET" && path == "tips" -> {
                val since = form(exchange.requestURI.rawQuery ?: "")["last_update"]?.let { instantMillis(it) }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    val changed = tips.filterKeys { since == null || (tipUpdated[it] ?: 0L) > since }.values.toList()
                    if (since != null && changed.isEmpty()) respond(exchange, 304, null) else respond(exchange, 200, JsonArray(tips.values.toList()))
                }
            }
            // GET surveys/current: the survey bot's current survey; 204 while there is none.
            method == "GET" && path == "surveys/current" -> {
                val current = survey
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (current == null) {
                    respond(exchange, 204, null)
                } else {
                    respond(exchange, 200, current)
                }
            }
            // PUT surveys/<question>/<type>: the user's reply to a question of the current survey,
            // the JSON value as the body; the type in the path is the question's.
            method == "PUT" && segments.size == 3 && segments[0] == "surveys" -> {
                val questionId = segments[1].toLongOrNull()
                val question = (survey?.get("questions") as? JsonArray)?.map { it.jsonObject }
                    ?.firstOrNull { (it["id"] as? JsonPrimitive)?.content == questionId?.toString() }
                val type = (question?.get("type") as? JsonPrimitive)?.content
                val value = runCatching { json(body) }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (questionId == null || question == null) {
                    respond(exchange, 404, error("No such question in the current survey."))
                } else if ((type != null && type != segments[2]) || value !is JsonPrimitive || value is JsonNull) {
                    respond(exchange, 400, error("A reply is one value of the question's type."))
                } else {
                    surveyReplies[questionId] = value
                    respond(exchange, 204, null)
                }
            }
            // GET bots/chats: the server bots' chats, each with the messages the user has not read
            // yet (after its ack) and the id of its last message.
            method == "GET" && path == "bots/chats" -> {
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    respond(exchange, 200, JsonArray(botChats.keys.map { botChatOut(it, false) }))
                }
            }
            // GET bots/chats/<id>: one bot chat; with with_history=1, with all its messages.
            method == "GET" && segments.size == 3 && segments[0] == "bots" && segments[1] == "chats" -> {
                val chatId = segments[2].toLongOrNull()
                val history = form(exchange.requestURI.rawQuery ?: "")["with_history"] == "1"
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || !botChats.containsKey(chatId)) {
                    respond(exchange, 404, error("No such bot chat."))
                } else {
                    respond(exchange, 200, botChatOut(chatId, history))
                }
            }
            // POST bots/chats/<id>/ack {"message_id"}: the user read the bot chat up to that
            // message; its messages up to there get their date_read (now) when they had none.
            method == "POST" && segments.size == 4 && segments[0] == "bots" && segments[1] == "chats" && segments[3] == "ack" -> {
                val chatId = segments[2].toLongOrNull()
                val chat = chatId?.let { botChats[it] }
                val messageId = runCatching { (json(body).jsonObject["message_id"] as? JsonPrimitive)?.content?.toLongOrNull() }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || chat == null) {
                    respond(exchange, 404, error("No such bot chat."))
                } else if (messageId == null) {
                    respond(exchange, 400, error("An ack names the message_id read."))
                } else {
                    val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
                    val read = (chat["messages"] as? JsonArray)?.map { it.jsonObject }?.map { message ->
                        val id = (message["id"] as? JsonPrimitive)?.content?.toLongOrNull()
                        if (id != null && id <= messageId && (message["date_read"] == null || message["date_read"] is JsonNull)) JsonObject(message + ("date_read" to now)) else message
                    } ?: emptyList()
                    botChats[chatId] = JsonObject(chat + ("messages" to JsonArray(read)))
                    botChatAcks[chatId] = maxOf(botChatAcks[chatId] ?: 0L, messageId)
                    respond(exchange, 204, null)
                }
            }
            // GET items/catalog/v2?last_update=<ISO time>: the avatar catalog; 304 when it has not
            // changed since that time (its date_update), 204 while there is none.
            method == "GET" && path == "items/catalog/v2" -> {
                val current = catalog
                val since = form(exchange.requestURI.rawQuery ?: "")["last_update"]?.let { instantMillis(it) }
                val updated = (current?.get("date_update") as? JsonPrimitive)?.content?.let { instantMillis(it) }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (current == null) {
                    respond(exchange, 204, null)
                } else if (since != null && updated != null && updated <= since) {
                    respond(exchange, 304, null)
                } else {
                    respond(exchange, 200, current)
                }
            }
            // GET children: the account's children.
            method == "GET" && path == "children" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(children.keys.mapNotNull { childOfAccount(it) }))
            }
            // POST friends/friendlink/<link>: a friend request to the user who shared that link (an
            // invite code); answered as the request stored. An unknown link answers 404, a request
            // already held for that user 409.
            method == "POST" && segments.size == 3 && segments[0] == "friends" && segments[1] == "friendlink" -> {
                val user = inviteCodes[segments[2]]?.let { users[it] }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (user == null) {
                    respond(exchange, 404, error("No such link."))
                } else if (user["uuid"] == account?.get("uuid")) {
                    respond(exchange, 400, error("A friend request goes to another user."))
                } else if (requestOrFriendship(user)) {
                    respond(exchange, 409, error("A friend request to this user already exists."))
                } else {
                    respond(exchange, 201, newFriendRequest(user, null))
                }
            }
            // DELETE friends/sharedrequests/<id>: the shared friend request is dropped, with the codes
            // it was handed out under; one the server doesn't hold answers 404.
            method == "DELETE" && segments.size == 3 && segments[0] == "friends" && segments[1] == "sharedrequests" -> {
                val id = segments[2].toLongOrNull()
                if (id == null || sharedFriendRequests.remove(id) == null) {
                    respond(exchange, 404, error("No such shared request."))
                } else {
                    sharedRequestCodes.values.removeAll { it == id }
                    respond(exchange, 204, null)
                }
            }
            // GET children/sharedrequests and children/sharedrequests/pending: the children's shared
            // and pending requests the server holds.
            method == "GET" && (path == "children/sharedrequests" || path == "children/sharedrequests/pending") -> {
                val held = if (path.endsWith("pending")) pendingRequests else sharedRequests
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(held.values.toList()))
            }
            // POST suggestions {"target", "suggestion", "message"}: the account suggests a contact
            // (a username the server knows, else a phone number) to the user with uuid target, with
            // the name it goes with; the same suggestion to the same user again answers 409.
            method == "POST" && path == "suggestions" -> {
                val current = account
                val fields = json(body).jsonObject
                fun text(name: String) = (fields[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val target = text("target")
                val value = text("suggestion")
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (target == null || value.isNullOrBlank() || userByUuid(target) == null) {
                    respond(exchange, 400, error("A suggestion names a known target and what it suggests."))
                } else {
                    val known = users[value]
                    val content = if (known != null) JsonObject(mapOf("type" to JsonPrimitive("user")) + publicUser(known))
                        else buildJsonObject { put("type", JsonPrimitive("phone")); put("phone", JsonPrimitive(value)) }
                    if (suggestions.values.any { it["target"] == JsonPrimitive(target) && it["suggestion"] == content }) {
                        respond(exchange, 409, error("This suggestion was already made."))
                    } else {
                        val id = (suggestions.keys.maxOrNull() ?: 0L) + 1
                        suggestions[id] = buildJsonObject {
                            put("target", JsonPrimitive(target))
                            put("id", JsonPrimitive(id))
                            put("suggestion", content)
                            put("display_name", fields["message"] ?: JsonNull)
                            put("sender", publicUser(current))
                            put("date_added", JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
                        }
                        respond(exchange, 204, null)
                    }
                }
            }
            // POST invitations {"phone"}: the account invites a phone number (E.164) to the app; the
            // server texts it the invitation's link and answers that link ({"link"}).
            method == "POST" && path == "invitations" -> {
                val current = account
                val phone = runCatching { (json(body).jsonObject["phone"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content }.getOrNull()
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (phone == null || !Regex("\\+[1-9][0-9]{6,14}").matches(phone)) {
                    respond(exchange, 400, error("An invitation goes to a phone number in E.164 form."))
                } else {
                    val link = JsonPrimitive("http://localhost:$port/i/${newSecret(16)}")
                    invitations.add(buildJsonObject { put("sender", current["uuid"] ?: JsonNull); put("phone", JsonPrimitive(phone)); put("link", link) })
                    respond(exchange, 201, buildJsonObject { put("link", link) })
                }
            }
            // GET suggestions: the suggestions made to the account.
            method == "GET" && path == "suggestions" -> {
                val accountUuid = accountUuid()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    respond(exchange, 200, JsonArray(suggestions.values.filter { it["target"] == JsonPrimitive(accountUuid) }.map { JsonObject(it - "target") }))
                }
            }
            // GET happenings: the happenings the server announces.
            method == "GET" && path == "happenings" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(happenings.toList()))
            }
            // GET items/archives/v2: the avatar item archives the server offers.
            method == "GET" && path == "items/archives/v2" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(itemArchives.toList()))
            }
            // PUT items/wishlist/v2: the account's wishlist becomes the list sent ({slug, date_added}
            // in wishlist order); GET items/wishlist/v2: the wishlist.
            method == "PUT" && path == "items/wishlist/v2" -> {
                val rows = runCatching { json(body) as? JsonArray }.getOrNull()?.map { it as? JsonObject }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (rows == null || rows.any { it == null || it["slug"] !is JsonPrimitive || it["date_added"] !is JsonPrimitive }) {
                    respond(exchange, 400, error("A wishlist is a list of slugs with their date_added."))
                } else {
                    wishlist.clear()
                    rows.filterNotNull().distinctBy { it["slug"] }.mapTo(wishlist) { buildJsonObject { put("slug", it.getValue("slug")); put("date_added", it.getValue("date_added")) } }
                    respond(exchange, 204, null)
                }
            }
            method == "GET" && path == "items/wishlist/v2" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(wishlist.toList()))
            }
            // GET items/wishlist/v2/<uuid>: a user's wishlist as its parent sees it: the
            // account's own, or one of its children's (empty when the child wished nothing yet).
            method == "GET" && segments.size == 4 && path.startsWith("items/wishlist/v2/") -> {
                val owner = segments[3]
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (owner == accountUuid()) {
                    respond(exchange, 200, JsonArray(wishlist.toList()))
                } else if (childOfAccount(owner) == null) {
                    respond(exchange, 404, error("No such wishlist."))
                } else {
                    respond(exchange, 200, JsonArray(childWishlists[owner]?.toList() ?: emptyList()))
                }
            }
            // PUT items/wishlist/contacts {"contact_ids"}: the contacts the wishlist is shared with;
            // GET items/wishlist/contacts: those contacts' uuids.
            method == "PUT" && path == "items/wishlist/contacts" -> {
                val ids = runCatching { json(body).jsonObject["contact_ids"] as? JsonArray }.getOrNull()
                    ?.map { (it as? JsonPrimitive)?.content?.let { id -> runCatching { UUID.fromString(id).toString() }.getOrNull() } }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (ids == null || ids.any { it == null }) {
                    respond(exchange, 400, error("contact_ids lists the contacts' uuids."))
                } else {
                    wishlistContacts.clear()
                    wishlistContacts.addAll(ids.filterNotNull())
                    respond(exchange, 204, null)
                }
            }
            method == "GET" && path == "items/wishlist/contacts" -> {
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    respond(exchange, 200, buildJsonObject { put("contact_ids", JsonArray(wishlistContacts.map { JsonPrimitive(it) })) })
                }
            }
            // GET items/v2: the account's avatar items.
            method == "GET" && path == "items/v2" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(userItems.values.toList()))
            }
            // POST items/<slug> with the form action=ack: the user has seen the new item.
            method == "POST" && segments.size == 2 && segments[0] == "items" -> {
                val item = userItems[segments[1]]
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (form(body)["action"] != "ack") {
                    respond(exchange, 400, error("An item update is the action ack."))
                } else if (item == null) {
                    respond(exchange, 404, error("No such item."))
                } else {
                    userItems[segments[1]] = JsonObject(item + ("is_ack" to JsonPrimitive(true)))
                    respond(exchange, 204, null)
                }
            }
            // GET account/orders: the account's store orders.
            method == "GET" && path == "account/orders" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(orders.values.toList()))
            }
            // PUT account/orders/<uuid> {"items": [slugs], "force"}: the order is placed (or its items
            // replaced; a forced update without items keeps them), changed now; answered as stored.
            method == "PUT" && segments.size == 3 && segments[0] == "account" && segments[1] == "orders" -> {
                val current = account
                val uuid = runCatching { UUID.fromString(segments[2]).toString() }.getOrNull()
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                val items = (fields?.get("items") as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString } }
                val force = (fields?.get("force") as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: false
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (uuid == null || items == null || items.any { it == null }) {
                    respond(exchange, 400, error("An order is named by its uuid and lists its items' slugs."))
                } else {
                    val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
                    val held = orders[uuid]
                    val kept = if (force && items.isEmpty()) held?.get("items") ?: JsonArray(emptyList()) else JsonArray(items.filterNotNull())
                    val order = buildJsonObject {
                        put("uuid", JsonPrimitive(uuid))
                        put("items", kept)
                        put("status", held?.get("status") ?: JsonPrimitive("created"))
                        put("date_created", held?.get("date_created") ?: now)
                        put("date_update", now)
                        put("user", publicUser(current))
                    }
                    orders[uuid] = order
                    respond(exchange, 200, order)
                }
            }
            // DELETE account/orders/<uuid>: the order is dropped; one the server doesn't hold answers 404.
            method == "DELETE" && segments.size == 3 && segments[0] == "account" && segments[1] == "orders" -> {
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (orders.remove(segments[2]) == null) {
                    respond(exchange, 404, error("No such order."))
                } else {
                    respond(exchange, 204, null)
                }
            }
            // GET account/wardrobe: the saved wardrobe items, each avatar as the bytes sent (a JSON
            // array, as ApiWardrobeItem reads it); POST account/wardrobe: the avatar sent is
            // saved, under the md5 of what was sent as its checksum ({"checksum"} answered);
            // DELETE account/wardrobe/<checksum>: that item is dropped.
            method == "GET" && path == "account/wardrobe" -> {
                if (account == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(wardrobe.values.toList()))
            }
            method == "POST" && path == "account/wardrobe" -> {
                val xavatar = runCatching { json(body) }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (xavatar == null || xavatar is JsonNull) {
                    respond(exchange, 400, error("A wardrobe item is an avatar."))
                } else {
                    val checksum = java.security.MessageDigest.getInstance("MD5").digest(raw).joinToString("") { "%02x".format(it) }
                    if (!wardrobe.containsKey(checksum)) {
                        wardrobe[checksum] = buildJsonObject {
                            put("xavatar", JsonArray(raw.map { JsonPrimitive(it) }))
                            put("checksum", JsonPrimitive(checksum))
                            put("date_added", JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
                        }
                    }
                    respond(exchange, 201, buildJsonObject { put("checksum", JsonPrimitive(checksum)) })
                }
            }
            method == "DELETE" && segments.size == 3 && segments[0] == "account" && segments[1] == "wardrobe" -> {
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (wardrobe.remove(segments[2]) == null) {
                    respond(exchange, 404, error("No such wardrobe item."))
                } else {
                    respond(exchange, 204, null)
                }
            }
            // GET friends: the account's friends, as contacts.
            method == "GET" && path == "friends" -> {
                val accountUuid = accountUuid()
                if (accountUuid == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, JsonArray(friendsOf(accountUuid).keys.map { contactOut(it) }))
            }
            // GET friends/requests/<id>: the user of a friend request, as a contact once the two are
            // friends (the request accepted); 404 before.
            method == "GET" && segments.size == 3 && segments[0] == "friends" && segments[1] == "requests" -> {
                val id = segments[2].toLongOrNull()
                val accountUuid = accountUuid()
                val parties = id?.let { friendRequestParties[it] }
                val uuid = if (parties != null) (if (parties.first == accountUuid) parties.second else parties.first)
                    else ((id?.let { friendRequests[it] }?.get("user") as? JsonObject)?.get("uuid") as? JsonPrimitive)?.content
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (uuid == null || !friendsOf(accountUuid).containsKey(uuid)) {
                    respond(exchange, 404, error("No such friend."))
                } else {
                    respond(exchange, 200, contactOut(uuid))
                }
            }
            // PATCH friends/<uuid> {nickname, muted, hidden}: the settings sent replace the friend's.
            method == "PATCH" && segments.size == 2 && segments[0] == "friends" -> {
                val mine = accountUuid()?.let { friendsOf(it) }
                val friend = mine?.get(segments[1])
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                if (mine == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (friend == null) {
                    respond(exchange, 404, error("No such friend."))
                } else if (fields == null || fields.keys.any { it !in setOf("nickname", "muted", "hidden") }) {
                    respond(exchange, 400, error("A friend's settings are its nickname, muted and hidden."))
                } else {
                    mine[segments[1]] = JsonObject(friend + fields)
                    respond(exchange, 204, null)
                }
            }
            // POST report {user, details, reason}: the account reports a user; reported as a
            // stranger, the user is no longer its friend.
            method == "POST" && path == "report" -> {
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                val user = (fields?.get("user") as? JsonPrimitive)?.content
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (fields == null || user == null || userByUuid(user) == null) {
                    respond(exchange, 400, error("A report names a known user."))
                } else {
                    reports.add(fields)
                    if ((fields["reason"] as? JsonPrimitive)?.content == "stranger") {
                        accountUuid()?.let { me -> friendsOf(me).remove(user); friendsOf(user).remove(me) }
                    }
                    respond(exchange, 204, null)
                }
            }
            // GET messages/chat/<chat>/updated?last_update=<ISO time>[&first_message_id=<id>]: the
            // chat's messages sent or changed after that time (from first_message_id on).
            method == "GET" && segments.size == 4 && segments[0] == "messages" && segments[1] == "chat" && segments[3] == "updated" -> {
                val accountUuid = accountUuid()
                val chatId = segments[2].toLongOrNull()
                val query = form(exchange.requestURI.rawQuery ?: "")
                val since = query["last_update"]?.let { instantMillis(it) }
                val first = query["first_message_id"]?.toLongOrNull() ?: 0L
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (chatId == null || !isMember(chatId, accountUuid)) {
                    respond(exchange, 404, error("No such chat."))
                } else if (since == null) {
                    respond(exchange, 400, error("last_update is an ISO date-time."))
                } else {
                    val changed = messages.values.filter { message ->
                        val time = listOf("date_update", "date_sent").firstNotNullOfOrNull { (message[it] as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content }
                        (message["chat"] as? JsonPrimitive)?.content == chatId.toString() && messageId(message) >= first &&
                            (time?.let { instantMillis(it) } ?: 0L) > since
                    }
                    respond(exchange, 200, JsonArray(changed))
                }
            }
            // POST account/set-password {current_password, new_password}: the account's password
            // becomes the new one; when it has one, the current one must match (else 403).
            method == "POST" && path == "account/set-password" -> {
                val current = account
                val accountUuid = accountUuid()
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                val old = (fields?.get("current_password") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val new = (fields?.get("new_password") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val held = accountUuid?.let { passwords[it] }
                if (current == null || accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (new.isNullOrEmpty()) {
                    respond(exchange, 400, error("A new password is needed."))
                } else if (held != null && (old == null || !passwordMatches(held, old))) {
                    respond(exchange, 403, error("Invalid password."))
                } else {
                    passwords[accountUuid] = hashPassword(new)
                    account = JsonObject(current + ("has_password" to JsonPrimitive(true)))
                    respond(exchange, 204, null)
                }
            }
            // POST signin: a user signs in on the device sent ("device"), by username (or phone)
            // and password, or by a parent's or child's sign-in token. The user becomes the
            // signed-in account; the answer is the user, the device and a new auth token. An
            // unknown user answers 404, a wrong password 401. A parent's account signing in with its
            // password answers 421 with parent_info: a parent sign-in token (signin's parent_token),
            // the parent's e-mail and whether the parent's identity is verified.
            method == "POST" && path == "signin" -> {
                val fields = json(body).jsonObject
                fun text(name: String) = (fields[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val device = fields["device"] as? JsonObject
                val token = text("parent_token") ?: text("child_token")
                val user = when {
                    token != null -> signInTokens[token]?.let { userByUuid(it) }
                    text("username") != null -> users[text("username")]
                    text("phone") != null -> users.values.firstOrNull { (it["phone"] as? JsonPrimitive)?.content == text("phone") }
                    else -> null
                }
                val uuid = (user?.get("uuid") as? JsonPrimitive)?.content
                val held = uuid?.let { passwords[it] }
                val deviceId = (device?.get("uid") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                if (deviceId == null) {
                    respond(exchange, 400, error("A sign-in names its device and the device's uid."))
                } else if (user == null || uuid == null) {
                    respond(exchange, 404, error("No such user."))
                } else if (token == null && (held == null || !passwordMatches(held, text("password") ?: ""))) {
                    respond(exchange, 401, error("Invalid password."))
                } else if (token == null && user["is_parent"] == JsonPrimitive(true)) {
                    val parentToken = newSecret(32)
                    signInTokens[parentToken] = uuid
                    respond(exchange, 421, buildJsonObject {
                        put("parent_info", buildJsonObject {
                            put("token", JsonPrimitive(parentToken))
                            put("email", user["email"] ?: JsonNull)
                            put("is_identity_verified", user["identity_verified"] ?: JsonPrimitive(false))
                        })
                    })
                } else {
                    token?.let { signInTokens.remove(it) }
                    val authToken = UUID.randomUUID().toString()
                    devices[deviceId] = JsonObject((devices[deviceId] ?: JsonObject(emptyMap())) + ("device" to device))
                    authTokens[authToken] = deviceId
                    userDevices[uuid] = deviceId
                    switchAccount(user)
                    respond(exchange, 200, buildJsonObject {
                        // The user as the server holds it now (with the changes made while signed in before).
                        put("user", account ?: user)
                        put("device", device)
                        put("auth_token", JsonPrimitive(authToken))
                    })
                }
            }
            // GET schools/cities?country=&search=: the cities of the country's schools whose name
            // (or zip code) starts with the text searched, each once ({name, zip}).
            method == "GET" && path == "schools/cities" -> {
                val query = form(exchange.requestURI.rawQuery ?: "")
                val country = query["country"]
                val search = query["search"]?.trim() ?: ""
                if (country == null) {
                    respond(exchange, 400, error("A city search names its country."))
                } else {
                    val cities = schools.values.filter { schoolField(it, "country").equals(country, ignoreCase = true) }
                        .map { schoolField(it, "city") to schoolField(it, "zip_code") }
                        .filter { (city, zip) -> city.startsWith(search, ignoreCase = true) || zip.startsWith(search) }
                        .distinct()
                        .map { (city, zip) -> buildJsonObject { put("name", JsonPrimitive(city)); put("zip", JsonPrimitive(zip)) } }
                    respond(exchange, 200, JsonArray(cities))
                }
            }
            // GET schools?country=&zip_code=: the country's schools with that zip code.
            method == "GET" && path == "schools" -> {
                val query = form(exchange.requestURI.rawQuery ?: "")
                val country = query["country"]
                val zip = query["zip_code"]
                if (country == null || zip == null) {
                    respond(exchange, 400, error("A school search names its country and zip_code."))
                } else {
                    respond(exchange, 200, JsonArray(schools.values.filter {
                        schoolField(it, "country").equals(country, ignoreCase = true) && schoolField(it, "zip_code") == zip.trim()
                    }))
                }
            }
            // POST links/meta {"url", "content"}: whether the link is filtered (its host denied), and
            // else its preview, read from the page's HTML when it is sent (content): its title,
            // description and image (the page's og: tags, else its title and description meta
            // tags). Without content the service loads the page itself: one of [pages], else none
            // (the preview is empty).
            method == "POST" && path == "links/meta" -> {
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                val link = (fields?.get("url") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val sent = (fields?.get("content") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: pages[link]
                val uri = link?.let { runCatching { java.net.URI(it) }.getOrNull() }?.takeIf { it.scheme == "http" || it.scheme == "https" }
                if (uri == null) {
                    respond(exchange, 400, error("A link preview names an http(s) url."))
                } else {
                    // A link to a denied host is filtered (the send check refuses the message) and
                    // gets no preview.
                    val host = uri.host?.lowercase()?.removeSuffix(".") ?: ""
                    val filtered = deniedHosts.any { host == it || host.endsWith(".$it") }
                    respond(exchange, 200, linkPreview(if (filtered) null else sent, uri, filtered))
                }
            }
            // POST children/sharedrequests/<id>: the parent answers a child's shared friend request:
            // {"fulfilled": true} marks it done; {"phone"} sends the invitation to that number (it
            // may reach no one: sent_maybe); {"user_uuid"} sends the friend request to that user
            // (sent); {"parent_uuid"} asks that user's parent first (pending_review). Answered with
            // the request as it now stands.
            method == "POST" && segments.size == 3 && segments[0] == "children" && segments[1] == "sharedrequests" && segments[2].toLongOrNull() != null -> {
                val id = segments[2].toLong()
                val held = sharedRequests[id]
                val fields = runCatching { json(body).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
                fun text(name: String) = (fields[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val status = when {
                    fields["fulfilled"] == JsonPrimitive(true) -> "done"
                    text("phone") != null -> "sent_maybe"
                    text("user_uuid")?.let { userByUuid(it) } != null -> "sent"
                    text("parent_uuid")?.let { userByUuid(it) } != null -> "pending_review"
                    else -> null
                }
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (held == null) {
                    respond(exchange, 404, error("No such request."))
                } else if (status == null) {
                    respond(exchange, 400, error("An answer is fulfilled, a phone, a known user_uuid or a known parent_uuid."))
                } else {
                    val answered = JsonObject(held + ("status" to JsonPrimitive(status)))
                    sharedRequests[id] = answered
                    respond(exchange, 200, answered)
                }
            }
            // POST children/sharedrequests/pending/<id> {"ids"}: the parent forwards the pending
            // requests named; the server no longer holds them as pending. Unknown ids answer 404.
            method == "POST" && segments.size == 4 && segments[0] == "children" && segments[1] == "sharedrequests" && segments[2] == "pending" -> {
                val ids = runCatching { (json(body).jsonObject["ids"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toLongOrNull() } }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (ids == null || ids.any { it == null }) {
                    respond(exchange, 400, error("ids lists the pending requests."))
                } else if (ids.any { !pendingRequests.containsKey(it) }) {
                    respond(exchange, 404, error("No such pending request."))
                } else {
                    ids.forEach { pendingRequests.remove(it) }
                    respond(exchange, 204, null)
                }
            }
            // POST children {first_name, last_name, birth, gender}: the parent account creates a
            // child account: a new user (username from the first name, as at sign-up) with a new
            // password and a sign-in token for the child's device, and the account as its main
            // parent. Answered with the child, its password and its token (201).
            method == "POST" && path == "children" -> {
                val current = account
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                fun text(name: String) = (fields?.get(name) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()
                val firstName = text("first_name")
                val birth = text("birth")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (firstName.isNullOrEmpty() || birth == null || text("gender") == null) {
                    respond(exchange, 400, error("A child has a first_name, a birth date and a gender."))
                } else {
                    val uuid = UUID.randomUUID().toString()
                    val username = newUsername(firstName)
                    val child = buildJsonObject {
                        put("uuid", JsonPrimitive(uuid))
                        put("username", JsonPrimitive(username))
                        put("first_name", JsonPrimitive(firstName))
                        put("gender", JsonPrimitive(text("gender")))
                        put("date_birth", JsonPrimitive(birth.toString()))
                        put("date_joined", JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
                        put("profile", buildJsonObject {
                            put("first_name", JsonPrimitive(firstName))
                            text("last_name")?.let { put("last_name", JsonPrimitive(it)) }
                        })
                        put("is_validated", JsonPrimitive(false))
                        put("parents", JsonArray(listOf(parentLink(current, "other", main = true))))
                    }
                    val password = newSecret(10)
                    val token = newSecret(32)
                    users[username] = childAccount(child)
                    passwords[uuid] = hashPassword(password)
                    signInTokens[token] = uuid
                    children[uuid] = child
                    // Having a child makes the account a parent's.
                    account = JsonObject(current + ("is_parent" to JsonPrimitive(true)))
                    respond(exchange, 201, buildJsonObject {
                        put("child", child)
                        put("password", JsonPrimitive(password))
                        put("child_token", JsonPrimitive(token))
                    })
                }
            }
            // POST children/<uuid>/reset-password: the child gets a new password and a new sign-in
            // token (the old ones no longer sign in); answered with both.
            method == "POST" && segments.size == 3 && segments[0] == "children" && segments[2] == "reset-password" -> {
                val uuid = segments[1]
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (childOfAccount(uuid) == null) {
                    respond(exchange, 404, error("No such child."))
                } else {
                    val password = newSecret(10)
                    val token = newSecret(32)
                    passwords[uuid] = hashPassword(password)
                    signInTokens.values.removeAll { it == uuid }
                    signInTokens[token] = uuid
                    respond(exchange, 200, buildJsonObject {
                        put("child_token", JsonPrimitive(token))
                        put("password", JsonPrimitive(password))
                    })
                }
            }
            // POST children/<uuid>/reset-username: the child gets a new username (from its first
            // name); answered with the child.
            method == "POST" && segments.size == 3 && segments[0] == "children" && segments[2] == "reset-username" -> {
                val child = childOfAccount(segments[1])
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null) {
                    respond(exchange, 404, error("No such child."))
                } else {
                    val old = (child["username"] as? JsonPrimitive)?.content
                    val username = newUsername((child["first_name"] as? JsonPrimitive)?.content ?: "user")
                    val renamed = JsonObject(child + ("username" to JsonPrimitive(username)))
                    val user = old?.let { users.remove(it) }
                    users[username] = JsonObject((user ?: childAccount(renamed)) + ("username" to JsonPrimitive(username)))
                    children[segments[1]] = renamed
                    respond(exchange, 200, renamed)
                }
            }
            // POST children/<uuid>/validate {first_name, last_name, birth, gender}: the parent
            // confirms the child's details; the child is validated with them. Answered with the child.
            method == "POST" && segments.size == 3 && segments[0] == "children" && segments[2] == "validate" -> {
                val child = childOfAccount(segments[1])
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null) {
                    respond(exchange, 404, error("No such child."))
                } else if (fields == null) {
                    respond(exchange, 400, error("A validation sends the child's details."))
                } else {
                    val validated = JsonObject(childWithDetails(child, fields) + ("is_validated" to JsonPrimitive(true)))
                    children[segments[1]] = validated
                    syncChildAccount(validated)
                    respond(exchange, 200, validated)
                }
            }
            // PUT children/<uuid> {first_name, last_name, birth, avatar}: the child's details change.
            method == "PUT" && segments.size == 2 && segments[0] == "children" -> {
                val child = childOfAccount(segments[1])
                val fields = runCatching { json(body).jsonObject }.getOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null) {
                    respond(exchange, 404, error("No such child."))
                } else if (fields == null) {
                    respond(exchange, 400, error("An update sends the child's details."))
                } else {
                    children[segments[1]] = childWithDetails(child, fields).also { syncChildAccount(it) }
                    respond(exchange, 204, null)
                }
            }
            // DELETE children/<uuid>: the child is no longer the account's.
            method == "DELETE" && segments.size == 2 && segments[0] == "children" -> {
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (childOfAccount(segments[1]) == null || children.remove(segments[1]) == null) {
                    respond(exchange, 404, error("No such child."))
                } else {
                    respond(exchange, 204, null)
                }
            }
            // POST children/<uuid>/parents {identifier, relation, is_default}: another parent (by
            // e-mail address or phone number) is linked to the child; answered with the link. PUT
            // children/<uuid>/parents/<parent> {relation, is_default}: the link changes; DELETE: it
            // goes. A default link is the child's main one (the others are not).
            segments.size in 3..4 && segments[0] == "children" && segments[2] == "parents" && method in setOf("POST", "PUT", "DELETE") -> {
                val child = childOfAccount(segments[1])
                val links = (child?.get("parents") as? JsonArray)?.map { it.jsonObject } ?: emptyList()
                val fields = if (method == "DELETE") JsonObject(emptyMap()) else runCatching { json(body).jsonObject }.getOrNull()
                fun text(name: String) = (fields?.get(name) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                val link = if (segments.size == 4) links.firstOrNull { (it["uuid"] as? JsonPrimitive)?.content == segments[3] } else null
                val relation = text("relation")
                val main = text("is_default")?.toBooleanStrictOrNull()
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null || (segments.size == 4) != (method != "POST") || (segments.size == 4 && link == null)) {
                    respond(exchange, 404, error("No such child or parent."))
                } else if (fields == null || (relation != null && relation !in setOf("mother", "father", "other")) || (method == "POST" && text("identifier").isNullOrBlank())) {
                    respond(exchange, 400, error("A parent link has an identifier, a relation (mother, father, other) and is_default."))
                } else {
                    val changed: List<JsonObject>
                    var answer: JsonObject? = null
                    if (method == "DELETE") {
                        changed = links - link!!
                    } else {
                        val updated = if (link == null) {
                            val identifier = text("identifier")!!.trim()
                            buildJsonObject {
                                put("uuid", JsonPrimitive(UUID.randomUUID().toString()))
                                put("email", if ('@' in identifier) JsonPrimitive(identifier) else JsonNull)
                                put("phone_number", if ('@' in identifier) JsonNull else JsonPrimitive(identifier))
                                put("role", JsonPrimitive(relation ?: "other"))
                                put("is_main", JsonPrimitive(main ?: false))
                                put("is_admin", JsonPrimitive(false))
                                put("is_you", JsonPrimitive(false))
                            }
                        } else {
                            JsonObject(link + listOfNotNull(relation?.let { "role" to JsonPrimitive(it) }, main?.let { "is_main" to JsonPrimitive(it) }))
                        }
                        answer = updated
                        // One main parent: a new default link makes the others not main.
                        val others = links.filter { it != link }.map { if (main == true) JsonObject(it + ("is_main" to JsonPrimitive(false))) else it }
                        changed = others + updated
                    }
                    children[segments[1]] = JsonObject(child + ("parents" to JsonArray(changed))).also { syncChildAccount(it) }
                    if (answer != null) respond(exchange, if (method == "POST") 201 else 200, answer) else respond(exchange, 204, null)
                }
            }
            // GET schools/countries: the countries of the schools directory, each once ({id: the
            // country's code, name: its English name}), by name.
            method == "GET" && path == "schools/countries" -> {
                val codes = schools.values.map { schoolField(it, "country").uppercase() }.filter { it.isNotEmpty() }.distinct()
                val countries = codes.map { code -> code to (java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH).ifEmpty { code }) }
                    .sortedBy { it.second }
                    .map { (code, name) -> buildJsonObject { put("id", JsonPrimitive(code)); put("name", JsonPrimitive(name)) } }
                respond(exchange, 200, JsonArray(countries))
            }
            // DELETE suggestions/<id>: a suggestion made to the account is dropped (handled).
            method == "DELETE" && segments.size == 2 && segments[0] == "suggestions" -> {
                val accountUuid = accountUuid()
                val id = segments[1].toLongOrNull()
                if (accountUuid == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (id == null || suggestions[id]?.get("target") != JsonPrimitive(accountUuid)) {
                    respond(exchange, 404, error("No such suggestion."))
                } else {
                    suggestions.remove(id)
                    respond(exchange, 204, null)
                }
            }
            // POST children/<uuid>/contacts/<contact>/block and .../whitelist: the parent
            // blocks one of the child's contacts for the child, or allows it again (the child's
            // entry in [blocks], which the child's contacts then show).
            method == "POST" && segments.size == 5 && segments[0] == "children" && segments[2] == "contacts" && segments[4] in setOf("block", "whitelist") -> {
                val child = childOfAccount(segments[1])
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null) {
                    respond(exchange, 404, error("No such child."))
                } else if (segments[3] !in friendsOf(segments[1]).keys) {
                    respond(exchange, 404, error("No such contact."))
                } else {
                    val childBlocks = blocks.getOrPut(segments[1]) { LinkedHashSet() }
                    if (segments[4] == "block") childBlocks.add(segments[3]) else childBlocks.remove(segments[3])
                    respond(exchange, 204, null)
                }
            }
            // GET children/<uuid>/contacts: the child's contacts as its parent sees them: its friends
            // (as contacts, with how many friends they have in common with the child) and the other
            // users it shares a chat with.
            method == "GET" && segments.size == 3 && segments[0] == "children" && segments[2] == "contacts" -> {
                val child = childOfAccount(segments[1])
                if (account == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else if (child == null) {
                    respond(exchange, 404, error("No such child."))
                } else {
                    val uuid = segments[1]
                    val own = friendsOf(uuid).keys
                    val friendsOut = own.map { friend ->
                        JsonObject(contactOut(friend, uuid) + ("common_friends_count" to JsonPrimitive(friendsOf(friend).keys.count { it in own })))
                    }
                    val met = chats.keys.filter { isMember(it, uuid) }.flatMap { memberUuids(it) }.toSet() - own - uuid
                    respond(exchange, 200, buildJsonObject {
                        put("friends", JsonArray(friendsOut))
                        put("contacts", JsonArray(met.mapNotNull { userByUuid(it) }.map { publicUser(it) }))
                    })
                }
            }
            else -> return false
        }
        return true
    }

    private fun json(body: String): JsonElement = Json.parseToJsonElement(body)

    /** The child's own account takes the details its parent changed (names, birth, gender, profile, validation, parents). */
    private fun syncChildAccount(child: JsonObject) {
        val username = (child["username"] as? JsonPrimitive)?.content ?: return
        val changed = childAccount(child).filterKeys { it in setOf("first_name", "date_birth", "gender", "profile", "is_validated", "parents") }
        users[username]?.let { users[username] = JsonObject(it + changed) }
        if (account?.get("uuid") == child["uuid"]) account = JsonObject(account!! + changed)
    }

    /**
     * A child as its own account (what it signs in as): its user fields, not validated yet, its
     * parent's consent given (its parent made it), no phone or e-mail, and its parents as an
     * account lists them (email, phone_number, role, is_main, is_admin).
     */
    private fun childAccount(child: JsonObject): JsonObject = buildJsonObject {
        for (name in listOf("uuid", "username", "first_name", "gender", "date_birth", "date_joined", "profile")) child[name]?.let { put(name, it) }
        put("is_validated", child["is_validated"] ?: JsonPrimitive(false))
        put("phone", JsonNull)
        put("email", JsonNull)
        put("parents", JsonArray(((child["parents"] as? JsonArray) ?: JsonArray(emptyList())).map { link ->
            JsonObject((link as JsonObject).filterKeys { it in setOf("email", "phone_number", "role", "is_main", "is_admin") })
        }))
        put("is_parent_validated", JsonPrimitive(true))
        put("is_parent", JsonPrimitive(false))
    }

    /**
     * The child with this uuid when it is the signed-in account's: one of its parent links is the
     * account (a child put in without parent links counts as the account's); else null.
     */
    private fun childOfAccount(uuid: String): JsonObject? {
        val child = children[uuid] ?: return null
        val links = (child["parents"] as? JsonArray)?.mapNotNull { ((it as? JsonObject)?.get("uuid") as? JsonPrimitive)?.content }
        val me = accountUuid() ?: return null
        return if (links == null || links.isEmpty() || me in links) child else null
    }

    /** The user's friends (made empty when it has none yet). */
    private fun friendsOf(uuid: String): LinkedHashMap<String, JsonObject> = friends.getOrPut(uuid) { LinkedHashMap() }

    /** The two users become friends on both sides, added now (a side already a friend is kept). */
    private fun befriend(first: String, second: String) {
        val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
        friendsOf(first).getOrPut(second) { buildJsonObject { put("date_added", now) } }
        friendsOf(second).getOrPut(first) { buildJsonObject { put("date_added", now) } }
    }

    /**
     * A held friend request as the user with this uuid sees it: as stored when it sent it (or when
     * the server knows no sender), with is_owned false and the sender as its user when it is the
     * target; null when the request is not the user's.
     */
    private fun requestView(id: Long, request: JsonObject, uuid: String): JsonObject? {
        val (sender, target) = friendRequestParties[id] ?: return request
        return when (uuid) {
            sender -> request
            target -> JsonObject(request + ("is_owned" to JsonPrimitive(false)) + ("user" to (userByUuid(sender)?.let { publicUser(it) } ?: JsonNull)))
            else -> null
        }
    }

    /** Whether the account and the user already have a friend request between them, or are friends. */
    private fun requestOrFriendship(user: JsonObject): Boolean {
        val me = accountUuid()
        val other = (user["uuid"] as? JsonPrimitive)?.content
        return friendRequests.entries.any { (id, request) ->
            val parties = friendRequestParties[id]
            if (parties != null) setOf(parties.first, parties.second) == setOf(me, other) else request["user"] == publicUser(user)
        } || (me != null && other != null && friendsOf(me).containsKey(other))
    }

    /**
     * A message of another user that the account acked ("ack": received) or read ("read": read,
     * now); a state never goes back, and the account's own or deleted messages stay as they are.
     */
    private fun markMessage(message: JsonObject, action: String) {
        val order = listOf("sent", "received", "read", "read_all")
        val state = (message["state"] as? JsonPrimitive)?.content
        val target = if (action == "read") "read" else "received"
        if ((message["uuid"] as? JsonPrimitive)?.content == accountUuid() || state !in order || order.indexOf(state) >= order.indexOf(target)) return
        val now = JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString())
        messages[messageId(message)] = JsonObject(message + ("state" to JsonPrimitive(target)) + ("date_update" to now) +
            (if (action == "read") mapOf("date_read" to now) else emptyMap()))
    }

    /** A new username from the first name's letters and digits, numbered to stay unique (as at sign-up). */
    private fun newUsername(firstName: String): String {
        val base = firstName.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "user" }
        var number = users.size + 1
        while (users.containsKey("$base.$number")) number++
        return "$base.$number"
    }

    /** A new random secret (a password, a sign-in token) of that many letters and digits. */
    private fun newSecret(length: Int): String {
        val chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    /** The account as a child's parent link: its contact fields, the relation, main, admin and "you". */
    private fun parentLink(current: JsonObject, relation: String, main: Boolean): JsonObject = buildJsonObject {
        put("uuid", current["uuid"] ?: JsonNull)
        put("email", current["email"] ?: JsonNull)
        put("phone_number", current["phone"] ?: JsonNull)
        put("role", JsonPrimitive(relation))
        put("is_main", JsonPrimitive(main))
        put("is_admin", JsonPrimitive(true))
        put("is_you", JsonPrimitive(true))
    }

    /** The child with the details sent (first_name, last_name, birth, gender, avatar) in place of its own. */
    private fun childWithDetails(child: JsonObject, fields: JsonObject): JsonObject {
        fun text(name: String) = (fields[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        val profile = (child["profile"] as? JsonObject ?: JsonObject(emptyMap())) + listOfNotNull(
            text("first_name")?.let { "first_name" to JsonPrimitive(it) },
            text("last_name")?.let { "last_name" to JsonPrimitive(it) },
            fields["avatar"]?.takeIf { it !is JsonNull }?.let { "xavatar" to it },
        )
        return JsonObject(child + listOfNotNull(
            text("first_name")?.let { "first_name" to JsonPrimitive(it) },
            text("birth")?.let { "date_birth" to JsonPrimitive(it) },
            text("gender")?.let { "gender" to JsonPrimitive(it) },
        ) + ("profile" to JsonObject(profile)))
    }

    /** A text field of a school ("" when it has none). */
    private fun schoolField(school: JsonObject, name: String): String =
        (school[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim() ?: ""

    /**
     * The preview of a page: whether it is filtered, its title, description and image from its og:
     * meta tags (else its <title> and description meta tag), the image made absolute against the
     * page's uri; only the verdict without the page's HTML.
     */
    private fun linkPreview(html: String?, uri: java.net.URI, filtered: Boolean): JsonObject {
        if (html == null) return buildJsonObject { put("filtered", JsonPrimitive(filtered)) }
        val metas = Regex("""<meta\s[^>]*>""", RegexOption.IGNORE_CASE).findAll(html).map { tag ->
            fun attribute(name: String) = Regex("""\b$name\s*=\s*(["'])(.*?)\1""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                .find(tag.value)?.groupValues?.get(2)
            (attribute("property") ?: attribute("name"))?.lowercase() to attribute("content")
        }.filter { it.first != null && it.second != null }.associate { it.first!! to unescape(it.second!!) }
        val title = metas["og:title"] ?: Regex("""<title[^>]*>(.*?)</title>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .find(html)?.groupValues?.get(1)?.trim()?.let { unescape(it) }
        val description = metas["og:description"] ?: metas["description"]
        val image = metas["og:image"]?.let { runCatching { uri.resolve(it.trim()).toString() }.getOrNull() }
        return buildJsonObject {
            put("filtered", JsonPrimitive(filtered))
            // What the page does not give is left out (the fields are optional, not nullable).
            title?.let { put("title", JsonPrimitive(it)) }
            description?.let { put("description", JsonPrimitive(it)) }
            image?.let { put("image", JsonPrimitive(it)) }
        }
    }

    /** The text of an HTML attribute or title, its common character references replaced. */
    private fun unescape(text: String): String = text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
        .replace("&gt;", ">").replace("&amp;", "&")

    /**
     * The user becomes the signed-in account; the account signed in before is kept among the
     * users as it stands (with the changes made to it meanwhile).
     */
    private fun switchAccount(user: JsonObject) {
        account?.let { previous -> (previous["username"] as? JsonPrimitive)?.content?.let { if (users.containsKey(it)) users[it] = previous } }
        val username = (user["username"] as? JsonPrimitive)?.content
        account = username?.let { users[it] }?.takeIf { it["uuid"] == user["uuid"] } ?: user
    }

    /** The password salted and hashed as [passwords] keeps it. */
    private fun hashPassword(password: String, salt: String = UUID.randomUUID().toString()): String =
        salt + ":" + java.security.MessageDigest.getInstance("SHA-256")
            .digest((salt + password).toByteArray(StandardCharsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** Whether the password is the one kept as [held]. */
    private fun passwordMatches(held: String, password: String): Boolean = hashPassword(password, held.substringBefore(':')) == held

    /**
     * The friend with this uuid as a contact: the user's public fields, the name the account gave
     * it (its first name when none), blocked, hidden and deleted (the user no longer known), its
     * device's audio and video, whether it is family (the account's child or a parent of it), when
     * it was added and its classroom state.
     */
    private fun contactOut(uuid: String, owner: String? = accountUuid()): JsonObject {
        val mine = owner == accountUuid()
        val friend = owner?.let { friendsOf(it)[uuid] } ?: JsonObject(emptyMap())
        val user = userByUuid(uuid)
        val device = userDevices[uuid]?.let { devices[it]?.get("device") as? JsonObject }
        fun flag(obj: JsonObject?, name: String) = (obj?.get(name) as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: false
        // Family: for the account, its children and the parents it names; for a child, its parents' links.
        val parents = if (mine) (account?.get("parents") as? JsonArray)?.mapNotNull { (((it as? JsonObject)?.get("user") as? JsonObject)?.get("uuid") as? JsonPrimitive)?.content } ?: emptyList()
            else (children[owner]?.get("parents") as? JsonArray)?.mapNotNull { ((it as? JsonObject)?.get("uuid") as? JsonPrimitive)?.content } ?: emptyList()
        return buildJsonObject {
            val public = if (user != null) publicUser(user) else null
            put("uuid", JsonPrimitive(uuid))
            for (name in listOf("username", "first_name", "gender", "date_birth")) put(name, public?.get(name) ?: JsonNull)
            put("profile", public?.get("profile") ?: JsonObject(emptyMap()))
            put("name", friend["nickname"]?.takeIf { it !is JsonNull } ?: public?.get("first_name") ?: JsonPrimitive(""))
            put("blocked", JsonPrimitive(owner != null && uuid in (blocks[owner] ?: emptySet<String>())))
            put("hidden", JsonPrimitive(flag(friend, "hidden")))
            put("deleted", JsonPrimitive(user == null))
            put("has_audio", JsonPrimitive(flag(device, "has_audio")))
            put("has_video", JsonPrimitive(flag(device, "has_video")))
            put("is_family", JsonPrimitive((mine && childOfAccount(uuid) != null) || uuid in parents))
            // Whether the contact's app takes calls in a chat: a property of the user (a test puts it in [users]).
            put("has_groupcall", JsonPrimitive(flag(user, "has_groupcall")))
            put("date_added", friend["date_added"] ?: JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
            put("classroom_state", user?.get("classroom_state") ?: JsonPrimitive("unlimited"))
        }
    }

    /** A new friend request of the account to [user] (sent now, from [origin] when given), stored; the request as sent. */
    private fun newFriendRequest(user: JsonObject, origin: JsonElement?): JsonObject {
        val id = (friendRequests.keys.maxOrNull() ?: 0L) + 1
        val request = buildJsonObject {
            put("id", JsonPrimitive(id))
            put("is_owned", JsonPrimitive(true))
            put("user", publicUser(user))
            put("date_request", JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
            origin?.let { put("origin", it) }
        }
        friendRequests[id] = request
        val sender = accountUuid()
        val target = (user["uuid"] as? JsonPrimitive)?.content
        if (sender != null && target != null) friendRequestParties[id] = sender to target
        return request
    }

    /** An ISO date-time (with offset or Z) in milliseconds since the epoch; null when it is none. */
    private fun instantMillis(text: String): Long? =
        runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }.getOrNull()

    /**
     * A bot chat as sent: with all its messages ([history]) or only those after the user's ack,
     * and in last_message the id the user acked last (null before any ack): the app keeps it as
     * the chat's lastAckMessageId, from which ServerBotAck sends what was read since.
     */
    private fun botChatOut(chatId: Long, history: Boolean): JsonObject {
        val chat = botChats.getValue(chatId)
        val all = (chat["messages"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
        fun id(message: JsonObject) = (message["id"] as? JsonPrimitive)?.content?.toLongOrNull() ?: 0L
        val acked = botChatAcks[chatId] ?: 0L
        val sent = if (history) all else all.filter { id(it) > acked }
        return JsonObject(chat + mapOf(
            "messages" to JsonArray(sent),
            "last_message" to (if (acked > 0L) JsonPrimitive(acked) else JsonNull),
        ))
    }

    /** An upload as its status is sent: upload_id, offset (the bytes held), expires, status. */
    private fun uploadStatus(id: String, upload: Upload): JsonObject = buildJsonObject {
        put("upload_id", JsonPrimitive(id))
        put("offset", JsonPrimitive(upload.bytes.size()))
        put("expires", JsonPrimitive(upload.expires))
        put("status", JsonPrimitive(if (upload.attachmentId != null) "complete" else "uploading"))
    }

    /** A finished upload as a message carries it (an attachment's fields, its file served here). */
    private fun attachmentOut(upload: Upload): JsonObject = buildJsonObject {
        put("id", JsonPrimitive(upload.attachmentId))
        put("file_path", JsonPrimitive("${url}attachments/${upload.attachmentId}"))
        put("file_name", JsonPrimitive(upload.name))
        put("file_size", JsonPrimitive(upload.size))
        put("file_type", JsonPrimitive(upload.type))
        put("file_duration", JsonNull)
        put("expiration_date", JsonNull)
    }

    /**
     * The parts of a multipart/form-data body, by name: each with its file name (null for a plain
     * field) and its bytes.
     */
    private fun multipart(exchange: HttpExchange, raw: ByteArray): Map<String, Pair<String?, ByteArray>> {
        val boundary = (exchange.requestHeaders.getFirst("Content-Type") ?: "").split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }?.removePrefix("boundary=")?.trim('"') ?: return emptyMap()
        // Latin-1 keeps one char per byte, so the parts' bytes come back unchanged.
        val text = String(raw, StandardCharsets.ISO_8859_1)
        val parts = LinkedHashMap<String, Pair<String?, ByteArray>>()
        for (chunk in text.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            val disposition = headers.lines().firstOrNull { it.trim().startsWith("Content-Disposition", ignoreCase = true) } ?: continue
            // A name is quoted or a plain token (Ktor's form data writes name=upload_id).
            val name = Regex("""\bname="?([^";]*)"?""").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("""filename="?([^";]*)"?""").find(disposition)?.groupValues?.get(1)
            val data = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            parts[name] = fileName to data.toByteArray(StandardCharsets.ISO_8859_1)
        }
        return parts
    }

    /** The uuids of the chat's members who are in it (active). */
    private fun memberUuids(chatId: Long): List<String> =
        (chats[chatId]?.get("users") as? JsonArray)?.map { it.jsonObject }
            ?.filter { it["active"] != JsonPrimitive(false) }
            ?.mapNotNull { (it["uuid"] as? JsonPrimitive)?.content } ?: emptyList()

    /** Whether the user with this uuid is an active member of the chat. */
    private fun isMember(chatId: Long, uuid: String): Boolean = uuid in memberUuids(chatId)

    /** The known user with this uuid: the account itself or one of [users]. */
    private fun userByUuid(uuid: String): JsonObject? =
        (listOfNotNull(account) + users.values).firstOrNull { (it["uuid"] as? JsonPrimitive)?.content == uuid }

    /** A user as the server sends another user (uuid, username, first_name, gender, date_birth, profile). */
    private fun publicUser(user: JsonObject): JsonObject = buildJsonObject {
        for (name in listOf("uuid", "username", "first_name", "gender", "date_birth")) put(name, user[name] ?: JsonNull)
        val profile = user["profile"] as? JsonObject
        put("profile", buildJsonObject {
            for (name in listOf("first_name", "last_name", "xavatar", "classroom")) profile?.get(name)?.let { put(name, it) }
        })
    }

    /** A message's id. */
    private fun messageId(message: JsonObject): Long = (message["id"] as JsonPrimitive).content.toLong()

    /**
     * A new chat (private or a group, with its admin and members, all active and accepted), changed
     * now; its id.
     */
    private fun newChat(name: String?, private: Boolean, admin: String?, members: List<String>): Long {
        val id = (chats.keys.maxOrNull() ?: 0L) + 1
        chats[id] = buildJsonObject {
            put("id", JsonPrimitive(id))
            put("name", name?.let { JsonPrimitive(it) } ?: JsonNull)
            put("private", JsonPrimitive(private))
            put("readonly", JsonPrimitive(false))
            put("admin", admin?.let { JsonPrimitive(it) } ?: JsonNull)
            put("muted", JsonPrimitive(false))
            put("archived", JsonPrimitive(false))
            put("active", JsonPrimitive(true))
            put("accepted", JsonPrimitive(true))
            put("users", JsonArray(members.distinct().map { uuid ->
                buildJsonObject {
                    put("uuid", JsonPrimitive(uuid))
                    put("active", JsonPrimitive(true))
                    put("accepted", JsonPrimitive(true))
                }
            }))
        }
        chatChanged[id] = System.currentTimeMillis()
        return id
    }

    /**
     * The chat as it is sent to the user with this uuid: its fields (active as the app last set it, and false once
     * closed; archived the inverse of the app's), how many messages of others it has not read (after the last it marked
     * read, messages/chat/<id> "read"), and its newest message.
     */
    private fun chatOut(chatId: Long, uuid: String): JsonObject {
        val chat = chats.getValue(chatId)
        val own = messages.values.filter { (it["chat"] as? JsonPrimitive)?.content == chatId.toString() }
        val read = chatStatus[chatId]?.get("read") ?: 0L
        val unread = own.count { (it["uuid"] as? JsonPrimitive)?.content != uuid && messageId(it) > read && it["state"] != JsonPrimitive("deleted") }
        val active = chatActive[chatId]
        return JsonObject(chat + mapOf(
            "messages_unread" to JsonPrimitive(unread),
            "last_message" to (own.maxByOrNull { messageId(it) } ?: JsonNull),
        ) + (if (active != null) mapOf("active" to JsonPrimitive(active && chat["active"] != JsonPrimitive(false)), "archived" to JsonPrimitive(!active)) else emptyMap()))
    }

    /**
     * GET business-card/<uuid>.<format>: the signed-in account's member card, with its first name,
     * username and code: "png" the card's picture, "pdf" a one-page document of the card's size to
     * print. Another user or format answers 404.
     */
    private fun businessCard(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/business-card/")
        val format = name.substringAfterLast('.', "")
        val current = account
        if (current == null) {
            respond(exchange, 403, error("Invalid auth token."))
            return
        }
        if (exchange.requestMethod != "GET" || name.substringBeforeLast('.') != accountUuid() || format !in setOf("png", "pdf")) {
            respond(exchange, 404, error("No such card."))
            return
        }
        val lines = listOf("first_name", "username", "code").mapNotNull { field ->
            (current[field] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        }
        val bytes = if (format == "png") cardPicture(lines) else cardDocument(lines)
        exchange.responseHeaders.set("Content-Type", if (format == "png") "image/png" else "application/pdf")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A card's picture (540 x 340 pixels): a coloured band over the card's lines of text. */
    private fun cardPicture(lines: List<String>): ByteArray {
        val image = java.awt.image.BufferedImage(540, 340, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color.WHITE
        graphics.fillRect(0, 0, 540, 340)
        graphics.color = java.awt.Color(0x1565C0)
        graphics.fillRect(0, 0, 540, 60)
        graphics.color = java.awt.Color.BLACK
        graphics.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28)
        lines.forEachIndexed { i, line -> graphics.drawString(line, 30, 120 + i * 50) }
        graphics.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A card as a one-page PDF (243 x 153 points, the card's size) with its lines in Helvetica. */
    private fun cardDocument(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line ->
            val escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            "BT /F1 14 Tf 20 ${110 - i * 24} Td ($escaped) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 243 153] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(StandardCharsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.toString().toByteArray(StandardCharsets.ISO_8859_1).size
            out.append("${i + 1} 0 obj\n$body\nendobj\n")
            offset
        }
        val xref = out.toString().toByteArray(StandardCharsets.ISO_8859_1).size
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(StandardCharsets.ISO_8859_1)
    }

    /** The signed-in account's uuid; null while no account is set up. */
    private fun accountUuid(): String? = (account?.get("uuid") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    /**
     * The member row of the signed-in account (its fields as the account or its profile holds them,
     * null where it holds none), joined at [joinedAt], not left, added by [addedBy] (null: it joined
     * by itself), with no quiz ranking or medals yet: every field a member row is read with.
     */
    private fun newMemberRow(current: JsonObject, accountUuid: String, joinedAt: JsonPrimitive, addedBy: String?): JsonObject =
        buildJsonObject {
            put("uuid", JsonPrimitive(accountUuid))
            for (name in listOf("username", "first_name", "last_name", "gender", "xavatar")) {
                put(name, current[name] ?: (current["profile"] as? JsonObject)?.get(name) ?: JsonNull)
            }
            put("classroom_state", current["classroom_state"] ?: JsonPrimitive("unlimited"))
            put("date_joined", joinedAt)
            put("date_left", JsonNull)
            put("added_by", addedBy?.let { JsonPrimitive(it) } ?: JsonNull)
            put("quiz_ranking", JsonNull)
            put("quiz_medals", JsonNull)
        }

    /** The classroom's member row for the user with this uuid; null when the user is not in it. */
    private fun memberRow(classroom: JsonObject, uuid: String): JsonObject? =
        (classroom["members"] as? JsonArray)?.map { it.jsonObject }?.firstOrNull { (it["uuid"] as? JsonPrimitive)?.content == uuid }

    /** The fields of a form body or a query (application/x-www-form-urlencoded). */
    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val name = it.substringBefore('=')
        val value = it.substringAfter('=', "")
        URLDecoder.decode(name, StandardCharsets.UTF_8) to URLDecoder.decode(value, StandardCharsets.UTF_8)
    }

    /** An error answer: the message the app shows or matches (as "Invalid auth token." on a 403). */
    private fun error(message: String): JsonObject = buildJsonObject { put("message", JsonPrimitive(message)) }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonElement?) {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = body.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Runs the server until the process ends: port from the first argument, 80 (as in url_api) when none. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: 80).start()
            println("API stand-in listening at ${server.url}")
        }
    }
}

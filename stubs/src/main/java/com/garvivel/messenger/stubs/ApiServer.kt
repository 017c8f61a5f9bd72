/*
 * Stand-in for the app's own server (its web services), which can't be had here: a small HTTP
 * server on this machine that keeps what the app sends in memory and answers from it. It serves
 * only the endpoints whose calls compile in the app: the device record and its pong, the analytics
 * batches and page counts, the message acks and reads, the account, chat archiving, quiz deletion and
 * the deletion of the children's shared and pending requests, a chat's added members, a friend's
 * block and unblock, and the friend requests (listed,
 * sent, accepted, declined), shared friend requests (listed, or one by its code) and the phone
 * book (uploaded, matched to known users), the setup's sign-up (a new user and device) and the
 * parent it names, and the classrooms (the account's current ones and history, joined and
 * left). Tests start it, and so does the start command (main); the app finds it through its
 * server address setting, the string url_api.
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

/**
 * The server, listening on the loopback address at port (0 picks a free one, see [port]), its
 * endpoints under basePath ("/api/" as in url_api).
 */
class ApiServer(port: Int, private val basePath: String = "/api/") {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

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

    /** Chats by id: whether the chat is active for the account (false once archived). */
    val chatActive = LinkedHashMap<Long, Boolean>()

    /** Chats by id: the uuids of the members the app added to the chat (chats/<id>/members). */
    val chatMembers = LinkedHashMap<Long, MutableSet<String>>()

    /** The uuids of the friends the user blocked (friends/<uuid>/block, until friends/<uuid>/unblock). */
    val blockedFriends = LinkedHashSet<String>()

    /** Quizzes by uuid: whether the user deleted the quiz. */
    val quizDeleted = LinkedHashMap<String, Boolean>()

    /** Ids of the children's shared requests the server holds; a test puts them in. */
    val sharedRequests = LinkedHashSet<Long>()

    /** Ids of the children's pending requests the server holds; a test puts them in. */
    val pendingRequests = LinkedHashSet<Long>()

    /**
     * The users the server knows, by username, as it sends a user (uuid, username, first_name,
     * gender, date_birth, profile); a test puts them in.
     */
    val users = LinkedHashMap<String, JsonObject>()

    /** Invite codes the users shared, each with the username it invites to; a test puts them in. */
    val inviteCodes = LinkedHashMap<String, String>()

    /**
     * The friend requests the server holds, by id, as it sends them (id, is_owned, user,
     * date_request, origin, with the message when one was sent).
     */
    val friendRequests = LinkedHashMap<Long, JsonObject>()

    /** Ids of the friend requests the user accepted. */
    val acceptedRequests = LinkedHashSet<Long>()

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

    init {
        server.createContext(basePath) { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                respond(exchange, 500, error(e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    /** The port the server listens on. */
    val port: Int get() = server.address.port

    /** The server address to give the app as url_api. */
    val url: String get() = "http://localhost:$port$basePath"

    fun start(): ApiServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(basePath).trim('/')
        val segments = path.split('/')
        val method = exchange.requestMethod
        val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        when {
            // PUT devices/<id>: the device record, replaced by the one sent.
            method == "PUT" && segments.size == 2 && segments[0] == "devices" -> {
                devices[segments[1]] = json(body).jsonObject
                respond(exchange, 204, null)
            }
            // POST devices/pong: the device in the body is alive; its info is kept.
            method == "POST" && path == "devices/pong" -> {
                val device = json(body).jsonObject["device"] as? JsonObject
                val uid = (device?.get("uid") as? JsonPrimitive)?.content
                if (device == null || uid == null) {
                    respond(exchange, 400, error("A pong names its device and the device's uid."))
                } else {
                    val known = devices[uid]
                    devices[uid] = if (known == null) buildJsonObject { put("device", device) } else JsonObject(known + ("device" to device))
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
                            put("collect_data", JsonPrimitive(flag("collect_data")))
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
                        put("push_token", fields["push_id"] ?: JsonNull)
                    }
                    val token = UUID.randomUUID().toString()
                    users[username] = user
                    devices[deviceId] = buildJsonObject { put("device", device) }
                    authTokens[token] = deviceId
                    account = user
                    respond(exchange, 201, buildJsonObject {
                        put("user", user)
                        put("device", device)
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
                    account = JsonObject(current + ("parents" to JsonArray(listOf(named))))
                    respond(exchange, 204, null)
                }
            }
            // GET account: the account as the server holds it.
            method == "GET" && path == "account" -> {
                val current = account
                if (current == null) respond(exchange, 403, error("Invalid auth token.")) else respond(exchange, 200, current)
            }
            // PATCH account: the fields sent replace the account's.
            method == "PATCH" && path == "account" -> {
                val current = account
                if (current == null) {
                    respond(exchange, 403, error("Invalid auth token."))
                } else {
                    account = JsonObject(current + json(body).jsonObject)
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
            // POST chats/<id>: the chat's "active" flag (archiving sends false).
            method == "POST" && segments.size == 2 && segments[0] == "chats" -> {
                val chatId = segments[1].toLongOrNull()
                val active = (json(body).jsonObject["active"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
                if (chatId == null || active == null) {
                    respond(exchange, 400, error("A chat update names the chat and sets active to true or false."))
                } else {
                    chatActive[chatId] = active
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
                } else if (friendRequests.values.any { it["user"] == user }) {
                    respond(exchange, 409, error("A friend request to this user already exists."))
                } else {
                    val id = (friendRequests.keys.maxOrNull() ?: 0L) + 1
                    val request = buildJsonObject {
                        put("id", JsonPrimitive(id))
                        put("is_owned", JsonPrimitive(true))
                        put("user", user)
                        put("date_request", JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).toString()))
                        fields["origin"]?.let { put("origin", it) }
                        fields["message"]?.let { put("message", it) }
                    }
                    friendRequests[id] = request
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
                respond(exchange, 200, JsonArray(matches))
            }
            // GET friends/requests: every friend request the server holds, as a list.
            method == "GET" && path == "friends/requests" -> {
                respond(exchange, 200, JsonArray(friendRequests.values.toList()))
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
                if (id == null || friendRequests.remove(id) == null) {
                    respond(exchange, 404, error("No such friend request."))
                } else {
                    if (method == "POST") acceptedRequests.add(id)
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
                } else if (held.remove(id)) {
                    respond(exchange, 204, null)
                } else {
                    respond(exchange, 404, error("No such request."))
                }
            }
            else -> respond(exchange, 404, error("No endpoint for $method /$path."))
        }
    }

    private fun json(body: String): JsonElement = Json.parseToJsonElement(body)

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

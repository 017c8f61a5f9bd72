/*
 * One class carries several unrelated roles: a UTF-8 JSON writer over an OutputStream, a JSON path
 * tracker, a batch editor for a text state, a semaphore gate for queries, a queued messenger IPC
 * client, an install-referrer caller and a listener counter. Each constructor sets kind and gives
 * the shared fields source, buffer, count and lock the meaning its role needs. Methods cast those
 * fields without checks, so call each one only on an instance built by the matching constructor.
 * In the writer role, write, writeQuoted and writeLong fill a char scratch array, writeChars
 * encodes it into the byte buffer, and flush pushes the bytes to the stream.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View

import java.io.OutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import kotlinx.serialization.json.JsonEncodingException

class IpcClient : Encoder2, JsonSink {
    /**
     * Set once by each constructor to a value from 0 to 8; only toString reads it, where 4 selects
     * the path rendering.
     */
    @JvmField
    val kind: Int

    /**
     * Depends on the role: output stream for the writer, text state for editing, query for the
     * gate, application context for IPC and referrer, listener list for the counter.
     */
    @JvmField
    val source: Any?

    @JvmField
    var buffer: Any? = null

    /**
     * Depends on the role: bytes pending in the byte buffer, current path depth starting at -1,
     * batch nesting depth, active count, per-key permits, or a connection state where 2 counts as
     * connected.
     */
    @JvmField
    var count: Int = 0

    /**
     * Depends on the role: char scratch array, path index array, pending edit list, IPC queue,
     * per-key semaphore map, or a plain monitor object.
     */
    @JvmField
    var lock: Any? = null

    companion object {
        @JvmField
        var instance: IpcClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): IpcClient {
            var current = instance
            if (current == null) {
                current = IpcClient(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
                    )
                )
                instance = current
            }
            return current
        }
    }

    /**
     * Length of the text being edited. While endBatch has stored the edit buffer in buffer, the
     * length comes from there; otherwise it comes from the state's visible text.
     */
    override fun textLength(): Int {
        buffer?.let {
            return (it as Message2).text.length
        }

        return (source as StateHolder4).visibleText().text.length
    }

    /**
     * Maps an offset into the visible, transformed text. When neither the output transform nor the
     * char transform is set, both texts are the same and l passes through unchanged.
     */
    override fun toTransformed(l: Long): Long {
        val state = source as StateHolder4
        return if (state.outputTransform == null && state.charTransform == null) {
            l
        } else {
            state.mapToVisible(l)
        }
    }

    /**
     * Encodes one UTF-16 unit as UTF-8 into the byte buffer. It flushes first when fewer bytes
     * remain than the encoding needs, so count never passes the buffer size. Example: 'é' (0xE9)
     * is below 0x800 and becomes 0xC3 0xA9.
     */
    override fun writeChar(c: Char) {
        val bytes = buffer as ByteArray
        if (c < 0x80.toChar()) {
            if (bytes.size - count < 1) {
                flush()
            }
            val first = count
            count = first + 1
            bytes[first] = c.code.toByte()
        } else if (c < 0x800.toChar()) {
            if (bytes.size - count < 2) {
                flush()
            }
            val first = count
            count = first + 1
            bytes[first] = (c.code shr 6 or 0xC0).toByte()
            val second = count
            count = second + 1
            bytes[second] = (c.code and 0x3F or 0x80).toByte()
        } else if (c in 0xD800.toChar()..0xDFFF.toChar()) {
            if (bytes.size - count < 1) {
                flush()
            }
            val first = count
            count = first + 1
            bytes[first] = '?'.code.toByte()
        } else if (c.code < 0x10000) {
            if (bytes.size - count < 3) {
                flush()
            }
            val first = count
            count = first + 1
            bytes[first] = (c.code shr 12 or 0xE0).toByte()
            val second = count
            count = second + 1
            bytes[second] = (c.code shr 6 and 0x3F or 0x80).toByte()
            val third = count
            count = third + 1
            bytes[third] = (c.code and 0x3F or 0x80).toByte()
        } else if (c.code > 1114111) {
            throw JsonEncodingException("Unexpected code point: ${c.code}. Check your strings for malformed UTF-8 sequences.")
        } else {
            if (bytes.size - count < 4) {
                flush()
            }
            val first = count
            count = first + 1
            bytes[first] = (c.code shr 18 or 0xF0).toByte()
            val second = count
            count = second + 1
            bytes[second] = (c.code shr 12 and 0x3F or 0x80).toByte()
            val third = count
            count = third + 1
            bytes[third] = (c.code shr 6 and 0x3F or 0x80).toByte()
            val fourth = count
            count = fourth + 1
            bytes[fourth] = (c.code and 0x3F or 0x80).toByte()
        }
    }

    /**
     * Writes the string as a JSON string literal. The string is copied into the char scratch array
     * after an opening quote and scanned for the first char whose escape marker is non-zero. If
     * there is none, the closing quote is added and the array is encoded in one pass. Unlike
     * write, this method flushes the bytes to the stream at once.
     */
    override fun writeQuoted(writer: String) {
        ensureCapacity(0, writer.length + 2)
        val chars = lock as CharArray
        chars[0] = '\"'
        writer.toCharArray(chars, 1)
        val length: Int = writer.length + 1
        var escapeAt = 1
        // escapeAt ends as the array position of the first char that needs escaping, or -1. Array
        // position p holds writer[p - 1] because of the leading quote.
        while (true) {
            if (escapeAt >= length) {
                escapeAt = -1
                break
            } else if (chars[escapeAt].code < EscapeTable.markers.size && EscapeTable.markers[chars[escapeAt].code].toInt() != 0) {
                break
            } else {
                escapeAt += 1
            }
        }
        var out = escapeAt
        if (escapeAt == -1) {
            chars[length] = '\"'
            writeChars(chars, writer.length + 2)
            flush()
            return
        }
        // Copying restarts at that char. out is its array position and index = out - 1 is its
        // position in writer, so the clean prefix already in the array stays in place.
        val inputLength: Int = writer.length
        var index = out - 1
        while (index < inputLength) {
            // Two slots cover the common case of a backslash plus one char; the marker-1 branch
            // reserves more for longer replacements.
            ensureCapacity(out, 2)
            val c = writer.get(index)
            // Marker 0 copies the char as it is. Marker 1 writes a full replacement string from
            // the table. Any other value is the char written after a backslash.
            if (c.code < EscapeTable.markers.size) {
                val marker = EscapeTable.markers[c.code].toInt()
                if (marker == 0) {
                    val target = lock as CharArray
                    target[out] = c
                    out++
                } else if (marker == 1) {
                    val escape = EscapeTable.replacements[c.code]!!
                    ensureCapacity(out, escape.length)
                    escape.toCharArray(lock as CharArray, out)
                    out += escape.length
                } else {
                    val target = lock as CharArray
                    val next = out + 1
                    target[out] = '\\'
                    out = next + 1
                    target[next] = marker.toChar()
                }
            } else {
                val target = lock as CharArray
                val next = out + 1
                target[out] = c
                out = next
            }
            index++
        }
        // Makes room for the closing quote before the whole escaped array is encoded and flushed.
        ensureCapacity(out, 1)
        val target = lock as CharArray
        target[out] = '\"'
        writeChars(target, out + 1)
        flush()
    }

    /**
     * Inverse of toTransformed: maps a visible offset back to the underlying text, with the same
     * pass-through when no transform is set.
     */
    override fun toOriginal(l: Long): Long {
        val state = source as StateHolder4
        return if (state.outputTransform == null && state.charTransform == null) {
            l
        } else {
            state.mapFromVisible(l)
        }
    }

    /**
     * Copies the string into the char scratch array, growing it as needed, and UTF-8 encodes it
     * into the byte buffer without flushing. Bytes reach the stream only when the buffer fills or
     * flush is called.
     */
    override fun write(writer: String) {
        val length: Int = writer.length
        ensureCapacity(0, length)
        writer.toCharArray(lock as CharArray, 0)
        writeChars(lock as CharArray, length)
    }

    /**
     * Takes a permit from the global semaphore and then one from the semaphore held for this key,
     * which limits requests both overall and per key. If getting the key's permit fails, the
     * global permit is returned before the error is rethrown.
     */
    suspend fun execute(key: Wrapper, configurer: RequestConfigurer): QueryResult {
        val semaphore = buffer as PermitSemaphore
        semaphore.acquire()
        val keySemaphore = try {
            val created = (lock as HandlerMap).getOrCreate(key, FactoryLambda(15, this)) as PermitSemaphore
            created.acquire()
            created
        } catch (e: Throwable) {
            semaphore.release()
            throw e
        }
        // Both permits stay taken on success; they are only given back when the request fails.
        try {
            val query = source as CompiledQuery
            val map = HashMap<Any?, Any?>()
            val mapCopy = HashMap(map)
            HashMap(mapCopy)
            // Defaults are set before configurer.accept so the caller only overrides what it
            // needs. The timeout starts at the largest Long value.
            val options = RequestOptions()
            options.enabled = true
            options.limit = -1
            options.timeoutMillis = Long.MAX_VALUE
            configurer.accept(options)
            return executeQuery(query, key, options) as QueryResult
        } catch (e: Throwable) {
            // Permits are released in the reverse order they were taken. The finally returns the
            // global permit even if releasing the key permit throws.
            try {
                keySemaphore.release()
            } finally {
                semaphore.release()
            }
            throw e
        }
    }

    /**
     * Closes one level of batch editing and returns whether a batch is still open. Queued edits
     * are replayed only when the outermost level closes (count reaches 0) and some are pending.
     * Each queued function is then applied to the edit buffer, the state is updated and committed,
     * and the queue is cleared. Example: starting at count 2, the first call returns true and
     * applies nothing; the second reaches 0, applies the queue and returns false.
     */
    fun endBatch(): Boolean {
        val state = source as StateHolder4
        val pending = lock as Mutex2
        var active = false
        if (--count == 0 && pending.size != 0) {
            val textState = state.textState
            val filter = state.inputFilter
            textState.editBuffer.changeTracker().clearChanges()
            val current = textState.editBuffer
            // With no transforms, the edit buffer is kept in buffer so that textLength reads its
            // length directly.
            if (state.outputTransform == null && state.charTransform == null) {
                buffer = current
            }
            val items = pending.content
            val size: Int = pending.size
            for (index in 0 until size) {
                (items[index] as Function1<Any?, Any?>).accept(current)
            }
            state.update(current)
            textState.commit(filter, false, ConversationMergePolicy.MergeIfPossible)
            textState.finish(true)
            textState.restoreSelection(textState.editBuffer.selection)
            // Clearing lets the next batch start with an empty queue; otherwise the same edits
            // would be replayed.
            pending.clear()
        }
        if (count > 0) {
            active = true
        }
        return active
    }

    /**
     * Grows the char scratch array so that offset + extra fits below its size. The new size is
     * offset * 2 or the required size, whichever is larger. copyOf keeps the contents, which the
     * escape loop in writeQuoted depends on. Example: size 128, offset 100 and extra 40 give
     * required 140 and doubled 200, so the array becomes 200 long.
     */
    fun ensureCapacity(offset: Int, extra: Int) {
        val required = extra + offset
        if ((lock as CharArray).size <= required) {
            val doubled = offset * 2
            if (required < doubled) {
                lock = (lock as CharArray).copyOf(doubled)
            } else {
                lock = (lock as CharArray).copyOf(required)
            }
        }
    }

    /**
     * Writes the pending bytes to the output stream and resets count, so the byte buffer is
     * refilled from its start.
     */
    fun flush() {
        (source as OutputStream).write(buffer as ByteArray, 0, count)
        count = 0
    }

    /**
     * Requires count == 2 with buffer and lock set; otherwise it passes a message to StateChecks
     * and returns null. The request bundle carries this app's package name. A RemoteException sets
     * count to 0, so later calls treat the service as not connected, and the exception is then
     * rethrown.
     */
    @Throws(RemoteException::class)
    fun referrerDetails(): ResultHolder? {
        if (count != 2 || buffer == null || lock == null) {
            StateChecks.throwIllegalState("Service not connected. Please start a connection before using the service.")
            return null
        }
        val bundle = Bundle()
        bundle.putString("package_name", (source as Context).packageName)
        return try {
            ResultHolder(
                28,
                (buffer as InstallReferrerServiceProxy)
                    .getInstallReferrer(bundle)
            )
        } catch (remoteException: RemoteException) {
            Log2.report("RemoteException getting install referrer information")
            count = 0
            throw remoteException
        }
    }

    /**
     * Builds a path string that starts with '$' and covers levels 0 through count. A descriptor
     * whose structureKind is SortOrder.SECOND adds [index] when its index is not -1. Any other
     * descriptor adds .name when its index is non-negative. Other entries add ['key'], except the
     * placeholder, which adds nothing. With count -1 the result is just "$". Example: a descriptor
     * with index 2 whose element 2 is named items, then a SortOrder.SECOND descriptor with index
     * 0, give $.items[0].
     */
    fun getPath(): String {
        val sb = StringBuilder("$")
        val last = count + 1
        for (index in 0 until last) {
            val elements = buffer as Array<Any?>
            val element = elements[index]
            if (element is SchemaNode) {
                if (Objects3.areEqual(element.structureKind(), SortOrder.SECOND)) {
                    val indices: IntArray = lock as IntArray
                    if (indices[index] != -1) {
                        sb.append("[")
                        sb.append((lock as IntArray)[index])
                        sb.append("]")
                    }
                } else {
                    val indices: IntArray = lock as IntArray
                    val position = indices[index]
                    if (position >= 0) {
                        sb.append(".")
                        sb.append(element.elementName(position))
                    }
                }
            } else if (element === FaceHolder.debugDisabled) {
                sb.append("[<debug info disabled>]")
            } else if (element !== Key.placeholder) {
                sb.append("['")
                sb.append(element)
                sb.append("']")
            }
        }
        return sb.toString()
    }

    /**
     * Reads the counter under the same monitor that increment and decrement use, so an update made
     * on another thread is visible.
     */
    fun isActive(): Boolean {
        synchronized(lock!!) {
            return count > 0
        }
    }

    fun notifyListeners() {
        for (element in source as ArrayList<*>) {
            ReflectionUtils.throwIfNotNull(element)
            throw NullPointerException()
        }
    }

    /**
     * Doubles both path arrays. The element array keeps its entries. The new index array is first
     * filled with -1, the unset value getPath checks for, so that slots ArrayHelpers.copyRange
     * does not fill still read as unset.
     */
    fun grow() {
        val newSize = 2 * count
        buffer = (buffer as Array<Any?>).copyOf(newSize)

        val indices = IntArray(newSize)
        for (index in 0 until newSize) {
            indices[index] = -1
        }
        ArrayHelpers.copyRange(0, 0, 14, lock as IntArray, indices)
        lock = indices
    }

    /**
     * Listeners are told only when the count goes from 0 to 1, not on every increment.
     */
    fun increment() {
        synchronized(lock!!) {
            count += 1
            if (count == 1) {
                notifyListeners()
            }
        }
    }

    /**
     * A count of zero is left as it is, so the count never goes negative. Listeners hear only the
     * step from 1 to 0.
     */
    fun decrement() {
        synchronized(lock!!) {
            if (count != 0) {
                count -= 1
                if (count == 0) {
                    notifyListeners()
                }
            }
        }
    }

    /**
     * UTF-8 encodes the first length chars of the array into the byte buffer, flushing whenever
     * the next encoding would not fit. Unlike writeChar, it joins a valid high/low surrogate pair
     * into one four-byte code point; an unpaired surrogate becomes '?'.
     */
    fun writeChars(chars: CharArray, length: Int) {
        val bytes = buffer as ByteArray
        var next: Int
        // length must lie within 0..chars.size; otherwise ThrowHelper is called with a message
        // that names the bad count.
        if (length >= 0) {
            if (length <= chars.size) {
                var index = 0
                while (index < length) {
                    val c = chars[index]
                    if (c < 0x80.toChar()) {
                        if (bytes.size - count < 1) {
                            flush()
                        }
                        val first = count
                        count = first + 1
                        bytes[first] = c.code.toByte()
                        index++
                        val limit = kotlin.math.min(length, bytes.size - count + index)
                        var fast = index
                        while (fast < limit && chars[fast].code < 0x80) {
                            val position = count
                            count = position + 1
                            bytes[position] = chars[fast].code.toByte()
                            fast += 1
                        }
                        next = fast
                    } else if (c < 0x800.toChar()) {
                        if (bytes.size - count < 2) {
                            flush()
                        }
                        val first = count
                        count = first + 1
                        bytes[first] = (c.code shr 6 or 0xC0).toByte()
                        val second = count
                        count = second + 1
                        bytes[second] = (c.code and 0x3F or 0x80).toByte()
                        next = index + 1
                    } else if (c in 0xD800.toChar()..0xDFFF.toChar()) {
                        // The low surrogate is read only within length. Past the end, 0 is used,
                        // which fails the low-range test.
                        val following = index + 1
                        val low = if (following < length) chars[following] else 0.toChar()
                        // A low surrogate on its own, or a high surrogate without a low one after
                        // it, is written as '?' and consumes only one char.
                        if (c > 0xDBFF.toChar() || low !in 0xDC00.toChar()..0xDFFF.toChar()) {
                            if (bytes.size - count < 1) {
                                flush()
                            }
                            val first = count
                            count = first + 1
                            bytes[first] = '?'.code.toByte()
                            next = following
                        } else {
                            // Example: U+1F600 arrives as D83D DE00, becomes F0 9F 98 80 and
                            // consumes two chars.
                            val codePoint = Character.toCodePoint(c, low)
                            if (bytes.size - count < 4) {
                                flush()
                            }
                            val first = count
                            count = first + 1
                            bytes[first] = (codePoint shr 18 or 0xF0).toByte()
                            val second = count
                            count = second + 1
                            bytes[second] = (codePoint shr 12 and 0x3F or 0x80).toByte()
                            val third = count
                            count = third + 1
                            bytes[third] = (codePoint shr 6 and 0x3F or 0x80).toByte()
                            val fourth = count
                            count = fourth + 1
                            bytes[fourth] = (codePoint and 0x3F or 0x80).toByte()
                            next = index + 2
                        }
                    } else {
                        if (bytes.size - count < 3) {
                            flush()
                        }
                        val first = count
                        count = first + 1
                        bytes[first] = (c.code shr 12 or 0xE0).toByte()
                        val second = count
                        count = second + 1
                        bytes[second] = (c.code shr 6 and 0x3F or 0x80).toByte()
                        val third = count
                        count = third + 1
                        bytes[third] = (c.code and 0x3F or 0x80).toByte()
                        next = index + 1
                    }
                    index = next
                }
                return
            }
            StringBuilder("count > string.length: $length > ").apply {
                ThrowHelper.throwAppended(chars.size, this)
                return
            }
        }
        ThrowHelper.throwIllegalArgument("count < 0")
    }

    /**
     * Adds a request to the current IPC queue. If offer refuses it, a fresh Queue2 replaces the
     * old queue and takes the request. The instance monitor keeps queue replacement and offer from
     * interleaving. Logging happens only when the tag is loggable at DEBUG (3). Returns the task
     * from the request's completion.
     */
    @Synchronized
    fun enqueue(request: TaskImpl): IpcTask {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".plus(request.toString()))
        }
        if (!(lock as Queue2).offer(request)) {
            val newQueue = Queue2(this)
            lock = newQueue
            newQueue.offer(request)
        }
        return request.completion.task
    }

    /**
     * Only the path tracker (kind 4) changes the text, rendering its current path.
     */
    override fun toString(): String =
        when (kind) {
            4 -> getPath()
            else -> super.toString()
        }

    /**
     * Goes through write, so the digits stay in the byte buffer until a flush.
     */
    override fun writeLong(l: Long) {
        write(l.toString())
    }

    /**
     * Counter role: source holds the listener list and lock is a plain monitor for increment,
     * decrement and isActive.
     */
    constructor() {
        this.kind = 7
        this.source = ArrayList<Any?>()
        this.buffer = CounterCallback(this)
        this.count = 0
        this.lock = Any()
    }

    /**
     * IPC role, used by getInstance. It keeps the application context rather than the given one,
     * so a short-lived context passed in is not retained.
     */
    constructor(context: Context, scheduledExecutorService: ScheduledExecutorService) {
        this.kind = 0
        this.lock = Queue2(this)
        this.count = 1
        this.buffer = scheduledExecutorService
        this.source = context.applicationContext
    }

    /**
     * Writer role: a 512-byte output buffer from ByteArrayPool and a 128-char scratch array from
     * CharArrayPool. count starts at 0 as the number of pending bytes.
     */
    constructor(output: OutputStream?) {
        this.kind = 5
        this.source = output
        this.buffer = ByteArrayPool.takeBytes(512)
        this.lock = CharArrayPool.takeChars(128)
    }

    /**
     * Gate role: permits sizes the global semaphore, perKeyPermits is stored in count, and per-key
     * semaphores live in a HandlerMap.
     */
    constructor(query: CompiledQuery?, permits: Int, perKeyPermits: Int) {
        this.kind = 1
        this.source = query
        this.count = perKeyPermits
        this.buffer = createSemaphore(permits)
        this.lock = HandlerMap()
    }

    /**
     * Path role: room for eight levels to start, every index -1, and count -1, so an empty path
     * prints as "$".
     */
    constructor(config: PathConfig?) {
        this.kind = 4
        this.source = config
        this.buffer = arrayOfNulls<Any>(8)
        val indices = IntArray(8)
        for (index in 0 until 8) {
            indices[index] = -1
        }
        this.lock = indices
        this.count = -1
    }

    /**
     * Referrer role: starts at count 0, which referrerDetails treats as not connected. buffer and
     * lock stay null in this constructor.
     */
    constructor(context: Context) {
        this.kind = 3
        this.count = 0
        this.source = context.applicationContext
    }

    constructor(count: Int, title: CharSequence?, message: CharSequence?, listener: View.OnClickListener) {
        this.kind = 6
        this.count = count
        this.source = title
        this.buffer = message
        this.lock = listener
    }

    /**
     * Editing role: the pending edit queue starts empty with room for 16 functions.
     */
    constructor(state: StateHolder4?) {
        this.kind = 2
        this.source = state
        this.lock = Mutex2(0, arrayOfNulls<Function1<Any?, Any?>>(16))
    }

    constructor(count: Int, spec: BufferSpec?, scope: ScopeContext?, flow: DataFlow?) {
        this.kind = 8
        this.source = flow
        this.count = count
        this.buffer = spec
        this.lock = scope
    }
}

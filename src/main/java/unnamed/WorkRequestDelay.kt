/*
 * Holds several unrelated roles behind one class, with variant numbering the shared instances that
 * the companion exposes. Most overrides ignore variant; only isEqual and toString branch on it.
 * The state-saver methods pair up: transform flattens a SavedEntry into nested lists, and map
 * rebuilds one from that shape. Other entry points are independent of one another: a WorkSpec
 * table migration, an off-screen render of a graphics layer to a Bitmap, installing an HTTP send
 * interceptor, sampling a response body for logging, and joining a batch of launched jobs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.writeFully
import io.ktor.utils.io.core.writePacket
import io.ktor.http.charset
import io.ktor.http.ContentType as HeaderSet
import io.ktor.http.Headers as WorkSpecMeta
import kotlinx.io.Buffer as ByteSource3
import kotlin.text.Charsets
import unnamed.EmptyLoggedBody as EmptyBody

import kotlin.jvm.internal.Reflection
import unnamed.ComposableContent2 as Renderable
import unnamed.TextEditRecord as Chat
import unnamed.UndoHistory as FractionProvider
import kotlinx.coroutines.Job as Joinable
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery as StatementBinder
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import io.ktor.client.HttpClient as ApiClient
import io.ktor.client.plugins.HttpSend as DoWorkContinuation
import io.ktor.client.plugins.plugin
import androidx.compose.runtime.internal.ComposableLambda as ComposeModifier
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.ui.graphics.layer.GraphicsLayer as ImageRequest
import androidx.compose.ui.unit.Density as UnitSize
import androidx.compose.ui.unit.Density as SizeBase
import androidx.compose.ui.graphics.Canvas as DrawScopeImpl
import androidx.compose.runtime.saveable.SaverScope as SaveScope
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.SavedStateHandlesVM as ApiRequest2

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import android.text.TextUtils
import io.ktor.utils.io.charsets.MalformedInputException
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.MutableState

class WorkRequestDelay(val variant: Int) :
    Renderable,
    Fetcher,
    AsyncProvider,
    EventHandler,
    EqualityChecker,
    RequestHandler2,
    ValueMapper,
    EventCallback2,
    Resettable,
    Decodable,
    Hashable,
    Layoutable,
    VersionPolicy {
    companion object {
        @JvmField
        val VARIANT_1 = WorkRequestDelay(1)

        @JvmField
        val VARIANT_2 = WorkRequestDelay(2)

        @JvmField
        val DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr

        @JvmField
        val UNIT_SCALE = UnitSize(1f, 1f)

        @JvmField
        val generation = WorkRequestDelay(3)

        @JvmField
        val HIDE_ON_CLIENTS_LOCATION = WorkRequestDelay(4)

        @JvmField
        val VARIANT_5 = WorkRequestDelay(5)

        @JvmField
        val NBW_LOCATION = WorkRequestDelay(6)

        @JvmField
        val annotations = WorkRequestDelay(7)

        @JvmField
        val carrotTiles = WorkRequestDelay(8)

        // Ktor's Send hook (handle installs an HttpSend interceptor); kind 9, the one kind between
        // the companion's 1-8 that no other class holds.
        @JvmField
        val sendHook = WorkRequestDelay(9)

        // The conflict clauses of an UPDATE, by SQLiteDatabase's CONFLICT_ number.
        private val CONFLICT_VALUES = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

        /**
         * The converted delay is stored on builder.spec before the range check, so the spec
         * already holds the value when the exception is thrown. The check fails once the delay
         * reaches the milliseconds left before Long.MAX_VALUE; for example, now = 1000 and a delay
         * of Long.MAX_VALUE - 500 leaves Long.MAX_VALUE - 1000, which is not greater, so it
         * throws.
         */
        @JvmStatic
        fun setInitialDelay(builder: DiskCacheEditorHandle, delay: Long) {
            val millis = Dispatchers4.toMillis(delay)
            builder.spec.initialDelay = millis
            if (Long.MAX_VALUE - System.currentTimeMillis() > builder.spec.initialDelay) {
                return
            }
            ThrowHelper.throwIllegalArgument("The given initial delay is too large and will cause an overflow!")
        }
    }

    @OptIn(InternalComposeApi::class)
    override fun render(content: ComposeModifier, composer: GroupComposer, changed: Int) {
        composer.startRestartGroup(-2101003086)
        // Marks whether this receiver changed: 32 if changed, 16 if not. For example, changed = 2
        // with an unchanged receiver gives dirty = 18, and 18 and 0x13 = 0x12, so the content is
        // skipped. With changed = 0, dirty = 16, which is not 0x12, so the content runs.
        val dirty = changed or if (composer.changed(this)) 32 else 16
        if (composer.shouldExecute((dirty and 0x13) != 0x12, dirty and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope means the group can restart. Effect2 keeps this, content and the
        // original changed flags so a recomposition calls render again with the same inputs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Effect2(this, content, changed, 2))
        }
    }

    /**
     * The local version wins: if it is nonzero, selection becomes -1 and the remote lookup is
     * never made. Otherwise the remote lookup (flag true) sets selection to 1 when nonzero. When
     * both are 0, selection keeps the value ResolveStatus was constructed with.
     */
    override fun resolveStatus(context: Context, moduleId: String, versions: IdentifierResolver): ResolveStatus {
        val result = ResolveStatus()
        val localVersion = versions.lookupDefaultIdentifier(context, moduleId)
        result.localVersion = localVersion

        if (localVersion != 0) {
            result.selection = -1
            return result
        }

        val remoteVersion = versions.lookupIdentifier(context, moduleId, true)
        result.remoteVersion = remoteVersion

        if (remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    override fun onEvent(source: ItemSource) {
        val db = source as SupportSQLiteDatabase
        // Runs first, so rows that already have an enqueue time and an interval are updated before
        // the second statement.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        var i = 0
        val bindArgs = arrayOfNulls<Any>(0)
        if (values.size() != 0) {
            val size = values.size()
            val total = bindArgs.size + size
            val allArgs = arrayOfNulls<Any>(total)
            val builder = StringBuilder("UPDATE ")
            // The assembled SQL is "UPDATE  OR FAIL WorkSpec SET last_enqueue_time=? WHERE
            // last_enqueue_time = 0 AND interval_duration <> 0 ". The only bound value is the
            // current time in milliseconds.
            builder.append(CONFLICT_VALUES[3])
            builder.append("WorkSpec SET ")
            for (column in values.keySet()) {
                builder.append(if (i > 0) "," else "")
                builder.append(column)
                allArgs[i] = values.get(column)
                builder.append("=?")
                i++
            }
            // bindArgs is empty, so size equals total and this loop copies nothing. allArgs holds
            // just the one column value.
            for (index in size until total) {
                allArgs[index] = bindArgs[index - size]
            }
            if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
            }
            val statement = db.compileStatement(builder.toString())
            StatementBinder.bind(statement, allArgs)
            statement.executeUpdateDelete()
        } else {
            // Not reached here, because values always has the single entry put above.
            Requirements.fail("Empty values")
        }
    }

    override fun matches(o: Any?, o1: Any?): Boolean {
        return false
    }

    /**
     * Expects the shape transform returns: [name, high int, low int, [chat list or null, paired
     * state]]. The two ints are recombined by Objects3.packInts, and a null first element yields a
     * null Chat.
     */
    override fun map(o: Any): Any? {
        val list = o as List<*>
        val name = list[0]
        val version = list[1]
        val versionCode = list[2]
        val cFile = list[3]

        val nameString = name as String
        val versionInt = version as Int
        val version1 = Objects3.packInts(versionInt, versionCode as Int)

        val cFileList = cFile as List<*>
        val dbMeta = cFileList[0]
        val orderedGroupUsers = cFileList[1]
        val cFile1Info: Chat? = if (dbMeta != null) {
            Chat.saver.map(dbMeta) as Chat
        } else {
            null
        }
        val pairedValue = PairedStateSavers.saver.map(orderedGroupUsers!!) as PairedState

        val exerciseWeightRecipeData = FractionProvider(cFile1Info, pairedValue)

        return SavedEntry(nameString, version1, exerciseWeightRecipeData)
    }

    override fun isEqual(o: Any?, o1: Any?): Boolean {
        // Variant 6 compares by identity. Every other variant compares ComparedRecord fields,
        // where null equals only null.
        if (variant == 6) {
            return o === o1
        } else {
            val first = o as ComparedRecord?
            val second = o1 as ComparedRecord?
            if (first == null || second == null) return (first == null) == (second == null)
            return first.kind == second.kind && Objects3.areEqual(first.payload, second.payload) &&
                first.offset == second.offset && first.length == second.length && first.flags == second.flags
        }
    }

    override fun transform(scope: SaveScope, o: Any?): Any? {
        val entry = o as SavedEntry
        val packageNameKey = entry.snapshot().text
        val packageName1 = packageNameKey.toString()
        val range = entry.snapshot().range
        val version1Const = RangeConstants.EMPTY
        // The range Long is split in two: the upper 32 bits become version1 and the lower 32 bits
        // become versionCode1. map passes these back to packInts in the same order.
        val version1 = (range shr 32).toInt()
        val versionCode1 = (entry.snapshot().range and 0xffffffffL).toInt()
        val exerciseWeightRecipeData = entry.holder
        val cFile1 = (exerciseWeightRecipeData.chatState as MutableState<Any?>).value as Chat?
        val dbInfo: List<Any?>?
        if (cFile1 != null) {
            val filesDirPath = cFile1.id
            val filesDirPermissions = cFile1.title
            val cFile1Path = cFile1.text
            val storageDirPath = cFile1.firstRange
            val version2Const = RangeConstants.EMPTY
            val version2 = (storageDirPath shr 32).toInt()
            val versionCode2 = (storageDirPath and 0xffffffffL).toInt()
            val secondRange = cFile1.secondRange
            val id2 = (secondRange shr 32).toInt()
            val version3 = (secondRange and 0xffffffffL).toInt()
            val storageDirPath2 = cFile1.extra

            // An eight-element list in which each range is split into high and low ints. This list
            // is what map later hands to Chat.saver.map.
            dbInfo = listOf(filesDirPath, filesDirPermissions, cFile1Path, version2, versionCode2, id2, version3, storageDirPath2)
        } else {
            dbInfo = null
        }

        val pairedValue = exerciseWeightRecipeData.pairedState as PairedState

        return listOf(packageName1, version1, versionCode1, listOf(dbInfo, PairedStateSavers.saver.transform(scope, pairedValue)))
    }

    override fun createState(registry: CallRegistry): Any {
        return ApiRequest2()
    }

    override suspend fun fetch(request: ImageRequest): Bitmap? {
        // The packed size holds the width in its upper 32 bits and the height in its lower 32
        // bits, which is how they are passed to ImageReader.newInstance.
        val size = request.size.packedValue
        // Falls back to the main looper when the calling thread has none, so the availability
        // listener always gets a handler.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()

        return ImageReader.newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), 1, 1).use { reader ->
            val image = suspendCancellableCoroutine<Image> { continuation ->
                reader.setOnImageAvailableListener(ImageAvailableForwarder(continuation), HandlerFactory.create(looper))
                val surface = reader.surface
                val hardwareCanvas = surface.lockHardwareCanvas()
                try {
                    hardwareCanvas.drawColor(Color2.toArgb(ColorStop.TRANSPARENT), PorterDuff.Mode.CLEAR)
                    val emptyCanvas = ScopeDrawHelper.emptyCanvas
                    val drawScope = DrawScopeImpl(hardwareCanvas)
                    draw(request, drawScope)
                } finally {
                    // Posting the canvas in finally releases the surface even if draw throws. The
                    // posted frame is what makes an image available, which resumes the suspended
                    // coroutine.
                    surface.unlockCanvasAndPost(hardwareCanvas)
                }
            }
            // The conversion runs inside use, so the reader is closed only after the image has
            // been turned into a Bitmap.
            ImageConverter.toBitmap(image)
        }
    }

    override fun setValues(map: Map<*, *>) {
    }

    override fun getLayoutDirection(): LayoutDirection {
        return DEFAULT_LAYOUT_DIRECTION
    }

    override fun clear() {
    }

    override fun getSize(): SizeBase {
        return UNIT_SCALE
    }

    override fun getUnspecifiedSize(): Long {
        return 9205357640488583168L
    }

    override fun getExtras(): Map<*, *>? {
        return null
    }

    override fun handle(adapter: CollectionAdapter) {
        adapter.clear()
    }

    override fun handle(client: ApiClient, handler: Any) {
        @Suppress("UNCHECKED_CAST")
        val block = handler as Function3<Any?, Any?, Any?, Any?>
        // HttpClient.plugin looks up an installed plugin, so the client must already have HttpSend
        // installed.
        val sender = client.plugin(DoWorkContinuation)
        val interceptor = SendInterceptor(block, client, null)
        sender.intercept(interceptor)
    }

    override fun toString(): String {
        if (variant == 6) {
            return "ReferentialEqualityPolicy"
        }
        if (variant == 12) {
            return "CompositionErrorContext"
        }
        if (variant == 19) {
            // Prints this instance's hash in hexadecimal, followed by the simple name of the
            // class.
            return "CreationExtras.Key@${this.hashCode().toString(16)}<${Reflection.getOrCreateKotlinClass(StoreOwner::class.java).simpleName}>"
        }
        if (variant == 20) {
            return "ReusedSlotId"
        }
        if (variant == 22) {
            return "CreationExtras.Key@${this.hashCode().toString(16)}<${Reflection.getOrCreateKotlinClass(Application::class.java).simpleName}>"
        }
        return super.toString()
    }

    // Reads a body for logging, reporting it as encoded or binary when it cannot be shown as text.
    suspend fun readLoggedBody(
        contentLength: Long?,
        contentType: HeaderSet?,
        headers: WorkSpecMeta,
        channel: ByteReadChannel,
    ): Any {
        // Any Content-Encoding header short-circuits this method: nothing is read, and only the
        // label "encoded" and the declared length are returned.
        if (headers.contains("Content-Encoding")) {
            return ByteSourceX("encoded", contentLength)
        }
        if (contentType != null) {
            val type = contentType.contentType
            if (Objects3.areEqual(type, "text") ||
                (Objects3.areEqual(type, "application") &&
                    JsContentTypes.TEXT_SUBTYPES.contains(contentType.contentSubtype.lowercase(Locale.ROOT)))
            ) {
                // For text types, the whole remaining channel is read in one step, using the
                // declared charset or UTF-8.
                val packet = channel.readRemaining() as ByteSource3
                val charset1 = contentType.charset()
                val charset2 = charset1 ?: Charsets.UTF_8
                return ByteSource2(packet, charset2)
            }
        }
        val charset0: Charset = if (contentType != null) {
            contentType.charset() ?: Charsets.UTF_8
        } else {
            Charsets.UTF_8
        }
        val bs = ByteArray(1024)
        // Reads at most 1024 bytes as a sample. Reading no bytes returns the shared empty body.
        val count = channel.readAvailable(bs, 0, 1024)
        if (count < 1) return EmptyBody.instance
        val sample = ByteSource3()
        sample.writeFully(bs, 0, count)
        var binary = false
        var text = ""
        try {
            val decoder = charset0.newDecoder()
            // Decoding consumes the sample buffer, which is why the body is later rebuilt from bs
            // rather than from sample.
            text = decoder.decode(sample)
        } catch (e: MalformedInputException) {
            binary = true
        }
        if (!binary) {
            // A replacement character anywhere but at the end means the sample is not valid text.
            val lastIndex = text.lastIndex
            for (index in 0 until text.length) {
                if (text[index] == '\ufffd' && index != lastIndex) {
                    binary = true
                    break
                }
            }
        }
        // Both malformed input and a replacement character that is not the last character cause
        // the body to be reported only as "binary" with its declared length.
        if (binary) {
            return ByteSourceX("binary", contentLength)
        }
        val body = ByteSource3()
        body.writeFully(bs, 0, count)
        // The body is the sampled bytes followed by everything left in the channel, so no bytes
        // are lost.
        body.writePacket(channel.readRemaining())
        val charsetFinal = if (contentType == null) {
            Charsets.UTF_8
        } else {
            contentType.charset() ?: Charsets.UTF_8
        }
        return ByteSource2(body, charsetFinal)
    }

    suspend fun forEachAsync(list: List<*>, runner: ScopeRunner) {
        val jobs = ArrayList<Joinable>()
        // jobs is handed to LaunchTask and then joined below.
        runner.run(LaunchTask(list, jobs, null, 8))
        var error: Throwable? = null
        // Every job is joined even after one fails. The first failure is kept, and each later one
        // is attached to it as suppressed.
        for (job in jobs) {
            try {
                job.join()
            } catch (e: Throwable) {
                if (error == null) {
                    error = e
                } else {
                    error.addSuppressed(e)
                }
            }
        }
        // Rethrown only after all jobs have been joined.
        if (error != null) {
            throw error
        }
    }
}

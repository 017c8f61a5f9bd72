// CoroutineUtils's set-aside members: defaultContext, launchDetached, cancelTask,
// registerSubscription, closeWriter, writeByte, writeShort, writeBytes, writePacket,
// readStringUpTo, createChannelJob and startChannelJob. This file stays out of the build.
//
// CoroutineUtils is R8's holder of static members of several original classes (Kotlin's
// coroutine start helpers, Ktor's byte-channel writer and body reader, a plugin registration).
// No file reads or calls these members (grep over src, Java and Kotlin: the other files call only
// CoroutineUtils.scoped; launchDetached and defaultContext are read only by closeWriter, and
// createChannelJob only by startChannelJob), and each needs classes missing from the code base
// whose content no file shows:
//  defaultContext, launchDetached  DiscardingContinuation, ResumeHelpers, ContinuationInterceptors,
//                                  RestartableLambda, LambdaContinuation, FailureResumer
//  cancelTask                      TaskHandle
//  registerSubscription            PluginHost, ContextConfigs, PluginLookup, InterceptorPlugin,
//                                  InterceptorEntry
//  closeWriter, writeByte, writeShort, writeBytes, writePacket
//                                  ByteWriter, ChannelFlush, ContactsFilter
//  readStringUpTo                  HeaderLookup, ContentTypeCharsets, BodyType; RequestContext has no
//                                  payload().receive, and ByteReadChannel no buffer()/isClosed() here
//  createChannelJob, startChannelJob
//                                  JobContext, JobContexts, ChannelBlock, VkHolder
// The lines below are those members as CoroutineUtils.kt had them.

package unnamed

import io.ktor.utils.io.ByteReadChannel

import android.content.Context
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

internal object CoroutineUtilsSetAside {

    @JvmField
    val defaultContext = DiscardingContinuation(2)

    @JvmStatic
    fun launchDetached(block: suspend () -> Unit) {
        // Starts the block right away; its result goes to defaultContext.
        val completion = defaultContext
        // Any exception thrown while creating or first resuming the block goes to the completion
        // rather than to the caller.
        try {
            ResumeHelpers.resumeCancellable(
                ContinuationInterceptors.intercepted(
                    if (block is RestartableLambda) block.create(completion) else LambdaContinuation(block)
                ),
                Unit
            )
        } catch (e: Throwable) {
            FailureResumer.resumeWithFailure(completion, e)
        }
    }

    @JvmStatic
    fun cancelTask(handle: TaskHandle) {
        handle.task().cancel(null)
    }

    @JvmStatic
    fun registerSubscription(host: PluginHost, context: Context, topic: String) {
        val config = ContextConfigs.from(context)
        val plugin = PluginLookup.find(host, InterceptorPlugin.KEY) as InterceptorPlugin
        plugin.entries.add(InterceptorEntry(topic, config, null, 1))
    }

    @JvmStatic
    fun closeWriter(
        writer: ByteWriter,
        e: Throwable?
    ) {
        // A null cause means a normal close, so the writer is flushed and closed asynchronously.
        // Otherwise it is cancelled with that cause.
        if (e == null) {
            launchDetached(writer::flushAndClose)
        } else {
            writer.cancel(e)
        }
    }

    @JvmStatic
    suspend fun writeByte(
        writer: ByteWriter,
        b: Byte
    ) {
        writer.buffer().writeByte(b)
        ChannelFlush.flush(writer)
    }

    @JvmStatic
    suspend fun writeShort(
        writer: ByteWriter,
        s: Short
    ) {
        writer.buffer().writeShort(s)
        ChannelFlush.flush(writer)
    }

    @JvmStatic
    suspend fun writeBytes(
        writer: ByteWriter,
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ) {
        writer.buffer().write(bytes, offset, length)
        ChannelFlush.flush(writer)
    }

    @JvmStatic
    suspend fun writePacket(
        writer: ByteWriter,
        source: ContactsFilter
    ) {
        // Writes whatever the source has buffered, flushing after each chunk, until the source is
        // exhausted.
        while (!source.isExhausted()) {
            writer.buffer().writeFrom(source, source.buffered().size)
            ChannelFlush.flush(writer)
        }
    }

    @JvmStatic
    suspend fun readStringUpTo(
        context: RequestContext,
        charset: Charset,
        limit: Int
    ): String {
        val contentType = HeaderLookup.contentType(context)
        // A charset declared in the Content-Type header takes precedence over the charset
        // argument.
        val declared = if (contentType != null) ContentTypeCharsets.charsetOf(contentType) else null
        val decoder = (declared ?: charset).newDecoder()
        val bodyClass = ByteReadChannel::class
        var bodyType: KType? = null
        try {
            bodyType = typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            // Without a resolvable type the body is requested by class only.
        }
        val channel = context.payload().receive(BodyType(bodyClass, bodyType)) as ByteReadChannel
        val packet = DecoderState(limit)
        while (true) {
            // Returns once the limit is reached, even if the channel holds more data. With a limit
            // of 0 this always returns an empty string.
            if (packet.size() >= limit) {
                return packet.asString(decoder.charset())
            }
            var count = -1
            if (!channel.isClosed()) {
                if (channel.buffer().isEmpty()) {
                    // Suspends until at least one byte arrives or the channel closes, so the
                    // closed check is repeated afterwards.
                    channel.awaitContent(1)
                }
                if (!channel.isClosed()) {
                    val buffer = channel.buffer()
                    if (buffer.isEmpty()) {
                        Failures.fail("Buffer is empty")
                    }
                    val segment = buffer.head!!
                    val start = segment.pos
                    count = segment.limit - start
                    // Clamps the read so the packet never grows past the limit.
                    val remaining = limit - packet.size()
                    if (count > remaining) {
                        count = remaining
                    }
                    packet.write(segment.data, start, count)
                    if (count != 0) {
                        if (count < 0) {
                            throw IllegalStateException("Returned negative read bytes count")
                        }
                        if (count > segment.size()) {
                            throw IllegalStateException("Returned too many bytes")
                        }
                        // Only the bytes copied into the packet are consumed from the channel
                        // buffer.
                        buffer.skip(count)
                    }
                }
            }
            // Stop once the channel is closed or nothing more was read.
            if (count <= 0) {
                return packet.asString(decoder.charset())
            }
        }
    }

    @JvmStatic
    fun createChannelJob(
        scope: CoroutineScope2,
        context: JobContext,
        task: ConsumerTask,
        block: ChannelBlock
    ): Function1<Any?, Any?> {
        // The task is passed to both the launched block and the completion callback. The returned
        // action pairs the task with the job.
        val job = CoroutineLauncher.launch(scope, context, null, VkHolder(block, task, null, 1), 2)
        job.onCompletion(ErrorCallback3(task, 2))
        return Function1(task, job)
    }

    @JvmStatic
    fun startChannelJob(
        scope: CoroutineScope2,
        context: JobContext = JobContexts.EMPTY,
        block: ChannelBlock
    ) = createChannelJob(scope, context, ConsumerTask(false), block)
}

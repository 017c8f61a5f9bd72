// SuspendTask3's set-aside kinds: 0, 1, 2, 5, 8, 9, 10, 11, 13, 14, 15, 17, 21, 22, 23, 24, 25, 26,
// 27, 28 and 29 (the former else branch). This file stays out of the build.
//
// Kinds 0, 1, 2, 5, 8, 9, 10, 11, 13, 14, 15, 17, 25-29: no file outside SuspendTask3 creates them
// (live creators: 3 MessengerBinder, 4 EditTextFragment, 6 OnboardingClassicFragment, 7
// PhoneVerificationFragment, 12 CameraControlsFragment, 16 ActionRunner3, 18-20 XavatarFragment's
// "ScreenTask"; kind 2's only creator is ActionRunner4SetAside, itself set aside). Each needs classes
// no file shows: 0/1 StateContainer, EventSource, TargetModel, ForwardingCollector; 2 AnimationView,
// AnimationClip, ScreenHost; 5 PickedAttachment, AttachmentStore, MediaOutcome/MediaReady/MediaRejected;
// 8 CallLogModel, CallLogPanel; 9 BotRepository, Bot, BotQuery; 10 CallActivity, CallStateFlow,
// ScopeBlock; 11 ValueRef, CompletableValue, AwaitableValue, TelecomLog; 13 CaptureState, CaptureView;
// 14 CapturePipeline, CameraSession, FlagRef, RequestChecks (its constructor is in
// SuspendTask3SetAsideParts); 15 AnimatedFloat, DragState, ResetBlock; 17 PacksFragment, PackListView
// (the sticker packs list; XavatarFragment creates 18-20 but not 17); 25 AttachmentDraft,
// MessageRepository; 26 (deleteMessage) PendingMessage, MessageRepository, MessageQuery; 27
// ConversationSync, ConversationQuery, SyncWork; 28 (publishLoadResult) StateSink, LoadController,
// LoadResult; 29 DatabaseHolder collector with FlowCalls. SuspendTask3 throws for all of these.
// The lines below are SuspendTask3's own, unchanged.
//
// SuspendTask3's set-aside kinds: 21, 22, 23 and 24 (the chat messages screen's collectors). This file
// stays out of the build.
//
// Nothing creates these kinds: their only creator is ChatMessagesFragment.onBindingReady (kinds 22, 23
// and 24; 22 builds 21 for each value), and ChatMessagesFragment is created by nothing live (its only
// constructor call, ChatUtils.createChatFragment, is called by PaneFactories kind 1 alone, and only
// MainSetupCoroutine's set-aside kind 13, the chats screen's pane collector, creates that). Returns with its screen:
// ChatMessagesFragment. Each needs more than small mends: 21 ScopeBlock (kind 15) and ScopeCalls; 22
// FlowDefaults and FlowCalls.collectLatest; 23 BoundCollector (kind 6); 24 ScopedCollector (kind 13):
// missing, their content is not shown; all four need ChatMessagesFragment, which does not compile (71
// errors: ChatScreenListener, its view models' chat flows, ...).
// SuspendTask3's create and invokeSuspend throw for these kinds. The lines below are their branches,
// the two constructors only they use and the import aliases only they read, as they stood.

package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as CoroutineMarker

// Kinds 21 to 24 are the chat messages screen's collectors (ChatMessagesFragment is their only
// creator): the fragment, its binding and its message list adapter.
import unnamed.ChatMessagesFragment as ConversationModel
import unnamed.ChatMessagesBinding as ConversationScreen
import unnamed.MessageItemAdapter as ConversationList
import unnamed.TypingIndicatorAdapter as ConversationEvents
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.ImageCaptureException
import androidx.core.telecom.CallException
import androidx.lifecycle.LifecycleDestroyedException
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.camera.CameraControlsFragment
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.voip.ui.CallActivity
import unnamed.CallScreenViewModel as CallViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.flow
import unnamed.CallTracker as ValueRef
// Kinds 18-20 are XavatarFragment's: it passes itself, its screen binding and the xavatar to save.
import unnamed.XavatarFragment as PacksFragment
import unnamed.XavatarScreenBinding as PackListView
import unnamed.ByteArrayResult as StickerPack
import unnamed.ContinuationHandle as TaskContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/** The chat kinds' constructors, as they stood in SuspendTask3. */
internal class SuspendTask3Chat : SuspendLambdaBase {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField var current: Any? = null
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var third: Any? = null

    constructor(
        stream: Flow<Any?>?,
        completion: TaskContinuation?,
        model: ConversationModel?,
        screen: ConversationScreen?,
        list: ConversationList?
    ) : super(2, completion) {
        variant = 22
        current = stream
        first = model
        second = screen
        third = list
    }

    /**
     * Variant 21 constructor: current is filled by create() with the collected value.
     */
    constructor(completion: TaskContinuation?, model: ConversationModel?, screen: ConversationScreen?, list: ConversationList?) : super(2, completion) {
        variant = 21
        first = model
        second = screen
        third = list
    }
}

internal fun SuspendTask3.createSetAside(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val captured = second
        when (variant) {
            21 -> {
                val task = SuspendTask3(completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
                task.current = value
                return task
            }
            22 -> return SuspendTask3(current as Flow<Any?>?, completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
            23 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as ConversationModel?, third as ConversationScreen?, 23)
                task.current = value
                return task
            }
            24 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as ConversationModel?, third as ConversationEvents?, 24)
                task.current = value
                return task
            }
            0 -> {
                val task = SuspendTask3(first as StateContainer?, completion, captured as TargetModel?, third as EventHandler?, 0)
                task.current = value
                return task
            }
            1 -> {
                val task = SuspendTask3(first as EventSource?, completion, captured as TargetModel?, third as EventHandler?, 1)
                task.current = value
                return task
            }
            2 -> return SuspendTask3(current as AnimationView?, first as AnimationClip?, captured as ScreenHost?, third as FrameLayout?, completion, 2)
            5 -> {
                val task = SuspendTask3(first as PickedAttachment?, captured as MutableState?, third as AttachmentStore?, completion, 5)
                task.current = value
                return task
            }
            8 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as CallLogModel?, third as CallLogPanel?, 8)
                task.current = value
                return task
            }
            9 -> return SuspendTask3(captured as BotRepository?, third as Bot?, completion, 9)
            10 -> {
                val task = SuspendTask3(first as CallActivity?, captured as TaskScope?, third as CallViewModel?, completion, 10)
                task.current = value
                return task
            }
            11 -> {
                val task = SuspendTask3(first as ValueRef?, captured as CompletableValue?, third as CompletableValue?, completion, 11)
                task.current = value
                return task
            }
            13 -> {
                val task = SuspendTask3(first as MutableState?, completion, captured as CaptureState?, third as CaptureView?, 13)
                task.current = value
                return task
            }
            14 -> return SuspendTask3(completion, current as CapturePipeline?, first as ArrayList<*>?, captured as ArrayList<*>?)
            15 -> {
                val task = SuspendTask3(first as AnimatedFloat?, captured as AnimatedFloat?, third as DragState?, completion, 15)
                task.current = value
                return task
            }
            17 -> {
                val task = SuspendTask3(first, completion, captured as PacksFragment?, third as PackListView?, 17)
                task.current = value
                return task
            }
            25 -> return SuspendTask3(first as List<*>?, captured as MessageRepository?, third as Uuid?, completion, 25)
            26 -> return SuspendTask3(captured as MessageRepository?, third as PendingMessage?, completion, 26)
            27 -> return SuspendTask3(captured as ConversationSync?, third as Uuid?, completion, 27)
            28 -> return SuspendTask3(first as StateSink?, captured as LoadController?, third as Uuid?, completion, 28)
            29 -> {
                val task = SuspendTask3(first as DatabaseHolder?, completion, captured as Uuid?, third as List<*>?, 29)
                task.current = value
                return task
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

internal fun SuspendTask3.invokeSuspendSetAside(result: Any?): Any? {
        val zero = 0L
        var code = 4
        var index = 0
        var done: Any? = UnitValue.INSTANCE
        val captured = this.second
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            21 -> {
                val value = current
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = first as ConversationModel
                    val screen = captured as ConversationScreen
                    val list = third as ConversationList
                    // All child work started by the block finishes inside coroutineScope before
                    // this task completes.
                    val block = ScopeBlock(value, null, model, screen, list, 15)
                    current = null
                    label = 1
                    if (ScopeCalls.coroutineScope(block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            22 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val capacity = FlowDefaults.capacity
                    val stream = current as Flow<Any?>
                    val model = first as ConversationModel
                    val screen = captured as ConversationScreen
                    val list = third as ConversationList
                    // Each new event creates a fresh inner task (variant 21). collectLatest
                    // cancels the previous one, so only the newest event's work runs to
                    // completion.
                    val inner = SuspendTask3(null, model, screen, list)
                    label = 1
                    if (FlowCalls.collectLatest(stream, inner, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            23 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = first as Flow<Any?>
                    val model = captured as ConversationModel
                    val screen = third as ConversationScreen
                    val collector = BoundCollector(scope, model, 6, screen)
                    current = null
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            24 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val model = captured as ConversationModel
                    val events = third as ConversationEvents
                    val collector = ScopedCollector(scope, model, events, 13)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            0 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val container = first as StateContainer
                    val model = captured as TargetModel
                    val handler = third as EventHandler
                    val collector = ForwardingCollector(scope, model, handler, 0)
                    current = null
                    label = 1
                    if (container.flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = first as EventSource
                    val model = captured as TargetModel
                    val handler = third as EventHandler
                    val collector = ForwardingCollector(scope, model, handler, 1)
                    current = null
                    label = 1
                    if (source.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                // Plays one animation in a view added to the container, then removes the view on
                // every exit: normal end, failure, and failure while reporting. The view is
                // removed only when the owner is at least STARTED, so a stopped screen is left
                // untouched.
                val view = current as AnimationView
                val container: ViewGroup = third as FrameLayout
                val host = captured as ScreenHost
                val step = label
                val started = LifecycleStage.STARTED
                run finished@{
                    val error: Throwable
                    if (step != 0) {
                        if (step != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@finished
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val clip = first as AnimationClip
                            label = 1
                            AnimationView.sharedState
                            if (view.play(clip, true, this) === suspended) {
                                return suspended
                            }
                            return@finished
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    try {
                        // A playback failure is reported and not rethrown, so a broken animation
                        // never cancels the caller. Only an exception thrown by the reporter
                        // itself propagates, and the view is removed first.
                        ErrorReporter.report("animations", error)
                    } catch (e: Throwable) {
                        if ((host.owner as LifecycleHolder).lifecycle.state.compareTo(started) >= 0) {
                            container.removeView(view)
                        }
                        throw e
                    }
                    if ((host.owner as LifecycleHolder).lifecycle.state.compareTo(started) >= 0) {
                        container.removeView(view)
                        return done
                    }
                    return done
                }
                if ((host.owner as LifecycleHolder).lifecycle.state.compareTo(started) < 0) {
                    return done
                }
                container.removeView(view)
                return done
            }
            5 -> {
                val progress = captured as MutableState
                val store = third as AttachmentStore
                val settings = store.compression
                val context = store.context
                val scope = current as TaskScope?
                val step = label
                val media: MediaOutcome
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        media = result as MediaOutcome
                    } else {
                        ResultChecks.throwOnFailure(result)
                        media = result as MediaOutcome
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Images are compressed with a 1920 limit and videos with 1280, and the MIME
                    // prefix is matched case-insensitively. Any other type is rejected with a
                    // localized message instead of throwing.
                    val isImage = TextMatch.startsWith((first as PickedAttachment).mimeType, "image/", true)
                    val attachment = first as PickedAttachment
                    if (!isImage) {
                        if (TextMatch.startsWith(attachment.mimeType, "video/", true)) {
                            val video = first as PickedAttachment
                            // The scope is kept in current across the compression wait, because
                            // ensureActive below needs it after resuming.
                            current = scope
                            label = 2
                            val compressed = VideoCompressor.compress(video, context, 1280, progress, settings, this)
                            if (compressed === suspended) {
                                return suspended
                            }
                            media = compressed as MediaOutcome
                        } else {
                            val message = context.getString(R.string.attachment_unsupported_type)
                            media = MediaRejected(message)
                        }
                    } else {
                        current = scope
                        label = 1
                        val compressed = ImageCompressor.INSTANCE.compress(attachment, 1920, progress, settings, this)
                        if (compressed === suspended) {
                            return suspended
                        }
                        media = compressed as MediaOutcome
                    }
                }
                if (media is MediaReady) {
                    val file = media.value as MediaFile
                    val stored: StoredAttachment
                    try {
                        // Cancellation is checked before anything is written, so a cancelled pick
                        // never creates a file.
                        ScopeCalls.ensureActive(scope)
                        val noBackupFilesDir = context.noBackupFilesDir
                        val dir = File(noBackupFilesDir, "attachments")
                        val noBackupFilesDir1 = context.noBackupFilesDir
                        File(noBackupFilesDir1, "attachments").mkdir()
                        val extension = file.extension()
                        // The file name is a random id plus the source extension, which keeps
                        // names in the shared attachments directory from colliding.
                        val name = Ids.randomId() + "." + extension
                        val target = File(dir, name)
                        try {
                            val written = file.writeTo(target)
                            val mimeType = file.mimeType()
                            val mediaDuration = file.duration()
                            Durations.COMPANION
                            val duration = Durations.toLong(mediaDuration, TimeUnitKind.SECONDS).toInt()
                            // With no write result, the size is 0 and the detail string is empty.
                            val size = if (written != null) (written.size as Number).toLong() else zero
                            val detail = (written?.detail as String?) ?: ""
                            stored = StoredAttachment(target, mimeType, duration, size, detail)
                        } catch (e: Throwable) {
                            // A partly written target is deleted before the error is rethrown, so
                            // a failed copy leaves no stray file behind.
                            FileCalls.deleteQuietly(target)
                            throw e
                        }
                    } finally {
                        // The temporary media is cleared whether or not the copy succeeds.
                        file.clear()
                    }
                    // Progress is set to 100 only after the stored attachment is built, so
                    // observers see completion only on success.
                    progress.update(null, 100)
                    return MediaReady(stored)
                }
                if (media is MediaRejected) {
                    return media
                }
                WhenBranches.noMatch()
                return null
            }
            8 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val callLog = captured as CallLogModel
                    val panel = third as CallLogPanel
                    val collector = ScopedCollector(scope, callLog, panel, 4)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            9 -> {
                val bot = third as Bot
                val repository = captured as BotRepository
                val step = label
                run deleted@{
                    val target: Bot
                    val holder: DatabaseHolder
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return done
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@deleted
                        }
                        target = first as Bot
                        holder = current as DatabaseHolder
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        holder = repository.database
                        if (!holder.ready) {
                            current = holder
                            first = bot
                            label = 1
                            if (holder.awaitReady(this) === suspended) {
                                return suspended
                            }
                        }
                        target = bot
                    }
                    val dao = (holder.get() as BotsDatabase).botDao()
                    val botId = target.id
                    current = null
                    first = null
                    label = 2
                    val removed = DbCalls.execute(this, dao.db, false, true, BotQuery(botId, 0))
                    // The delete's own result is ignored; only suspension matters. The bot is
                    // synced afterwards no matter how many rows were removed.
                    if ((if (removed !== suspended) done else removed) === suspended) {
                        return suspended
                    }
                }
                current = null
                first = null
                label = 3
                if (BotRepository.sync(repository, bot, 0, this, 6) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            10 -> {
                val activity: Activity = first as CallActivity
                val call = current as VoipCall?
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null call means there is no active call, so the screen closes and the task
                    // ends without collecting anything.
                    if (call == null) {
                        if (Logger.isLoggable(4, "VoIP+UI")) {
                            Logger.log(4, "VoIP+UI", "no active call found -> leaving now.", null)
                        }
                        activity.finish()
                        return done
                    }
                    if (Logger.isLoggable(4, "VoIP+UI")) {
                        Logger.log(4, "VoIP+UI", "active call did change: $call", null)
                    }
                    val state: CallStateFlow = call.state
                    val scope = captured as TaskScope
                    val viewModel = third as CallViewModel
                    val block = ScopeBlock(scope, activity, call, viewModel, null, 13)
                    current = null
                    label = 1
                    // collectLatest cancels the block for a previous state when a new one arrives.
                    // The state flow never completes, so returning from it is treated as an
                    // illegal state.
                    if (FlowCalls.collectLatest(state, block, this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            11 -> {
                val ref = first as ValueRef
                val step = label
                val target: ValueRef
                val awaited: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = current as ValueRef
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = current as TaskScope
                    Log.i(
                        TelecomLog.TAG,
                        "addCall: pausing [" + scope.context() +
                            "] execution until the CallControl or Connection is ready"
                    )
                    val readiness: AwaitableValue = captured as CompletableValue
                    // ref is parked in current so that, after the readiness wait, the awaited
                    // value can be stored into it on resume.
                    current = ref
                    label = 1
                    awaited = readiness.await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    target = ref
                }
                // The awaited value is stored first and then inspected. On a failure the pending
                // value is completed before the exception is thrown, so anyone waiting on it is
                // released.
                target.value = awaited
                if (ref.value is CallFailure) {
                    val pending: AwaitableValue? = third as CompletableValue?
                    pending?.complete(done)
                    val failure = ref.value
                    // Maps the failure code to the CallException error code; 4 keeps its value.
                    val reason = (failure as CallFailure).code
                    // Example mappings: code 2 gives 2, 3 gives 3, 4 gives 4, 5 gives 5, 6 gives
                    // 6, and any other value gives 1.
                    if (reason != 2) {
                        if (reason != 3) {
                            if (reason != 4) {
                                code = 5
                                if (reason != 5) {
                                    code = if (reason != 6) 1 else 6
                                }
                            }
                        } else {
                            code = 3
                        }
                    } else {
                        code = 2
                    }
                    throw CallException(code)
                }
                return done
            }
            13 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = first as MutableState
                    val capture = captured as CaptureState
                    val view = third as CaptureView
                    val collector = ScopedCollector(scope, capture, view, 10)
                    current = null
                    label = 1
                    state.collect(collector, this)
                    done = suspended
                }
                return done
            }
            14 -> {
                val pending = first as ArrayList<*>
                val pipeline = current as CapturePipeline
                val requests = captured as ArrayList<*>
                val step = label
                run cancelled@{
                    run suspendedExit@{
                        run submitted@{
                            val flag: FlagRef
                            val session: Any?
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step == 3) {
                                            ResultChecks.throwOnFailure(result)
                                            return done
                                        }
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@submitted
                                }
                                flag = third as FlagRef
                                // A CancellationException from the acquire wait is caught here
                                // instead of being propagated. It jumps to the block that fails
                                // every pending request with ImageCaptureException, so callers
                                // waiting on those results are always completed.
                                session = try {
                                    ResultChecks.throwOnFailure(result)
                                    result
                                } catch (e: CancellationException) {
                                    return@cancelled
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                if (CameraLog.isDebugEnabled("CXCP")) {
                                    Log.d(
                                        "CXCP",
                                        "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests"
                                    )
                                }
                                flag = FlagRef()
                                session = try {
                                    val request = pipeline.graph.acquireSession()
                                    // The flag is parked in third before suspending, because
                                    // locals do not survive the suspension; on resume at label 1
                                    // it is read back from third.
                                    third = flag
                                    label = 1
                                    val acquired = request.await(this)
                                    if (acquired === suspended) {
                                        return@suspendedExit
                                    }
                                    acquired
                                } catch (e: CancellationException) {
                                    return@cancelled
                                }
                            }
                            // The session is closed exactly once on each path: on a failed submit
                            // it is closed with the error attached and the error is rethrown, and
                            // otherwise it is closed right after submission. A cancellation raised
                            // while closing is routed to the "session could not be acquired" path,
                            // so the pending captures are failed rather than left waiting.
                            val closeable = session as AutoCloseable
                            try {
                                val cameraSession = closeable as CameraSession
                                // Repeating requests are stopped before the new ones are
                                // submitted, and only then does this task wait for the pending
                                // captures and the idle signal. When no request is repeating, the
                                // task returns right after submit without waiting.
                                flag.value = RequestChecks.hasRepeating(requests)
                                if (flag.value) {
                                    cameraSession.stopRepeating()
                                }
                                if (CameraLog.isDebugEnabled("CXCP")) {
                                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                                }
                                cameraSession.submit(requests)
                            } catch (e: Throwable) {
                                try {
                                    Closeables.closeFinally(closeable, e)
                                    throw e
                                } catch (e2: CancellationException) {
                                    return@cancelled
                                }
                            }
                            try {
                                Closeables.closeFinally(closeable, null)
                            } catch (e: CancellationException) {
                                return@cancelled
                            }
                            if (!flag.value) {
                                return done
                            }
                            // third is cleared before the wait so the flag is not kept alive while
                            // suspended; from here on only pending and the pipeline are needed.
                            third = null
                            label = 2
                            if (Awaits.awaitAll(pending, this) === suspended) {
                                return@suspendedExit
                            }
                        }
                        // The idle signal is read only after every pending capture has completed,
                        // so the repeating stream counts as restored only once the submitted
                        // captures are done.
                        val signal = pipeline.idleSignal.value as Signal
                        label = 3
                        val awaited = signal.await(this)
                        if ((if (awaited !== suspended) done else awaited) !== suspended) {
                            return done
                        }
                    }
                    return suspended
                }
                if (CameraLog.isInfoEnabled()) {
                    Log.i(
                        "CXCP",
                        "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                    )
                }
                val size = pending.size
                // Each pending result is completed exceptionally with code 3 and a fixed message.
                // An empty list leaves nothing to complete, and the task returns normally.
                while (index < size) {
                    val item = pending[index]
                    index++
                    (item as CompletableValue)
                        .completeExceptionally(
                            ImageCaptureException(
                                3,
                                "Capture request is cancelled because camera is closed", null
                            )
                        )
                }
                return done
            }
            15 -> {
                val scope = current as TaskScope?
                val step = label
                var value: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = captured as AnimatedFloat
                    val drag = third as DragState
                    Launcher.launch(scope, null, null, ResetBlock(offset, drag, null, 2), 3)
                    Durations.COMPANION
                    val delayTime = DurationFactory.of(400, TimeUnitKind.MILLISECONDS)
                    current = null
                    label = 1
                    if (Delays.delay(delayTime, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the 400 ms delay: the alpha fades to 0 over a 400 ms tween, while the
                // reset launched above runs alongside it in the same scope.
                val alpha = first as AnimatedFloat
                val target = 0.0f
                val spec = Specs.tween(400, 6, null)
                current = null
                label = 2
                value = AnimatedFloat.animateTo(alpha, target, spec, null, null, this, 12)
                if (value !== suspended) {
                    return value
                }
                value = suspended
                return value
            }
            17 -> {
                val fragment = captured as PacksFragment
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pack = first as StickerPack
                    // The pack is selected in the adapter before the collection starts, so the
                    // first emission already sees the new selection.
                    fragment.adapter().selection = pack
                    val store = fragment.packStore
                    // An unset pack store throws the lateinit error for "packs" rather than
                    // failing later.
                    if (store == null) {
                        Lateinit.throwUninitialized("packs")
                        throw NullPointerException()
                    }
                    val packs = store.packs
                    val listView = third as PackListView
                    val collector = ScopedCollector(12, listView, pack)
                    current = null
                    label = 1
                    if (packs.source.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            25 -> {
                val step = label
                val iterator: Iterator<*>
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The iterator survives suspension in current, so resuming continues with the
                    // next draft instead of restarting the list. An empty list returns at once.
                    iterator = current as Iterator<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    iterator = (first as List<*>).iterator()
                }
                while (iterator.hasNext()) {
                    val draft = iterator.next() as AttachmentDraft
                    val store = (captured as MessageRepository).attachmentStore
                    val conversationId = third as Uuid
                    current = iterator
                    label = 1
                    if (store.add(conversationId, draft, this) === suspended) {
                        done = suspended
                        break
                    }
                }
                return done
            }
            26 -> return deleteMessage(result)
            27 -> {
                val sync = captured as ConversationSync
                val step = label
                val found: Any? = run checked@{
                    val conversationId: Uuid
                    val holder: DatabaseHolder
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@checked result
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        conversationId = first as Uuid
                        holder = current as DatabaseHolder
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        holder = sync.database
                        conversationId = third as Uuid
                        if (!holder.ready) {
                            current = holder
                            first = conversationId
                            label = 1
                            if (holder.awaitReady(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val dao = (holder.get() as MessagesDatabase).conversationDao()
                    current = null
                    first = null
                    label = 2
                    // This query is passed the opposite pair of flags from the delete queries.
                    val queried = DbCalls.execute(this, dao.db, true, false, ConversationQuery(3, conversationId))
                    if (queried === suspended) {
                        return suspended
                    }
                    queried
                }
                // The sync is enqueued with no delay only when the query returned true for this
                // conversation.
                if (found as Boolean) {
                    val context = sync.context
                    Durations.COMPANION
                    SyncWork.enqueue(context, 0L)
                }
                return done
            }
            28 -> return publishLoadResult(result)
            29 -> {
                val holder = first as DatabaseHolder
                val collector = current as FlowCollector<Any?>
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    current = collector
                    label = 1
                    // The wait for the database is not guarded by the ready check, unlike the
                    // other database variants; awaitReady is called on every first run.
                    if (holder.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val stream: Flow<Any?> = (holder.get() as ParentDatabase).parentDao()
                    .observe(captured as Uuid, third as List<*>)
                current = null
                label = 2
                // emitAll forwards every value of the observed stream to the collector until that
                // stream ends.
                if (FlowCalls.emitAll(collector, stream, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

internal fun SuspendTask3.invokeSetAside(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            10 -> (create(p2 as TaskContinuation?, p1 as VoipCall?) as SuspendTask3).invokeSuspend(unit)
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

/** Kind 14's constructor and the bodies of kinds 26 (deleteMessage) and 28 (publishLoadResult), as they stood in SuspendTask3. */
@OptIn(ExperimentalUuidApi::class)
internal class SuspendTask3SetAsideParts : SuspendLambdaBase {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField var current: Any? = null
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var third: Any? = null

    /**
     * Deletes one message row in three resumable steps: wait for the database (1), run the delete
     * (2), then tell the attachment store (3). Each label is set before its call so a resume lands
     * on the step that follows it.
     */
    private fun deleteMessage(result: Any?): Any? {
        var outcome = result
        val message = third as PendingMessage
        val repository = second as MessageRepository
        val step = label
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        run removed@{
            val target: PendingMessage
            val holder: DatabaseHolder
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return@removed
                }
                // Resume path after awaitReady: the saved values are restored in the same roles
                // the label-0 branch assigned them.
                target = first as PendingMessage
                holder = current as DatabaseHolder
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                holder = repository.database
                // The wait happens only when the database is not ready yet. The holder and message
                // are saved in current and first so that resuming at label 1 can rebuild both
                // without the locals.
                if (!holder.ready) {
                    current = holder
                    first = message
                    label = 1
                    if (holder.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                target = message
            }
            val dao = (holder.get() as MessagesDatabase).messageDao()
            val messageId = target.id
            // current and first are cleared before the query suspends so the holder and message
            // are not retained; after label 2 only third and second (message and repository) are
            // used.
            current = null
            first = null
            label = 2
            // Returns the number of deleted rows. The attachment cleanup below runs only when at
            // least one row was removed, so deleting an id that is already gone leaves attachments
            // untouched.
            outcome = DbCalls.execute(this, dao.db, false, true, MessageQuery(messageId, 5))
            if (outcome === suspended) {
                return suspended
            }
        }
        if ((outcome as Number).toInt() > 0) {
            val store = repository.attachmentStore
            val messageId = message.id
            current = null
            first = null
            label = 3
            if (store.onMessageRemoved(messageId, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Loads one item by id and publishes either a ready state or an error state to the sink. Any
     * other result type ends in the exhaustive-when failure, so a new LoadResult subtype must be
     * handled here.
     */
    private fun publishLoadResult(result: Any?): Any? {
        val step = label
        val sink: StateSink
        val loaded: Any?
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume at label 1: the sink was stored in current before suspending, because first
            // is not read again on this path.
            sink = current as StateSink
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            sink = first as StateSink
            val loader = (second as LoadController).loader
            val id = third as Uuid
            current = sink
            label = 1
            val response = loader.load(id, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
            loaded = response
        }
        val outcome = loaded as LoadResult
        val state: ScreenState
        if (outcome is LoadSuccess) {
            val item = outcome.value as LoadedItem
            val view = ItemView(item.main, item.extra)
            state = ScreenState(ReadyContent(view))
        } else {
            if (outcome !is LoadFailure) {
                WhenBranches.noMatch()
                return null
            }
            val error = outcome.error
            val cause = outcome.cause
            state = ScreenState(ErrorContent(error, cause, null))
        }
        val mutable = sink as MutableState
        // The state is written once per load; the first argument is passed as null.
        mutable.update(null, state)
        return UnitValue.INSTANCE
    }

    /**
     * Variant 14 constructor: the pipeline goes in current, the pending results in first, and the
     * requests in second; third is later used for the flag.
     */
    constructor(completion: TaskContinuation?, pipeline: CapturePipeline?, list: ArrayList<*>?, list1: ArrayList<*>?) : super(2, completion) {
        variant = 14
        current = pipeline
        first = list
        second = list1
    }
}

// SuspendTask3's set-aside kinds 3, 6, 7, 12, 18, 19 and 20. They stay out of the build.
// Kind 7 is back in SuspendTask3 (PhoneVerificationFragment is live: GraphFactories.signup
// declares it at ApiPaths.PHONE); AccountState/ChatSettings -> PhoneVerificationFragment/Binding,
// ScopedCollector kind 3 -> SuspendTask3's PhoneSendCollector.
// Kind 12 is back in SuspendTask3 (CameraControlsFragment is live: CameraFragment
// hosts it); CameraState -> CameraControlsBinding, ScopedCollector kind 9 -> UiStateHandler kind 9.
//
// Nothing live creates these kinds: 3's only creator is MessengerBinder's set-aside part
// (MessengerBinderSetAside); 6's is OnboardingClassicFragment (named only by its Hilt injector), 12's
// CameraControlsFragment and 18-20's XavatarFragment, screens that nothing creates (no constructor
// call, class literal, manifest or navigation entry). 7's only creator is PhoneVerificationFragment,
// which GraphFactories.signup declares but which is not in the build (35 errors). Returns with its
// screen: OnboardingClassicFragment (6), PhoneVerificationFragment (7), CameraControlsFragment (12),
// XavatarFragment (18-20). Each needs more than small mends: 3 AnimationLauncher, AnimationClip,
// ScreenHost; 6 EventPipe, ChatState, ChatPanel and ScopedCollector; 7 AccountState, ChatSettings and
// ScopedCollector kind 3; 12 CameraState, ScopedCollector kind 9 and CameraControlsFragment (24
// errors); 18/19 PackCollector and XavatarFragment (57 errors); 20 PackEncoder, PrefsWriter,
// PrefsUpdate, PrefsSync, PackList and XavatarFragment.packStore. SuspendTask3's create and
// invokeSuspend throw for these kinds (their else branches). The lines below are their branches as
// they stood, with the import aliases only they read (moved to the imports above: PacksFragment,
// PackListView, StickerPack; CameraControlsFragment's import was already here).

/** The create branches of kinds 3, 6, 18, 19 and 20, as they stood in SuspendTask3.create. */
internal fun SuspendTask3.createSetAsideDeadScreens(completion: TaskContinuation?, value: Any?): TaskContinuation {
    val captured = second
    when (variant) {
            3 -> {
                val task = SuspendTask3(first as AnimationLauncher?, captured as AnimationClip?, third as ScreenHost?, completion, 3)
                task.current = value
                return task
            }
            18 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as PacksFragment?, third as PackListView?, 18)
                task.current = value
                return task
            }
            19 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as PacksFragment?, third as PackListView?, 19)
                task.current = value
                return task
            }
            20 -> return SuspendTask3(first as PacksFragment?, captured as StickerPack?, third as Context?, completion, 20)
            6 -> {
                val task = SuspendTask3(first as EventPipe?, completion, captured as ChatState?, third as ChatPanel?, 6)
                task.current = value
                return task
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

/** The invokeSuspend branches of kinds 3, 6, 18, 19 and 20, as they stood in SuspendTask3.invokeSuspend. */
internal fun SuspendTask3.invokeSuspendSetAsideDeadScreens(result: Any?): Any? {
    val zero = 0L
    var code = 4
    var index = 0
    var done: Any? = UnitValue.INSTANCE
    val captured = this.second
    val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
    when (variant) {
            3 -> {
                val scope = current as TaskScope?
                val step = label
                val launched: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    launched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val clip = captured as AnimationClip
                    val host = third as ScreenHost
                    current = null
                    label = 1
                    val tracker = (host.owner as LifecycleHolder).lifecycle
                    val mainDispatcher = DispatcherSet.main
                    // The immediate main dispatcher lets this start the animation synchronously
                    // when the code is already on the main thread and the lifecycle is RESUMED.
                    // Otherwise it suspends until the lifecycle reaches that state.
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val coroutineContext = taskContext
                    val needsDispatch = dispatcher.needsDispatch(coroutineContext)
                    launched = run started@{
                        if (!needsDispatch) {
                            val stage = tracker.state
                            // A DESTROYED lifecycle fails fast with LifecycleDestroyedException
                            // instead of waiting for a state that will never come.
                            if (stage == LifecycleStage.DESTROYED) {
                                throw LifecycleDestroyedException(null)
                            }
                            if (stage.compareTo(LifecycleStage.RESUMED) >= 0) {
                                val root = ((host.navigator as MessengerActivity).binding() as ActivityBinding).root
                                val context = root.context
                                val view: View = AnimationView(context)
                                view.isClickable = true
                                // Layout params of -1 by -1 mean MATCH_PARENT in both directions,
                                // so the clickable overlay covers the whole root and takes touches
                                // while the animation plays.
                                root.addView(view, ViewGroup.LayoutParams(-1, -1))
                                return@started Launcher.launch(scope, null, null, SuspendTask3(view, clip, host, root, null, 2), 3)
                            }
                        }
                        LifecycleAwait.suspendWithStateAtLeast(tracker, needsDispatch, dispatcher, AnimationStartBlock(host, scope, 0, clip), this)
                    }
                    if (launched === suspended) {
                        return suspended
                    }
                }
                // The launched playback job is joined, so this task finishes only after the
                // animation view has been removed.
                val job = launched as TaskJob
                current = null
                label = 2
                if (job.join(this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            18 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = first as Flow<Any?>
                    val fragment = captured as PacksFragment
                    val listView = third as PackListView
                    val collector = PackCollector(scope, fragment, listView, 0)
                    current = null
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            19 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val fragment = captured as PacksFragment
                    val listView = third as PackListView
                    val collector = PackCollector(scope, fragment, listView, 1)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val context = third as Context
                val step = label
                run saved@{
                    val encoder: PackEncoder
                    val packList: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return done
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@saved
                        }
                        encoder = current as PackEncoder
                        ResultChecks.throwOnFailure(result)
                        packList = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        encoder = PackEncoder.INSTANCE
                        val store = (first as PacksFragment).packStore
                        if (store == null) {
                            Lateinit.throwUninitialized("packs")
                            throw NullPointerException()
                        }
                        val packs = store.packs
                        // The encoder is kept in current across the first() wait. Only the first
                        // emitted pack list is used, and the flow is not observed any further.
                        current = encoder
                        label = 1
                        packList = FlowTerminals.first(packs, this)
                        if (packList === suspended) {
                            return suspended
                        }
                    }
                    val list = packList as PackList
                    val pack = captured as StickerPack
                    // The chosen pack is encoded against the current list and written to
                    // preferences under index 0, then flushed. A failed write never reaches the
                    // flush.
                    val bytes = PackEncoder.encode(pack, list)
                    PrefsWriter.INSTANCE
                    val update = PrefsUpdate(0, bytes)
                    current = null
                    label = 2
                    if (PrefsWriter.write(context, update, this) === suspended) {
                        return suspended
                    }
                }
                current = null
                label = 3
                if (PrefsSync.flush(context, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            6 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pipe = first as EventPipe
                    val chat = captured as ChatState
                    val panel = third as ChatPanel
                    val collector = ScopedCollector(scope, chat, panel, 2)
                    current = null
                    label = 1
                    if (pipe.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

//
// SuspendTask3's set-aside kind 16: its only creator is ActionRunner3 kind 1, created only by
// PendingParentCards.showExpandable, which only ClassroomScreens.ActionRow (and showExpandable's own
// restart lambda ExpandableUpdate) calls; ActionRow is called by ClassroomScreens.ClassroomContent and
// HeaderRecomposer, and ClassroomContent only by its own restart lambda ClassroomRecomposer: nothing live
// creates it. It needs AnimatedFloat, DragState, Bounds, PackedOffset, ScopeCalls, DoneCallback and kind 15
// (set aside above), shown nowhere. The constructor it uses stays in SuspendTask3 (ActionRunner3 calls it).
// The create and invokeSuspend branches, unchanged:
internal fun SuspendTask3.createSetAside16(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val captured = second
        when (variant) {
            16 -> return SuspendTask3(current as AnimatedFloat?, first as DragState?, captured as AnimatedFloat?, third as DoneCallback?, completion, 16)
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
    }

internal fun SuspendTask3.invokeSuspendSetAside16(result: Any?): Any? {
        var done: Any? = UnitValue.INSTANCE
        val captured = this.second
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            16 -> {
                val alpha = captured as AnimatedFloat
                val drag = first as DragState
                val offset = current as AnimatedFloat
                val step = label
                run finished@{
                    run restored@{
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step == 3) {
                                        ResultChecks.throwOnFailure(result)
                                        return@finished
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(result)
                                return@restored
                            }
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // Flips the sign bits of both packed halves, i.e. negates the offset.
                            val bounds = (drag.bounds.value as Bounds)
                                .offset((drag.position.value as PackedOffset).packedValue xor (-0x7FFFFFFF80000000L))
                            label = 1
                            if (offset.snapTo(this, bounds) === suspended) {
                                return suspended
                            }
                        }
                        // Order matters here: the offset snaps first, then the alpha is restored
                        // to fully opaque, and only then does the fade-out scope (variant 15) run.
                        // The callback fires after that scope has finished.
                        val opaque = 1.0f
                        label = 2
                        if (alpha.snapTo(this, opaque) === suspended) {
                            return suspended
                        }
                    }
                    // coroutineScope waits for the reset launched inside variant 15 as well, so
                    // onDone runs only after both animations have finished.
                    val reset = SuspendTask3(alpha, offset, drag, null, 15)
                    label = 3
                    if (ScopeCalls.coroutineScope(reset, this) === suspended) {
                        return suspended
                    }
                }
                val callback = third as DoneCallback?
                callback?.onDone()
                return done
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

@file:Suppress("ACCIDENTAL_OVERRIDE")
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)
package unnamed

import android.content.Context
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.children.ChildrenActivity
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.uuid.Uuid
import kotlin.coroutines.Continuation
import unnamed.iw3 as CoroutineSingletons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Preconditions as ExceptionHelpers
import kotlin.jvm.internal.Intrinsics
import unnamed.FailureSource as OutcomeResult
import unnamed.IndexErrorSource as FailureOutcome
import unnamed.Resource as ResultHolder2
import unnamed.Success as SuccessOutcome
// The chat screen's model: kind 3 is ChatViewModel's message flow (its only creator).
import unnamed.ChatViewModel as ConversationState
import unnamed.FlowOps as FlowKt
import unnamed.SuspendDispatcher as SimpleFlow

/*
 * SuspendLambdaImpl's kinds 0, 1, 2, 4, 5, 6, 9, 10, 11, 13, 15, 16, 17, 18 and the else kind (19),
 * set aside: this file stays out of the build (not in build/sources.txt). Their invoke and
 * invokeSuspend branches, and invokeSuspend's emptyList line that only kinds 4 and 14 read, are
 * moved here unchanged, each as a function taking SuspendLambdaImpl as receiver;
 * SuspendLambdaImpl throws IllegalStateException for these kinds.
 * Nothing creates them but screens not yet in the build: the files that create a SuspendLambdaImpl
 * make kinds 3 (ChatViewModel), 14 and 15, and kind 0's only creator, ComposableLambdaWrapper, is
 * itself created by nothing. Kind 14 is back in SuspendLambdaImpl with its screen, SuggestContactActivity. Mended for it:
 * the activity's repository is its field savedState (ContextCallback kind 11 injects
 * it), ParentRepository.buildChildrenFlow -> ChildrenRepository.observeChildren, and CombinedFlow case
 * 23 is written; the emptyList line reads EmptyItems.INSTANCE when it returns.
 * Kind 7 is back in SuspendLambdaImpl with its screen, ChildrenActivity; the activity's
 * repository is its field presenter.
 * Kind 15 returns with its screen: SuggestionDialogFragment (it passes a SuggestionDialogViewModel
 * where the body casts to ContactSuggestion, whose directory.children nothing shows). Each of the
 * others needs more than small mends (classes or members whose content nothing shows):
 *  0 CountMessage, BotMessage2's enabled; 1 ScopedAvatarRequest; 2 MessageTask,
 *  PossiblyClosableDataSource, DatabaseUtils/IdStatement; 4 PendingAttachmentsHolder, UuidQuery,
 *  AttachmentLoader; 5 ChildSelection, ChildListState, ChildListLambda, MappedFlow; 6 FilterState,
 *  ChildrenRelay, ChildStore; 9 ChildLookup;
 *  10 EntryPair, EntryHolder, PairEvent, EntryEvent; 11 ChildScreen, LongIdQuery; 13 AvatarsState,
 *  XavatarListLambda, AvatarCombiner, FailedCollector, FlowCombining; 16 CallSession2, CallEntry,
 *  CallViewState, Awaits; 17 ProfileState, GenderCombiner, FailedCollector, FlowCombining;
 *  18 WhenHelpers, ChatRepositoryHolder, ChatStore; 19 RenderRequest, RenderSource, RenderResult,
 *  Renderers, RenderLambda, CachedRenderFlow. Most also emit through collector.emit(value, this),
 *  a Java-style call Kotlin does not take.
 */

/*
 * Kind 3 set aside, lines unchanged (its invoke and invokeSuspend branches, and
 * the ConversationState import they read). Returns with its screen: ChatMessagesFragment. Its only
 * creator is unnamed.ChatViewModel (its message flow), and ChatViewModel is built only by
 * ComponentFactory2 index 27, set aside on the same ground (the screens that ask for it,
 * ChatMessagesFragment and MessageComposeFragment, are created by nothing). It needs the friend
 * DAO's observe(chatId) on MessagesDatabase and ConversationLambda, which no file declares.
 */

internal fun SuspendLambdaImpl.invokeSetAside(first: Any?, second: Any?, third: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (this.kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>?
                val message = second as BotMessage2?
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 0)
                lambda.receiver = collector
                lambda.argument = message
                lambda.invokeSuspend(unit)
            }

            1 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 1)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            // Kind 2 ignores the first two arguments. Its body reads only captured.
            2 -> SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 2).invokeSuspend(unit)

            3 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 3)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            4 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 4)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            5 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 5)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            6 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 6)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            9 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 9)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            10 -> {
                val collector = first as FlowCollector<Any?>?
                val pair = second as EntryPair?
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 10)
                lambda.receiver = collector
                lambda.argument = pair
                lambda.invokeSuspend(unit)
            }

            11 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 11)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            13 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 13)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            15 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 15)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            16 -> {
                val collector = first as FlowCollector<Any?>?
                val session = second as CallSession2?
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 16)
                lambda.receiver = collector
                lambda.argument = session
                lambda.invokeSuspend(unit)
            }

            17 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 17)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            18 -> {
                val collector = first as FlowCollector<Any?>?
                val holder = second as ResultHolder2?
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 18)
                lambda.receiver = collector
                lambda.argument = holder
                lambda.invokeSuspend(unit)
            }

            19 -> {
                val collector = first as FlowCollector<Any?>?
                val source = second as RenderSource?
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 19)
                lambda.receiver = collector
                lambda.argument = source
                lambda.invokeSuspend(unit)
            }
            else -> throw IllegalStateException("SuspendLambdaImpl kind $kind")
        }
}

internal fun SuspendLambdaImpl.invokeSuspendSetAside(result: Any?): Any? {
        // Empty list emitted by kinds 4 and 14 when their input is null. Both pass it to
        // SimpleFlow with the same mode 7.
        val emptyList = EmptyItems.EMPTY
        val unit: Any? = UnitValue.INSTANCE
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>?
                val message = argument as BotMessage2?
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    // Label 1 means the emit has finished, so the only thing left is to rethrow a
                    // failure passed in through result.
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Emits nothing when the message is null or disabled. The flow then completes
                    // this step with no value.
                    if (message != null && message.enabled) {
                        val count = (this.captured as ChildData).count
                        val countMessage = CountMessage(count)
                        // The fields are cleared before the suspending emit, so the collector and
                        // message are not kept reachable while suspended. Resuming at label 1
                        // never reads them again.
                        this.receiver = null
                        this.argument = null
                        this.label = 1
                        if (collector!!.emit(countMessage, this) === coroutine_suspended) {
                            outcome = coroutine_suspended
                        }
                    }
                }
                return outcome
            }

            1 -> {
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = receiver as FlowCollector<Any?>?
                    val repository = argument as AvatarRepository?
                    val request = ScopedAvatarRequest(this.captured as ScopedResource, repository)
                    this.label = 1
                    if (collector!!.emit(request, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            2 -> {
                val state = this.label
                val task: MessageTask
                val source: PossiblyClosableDataSource
                if (state != 0) {
                    // Label 1 means the data source has just opened, and label 2 means the
                    // database statement has finished.
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resuming from open(), the task and source are read back from the
                    // fields saved at 282 and 283, because the locals did not survive the
                    // suspension.
                    task = argument as MessageTask
                    source = receiver as PossiblyClosableDataSource
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    task = this.captured as MessageTask
                    source = task.dataSource
                    // Opening is skipped when the source is already open, so in that case the code
                    // goes straight to the statement with no suspension at label 1.
                    if (!source.isOpen) {
                        this.receiver = source
                        this.argument = task
                        this.label = 1
                        if (source.open(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                // This cast assumes the source holds a MessagesDatabase once it is open.
                val dao = (source.get() as MessagesDatabase).messageDao()
                val messageId = task.messageId
                // Cleared before the last suspension, because nothing after label 2 needs them.
                this.receiver = null
                this.argument = null
                this.label = 2
                // Runs IdStatement(messageId, 11) through the message DAO's database in one
                // suspending call. The step succeeds as soon as that call returns without
                // throwing.
                val done = DatabaseUtils.performSuspending(this, dao.database, false, true, IdStatement(messageId, 11))
                return if (done === coroutine_suspended) coroutine_suspended else unit
            }

            3 -> {
                val conversation = this.captured as ConversationState
                val collector = receiver as FlowCollector<Any?>?
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = conversation.database
                    val flow: Flow<Any?>
                    // An open source lets the DAO flow be used directly. A closed one is wrapped
                    // in a flow that opens the source first, and both flows observe the same
                    // friendId.
                    if (source.isOpen) {
                        flow = (source.get() as MessagesDatabase).getFriendDao().observe(conversation.chatId)
                    } else {
                        val block = ConversationLambda(source, null, conversation, 0)
                        flow = SimpleFlow(11, block)
                    }
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            4 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uuid = value as Uuid?
                    val flow: Flow<Any?>
                    // A null Uuid falls back to a flow of the empty list, so the collector still
                    // receives a value and not just silence.
                    if (uuid != null) {
                        val repository = (this.captured as PendingAttachmentsHolder).repository
                        val source = repository.dataSource
                        if (source.isOpen) {
                            val dao = (source.get() as PendingAttachmentDatabase).getPendingAttachmentDao()
                            // A Room flow over the "PendingAttachment" table re-queries whenever
                            // that table changes.
                            flow = RoomFlows.createFlow(dao.database, false, arrayOf("PendingAttachment"), UuidQuery(8, uuid))
                        } else {
                            val loader = AttachmentLoader(source, null, uuid, 0)
                            flow = SimpleFlow(11, loader)
                        }
                    } else {
                        flow = SimpleFlow(7, emptyList)
                    }
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selection = value as ChildSelection
                    val listState = this.captured as ChildListState
                    val repository = listState.repository
                    val uuid = listState.uuid
                    val ids = selection.ids
                    val source = repository.dataSource
                    val flow: Flow<Any?>
                    if (source.isOpen) {
                        // Queries children by both the list's uuid and the selected ids. The
                        // closed-source path passes the same two values to ChildListLambda.
                        flow = (source.get() as ParentDatabase).getChildDao().list(uuid, ids)
                    } else {
                        val block = ChildListLambda(source, null, uuid, ids, 29)
                        flow = SimpleFlow(11, block)
                    }
                    // Both the open and the closed paths go through the same MappedFlow(14), so
                    // downstream always sees the mapped form.
                    val mapped = MappedFlow(flow, 14)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, mapped, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            6 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val filterState = value as FilterState
                    // The cast assumes store.value already holds a ChildStore when this runs.
                    val store = (this.captured as ChildrenRelay).store.value as ChildStore
                    val filter = filterState.filter
                    // showAll takes the unfiltered flow and ignores filter.key. Otherwise it takes
                    // the flow for that key.
                    val flow: Flow<Any?> = if (filter.showAll) store.allChildren.flow else store.filtered.forKey(filter.key)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            9 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uuid = value as Uuid?
                    val flow = (this.captured as ChildLookup).repository.observe(uuid)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            10 -> {
                val collector = receiver as FlowCollector<Any?>?
                val pair = argument as EntryPair?
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    // Labels 1, 2 and 3 stand for the three possible suspension points: emitAll
                    // for updates, the PairEvent emit and the EntryEvent emit. Resuming from any
                    // of them ends the body.
                    if (state != 1 && state != 2 && state != 3) {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no pair, this step forwards the holder's update stream until that
                    // stream completes.
                    if (pair == null) {
                        val updates = (this.captured as EntryHolder).store.updates
                        val flow = TransformedFlow(updates, 2)
                        this.receiver = null
                        this.argument = null
                        this.label = 1
                        if (FlowKt.emitAll(collector, flow, this) !== coroutine_suspended) {
                            return outcome
                        }
                    } else {
                        val entry = pair.entry
                        val details = pair.details
                        // A PairEvent is sent only when the details exist and are not closed.
                        // Missing or closed details reduce the event to the entry alone.
                        if (details != null && !details.closed) {
                            val event = PairEvent(EntryPair(entry, details))
                            this.receiver = null
                            this.argument = null
                            this.label = 2
                            if (collector!!.emit(event, this) !== coroutine_suspended) {
                                return outcome
                            }
                        } else {
                            val event = EntryEvent(entry)
                            this.receiver = null
                            this.argument = null
                            this.label = 3
                            if (collector!!.emit(event, this) !== coroutine_suspended) {
                                return outcome
                            }
                        }
                    }
                    // Reached only when one of the three calls above suspended. Every branch that
                    // did not suspend has already returned unit.
                    outcome = coroutine_suspended
                }
                return outcome
            }

            11 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The argument is widened through Number, so any numeric type is accepted as
                    // the id.
                    val id = (value as Number).toLong()
                    val repository = (this.captured as ChildScreen).repository
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repository")
                        throw NullPointerException()
                    }
                    val flow = repository.observeQuery(LongIdQuery(repository, id, 0))
                    val transformed = TransformedFlow(flow, 13)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, transformed, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            13 -> {
                val avatarsState = this.captured as AvatarsState
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ids = value as List<*>
                    val repository = avatarsState.repository
                    val source = repository.dataSource
                    val flow: Flow<Any?>
                    if (source.isOpen) {
                        flow = (source.get() as XavatarDatabase).xavatarDao().observeAll(ids)
                    } else {
                        val block = XavatarListLambda(source, null, ids, 3)
                        flow = SimpleFlow(11, block)
                    }
                    val settingsFlow = avatarsState.settings.state
                    val combiner = AvatarCombiner(3, 0, null)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    // A collector that has already failed rethrows its stored error before the
                    // combine starts.
                    if (collector is FailedCollector) {
                        throw collector.error
                    }
                    // The combiner runs once both flows have emitted, and again whenever either
                    // one changes, pairing the avatar rows with the current settings.
                    val flows = arrayOf<Flow<Any?>>(flow, settingsFlow)
                    val combined = FlowCombining.combine(
                        this,
                        collector,
                        ArrayFactories.OBJECTS,
                        CombineTransform(combiner as Any, null as Continuation<Any?>?, 5),
                        flows,
                    )
                    if (combined === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            15 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uuid = value as Uuid?
                    val flow: Flow<Any?>
                    if (uuid != null) {
                        val directory = (this.captured as ContactSuggestion).directory
                        flow = directory.children.observe(uuid)
                    } else {
                        flow = SimpleFlow(7, null)
                    }
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            16 -> {
                val collector = receiver as FlowCollector<Any?>?
                val session = argument as CallSession2?
                val state = this.label
                // Label 1 resumes with the awaited pending entries in result. Label 2 resumes
                // after emitAll has finished.
                val entries: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    entries = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = session!!.pending()
                    // Collector and session are kept across the await because both are used after
                    // it, unlike the other kinds, which clear them before suspending.
                    this.receiver = collector
                    this.argument = session
                    this.label = 1
                    entries = Awaits.await(pending, this)
                    if (entries === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // With no pending entry, the step finishes without emitting, and the call is not
                // observed.
                val firstEntry = CollectionUtils.firstOrNull(entries as List<*>) as CallEntry?
                if (firstEntry == null) {
                    return unit
                }
                val flow = (this.captured as CallViewState).repository.observeCall(firstEntry.id)
                // Only the first pending entry's call is observed, and the session is passed along
                // with it.
                val combined = CombinedFlow(25, flow, session)
                this.receiver = null
                this.argument = null
                this.label = 2
                if (FlowKt.emitAll(collector, combined, this) !== coroutine_suspended) {
                    return unit
                }
                return coroutine_suspended
            }

            17 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val gender = value as Gender
                    val store = (this.captured as ProfileState).profile
                    val primaryFlow = store.primarySource.state
                    val secondaryFlow = store.secondarySource.state
                    // The combiner captures the selected gender together with the store, and runs
                    // on each pair of primary and secondary state values.
                    val combiner = GenderCombiner(gender, store, null, 3)
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    // Same failed-collector check as kind 13, made before combining.
                    if (collector is FailedCollector) {
                        throw collector.error
                    }
                    val flows = arrayOf<Flow<Any?>>(primaryFlow, secondaryFlow)
                    val combined = FlowCombining.combine(
                        this,
                        collector,
                        ArrayFactories.OBJECTS,
                        CombineTransform(combiner as Any, null as Continuation<Any?>?, 5),
                        flows,
                    )
                    if (combined === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            18 -> {
                val collector = receiver as FlowCollector<Any?>?
                val holder = argument as ResultHolder2?
                val state = this.label
                // Label 0 does the work. Labels 1 and 2 only finish after an emit or emitAll.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A null payload switches to the shape-preserving empty mapping below, and a
                    // non-null one is combined with the store's items.
                    val items = holder!!.valueOrNull() as ItemList<Any?>?
                    if (items == null) {
                        // Replace any loaded data with the empty list, keeping the result's shape
                        val mapped: ResultHolder2
                        if (holder is LoadingResult) {
                            val refreshing = holder.isLoading
                            val data = holder.data
                            val mappedData: ItemList<Any?>?
                            if (data != null) {
                                mappedData = ItemLists.EMPTY
                            } else {
                                mappedData = null
                            }
                            mapped = LoadingResult(mappedData, refreshing)
                        } else {
                            // Only LoadingResult and OutcomeResult are handled. Any other
                            // ResultHolder2 subtype ends here with null.
                            if (holder !is OutcomeResult) {
                                WhenHelpers.noWhenBranchMatched()
                                return null
                            }
                            val outcome = holder.outcome
                            if (outcome is SuccessOutcome) {
                                // A success always becomes an empty success, whatever data it
                                // held.
                                mapped = OutcomeResult(SuccessOutcome(ItemLists.EMPTY))
                            } else {
                                if (outcome !is FailureOutcome) {
                                    WhenHelpers.noWhenBranchMatched()
                                    return null
                                }
                                val error = outcome.error
                                val detail = outcome.body
                                val data = outcome.data
                                val mappedData: ItemList<Any?>?
                                if (data != null) {
                                    mappedData = ItemLists.EMPTY
                                } else {
                                    mappedData = null
                                }
                                // Error and detail are kept as they were. Only the data is
                                // emptied, or stays null.
                                mapped = OutcomeResult(FailureOutcome(error, detail, mappedData))
                            }
                        }
                        this.receiver = null
                        this.argument = null
                        this.label = 1
                        if (collector!!.emit(mapped, this) !== coroutine_suspended) {
                            return unit
                        }
                    } else {
                        val itemsFlow = ((this.captured as ChatRepositoryHolder).store as ChatStore).items
                        val combined = CombinedFlow(27, itemsFlow, items)
                        this.receiver = null
                        this.argument = null
                        this.label = 2
                        if (FlowKt.emitAll(collector, combined, this) !== coroutine_suspended) {
                            return unit
                        }
                    }
                    // Reached only when the emit or the emitAll above suspended.
                    return coroutine_suspended
                }
                if (state == 1 || state == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            19 -> {
                val request = this.captured as RenderRequest
                val collector = receiver as FlowCollector<Any?>?
                val source = argument as RenderSource?
                val state = this.label
                val rendered: RenderResult?
                if (state != 0) {
                    // Label 1 is the null emit for a missing source. Label 2 resumes with the
                    // background render result. Labels 3 and 4 are the final emitAll or emit of
                    // null.
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                    rendered = result as RenderResult?
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null source emits null straight away and does not render.
                    if (source == null) {
                        this.receiver = null
                        this.argument = null
                        this.label = 1
                        if (collector!!.emit(null, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }
                    // Without renderInBackground, rendering runs on the collector's current
                    // context. Otherwise it runs on the background dispatcher, and collector and
                    // source are saved across that switch.
                    if (!request.renderInBackground) {
                        val context: Context = request.context
                        rendered = Renderers.render(context, source)
                    } else {
                        val dispatcher = DispatcherPool.background
                        val block = RenderLambda(request, source, null, 22)
                        this.receiver = collector
                        this.argument = source
                        this.label = 2
                        val returned = Contexts.withContext(dispatcher, block, this)
                        if (returned === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        rendered = returned as RenderResult?
                    }
                }
                // A successful render is emitted through the cached flow, keyed by source. A null
                // result emits null, so the collector drops its previous image.
                if (rendered != null) {
                    val cache = request.cache
                    val flow = CachedRenderFlow(cache, source, rendered, 11)
                    this.receiver = null
                    this.argument = null
                    this.label = 3
                    if (FlowKt.emitAll(collector, flow, this) !== coroutine_suspended) {
                        return unit
                    }
                } else {
                    this.receiver = null
                    this.argument = null
                    this.label = 4
                    if (collector!!.emit(null, this) !== coroutine_suspended) {
                        return unit
                    }
                }
                return coroutine_suspended
            }
            else -> throw IllegalStateException("SuspendLambdaImpl kind $kind")
        }
}

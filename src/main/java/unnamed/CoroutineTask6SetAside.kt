// CoroutineTask6's set-aside kinds 0, 1, 3, 4, 5, 6, 9, 10, 11, 12, 14, 18, 20, 21, 22 and 23 (the
// former else branch), in invoke, create and invokeSuspend, plus the constructors only they use and kind
// 18's body (showIssues) in the holder CoroutineTask6SetAsideParts. This file stays out of the build.
//
// CoroutineTask6 is R8's merge of many small suspend lambdas. Nothing creates these kinds: no file outside
// the class constructs CoroutineTask6 (or a made-up twin name of the same shape) with these numbers; the
// only creators are the class's own create(). Each needs more than small mends:
//  0  HTTP body logger: RequestBodyContent, LogSink, BytePacket/PacketDecoding (missing, not shown).
//  1  email change: EmailChangeViewModel, AccountManagerAccess, ReflectionHelper, MutableFlowState.
//  3  profile save: ProfileViewModel's ProfileValues/ProfilePatch/ProfileChangeBlock.
//  4  paging fetcher: PageEventCollector, PageStore, PagingJob, FetcherState, AccessorState.
//  5  phone verify: VerifyViewModel.   6  sign-in: SignInTag and SignInViewModel's auth.
//  9  profile option store: ProfileStore, ProfileOption, ProfileEditBlock, DataStoreEdits.
//  10 group member: GroupMemberViewModel.   11 quiz: QuizRepository, QuizTransactionBlock.
//  12 rate limiter submit: the live copy is SubmitBlock in RateLimiterBlocks.kt (RateLimiter creates
//     that); this copy needs RateLimitedTransaction, RateLimitWindow, SuspendLockImpl.
//  14 SendMessageWorker's storeSent (SendMessageWorker calls ChatMemberDao.storeSent now): PendingMessage,
//     CreatedMessage, DeletePendingBlock, MessageDao.insertCreated, SendMessageWorker's private logTag.
//  18 diagnostics issues list: IssuesScreen, IssuesBinding, DiagnosticsSnapshot, DiagnosticsViewModel,
//     IssueActionHandler, NoteTag, ActionNoteView (no screen in the program has them).
//  20 lookup code: LookupCodeViewModel.   21 leave group: LeaveGroupViewModel.
//  22 video download: DownloadTask, DownloadRequest, DownloadResult, JobImpl.
//  23 chat opener: ChatOpener, ChatQueryBlock.
// Kinds 2, 7, 8 and 19 (createSetAside2/invokeSuspendSetAside2 at the end): each creator is itself
// created by nothing: 2 only by SwitchInvokable branch 4 (no file creates SwitchInvokable(4, ...));
// 7 only by ActionHandler4 (no file creates it); 8 only by SwitchInvokableSetAside (out of the build);
// 19 only by ActionClickListener kind 25, created only by HiltFragment3, which only the unread
// FragmentConstructorReference.CONSTRUCTOR builds. They need more than small mends:
//  2  send items: ComposeViewModel, GrowableList, chats.sendItems, Outcome, TaggedOutcome.
//  7  sign-in code: SignInViewModel's auth, AuthService, AuthStore, AuthConfig, Outcome, TaggedOutcome.
//  8  lookup: LookupViewModel's directory, SignInTag, Outcome, TaggedOutcome.
//  19 new chat: NewChatViewModel, chats.createChat, DefaultChatKind, GlobalScopeHandle, ChatMessageTask.
// CoroutineTask6 throws for these kinds (its else branches). The lines below are CoroutineTask6's own,
// unchanged.

package unnamed

import com.garvivel.messenger.messages.SendMessageWorker
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.iw3 as CoroutineState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivel.android.messenger.R
import com.garvivel.messenger.attachments.downloads.VideoDownloader
import com.garvivel.messenger.chats.ShortcutActivity
import com.garvivel.messenger.coreui.view.IssuesView
import com.garvivel.messenger.coreui.view.NoteView
import com.garvivel.messenger.quiz.model.QuizDatabase
import java.time.LocalDate
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex as SuspendLock
import unnamed.TitledItem as IssueNote
import unnamed.LabeledSequence as ActionIssueNote
import unnamed.SequenceMatchFailure as TrackedActionIssueNote
import unnamed.ClickHandler as NoteActionClick

/**
 * Kinds 14, 4 and 11 enter here: p2 is the completion and p1 is the value the lambda is invoked
 * with. A fresh instance is built through createSetAside and run from label 0, so each call gets
 * its own label and its own spilled fields. Any other kind throws at once.
 */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSetAside(p1: Any?, p2: Any?): Any? {
        // Unit is the starting result for the first step. Every branch checks it with
        // throwOnFailure before doing any work, and Unit passes that check.
        val unit = UnitValue.INSTANCE
        return when (kind) {
            // The cast on p1 fixes the argument type for each kind. createSetAside stores it in a
            // different field per kind: fourth for 14 (the database), third for 4 (the producer
            // scope) and first for 11 (the answer list). A value of another type fails here with a
            // ClassCastException before any state changes.
            14 -> (create(p2 as ContinuationHandle, p1 as MessagesDatabase) as CoroutineTask6).invokeSuspend(unit)
            4 -> (create(p2 as ContinuationHandle, p1 as ProducerScopeHandle) as CoroutineTask6).invokeSuspend(unit)
            11 -> (create(p2 as ContinuationHandle, p1 as GrowableList) as CoroutineTask6).invokeSuspend(unit)
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

/**
 * Copies the captured fields of this instance into a new one with the given completion. The
 * invoked value goes into the field that the branch reads at label 0. Suspend lambdas need this
 * copy, because label and the spill fields change while the body runs.
 */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.createSetAside(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (kind) {
            // Kind 14 passes second, first, third and extra to the constructor in that order. The
            // database argument is put into fourth afterwards, which is where
            // invokeSuspendSetAside reads it at label 0.
            14 -> {
                val task = CoroutineTask6(second as SendMessageWorker, first as PendingMessage, third as ApiSuccess, extra as Uuid, completion, 14)
                task.fourth = value
                return task
            }
            // Kind 0 has no invoked value: the body, charset, builder and sink captured at
            // construction are all it needs.
            0 -> return CoroutineTask6(first as RequestBodyContent, second as Charset, third as StringBuilder, extra as LogSink, completion)
            // Kinds 1, 3, 5, 6, 10, 20 and 21 share one layout. second is the state flow the
            // outcome is published to, first is the tag paired with that outcome, third is the
            // view model and extra is the call's argument.
            1 -> return CoroutineTask6(second as MutableValueFlow, first as RequestTag, completion, third as EmailChangeViewModel, extra as String, 1)
            3 -> return CoroutineTask6(second as MutableValueFlow, first as ProfileValues, completion, third as ProfileViewModel, extra as ProfileValues, 3)
            // Kind 4's constructor takes only the collector, into extra. The invoked producer
            // scope is set into third, where the body reads it at label 0.
            4 -> {
                val task = CoroutineTask6(extra as PageEventCollector, completion)
                task.third = value
                return task
            }
            5 -> return CoroutineTask6(second as MutableValueFlow, first as RequestTag, completion, third as VerifyViewModel, extra as String, 5)
            6 -> return CoroutineTask6(second as MutableValueFlow, first as SignInTag, completion, third as SignInViewModel, extra as Activity, 6)
            // Kind 9 uses the six-argument constructor, which puts the store into fourth, the
            // option into second, the two texts into first and third and the date into extra. That
            // is the same layout it reads back, so this copy is one to one.
            9 -> return CoroutineTask6(
                fourth as ProfileStore,
                completion,
                second as ProfileOption,
                first as CharSequence,
                third as CharSequence,
                extra as LocalDate
            )
            10 -> return CoroutineTask6(second as MutableValueFlow, first as Uuid, completion, third as GroupMemberViewModel, extra as Uuid, 10)
            // Kind 11 takes the repository and the quiz id through its constructor. The invoked
            // answer list goes into first, the field the body reads at label 0.
            11 -> {
                val task = CoroutineTask6(third as QuizRepository, extra as Uuid, completion, 11)
                task.first = value
                return task
            }
            // Kind 12 needs only the limiter (third) and the transaction (extra). Its lock,
            // limiter and transaction spill fields are filled when it runs.
            12 -> return CoroutineTask6(third as RateLimiter, extra as RateLimitedTransaction, completion, 12)
            // Kind 18 keeps the diagnostics snapshot (second), the screen (first) and the binding
            // (third). The invoked value goes into fourth, and showIssues reads fourth as the
            // coroutine scope at label 0.
            18 -> {
                val task = CoroutineTask6(second, completion, first as IssuesScreen, third as IssuesBinding)
                task.fourth = value
                return task
            }
            20 -> return CoroutineTask6(second as MutableValueFlow, first as String, completion, third as LookupCodeViewModel, extra as String, 20)
            21 -> return CoroutineTask6(second as MutableValueFlow, first, completion, third as LeaveGroupViewModel, extra as Uuid, 21)
            // Kind 22 keeps the downloader, the message and the request. The invoked value goes
            // into second, where the body reads it as the scope for the async and launch calls.
            22 -> {
                val task = CoroutineTask6(first as VideoDownloader, third as MessageItem, extra as DownloadRequest, completion, 22)
                task.second = value
                return task
            }
            else -> return CoroutineTask6(first as Long?, third as ChatOpener, extra as MessageItem, completion, 23)
        }
        throw IllegalStateException("CoroutineTask6 kind $kind")
}

/**
 * This is the body for kinds 0, 1, 3 to 6, 9 to 12, 14, 18 and 20 to 23. Each branch is a state
 * machine. label records where to resume. Any value still needed after a suspension is stored in
 * first to fourth or extra before label is set and the suspending call is made. When that call
 * returns COROUTINE_SUSPENDED, the branch returns it, and it is later re-entered with the call's
 * result in input.
 */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSuspendSetAside(input: Any?): Any? {
        when (kind) {
            // Kind 14 runs two steps in order. It deletes the pending message row in a database
            // transaction, then inserts the created message under the uuid in extra. label is 0 at
            // the start, 1 after the delete and 2 after the insert.
            14 -> {
                val unit = UnitValue.INSTANCE
                // third holds the successful API response, and its body is the created message
                // that replaces the pending one.
                val body = (third as ApiSuccess).body
                val pending = first as PendingMessage
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val database: MessagesDatabase
                if (label != 0) {
                    if (label != 1) {
                        // Resumed after insertCreated: the insert was the last step, so only its
                        // failure needs checking.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return unit
                        }
                        // Any label other than 0, 1 or 2 means resume was called without invoke.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the delete, the database comes back from fourth, where it
                    // was stored before the first suspension.
                    database = fourth as MessagesDatabase
                    ResultChecks.throwOnFailure(input)
                } else {
                    database = fourth as MessagesDatabase
                    ResultChecks.throwOnFailure(input)
                    // The log text is built only when isLoggable allows it for the worker's tag,
                    // so the string joining costs nothing otherwise. The text carries both the
                    // pending id and the created message's id.
                    val tag = (second as SendMessageWorker).logTag
                    if (Logger.isLoggable(4, tag)) {
                        val pendingId = pending.id
                        val createdId = (body as CreatedMessage).id
                        Logger.log(
                            4,
                            tag,
                            StringConcat.concatLong(
                                StringConcat.wrapLong(pendingId, "[", "] replace pending message by created message (-> "),
                                createdId,
                                ")"
                            ),
                            null
                        )
                    }
                    val dao = database.messageDao()
                    val pendingId = pending.id
                    // The database is stored in fourth before label becomes 1, so the resumed call
                    // at label 1 can read it back.
                    fourth = database
                    label = 1
                    // The transaction runs DeletePendingBlock for the pending message's id against
                    // the dao's database. Its return value is only checked for suspension and is
                    // not otherwise used.
                    val removed = RoomTransactions.execute(this, dao.database, false, true, DeletePendingBlock(pendingId, 29))
                    if (removed === suspended) {
                        return suspended
                    }
                }
                // Both the label-0 path without suspension and the label-1 resume come together
                // here for the insert.
                val dao = database.messageDao()
                val created = body as CreatedMessage
                val uuid = extra as Uuid
                // fourth is cleared before the last suspension because nothing after the insert
                // needs the database. The continuation then no longer holds a reference to it.
                fourth = null
                label = 2
                if (dao.insertCreated(created, uuid, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 0 appends the request body to the builder between BODY START and BODY END
            // lines, then writes the builder to the sink and flushes it. The sink is written and
            // flushed on every exit, including the paths that rethrow.
            0 -> {
                val sink = extra as LogSink
                val builder = third as StringBuilder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var bodyText: String? = null
                val charset: Charset
                var read: Any? = null
                // A body that cannot be read is logged as omitted.
                var readFailed = false
                // label 1 means readAll suspended and the body text is now in input. A failed
                // result only sets readFailed, so the body is logged as omitted and nothing is
                // thrown.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The charset was stored in fourth before the suspension. It is restored here
                    // for decoding.
                    charset = fourth as Charset
                    try {
                        ResultChecks.throwOnFailure(input)
                        read = input
                    } catch (e: Throwable) {
                        readFailed = true
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val body: RequestBodyContent
                    try {
                        // If a cast fails, what the builder already holds is still written and
                        // flushed before the exception goes on.
                        body = first as RequestBodyContent
                        charset = second as Charset
                    } catch (e: Throwable) {
                        sink.write(builder.toString())
                        sink.flush()
                        throw e
                    }
                    try {
                        // The charset is stored in fourth and label is set before readAll, so a
                        // resumed call can decode with the same charset.
                        fourth = charset
                        label = 1
                        // readAll can return at once or suspend. An exception from it counts as a
                        // failed read rather than ending the coroutine.
                        read = BodyReader.readAll(body, this)
                        if (read === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        readFailed = true
                    }
                }
                // Decoding is skipped after a failed read. A decoding exception leaves bodyText
                // null.
                if (!readFailed) {
                    try {
                        bodyText = PacketDecoding.readText(read as BytePacket, charset, 2)
                    } catch (e: Throwable) {
                        // An undecodable body is logged as omitted.
                    }
                }
                // Example: readAll throws, so readFailed is true, decoding is skipped, bodyText
                // stays null and the placeholder is logged. The same happens when only decoding
                // fails.
                if (bodyText == null) {
                    bodyText = "[request body omitted]"
                }
                val text: StringBuilder
                try {
                    // For a body "a=1" the builder ends with "BODY START", a newline, "a=1", a
                    // newline and "BODY END", after whatever it already held.
                    text = builder.append("BODY START").append('\n').append(bodyText).append('\n').append("BODY END")
                } catch (e: Throwable) {
                    sink.write(builder.toString())
                    sink.flush()
                    throw e
                }
                // This is the normal exit: the whole log entry is written once, then flushed.
                sink.write(text.toString())
                sink.flush()
                return UnitValue.INSTANCE
            }
            // Kind 1 changes the account email. If the normalized current email already equals the
            // new one, it succeeds with no request. Otherwise it sends an update with the new
            // email to the account path. On an empty or successful response it saves the email to
            // the local account copy on the IO dispatcher and notifies listeners. The outcome is
            // always published tagged with first.
            1 -> {
                val email = extra as String
                val viewModel = third as EmailChangeViewModel
                val context: Context = viewModel.context
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state: MutableFlowState
                var outcome: Outcome? = null
                var response: Any? = null
                // Set once the local account copy has been updated.
                var accountSaved = false
                // label 0 is the start, 1 is the resume after api.send and 2 is the resume after
                // the local save.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        state = second as MutableValueFlow
                        val account = AccountManagerAccess.currentAccount(context)
                        val currentEmail = StringValues.normalize(account?.email)
                        if (currentEmail == email) {
                            outcome = Success(unit)
                        } else {
                            val api = viewModel.api
                            // The state flow is stored in fourth before label 1, so the resumed
                            // call can publish to it.
                            fourth = state
                            label = 1
                            val fields = LinkedHashMap<String, Any>()
                            // If primitiveOrNull returns null, the field holds JsonNullValue
                            // instead. That way the email key is always present in the body.
                            val value = JsonValues.primitiveOrNull(email)
                            fields["email"] = value ?: JsonNullValue.INSTANCE
                            val verb = HttpVerb.UPDATE
                            // The request uses the "account" path, the JSON object as body and the
                            // UPDATE verb. It is sent with type information for a Unit response.
                            val request = RequestBuilder()
                            UrlPaths.appendPath(request.url, "account")
                            RequestBodies.setBody(request, JsonObjectValue(fields))
                            request.setMethod(verb)
                            val classRef = ReflectionHelper.kotlinClass(UnitValue::class.java)
                            var typeRef: KTypeHandle? = null
                            // If typeOf throws, typeRef stays null and the request is sent with
                            // only the class reference.
                            try {
                                typeRef = ReflectionHelper.typeOf(UnitValue::class.java)
                            } catch (e: Throwable) {
                                // Type information is optional.
                            }
                            response = api.send(request, TypeInfoHandle(classRef, typeRef), this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        state = fourth as MutableFlowState
                        ResultChecks.throwOnFailure(input)
                        response = input
                    }
                    2 -> {
                        state = fourth as MutableFlowState
                        ResultChecks.throwOnFailure(input)
                        // Resumed after the local save: that step finished, so the code goes
                        // straight to notifying and reporting success.
                        accountSaved = true
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // outcome is still null unless the email was already current. That happens on the
                // request path or after the save resumes.
                if (outcome == null) {
                    if (!accountSaved) {
                        val result = response as ApiResult
                        // ApiEmpty and ApiSuccess both count as success. ApiError becomes a
                        // Failure that carries its error and the response. Any other result type
                        // ends the branch through noBranchMatched.
                        if (result !is ApiEmpty && result !is ApiSuccess) {
                            if (result !is ApiError) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            outcome = Failure(result.error, result)
                        } else {
                            // label 2 and the spilled state are set before withContext, so a
                            // suspended save resumes in the label-2 branch.
                            fourth = state
                            label = 2
                            val updater = LocalAccountUpdater(context)
                            val account = updater.account
                            var saved: Any?
                            if (account != null) {
                                val changes = AccountChanges(account)
                                changes.email = email
                                // The account save runs in SaveAccountTask on the IO dispatcher.
                                // Any result other than a suspension is replaced by Unit, because
                                // only completion matters.
                                saved = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, SaveAccountTask(updater, changes, null), this)
                                if (saved !== suspended) {
                                    saved = unit
                                }
                            } else {
                                saved = unit
                            }
                            if (saved === suspended) {
                                return suspended
                            }
                            accountSaved = true
                        }
                    }
                    // Listeners are notified only after a save attempt. The early path, where the
                    // email was already current, publishes success without notifying.
                    if (accountSaved) {
                        AccountEvents.notifyChanged(context)
                        outcome = Success(unit)
                    }
                }
                // The tag in first is paired with the outcome, so a listener can tell which
                // request this result answers.
                val tag = first as RequestTag
                val flow = state as MutableValueFlow
                flow.updateState(null, TaggedOutcome(outcome, tag))
                return unit
            }
            // Kind 3 saves profile values. It builds a ProfilePatch from a ProfileChangeBlock
            // holding the values and sends it through the profile API. On an empty or successful
            // response it stores the values in the local account copy on the IO dispatcher. Unlike
            // kind 1, it always sends the request and does not notify account listeners.
            3 -> {
                val values = extra as ProfileValues
                val viewModel = third as ProfileViewModel
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state: MutableFlowState
                var outcome: Outcome? = null
                var response: Any? = null
                // Set once the local account copy has been updated.
                var accountSaved = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        state = second as MutableValueFlow
                        val profileApi = viewModel.profileApi
                        val change = ProfileChangeBlock(13, values)
                        fourth = state
                        label = 1
                        // The change block writes the values into a new patch before the update is
                        // sent.
                        val patch = ProfilePatch()
                        change.applyTo(patch)
                        response = profileApi.update(patch, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = fourth as MutableFlowState
                        ResultChecks.throwOnFailure(input)
                        response = input
                    }
                    2 -> {
                        state = fourth as MutableFlowState
                        ResultChecks.throwOnFailure(input)
                        accountSaved = true
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // accountSaved is true only when resumed at label 2. Otherwise the API result in
                // response is read.
                if (!accountSaved) {
                    val result = response as ApiResult
                    if (result !is ApiEmpty && result !is ApiSuccess) {
                        if (result !is ApiError) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        outcome = Failure(result.error, result)
                    } else {
                        // The context is taken only on the success path, where the local account
                        // copy is updated.
                        val context: Context = viewModel.context
                        fourth = state
                        label = 2
                        val updater = LocalAccountUpdater(context)
                        val account = updater.account
                        var saved: Any?
                        if (account != null) {
                            val changes = AccountChanges(account)
                            changes.profile = values
                            saved = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, SaveAccountTask(updater, changes, null), this)
                            if (saved !== suspended) {
                                saved = unit
                            }
                        } else {
                            saved = unit
                        }
                        if (saved === suspended) {
                            return suspended
                        }
                        accountSaved = true
                    }
                }
                // A Failure from the API result stays as the outcome. Only a completed save turns
                // it into Success.
                if (accountSaved) {
                    outcome = Success(unit)
                }
                // Unlike kind 1, this tag is read as ProfileValues.
                val tag = first as ProfileValues
                val flow = state as MutableValueFlow
                flow.updateState(null, TaggedOutcome(outcome, tag))
                return unit
            }
            // Kind 4 drives a paging event collector. It allows only one collection and starts
            // three jobs. If a presenter exists, it gets the REFRESH load states, from the cache
            // or under the fetcher lock, and applies them to the store once. It then waits for a
            // refresh. Last, it rechecks the REFRESH source status under the lock and requests a
            // refresh unless that status is NotLoadingStatus.
            4 -> {
                val collector = extra as PageEventCollector
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val scope: ProducerScopeHandle
                lateinit var store: PageStore
                var loadStates: LoadStates? = null
                lateinit var fetcher: FetcherState
                lateinit var lock: SuspendLock
                // 1: read load states under lock, 2: apply them, 3: await refresh, 4: lock for final check, 5: final check
                var stage: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        scope = third as ProducerScopeHandle
                        // compareAndSet from false to true lets only the first collection through,
                        // even if two start at once. Any later attempt fails with the message
                        // below.
                        if (!collector.collected.compareAndSet(false, true)) {
                            Errors.illegalState("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                            return null
                        }
                        // The first job gets the scope. The second and third share the channel
                        // created just before them.
                        CoroutineBuilders.launch(scope, null, null, PagingJob(collector, scope, null, 25), 3)
                        val channel = ChannelFactory.create(0, null, null, 6)
                        CoroutineBuilders.launch(scope, null, null, PagingJob(collector, channel, null, 26), 3)
                        CoroutineBuilders.launch(scope, null, null, ForwardingJob(channel, collector, null, 16), 3)
                        val presenter = collector.presenter
                        // With no presenter there is nothing to apply load states to, so the code
                        // goes straight to waiting for the refresh.
                        if (presenter == null) {
                            stage = 3
                        } else {
                            store = presenter
                            loadStates = collector.cachedLoadStates
                            // Cached load states are applied directly, which skips taking the
                            // fetcher lock.
                            if (loadStates != null) {
                                stage = 2
                            } else {
                                fetcher = collector.stateHolder
                                val fetcherLock = fetcher.lock
                                // Scope, store, fetcher and lock are spilled into the fields
                                // before lock() can suspend. The label-1 branch reads them back
                                // from those fields.
                                third = scope
                                fourth = store
                                second = fetcher
                                first = fetcherLock
                                label = 1
                                if (fetcherLock.lock(this) === suspended) {
                                    return suspended
                                }
                                lock = fetcherLock
                                stage = 1
                            }
                        }
                    }
                    1 -> {
                        lock = first as SuspendLockImpl
                        fetcher = second as FetcherState
                        store = fourth as PageStore
                        scope = third as ProducerScopeHandle
                        ResultChecks.throwOnFailure(input)
                        stage = 1
                    }
                    // Resumed after awaitRefresh: the code goes straight to taking the lock for
                    // the final check.
                    2 -> {
                        scope = third as ProducerScopeHandle
                        ResultChecks.throwOnFailure(input)
                        stage = 4
                    }
                    // Resumed after the second lock() call: the lock and fetcher spilled there are
                    // read back and the final status check runs.
                    3 -> {
                        lock = second as SuspendLock
                        fetcher = fourth as FetcherState
                        scope = third as ProducerScopeHandle
                        ResultChecks.throwOnFailure(input)
                        stage = 5
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The load states are read while holding the fetcher lock. The finally releases
                // the lock even if the read throws.
                if (stage == 1) {
                    try {
                        loadStates = fetcher.inner.loadStates(null)
                    } finally {
                        lock.unlock(null)
                    }
                    stage = 2
                }
                if (stage == 2) {
                    val holder = store.state
                    // Work on the accessor state is synchronized on the holder's lock. Clearing
                    // pending before applyLoadState means these REFRESH load states are applied at
                    // most once, and the snapshot is published every time.
                    synchronized(holder.lock as LockObject) {
                        val accessor = holder.state as AccessorState
                        if (accessor.pending) {
                            accessor.pending = false
                            store.applyLoadState(store.state, LoadType.REFRESH, loadStates)
                        }
                        (holder.flow as MutableValueFlow).updateState(null, (holder.state as AccessorState).snapshot())
                    }
                    stage = 3
                }
                if (stage == 3) {
                    // Only the scope is kept across awaitRefresh. Clearing the other fields drops
                    // the store, fetcher and lock while the coroutine waits.
                    third = scope
                    fourth = null
                    second = null
                    first = null
                    label = 2
                    if (collector.awaitRefresh(this) === suspended) {
                        return suspended
                    }
                    stage = 4
                }
                if (stage == 4) {
                    fetcher = collector.stateHolder
                    val fetcherLock = fetcher.lock
                    third = scope
                    // The fetcher goes into fourth and its lock into second, which is where the
                    // label-3 branch reads them.
                    fourth = fetcher
                    second = fetcherLock
                    label = 3
                    if (fetcherLock.lock(this) === suspended) {
                        return suspended
                    }
                    lock = fetcherLock
                }
                // The REFRESH source status is read under the lock and the lock is released in
                // finally. If the status is anything but NotLoadingStatus, requestRefresh is
                // called with the producer scope.
                val status = try {
                    fetcher.inner.sources.get(LoadType.REFRESH)
                } finally {
                    lock.unlock(null)
                }
                if (status !is NotLoadingStatus) {
                    collector.requestRefresh(scope)
                }
                return UnitValue.INSTANCE
            }
            // Kinds 5, 6, 10, 20 and 21 all have one suspending call. label 0 makes the call with
            // the state flow stored in fourth, and label 1 receives its result. The result is cast
            // to Outcome and published as a TaggedOutcome with the tag in first. In kind 5 the
            // call verifies the code in extra through the view model's auth.
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val auth = (third as VerifyViewModel).auth
                    val code = extra as String
                    fourth = state
                    label = 1
                    response = auth.verify(code, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A result that is not an Outcome fails this cast with a ClassCastException and
                // nothing is published.
                val outcome = response as Outcome
                val tag = first as RequestTag
                state.updateState(null, TaggedOutcome(outcome, tag))
                return UnitValue.INSTANCE
            }
            // Kind 6 starts the auth flow with the activity in extra, then publishes the outcome
            // tagged with a SignInTag.
            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val auth = (third as SignInViewModel).auth
                    val activity = extra as Activity
                    fourth = state
                    label = 1
                    response = auth.start(activity, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val tag = first as SignInTag
                state.updateState(null, TaggedOutcome(outcome, tag))
                return UnitValue.INSTANCE
            }
            // Kind 9 makes one DataStore edit through a ProfileEditBlock built from the option,
            // the two texts and the date. Nothing is published. The label-1 resume only checks for
            // failure.
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val dataStore = (fourth as ProfileStore).dataStore
                    val edit = ProfileEditBlock(
                        null,
                        second as ProfileOption,
                        first as CharSequence,
                        third as CharSequence,
                        extra as LocalDate,
                        2
                    )
                    // No field is spilled before the edit, because nothing after it reads the
                    // captured values.
                    label = 1
                    if (DataStoreEdits.edit(dataStore, edit, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 10 links the member id in extra to the view model's group. The outcome is
            // tagged with the Uuid in first.
            10 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val viewModel = third as GroupMemberViewModel
                    val groups = viewModel.groups
                    val groupId = viewModel.groupId
                    val memberId = extra as Uuid
                    fourth = state
                    label = 1
                    response = groups.link(groupId, memberId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val tag = first as Uuid
                state.updateState(null, TaggedOutcome(outcome, tag))
                return UnitValue.INSTANCE
            }
            // Kind 11 makes sure the repository's database holder is initialized, suspending if
            // needed. It then runs a QuizTransactionBlock for the quiz id and the answers in a
            // Room transaction. label 1 is the resume after initialize and label 2 the resume
            // after the transaction.
            11 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val holder: DatabaseHolder
                val quizId: Uuid
                val answers: GrowableList
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    answers = first as GrowableList
                    quizId = second as Uuid
                    holder = fourth as DatabaseHolder
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    answers = first as GrowableList
                    holder = (third as QuizRepository).databaseHolder as DatabaseHolder
                    quizId = extra as Uuid
                    // An already initialized holder means no suspension. The code falls through to
                    // the transaction with label still 0.
                    if (!holder.initialized) {
                        // Answers, holder and quiz id are spilled so that the label-1 resume can
                        // read all three back.
                        first = answers
                        fourth = holder
                        second = quizId
                        label = 1
                        if (holder.initialize(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.database() as QuizDatabase).quizDao()
                // The spill fields are cleared before the transaction because the block already
                // holds the dao, the quiz id and the answers.
                first = null
                fourth = null
                second = null
                label = 2
                val database = dao.database
                val saved = RoomTransactions.withTransaction(this, QuizTransactionBlock(dao, quizId, answers, null, 5), database)
                if (saved === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 12 aborts a transaction while holding the limiter's lock. It removes the
            // transaction id from the pending set. If the id was pending, it records a window in
            // the history keyed by the transaction and publishes the pending set to the limiter's
            // flow. If not, it only logs.
            12 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val limiter: RateLimiter
                val lock: SuspendLock
                val transaction: RateLimitedTransaction
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    transaction = first as RateLimitedTransaction
                    limiter = second as RateLimiter
                    lock = fourth as SuspendLockImpl
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    limiter = third as RateLimiter
                    val limiterLock = limiter.lock
                    transaction = extra as RateLimitedTransaction
                    fourth = limiterLock
                    second = limiter
                    first = transaction
                    label = 1
                    // Limiter, transaction and lock are spilled before lock() so that the label-1
                    // resume has everything it needs after it gets the lock.
                    if (limiterLock.lock(this) === suspended) {
                        return suspended
                    }
                    lock = limiterLock
                }
                try {
                    val pending = limiter.pending
                    val id = transaction.id
                    // remove returns false for an id that is not pending, such as a second abort
                    // of the same transaction. That case only logs and leaves history and flow as
                    // they are.
                    if (!pending.remove(id)) {
                        if (Logger.isLoggable(5, "core.rate-limiter")) {
                            Logger.log(5, "core.rate-limiter", "[" + id + "] aborting non-pending transaction", null)
                        }
                    } else {
                        if (Logger.isLoggable(3, "core.rate-limiter")) {
                            Logger.log(3, "core.rate-limiter", "[" + id + "] abort transaction", null)
                        }
                        // elapsedRealtime counts milliseconds since boot. At 200000 the window is
                        // (200000, 205000): it starts now and ends 5000 ms later.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        limiter.history.put(transaction, RateLimitWindow(elapsedRealtime, 5000L + elapsedRealtime))
                        val flow = limiter.pendingFlow
                        // The pending set after the removal is published as a list, so subscribers
                        // see it without the aborted id.
                        val snapshot = IterableUtils.toList(limiter.pending)
                        flow.updateState(null, snapshot)
                    }
                } finally {
                    // The limiter lock is released in finally, so a logging or flow failure still
                    // unlocks it.
                    lock.unlock(null)
                }
                return UnitValue.INSTANCE
            }
            // Kind 18's whole state machine is showIssues.
            18 -> return showIssues(input)
            // Kind 20 resolves the code in extra. On Success it also stores the outcome's value
            // into the view model's result before publishing the outcome tagged with the string in
            // first. A Failure only publishes.
            20 -> {
                val viewModel = third as LookupCodeViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val resolver = viewModel.resolver
                    val code = extra as String
                    fourth = state
                    label = 1
                    response = resolver.resolve(code, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                if (outcome is Success) {
                    viewModel.result.update(outcome.value)
                }
                val tag = first as String
                state.updateState(null, TaggedOutcome(outcome, tag))
                return UnitValue.INSTANCE
            }
            // Kind 21 leaves the group whose id is in extra. The tag in first is used uncast, so
            // it can be of any type.
            21 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val groups = (third as LeaveGroupViewModel).groups
                    val groupId = extra as Uuid
                    fourth = state
                    label = 1
                    response = groups.leave(groupId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val tag = first
                state.updateState(null, TaggedOutcome(outcome, tag))
                return UnitValue.INSTANCE
            }
            // Kind 22 starts a DownloadTask with async, then launches a MessageTask given that
            // deferred, and waits for the download. The result is returned as the lambda's value.
            // An await failure or a result that is not a DownloadResult is reported under
            // "video.downloads" and turns into DownloadFailed. The launched job is cancelled
            // before the branch returns or rethrows.
            22 -> {
                val message = third as MessageItem
                val downloader = first as VideoDownloader
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val job: JobHandle
                var awaited: Any? = null
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = fourth as JobImpl
                    // A failed await arrives as a failure result. It is caught into error, so it
                    // takes the same reporting path as a failure raised before any suspension.
                    try {
                        ResultChecks.throwOnFailure(input)
                        awaited = input
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    val scope = second as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(input)
                    // The deferred must exist before the launch because the MessageTask takes it
                    // as an argument.
                    val deferred = CoroutineBuilders.async(scope, null, DownloadTask(downloader, message, extra as DownloadRequest, null, 4), 3)
                    job = CoroutineBuilders.launch(scope, null, null, MessageTask(downloader, message, deferred, null, 16), 3)
                    try {
                        // The scope is not needed after the launch, so second is cleared. The job
                        // is kept in fourth so it can be cancelled after the resume.
                        second = null
                        fourth = job
                        label = 1
                        awaited = deferred.await(this)
                    } catch (e: Throwable) {
                        error = e
                    }
                    // A thrown await did not suspend, so control goes on to reporting instead of
                    // returning.
                    if (error == null && awaited === suspended) {
                        return suspended
                    }
                }
                var result: Any? = null
                if (error == null) {
                    try {
                        result = awaited as DownloadResult
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // If reporting or building DownloadFailed throws, the job is cancelled first and
                // then the exception goes on, so the launched job does not outlive this coroutine.
                if (error != null) {
                    try {
                        ErrorReporter.report("video.downloads", error)
                        result = DownloadFailed()
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Success and handled failure both end the launched job before returning.
                job.cancel(null)
                return result
            }
            else -> {
                // Kind 23 opens a chat for a message. It uses the chat id in first, or else looks
                // the chat up by the message's chat row id, initializing the database holder first
                // if needed. It then runs a MessageTask with the message, the chat id and the
                // opener through the opener's work holder. label 1 resumes after initialize, 2
                // after the query and 3 after the final task.
                val message = extra as MessageItem
                val opener = third as ChatOpener
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var chatId: Long? = null
                var found: Any? = null
                lateinit var queryHolder: DatabaseHolder
                lateinit var item: MessageItem
                // 0: query the chat, 1: read the query result, 2: run the follow-up task
                var stage: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        // A known chat id skips both the database initialization and the query.
                        chatId = first as Long?
                        if (chatId != null) {
                            stage = 2
                        } else {
                            val holder = opener.databaseHolder as DatabaseHolder
                            // The holder and message are spilled only when initialize() may
                            // suspend. The label-1 branch reads them back.
                            if (!holder.initialized) {
                                fourth = holder
                                second = message
                                label = 1
                                if (holder.initialize(this) === suspended) {
                                    return suspended
                                }
                            }
                            queryHolder = holder
                            item = message
                            stage = 0
                        }
                    }
                    1 -> {
                        item = second as MessageItem
                        queryHolder = fourth as DatabaseHolder
                        ResultChecks.throwOnFailure(input)
                        stage = 0
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(input)
                        found = input
                        stage = 1
                    }
                    // Resumed after withDatabase: the task was the last step.
                    3 -> {
                        ResultChecks.throwOnFailure(input)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 0) {
                    val dao = (queryHolder.database() as MessagesDatabase).chatDao()
                    val rowId = item.chatRowId
                    // The spill fields are cleared before the query because the block already
                    // holds the row id and the dao.
                    fourth = null
                    second = null
                    label = 2
                    // ChatQueryBlock runs for the message's chat row id. Its result is either the
                    // chat or null.
                    found = RoomTransactions.execute(this, dao.database, true, true, ChatQueryBlock(rowId, dao, 0))
                    if (found === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                if (stage == 1) {
                    // Example: no matching row gives found = null, so chatId stays null and the
                    // follow-up task still runs, with a null chat id.
                    val chat = found as ChatEntity?
                    chatId = if (chat != null) chat.chatId.value else null
                }
                // The follow-up runs through the opener's work holder, not the holder used for the
                // query.
                val executor = opener.workHolder as DatabaseHolder
                val task = MessageTask(message, chatId, opener, null, 17)
                fourth = null
                second = null
                label = 3
                if (executor.withDatabase(task, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
        }
        throw IllegalStateException("CoroutineTask6 kind $kind")
}

/** The set-aside kinds' constructors (kinds 0, 4, 9, 18) and kind 18's body, as they stood in CoroutineTask6. */
@OptIn(ExperimentalUuidApi::class)
internal class CoroutineTask6SetAsideParts : SuspendLambdaBase {
    /**
     * label is the resume point of whichever kind this instance runs. 0 means not yet started.
     */
    @JvmField var label: Int = 0
    /**
     * kind chooses which branch of the shared bodies runs. It is fixed by the constructor.
     */
    @JvmField val kind: Int
    /**
     * The five fields below hold the captured arguments and the values spilled across suspensions.
     * What each one holds depends on kind. For kind 18, first is the screen, second the snapshot,
     * third the binding, and the scope is in fourth until the label-1 step moves it into extra.
     */
    @JvmField var extra: Any? = null
    @JvmField var second: Any? = null
    @JvmField var first: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /**
     * Kind 9: this layout is the one the kind-9 body and createSetAside read back.
     */
    constructor(
        store: ProfileStore,
        completion: ContinuationHandle,
        option: ProfileOption,
        text: CharSequence,
        secondaryText: CharSequence,
        date: LocalDate
    ) : super(2, completion) {
        kind = 9
        fourth = store
        second = option
        first = text
        third = secondaryText
        extra = date
    }

    /**
     * Kind 18 shows diagnostic issues. If every check passes it sets the view model's visible flow
     * to false and stops. Otherwise it hides the progress indicator, shows the issues view and
     * builds the notes in a fixed order, together with whether refresh is allowed. It then updates
     * the issues view in place: it enables or disables the refresh button, removes child views
     * whose note is gone and inserts views for notes not already at their index.
     */
    private fun showIssues(input: Any?): Any? {
        val screen = first as IssuesScreen
        val binding = third as IssuesBinding
        val issuesView: IssuesView = binding.issues
        val scope: CoroutineScopeHandle
        val computed: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // At label 1 the scope is read from extra, where the label-0 step moved it. The
            // computed notes and flag are taken from input.
            scope = extra as CoroutineScopeHandle
            ResultChecks.throwOnFailure(input)
            computed = input
        } else {
            scope = fourth as CoroutineScopeHandle
            ResultChecks.throwOnFailure(input)
            val snapshot = second as DiagnosticsSnapshot
            val connectivity = snapshot.connectivity
            val permissions = snapshot.permissions
            val extraDiagnostic = snapshot.extra
            val updateAvailable = snapshot.updateAvailable
            val accountValidated = snapshot.accountValidated
            val ok = ConnectivityOk.INSTANCE
            // Example: connectivity is ConnectivityOk, accountValidated and updateAvailable are
            // null, and there is no extra diagnostic and no permissions object. areEqual(null,
            // false) is false, so every test passes and the screen is hidden.
            if (connectivity == null || connectivity == ok) {
                if (!Equality.areEqual(accountValidated, false) &&
                    !Equality.areEqual(updateAvailable, true) &&
                    (extraDiagnostic == null || !extraDiagnostic.isActive()) &&
                    (permissions == null || permissions.firstGranted && permissions.secondGranted)
                ) {
                    val visible = (screen.viewModelLazy.value as DiagnosticsViewModel).visible
                    visible.updateState(null, false)
                    return UnitValue.INSTANCE
                }
            }
            val progress: CircularProgressIndicator = binding.progress
            // Below SDK 24 the progress view is set to GONE before the call to b() as well as
            // after it. On every version it ends GONE and the issues view ends VISIBLE.
            if (Build.VERSION.SDK_INT < 24) {
                progress.visibility = View.GONE
            }
            progress.b()
            progress.visibility = View.GONE
            issuesView.visibility = View.VISIBLE
            // The scope moves from fourth to extra and label becomes 1. This matches where the
            // label-1 branch reads it back.
            fourth = null
            extra = scope
            label = 1
            val notes = GrowableList()
            val status = snapshot.connectivity
            // The order notes are added in (update, connectivity, account validation, permissions,
            // then the extra diagnostic's notes) is the order of the views, because views are
            // placed by index below.
            if (Equality.areEqual(updateAvailable, true)) {
                notes.add(
                    ActionIssueNote(
                        256,
                        screen.text(R.string.diagnostics_update_available),
                        screen.string(R.string.update),
                        IssueActionHandler(screen, 1)
                    )
                )
            }
            val connectivityText: CharSequence?
            if (status != null && status != ok) {
                if (status == ServerDown.INSTANCE) {
                    connectivityText = screen.text(R.string.diagnostics_inet_server_down)
                } else if (status == InternetDown.INSTANCE) {
                    connectivityText = screen.text(R.string.diagnostics_inet_down)
                } else {
                    val empty = ""
                    if (status is ServerUnreachable) {
                        val message = status.error.message
                        connectivityText = screen.formattedText(R.string.diagnostics_inet_server_unreachable, message ?: empty)
                    } else if (status is AppIssue) {
                        val message = status.error.message
                        connectivityText = screen.formattedText(R.string.diagnostics_inet_app_issue, message ?: empty)
                    } else {
                        if (status !is InternetUnavailable) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        val message = status.error.message
                        connectivityText = screen.formattedText(R.string.diagnostics_inet_internet_down, message ?: empty)
                    }
                }
            } else {
                connectivityText = null
            }
            val canRefresh: Boolean
            // A connectivity note disables refresh. Example: InternetDown adds note 257 and sets
            // canRefresh to false, so the refresh button is disabled below.
            if (connectivityText != null) {
                notes.add(IssueNote(257, connectivityText))
                canRefresh = false
            } else {
                canRefresh = true
            }
            if (Equality.areEqual(accountValidated, false)) {
                notes.add(
                    ActionIssueNote(
                        272,
                        screen.text(R.string.diagnostics_account_validation),
                        screen.string(R.string.ask_parent_consent),
                        IssueActionHandler(screen, 2)
                    )
                )
            }
            // The permissions note is added when either flag is false. If permissions is null, no
            // note is added.
            if (permissions != null && (!permissions.secondGranted || !permissions.firstGranted)) {
                notes.add(
                    ActionIssueNote(
                        288,
                        screen.text(R.string.voip_permissions_message),
                        screen.string(R.string.allow),
                        IssueActionHandler(screen, 3)
                    )
                )
            }
            // The extra diagnostic's rendered notes are added whenever it is present, even when it
            // is not active, if another check caused the issues to be shown.
            if (extraDiagnostic != null) {
                notes.addAll(screen.issueRenderer.render(extraDiagnostic))
            }
            computed = ValuePair(notes, canRefresh)
        }
        val pair = computed as ValuePair
        val notes = pair.first as GrowableList
        val canRefresh = pair.second as Boolean
        // The refresh button's state comes from the pair, so the label-1 path and the direct path
        // set it the same way.
        binding.refreshButton.isEnabled = canRefresh
        val callback = NoteUpdateCallback(7, screen)
        val views: List<View>
        // The current children are copied into a list first, so removing views in the loop below
        // does not shift indices under the iteration.
        if (issuesView.childCount > 0) {
            val firstChild = issuesView.getChildAt(0) ?: throw IndexOutOfBoundsException()
            if (1 < issuesView.childCount) {
                val collected = ArrayList<View>()
                collected.add(firstChild)
                var index = 1
                while (index < issuesView.childCount) {
                    val next = index + 1
                    val child = issuesView.getChildAt(index) ?: throw IndexOutOfBoundsException()
                    collected.add(child)
                    index = next
                }
                views = collected
            } else {
                @Suppress("UNCHECKED_CAST")
                views = ListUtils.singletonList(firstChild) as List<View>
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            views = EmptyListImpl.INSTANCE as List<View>
        }
        // Drop note views whose note is no longer present.
        outer@ for (view in views) {
            // Views without a note tag are never removed.
            val tag = view.getTag(R.id.noteview_tag) ?: continue
            val content = notes.content
            val count = notes.size
            // A view stays when any note's id equals the id in its NoteTag. Otherwise it is
            // removed.
            for (i in 0 until count) {
                val id = (content[i] as IssueNote).id
                if (tag is NoteTag && id == tag.id) {
                    continue@outer
                }
            }
            issuesView.removeView(view)
        }
        val content = notes.content
        val count = notes.size
        for (i in 0 until count) {
            val note = content[i] as IssueNote
            // getChildAt returns null past the last child, so a missing view compares unequal and
            // a new view is inserted. Example: notes 256 and 257 with one child tagged 257. At i=0
            // the tag differs from 256, so a new view goes in at 0. At i=1 the child is now the
            // 257 view, which matches and stays.
            val existing = issuesView.getChildAt(i)
            val existingTag = existing?.getTag(R.id.noteview_tag)
            if (!Equality.areEqual(existingTag, NoteTag(note.id))) {
                val type = NoteType.Important
                val layout: LinearLayout
                // Action notes get a view with an action button and a click listener built from
                // the note. Tracked ones also start a NoteUpdateTask in the screen's scope with
                // the shared callback.
                if (note is ActionIssueNote) {
                    val noteView = ActionNoteView(issuesView.context)
                    layout = noteView
                    noteView.setNoteType(type)
                    noteView.setText(note.text)
                    noteView.setActionText(note.label)
                    noteView.setOnActionClickListener(NoteActionClick(9, note))
                    if (note is TrackedActionIssueNote) {
                        CoroutineBuilders.launch(scope, null, null, NoteUpdateTask(note, layout, callback, null, 28), 3)
                    }
                } else {
                    val noteView = NoteView(issuesView.context, null)
                    layout = noteView
                    noteView.setNoteType(type)
                    noteView.setText(note.text)
                }
                // The tag is what both passes compare later, so each inserted view carries its
                // note's id.
                layout.setTag(R.id.noteview_tag, NoteTag(note.id))
                // Each note view spans the full width, wraps its height and gets a top margin of
                // 12 dp converted to pixels, then goes in at index i.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val context: Context = issuesView.context
                params.topMargin = Dimensions.toPixels(context, Dimensions.dp(12))
                issuesView.addView(layout, i, params)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 0: body and charset go into first and second, the builder into third and the sink into
     * extra.
     */
    constructor(
        body: RequestBodyContent,
        charset: Charset,
        builder: StringBuilder,
        sink: LogSink,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 0
        first = body
        second = charset
        third = builder
        extra = sink
    }

    /**
     * Kind 4: only the collector is captured. The scope arrives later through create.
     */
    constructor(collector: PageEventCollector, completion: ContinuationHandle) : super(2, completion) {
        kind = 4
        extra = collector
    }

    /**
     * Kind 18: the scope is not a constructor argument. create puts it into fourth.
     */
    constructor(
        snapshot: Any?,
        completion: ContinuationHandle,
        screen: IssuesScreen,
        binding: IssuesBinding
    ) : super(2, completion) {
        kind = 18
        second = snapshot
        first = screen
        third = binding
    }
}

// Kinds 2, 7, 8 and 19: their create and invokeSuspend branches, unchanged.
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.createSetAside2(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        // Kinds 2, 7, 8 and 19 use the same field layout as kind 1: state flow in second, tag or
        // view model source in first, view model in third and argument in extra. Kind 2's
        // constructor takes the completion second.
        when (kind) {
            2 -> return CoroutineTask6(second as MutableValueFlow, completion, first as ComposeViewModel, third as GrowableList, extra as String, 2)
            7 -> return CoroutineTask6(second as MutableValueFlow, first as String, completion, third as SignInViewModel, extra as String, 7)
            8 -> return CoroutineTask6(second as MutableValueFlow, first as SignInTag, completion, third as LookupViewModel, extra as String, 8)
            19 -> return CoroutineTask6(second as MutableValueFlow, first as String, completion, third as NewChatViewModel, extra as String, 19)
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

/**
 * Same two-label shape as kind 5: one suspending call at label 0 and its result at label 1. These
 * kinds set state.value directly instead of calling updateState.
 */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSuspendSetAside2(input: Any?): Any? {
        when (kind) {
            // Kind 2 sends the items and text through the view model's chats. The continuation is
            // the first argument there. The outcome is tagged with Unit, not a value from first.
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val chats = (first as ComposeViewModel).chats
                    val items = third as GrowableList
                    val text = extra as String
                    fourth = state
                    label = 1
                    response = chats.sendItems(this, items, text)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val unit = UnitValue.INSTANCE
                state.value = TaggedOutcome(outcome, unit)
                return unit
            }
            // Kind 7 confirms the code in extra through AuthService.operations, passing the auth's
            // store, context and config, then tags the outcome with the string in first.
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state: MutableValueFlow
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val auth = (third as SignInViewModel).auth
                    val code = extra as String
                    fourth = state
                    label = 1
                    response = AuthService.operations.confirm(
                        auth.store as AuthStore,
                        auth.context as Context,
                        auth.config as AuthConfig,
                        code,
                        this
                    )
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val tag = first as String
                state.value = TaggedOutcome(outcome, tag)
                return UnitValue.INSTANCE
            }
            // Kind 8 looks up the name in extra in the view model's directory. The outcome is
            // tagged with the SignInTag in first.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val directory = (third as LookupViewModel).directory
                    val name = extra as String
                    fourth = state
                    label = 1
                    response = directory.find(name, true, null, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                val tag = first as SignInTag
                state.value = TaggedOutcome(outcome, tag)
                return UnitValue.INSTANCE
            }
            // Kind 19 creates a chat of the default kind. On Success it launches a ChatMessageTask
            // with the new chat id and the text in extra. A Failure is only published. Any other
            // outcome type ends the branch through noBranchMatched.
            19 -> {
                val viewModel = third as NewChatViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val response: Any?
                val state: MutableValueFlow
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = fourth as MutableValueFlow
                    ResultChecks.throwOnFailure(input)
                    response = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = second as MutableValueFlow
                    val chats = viewModel.chats
                    fourth = state
                    label = 1
                    response = chats.createChat(DefaultChatKind.INSTANCE, true, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                if (outcome is Success) {
                    val chatState = viewModel.chatState
                    // The id is read through Number, so an Int 5 or a Long 5 both become 5L.
                    val chatId = (outcome.value as Number).toLong()
                    val text = extra as String
                    CoroutineBuilders.launch(
                        GlobalScopeHandle.INSTANCE,
                        null,
                        null,
                        ChatMessageTask(chatState, chatId, null, text, null, null, null),
                        3
                    )
                } else if (outcome !is Failure) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val tag = first as String
                state.value = TaggedOutcome(outcome, tag)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

// Kind 17 is back in CoroutineTask6 (CollectionFragment creates it; its flow, adapter, binding and
// fragment are the screen's, its collector CollectorBlock kind 22). As set aside: nothing creates it (no file outside the class constructs
// CoroutineTask6 with 17; only its own create()). It needs BufferedFlow, CollectedState, CollectedView,
// CollectedCallback and its collector CollectorBlock kind 22, which no file declares or shows. The lines
// below are its create and invokeSuspend branches, unchanged; CoroutineTask6 throws for it. (Kind 13,
// once set aside here too, is back in CoroutineTask6: MessagesFragment creates it.)
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.createSetAside3(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        // Kind 17's invoked value goes into fourth, where the body reads it as the scope for the
        // collector.
        when (kind) {
            17 -> {
                val task = CoroutineTask6(second as BufferedFlow, completion, first as CollectedState, third as CollectedView, extra as CollectedCallback, 17)
                task.fourth = value
                return task
            }
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

/**
 * Kind 17 collects the buffered flow with a CollectorBlock built from the scope, state, view and
 * callback. fourth is cleared before the collect because the collector already holds the scope.
 * label 1 only checks the result for failure.
 */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSuspendSetAside3(input: Any?): Any? {
        when (kind) {
            17 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    val scope = fourth as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(input)
                    val flow = second as BufferedFlow
                    val collector = CollectorBlock(scope, first as CollectedState, third as CollectedView, extra as CollectedCallback, 22)
                    fourth = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

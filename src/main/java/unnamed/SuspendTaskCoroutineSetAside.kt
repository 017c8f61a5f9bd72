/*
 * Runs the body of a SuspendTaskCoroutine for a given kind. setAsideKinds switches on caseId,
 * casts the coroutine's stored slots (receiver, firstArg to fourthArg, continuationTarget) and the
 * resumed input to the types that kind expects, and does that kind's work. Most kinds call a
 * repository, API client or Room DAO, then publish the result to a MutableStateFlow as an
 * OutcomeEvent paired with a tag from one of the slots, so collectors see both the outcome and the
 * input it answers. Other kinds drive a loop until their scope is cancelled, bridge a
 * ListenableWorker, write a print document or run a coroutineScope block. A slot of the wrong type
 * fails at its cast.
 */
package unnamed

import android.app.Activity
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PrintDocumentAdapter
import android.view.View
import androidx.collection.ObjectList
import androidx.collection.objectListOf
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.concurrent.futures.await
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.work.ListenableWorker
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.BusyState as RecordingState
import com.garvivel.messenger.camera.RecordingState as ActiveRecording
import unnamed.TypingViewModel as PhoneViewModel
import unnamed.ServerResponse as Outcome
import unnamed.ConflictResponse as OutcomeSuccess
import unnamed.ResponseWrapperResult as OutcomeFailure
import unnamed.MessageResult as OutcomeEvent
import unnamed.EmptyResult as ApiResponseBody
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfo
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlin.Unit

/*
 * SuspendTaskCoroutine's set-aside kinds, set aside; their lines stand here
 * unchanged, and this file stays out of the build. The files that create SuspendTaskCoroutine are
 * SuspendTask6 (kind 13), ClickListener (14), AuthViewModel (17) and ActionHandler3 (12); kind 25
 * compiles as it is. Nothing creates kinds 0 to 11, 15, 16, 18 to 24, 26, 27 or the default body
 * (kinds 1 and 16 only set-aside files: ActionClickListenerSetAside, SwitchLambda2SetAside), and
 * each needs classes whose content nothing shows (ExternalAuthViewModel, ClassroomViewModel,
 * CaptureCollector, CameraFragment, CapturableNode, ConversationViewModel, ChildAttribute,
 * ProfileRepository, PrintDocumentWriter, LoginViewModel, MediaViewModel, AttachmentsViewModel,
 * AvatarViewModel, ItemPickerViewModel, ScopedSyncTask, ParentLinkViewModel, R8 names such as
 * a8e/ik3/jx2/b6f, ...). SuspendTaskCoroutine throws IllegalStateException for them.
 *
 * Kind 13 returns with its screen: TypingFragment. Its only creator
 * is SuspendTask6 kind 15, which only TypingFragment creates; TypingFragment is made only by
 * MessengerUtils.showPhoneDialog, called only by FragmentDialogAction kind 2, which only the
 * set-aside DialogUtilsKtSetAside creates. It needs the account's phone update (AccountStore.update
 * with a mutable account, AccountChanges.notifyChanged, LocalSettings / PhonePreferenceUpdate),
 * whose content nothing shows.
 *
 * Kinds 12, 14 and 17: their creators are themselves created by
 * nothing. Kind 12's is ActionHandler3 kind 4 (ActionHandler3 is built only by
 * KindDispatchClickListener, which no file builds); kind 14's is ClickListener kind 4
 * (ClickListener is built only by the set-aside CallSessionLambdaSetAside, with kind 1); kind 17's
 * is AuthViewModel.startAuthentication, which no file calls (AuthViewModel's screen
 * HiltComposeFragment4 is created by nothing). They need ForwardViewModel, CredentialsViewModel,
 * AuthRequest, CredentialsLambda, AccountStore.update, AccountChanges and SignupViewModel, whose
 * content nothing shows. ActionTag and RequestTag (G3's names for each kind's input) moved here
 * with them, and so did the Outcome* import aliases. Only kind 25 (the first commit's TODO) stays
 * in SuspendTaskCoroutine.
 */
/** The input a request was made for, kept in its outcome (MessageResult.value): any value. */
private typealias ActionTag = Any

/** See [ActionTag]. */
private typealias RequestTag = Any

/**
 * Branches read the same slots but give them different meanings, so a caller must fill receiver,
 * firstArg to fourthArg or continuationTarget, and pass input, exactly as its kind's branch casts
 * them. Most branches end in Unit. Kind 8 returns the value awaited from the worker's future, and
 * kind 15 returns a t0c or null. Any caseId with no branch of its own, 25 among them, falls to the
 * else branch. UNCHECKED_CAST is suppressed for the generic casts of flows, refs and deferreds.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalUuidApi::class, DelicateCoroutinesApi::class)
internal suspend fun SuspendTaskCoroutine.setAsideKinds(caseId: Int, input: Any?): Any? {
        return when (caseId) {
            // Publishes the authorize result with firstArg as its tag. Setting value replaces any
            // earlier outcome, and a StateFlow skips a value equal to the current one.
            0 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as ExternalAuthViewModel
                val outcome = viewModel.repository.authorize(thirdArg as String, fourthArg as Activity)
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }

            // Same shape as kind 0: the rename call suspends, then the outcome and its tag replace
            // the flow's value.
            1 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as ClassroomViewModel
                val outcome = viewModel.repository.rename(thirdArg as String, fourthArg as String)
                flow.value = OutcomeEvent(outcome, firstArg as RequestTag)
                Unit
            }

            // Collects the receiver flow with a CaptureCollector holding the scope, the three
            // capture objects and the ref. collect returns only when the flow completes or the
            // coroutine is cancelled, so this branch stays suspended for the flow's lifetime.
            2 -> {
                val scope = input as CoroutineScope
                val flow = receiver as Flow<Any?>
                flow.collect(
                    CaptureCollector(
                        scope,
                        firstArg as CaptureScreen,
                        secondArg as CaptureController,
                        thirdArg as CaptureConfig,
                        fourthArg as Ref.ObjectRef<Any?>
                    )
                )
                Unit
            }

            // Shows a recording timer. The countdown view is visible only while the state is an
            // ActiveRecording; any other state hides it and returns at once.
            3 -> {
                val fragment = secondArg as CameraFragment
                val countdown = (firstArg as CameraViewBinding).countdownText
                val scope = input as CoroutineScope
                val state = receiver as RecordingState
                val recording = state is ActiveRecording
                countdown.visibility = if (recording) View.VISIBLE else View.GONE
                if (!recording) {
                    return Unit
                }
                // Sets the label to 00:00 before the first tick, so the view has a value during
                // the first second.
                countdown.text = fragment.getString(
                    R.string.camera_countdown,
                    String.format(Locale.ROOT, "%02d:%02d", 0L, 0L)
                )
                // Loops until the scope is cancelled. delay also throws on cancellation, so the
                // loop ends within about a second of it.
                while (scope.isActive) {
                    val active = state as ActiveRecording
                    // Elapsed time is measured from active.startedAt on the elapsedRealtime clock
                    // and truncated to whole seconds. For 3,725,000 ms this gives 3725 s, 62 min
                    // and 1 h.
                    val seconds = (SystemClock.elapsedRealtime() - active.startedAt)
                        .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds / 1000L
                    val minutes = seconds / 60L
                    val hours = minutes / 60L
                    countdown.text = fragment.getString(
                        R.string.camera_countdown,
                        if (hours > 0L) {
                            // With an hour or more the label is h:mm:ss, and minutes and seconds
                            // wrap at 60, so 3725 s shows 1:02:05.
                            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes % 60L, seconds % 60L)
                        } else {
                            // Below an hour, hours is 0 and minutes stay under 60, so 125 s shows
                            // 02:05.
                            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds % 60L)
                        }
                    )
                    // Each tick recomputes from startedAt, so a late tick does not make the shown
                    // time drift.
                    delay(1000L)
                }
                Unit
            }

            // Serves capture requests from requests.channel until the coroutine is cancelled. A
            // graphics layer is created only on the first request and reused for later ones. The
            // finally block releases it whether the loop ends by cancellation or by an exception.
            4 -> {
                val node = fourthArg as CapturableNode
                val requests = input as CaptureRequests
                val graphicsContext = node.currentValueOf(LocalGraphicsContext)
                var layer: GraphicsLayer? = null
                try {
                    while (coroutineContext.isActive) {
                        // receive suspends until a request arrives. Each request is a
                        // CompletableDeferred that this branch completes with the recorded image.
                        val request = requests.channel.receive() as CompletableDeferred<Any?>
                        if (layer == null) {
                            if (CaptureLog.isLoggable(3, "capturable")) {
                                CaptureLog.log(3, "capturable", "capture requested -> create layer", null)
                            }
                            layer = graphicsContext.createGraphicsLayer()
                        }
                        // completion starts null and is handed to both RequestCompletionHandler
                        // and LayerCaptureCallback. The request is fulfilled below only if
                        // completion is still null after recording.
                        val completion = Ref.ObjectRef<Any?>()
                        request.invokeOnCompletion(RequestCompletionHandler(completion, 2))
                        val image = node.recordLayer(layer, LayerCaptureCallback(completion, 0))
                        if (completion.element == null) {
                            if (CaptureLog.isLoggable(3, "capturable")) {
                                CaptureLog.log(3, "capturable", "capture requested -> fulfil request", null)
                            }
                            // Completes this request, then drains requests already queued with
                            // tryReceive and gives them the same image, so a burst of requests
                            // costs one recording. tryReceive yields null once the channel is
                            // empty, which ends the inner loop.
                            request.complete(image)
                            var pending = requests.channel.tryReceive().getOrNull() as CompletableDeferred<Any?>?
                            while (pending != null) {
                                if (CaptureLog.isLoggable(3, "capturable")) {
                                    CaptureLog.log(
                                        3, "capturable",
                                        "capture requested -> fulfil pending requests", null
                                    )
                                }
                                pending.complete(image)
                                pending = requests.channel.tryReceive().getOrNull() as CompletableDeferred<Any?>?
                            }
                        }
                    }
                } finally {
                    // Releases only a layer that was created, so a branch cancelled before its
                    // first request has nothing to release.
                    if (layer != null) {
                        if (CaptureLog.isLoggable(3, "capturable")) {
                            CaptureLog.log(3, "capturable", "capture requested -> release layer", null)
                        }
                        graphicsContext.releaseGraphicsLayer(layer)
                    }
                }
                Unit
            }

            // Fetches by the Uuid in fourthArg and maps the result with an ActionLambda built from
            // thirdArg before publishing. The tag is firstArg without a cast, so any value is
            // accepted.
            5 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as ConversationViewModel
                val outcome = viewModel.repository.fetch(fourthArg as Uuid)
                    .map(ActionLambda(thirdArg as String, 1))
                flow.value = OutcomeEvent(outcome, firstArg)
                Unit
            }

            // Looks the child up by the receiver Uuid. When no row is found, nothing is written
            // and the branch returns Unit.
            6 -> {
                val database = input as ParentDatabase
                val child = database.childDao().findByUuid(receiver as Uuid)
                if (child == null) {
                    return Unit
                }
                val dao = database.childDao()
                // The update is keyed by the uuid stored on the found record, not by the receiver
                // value.
                val childUuid = child.child.uuid
                // The false and true arguments are Room's read-only and in-transaction flags, so
                // UpdateChildLambda runs as one write transaction with the values taken from the
                // slots.
                performSuspending(
                    dao.database, false, true,
                    UpdateChildLambda(
                        thirdArg as String,
                        firstArg as String,
                        secondArg as LocalDate,
                        fourthArg as ChildAttribute,
                        childUuid,
                        2
                    )
                )
                Unit
            }

            // Stores a classroom from a response body, then points its members' user rows at the
            // classroom. Each database is opened on demand before get is called for its DAO.
            7 -> {
                val response = thirdArg as ApiResponseBody
                val repository = secondArg as ClassroomRepository
                val classroomsDatabase = repository.classroomsDatabase
                if (!classroomsDatabase.isOpen) {
                    classroomsDatabase.open()
                }
                val classroomDao = (classroomsDatabase.get() as ClassroomsDatabase).classroomDao()
                val classroom = response.body as Classroom
                // Saves the classroom in its own transaction, which finishes before the messages
                // database is touched.
                performInTransactionSuspending(
                    classroomDao.database,
                    SaveClassroomLambda(classroomDao, classroom, null, 4)
                )
                val messagesDatabase = repository.messagesDatabase
                val classroomUuid = fourthArg as Uuid
                if (!messagesDatabase.isOpen) {
                    messagesDatabase.open()
                }
                val userDao = (messagesDatabase.get() as MessagesDatabase).userDao()
                val members = (response.body as Classroom).members
                // Collects member uuids and skips members whose uuid is null. With three members
                // and one null uuid, the list holds two entries.
                val uuids = ArrayList<Uuid>(members.size)
                members.forEach { member ->
                    val uuid = (member as ClassroomMember).uuid
                    if (uuid != null) {
                        uuids.add(uuid)
                    }
                }
                // SqlText.closeList appends the uuid list and the closing parenthesis to the
                // UPDATE prefix. AssignClassroomLambda receives that statement together with
                // classroomUuid and the uuids.
                val sql = SqlText.closeList(
                    ")",
                    StringBuilder().append("UPDATE User SET profile_classroom = ? WHERE uuid in ("),
                    uuids
                )
                performSuspending(
                    userDao.database, false, true,
                    AssignClassroomLambda(sql, classroomUuid, uuids, 4)
                )
                Unit
            }

            // Starts the worker's startWork and waits for its future, while a job launched in the
            // scope receives the stopReason holder and the future. stopReason starts at -256, so
            // any other value means it was changed after launch.
            8 -> {
                val worker = secondArg as ListenableWorker
                val scope = input as CoroutineScope
                val stopReason = AtomicInteger(-256)
                val future = worker.startWork()
                val job = scope.launch(
                    block = jx2(thirdArg as vyd, fourthArg as a8e, stopReason, future, null, 7)
                )
                try {
                    // The awaited value is the result of the try expression and therefore the
                    // branch's return value.
                    future.await()
                } catch (e: CancellationException) {
                    // On cancellation, the branch logs, then throws an ik3 built from the recorded
                    // reason only when the future itself was cancelled and stopReason has left
                    // -256. Otherwise the original CancellationException propagates.
                    wm7.h().d(nk3.a, "Delegated worker " + worker.javaClass + " was cancelled", e)
                    val stopped = stopReason.get() != -256
                    if (future.isCancelled && stopped) {
                        throw ik3(stopReason.get())
                    }
                    throw e
                } catch (e: Throwable) {
                    // Any other failure from the future is logged and rethrown unchanged.
                    wm7.h().d(nk3.a, "Delegated worker " + worker.javaClass + " threw exception in startWork.", e)
                    throw e
                } finally {
                    // Runs on every exit path, so the launched job never outlives the await,
                    // whether the future succeeded, failed or was cancelled.
                    job.cancel()
                }
            }

            // Saves a profile name. When the submitted name equals the saved one, no request is
            // made and a success outcome is published. A blank name is replaced by the profile's
            // defaultName, so "  " saves defaultName.
            9 -> {
                val name = firstArg as String
                val form = secondArg as ProfileForm
                val flow = receiver as MutableStateFlow<Any?>
                val outcome: Outcome = if (name == form.saved.name) {
                    OutcomeSuccess(Unit)
                } else {
                    val repository = (fourthArg as ProfileViewModel).repository
                    val profile = form.profile
                    repository.updateProfile(profile.uuid, if (name.isBlank()) profile.defaultName else name)
                }
                // The tag here is thirdArg, where most kinds use firstArg.
                flow.value = OutcomeEvent(outcome, thirdArg as String)
                Unit
            }

            // Applies up to three optional user changes. A null slot leaves that field untouched.
            // Each present change runs in its own write transaction, so a later one failing leaves
            // earlier ones committed.
            10 -> {
                val database = input as MessagesDatabase
                val uuid = receiver as Uuid
                val name = thirdArg as String?
                val firstFlag = firstArg as Boolean?
                val secondFlag = fourthArg as Boolean?
                if (name != null) {
                    val dao = database.userDao()
                    performSuspending(dao.database, false, true, RenameUserLambda(name, uuid))
                }
                if (firstFlag != null) {
                    val dao = database.userDao()
                    performSuspending(dao.database, false, true, UserFlagLambda(firstFlag, uuid, 1))
                    if (!firstFlag) {
                        val sync = (secondArg as ProfileRepository).sync
                        // Only when the first flag is set to false is a profile sync launched, in
                        // GlobalScope. It is not a child of this coroutine, so cancelling this
                        // branch does not stop it.
                        GlobalScope.launch(block = ProfileSyncLambda(sync, uuid, null, 27))
                    }
                }
                if (secondFlag != null) {
                    val dao = database.userDao()
                    performSuspending(dao.database, false, true, UserFlagLambda(secondFlag, uuid, 2))
                }
                Unit
            }

            // Writes a print document for a PrintDocumentAdapter. The CancellationSignal gets a
            // listener built from the scope. After write returns, ensureActive throws if the scope
            // was cancelled, which turns a finished write into onWriteCancelled.
            11 -> {
                val callback = fourthArg as PrintDocumentAdapter.WriteResultCallback
                val scope = input as CoroutineScope
                (receiver as CancellationSignal).setOnCancelListener(CancelScopeListener(scope, 1))
                try {
                    val ranges = (firstArg as PrintDocumentWriter).write(thirdArg as ParcelFileDescriptor)
                    scope.ensureActive()
                    callback.onWriteFinished(ranges)
                } catch (e: Throwable) {
                    // On the JVM, kotlinx cancellation uses
                    // java.util.concurrent.CancellationException, so this check catches
                    // ensureActive's exception. Any other error passes its message, which may be
                    // null, to onWriteFailed. Both cases are reported under print, and neither is
                    // rethrown.
                    if (e is CancellationException) {
                        callback.onWriteCancelled()
                    } else {
                        callback.onWriteFailed(e.message)
                    }
                    ErrorReporter.report("print", e)
                }
                Unit
            }

            // Forwards to the view model's selected recipients with the String in secondArg and
            // the map in fourthArg, and tags the outcome with thirdArg.
            12 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = firstArg as ForwardViewModel
                val outcome = viewModel.repository.forward(
                    viewModel.selection.recipients,
                    secondArg as String,
                    fourthArg as Map<String, Any?>
                )
                flow.value = OutcomeEvent(outcome, thirdArg as String)
                Unit
            }

            // Updates the account phone number and publishes to continuationTarget instead of
            // receiver. No request is sent, and success is published, when there is no account, or
            // when thirdArg equals the new phone and the account has no phone yet.
            13 -> {
                val phone = fourthArg as String
                val viewModel = secondArg as PhoneViewModel
                val context = viewModel.context
                val flow = continuationTarget as MutableStateFlow<Any?>
                val account = AccountProvider.current(context)
                val outcome: Outcome = if (account == null) {
                    OutcomeSuccess(Unit)
                } else if ((thirdArg as String?) == phone && account.phone == null) {
                    OutcomeSuccess(Unit)
                } else {
                    // The body is a JSON object with a single phone field, set to JsonNull when
                    // JsonValues.of gives null.
                    val body = LinkedHashMap<String, JsonElement>()
                    val value = JsonValues.of(phone)
                    body["phone"] = value ?: JsonNull
                    val request = HttpRequestBuilder()
                    v7d.b(request.url, "account")
                    JsonRequestBody.setJson(request, JsonObject(body))
                    request.method = le6.d
                    // Local state changes only after the server accepts: the phone preference, the
                    // stored account and the change notice run in that order. An ApiError changes
                    // nothing locally and yields OutcomeFailure carrying both the error and the
                    // response.
                    when (val response = viewModel.client.execute(request, typeInfo<Unit>())) {
                        is ApiSuccess, is ApiResponseBody -> {
                            LocalSettings.get(context).update(PhonePreferenceUpdate(phone, null, 3))
                            AccountStore.update(context) { it.phone = phone }
                            AccountChanges.notifyChanged(context)
                            OutcomeSuccess(Unit)
                        }

                        is ApiError -> OutcomeFailure(response.error, response)
                    }
                }
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }

            // CredentialsLambda with 1 is applied to the request, built from thirdArg and
            // fourthArg. On success, CredentialsLambda with 0 applies the same pair to the stored
            // account before listeners are notified. The outcome goes to continuationTarget,
            // tagged with firstArg.
            14 -> {
                val second = fourthArg as String
                val first = thirdArg as String
                val viewModel = secondArg as CredentialsViewModel
                val context = viewModel.context
                val flow = continuationTarget as MutableStateFlow<Any?>
                val request = AuthRequest()
                CredentialsLambda(1, first, second).applyTo(request)
                val outcome: Outcome = when (val response = viewModel.api.send(request)) {
                    is ApiSuccess, is ApiResponseBody -> {
                        AccountStore.update(context, CredentialsLambda(0, first, second))
                        AccountChanges.notifyChanged(context)
                        OutcomeSuccess(Unit)
                    }

                    is ApiError -> OutcomeFailure(response.error, response)
                }
                flow.value = OutcomeEvent(outcome, firstArg as RequestTag)
                Unit
            }

            // snapshot.element is replaced by the result of fetcher.j. When that result is
            // non-null, cacheResponse is updated and a t0c built from it is returned. Otherwise
            // the response body must be present, and a t0c is built from it only when its buffer's
            // Y is above 0; else the branch returns null.
            15 -> {
                val snapshot = firstArg as Ref.ObjectRef<Any?>
                val cacheResponse = thirdArg as Ref.ObjectRef<Any?>
                val fetcher = secondArg as hp8
                val response = input as zp8
                snapshot.element = fetcher.j(snapshot.element as jia?, cacheResponse.element as zp8?, response)
                hp8.f(response)
                val written = snapshot.element
                if (written != null) {
                    cacheResponse.element = fetcher.i(written as jia)
                    val source = fetcher.g(snapshot.element as jia)
                    val mimeType = hp8.d(fetcher.a, (cacheResponse.element as zp8?)?.d?.a())
                    return t0c(source, mimeType, d44.NETWORK)
                }
                // A null body throws IllegalStateException with the message body == null.
                val body = response.e ?: error("body == null")
                val buffer = b6f.e(body) as be1
                if (buffer.Y > 0L) {
                    val source = sjf.b(buffer, fetcher.c())
                    val mimeType = hp8.d(fetcher.a, response.d.a())
                    t0c(source, mimeType, d44.NETWORK)
                } else {
                    null
                }
            }

            // Signs in with the String and AuthActivity from the slots and false as the last
            // argument. Kind 17 makes the same call with true and a plain Activity.
            16 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as LoginViewModel
                val outcome = viewModel.repository.signIn(
                    thirdArg as String,
                    fourthArg as AuthActivity,
                    false
                )
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }

            17 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as SignupViewModel
                val outcome = viewModel.repository.signIn(
                    thirdArg as String,
                    fourthArg as Activity,
                    true
                )
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }

            // Same pattern as kind 17, using the two-String credentials sign-in.
            18 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as SignupViewModel
                val outcome = viewModel.repository.signInWithCredentials(
                    thirdArg as String,
                    fourthArg as String
                )
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }

            // Sends media for the view model's conversation. The attachment itself is the tag, so
            // a collector can match this outcome to its attachment.
            19 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as MediaViewModel
                val outcome = viewModel.repository.sendMedia(
                    viewModel.conversationId,
                    thirdArg as Uuid,
                    fourthArg as MediaAttachment,
                    true
                )
                flow.value = OutcomeEvent(outcome, firstArg as MediaAttachment)
                Unit
            }

            // Sends a PasswordBody built from secondArg and fourthArg to account/set-password and
            // publishes to continuationTarget, tagged with thirdArg. Only a success marks
            // passwordSet on the stored account.
            20 -> {
                val viewModel = firstArg as PasswordViewModel
                val flow = continuationTarget as MutableStateFlow<Any?>
                val request = HttpRequestBuilder()
                v7d.b(request.url, "account/set-password")
                JsonRequestBody.setBuilt(request, PasswordBody(0, secondArg as String, fourthArg as String))
                request.method = le6.c
                val outcome: Outcome = when (val response = viewModel.client.execute(request, typeInfo<Unit>())) {
                    is ApiSuccess, is ApiResponseBody -> {
                        AccountStore.update(viewModel.context) { it.passwordSet = true }
                        OutcomeSuccess(Unit)
                    }

                    is ApiError -> OutcomeFailure(response.error, response)
                }
                flow.value = OutcomeEvent(outcome, thirdArg as String)
                Unit
            }

            // withContext suspends until ImportAttachmentsTask finishes on Dispatchers.IO, and its
            // result becomes the outcome.
            21 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val outcome: Outcome = try {
                    withContext(
                        Dispatchers.IO,
                        ImportAttachmentsTask(
                            secondArg as AttachmentsViewModel,
                            thirdArg as AttachmentSource,
                            fourthArg as AttachmentTarget,
                            null,
                            25
                        )
                    )
                } catch (e: Throwable) {
                    // Cancellation is rethrown, so the coroutine ends without publishing. Any
                    // other error is reported and becomes an OutcomeFailure whose AppError message
                    // is the exception's message, or "error" when it has none.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorReporter.report("attachments", e)
                    val message = e.message
                    OutcomeFailure(AppError(6, message ?: "error", null), null)
                }
                flow.value = OutcomeEvent(outcome, firstArg)
                Unit
            }

            // Updates the avatar for the view model's profile, tagged with the untyped firstArg.
            22 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as AvatarViewModel
                val outcome = viewModel.repository.updateAvatar(
                    viewModel.profileUuid,
                    thirdArg as String,
                    fourthArg as AvatarImage
                )
                flow.value = OutcomeEvent(outcome, firstArg)
                Unit
            }

            // Submits one picked item: its id is wrapped in a one-element ObjectList, with false
            // where kind 24 passes true. onResult sees the outcome before collectors of the flow
            // do.
            23 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as ItemPickerViewModel
                val itemId = (thirdArg as SelectedItem).item.id
                val outcome = viewModel.repository.submit(
                    viewModel.ownerId,
                    objectListOf(ItemId(itemId)),
                    false
                )
                viewModel.onResult(outcome)
                flow.value = OutcomeEvent(outcome, firstArg as List<*>)
                Unit
            }

            24 -> {
                val flow = receiver as MutableStateFlow<Any?>
                val viewModel = secondArg as ItemPickerViewModel
                val outcome = viewModel.repository.submit(
                    viewModel.ownerId,
                    thirdArg as ObjectList<ItemId>,
                    true
                )
                viewModel.onResult(outcome)
                // A failure whose response has status 409, the HTTP Conflict code, also posts a
                // ConflictEvent to the current session's events. A failure with no response, or
                // with a null status, skips this.
                if (outcome is OutcomeFailure) {
                    val response = outcome.response
                    if (response != null) {
                        val status = response.statusCode
                        if (status != null && status == 409) {
                            (viewModel.session.value as SessionState).events.value = ConflictEvent(null)
                        }
                    }
                }
                flow.value = OutcomeEvent(outcome, firstArg as List<*>)
                Unit
            }

            // coroutineScope returns only after ScopedSyncTask and every child it launches finish.
            // A failure in any child cancels the rest and is rethrown here.
            26 -> {
                coroutineScope(
                    ScopedSyncTask(
                        input,
                        null,
                        receiver as SyncSource,
                        firstArg as SyncPlan,
                        secondArg as SyncDestination,
                        thirdArg as SyncGroup,
                        fourthArg as Uuid
                    )
                )
                Unit
            }

            // Same as kind 26, with upload types in the slots and a list in secondArg.
            27 -> {
                coroutineScope(
                    ScopedSyncTask(
                        input,
                        null,
                        receiver as UploadSource,
                        firstArg as SyncDestination,
                        secondArg as List<*>,
                        thirdArg as UploadGroup,
                        fourthArg as UploadTarget
                    )
                )
                Unit
            }

            else -> {
                // Default branch, also reached by kinds with no branch such as 25; it sets the
                // account's parent field. Unlike kind 13 there is no account check: only an
                // unchanged value in thirdArg skips the request.
                val parent = secondArg as String
                val viewModel = fourthArg as ParentLinkViewModel
                val context = viewModel.context
                val flow = continuationTarget as MutableStateFlow<Any?>
                val outcome: Outcome = if ((thirdArg as String?) == parent) {
                    OutcomeSuccess(Unit)
                } else {
                    val body = LinkedHashMap<String, JsonElement>()
                    val value = JsonValues.of(parent)
                    body["parent"] = value ?: JsonNull
                    val request = HttpRequestBuilder()
                    v7d.b(request.url, "account")
                    JsonRequestBody.setJson(request, JsonObject(body))
                    request.method = le6.d
                    when (val response = viewModel.client.execute(request, typeInfo<Unit>())) {
                        is ApiSuccess, is ApiResponseBody -> {
                            // On success, the preference update, the account change through
                            // ActionLambda and the change notice run in that order. An ApiError
                            // yields OutcomeFailure with both error and response and changes
                            // nothing locally.
                            LocalSettings.get(context).update(PreferenceUpdate(2, 5, null))
                            AccountStore.update(context, ActionLambda(viewModel, parent))
                            AccountChanges.notifyChanged(context)
                            OutcomeSuccess(Unit)
                        }

                        is ApiError -> OutcomeFailure(response.error, response)
                    }
                }
                // Published to continuationTarget with firstArg as the tag, as in kind 13.
                flow.value = OutcomeEvent(outcome, firstArg as ActionTag)
                Unit
            }
        }
}

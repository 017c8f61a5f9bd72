/*
 * Bundles several unrelated suspend bodies into one callable object. Each constructor fixes
 * caseIndex and stores its arguments in the saved slots, and invoke dispatches on caseIndex to the
 * matching runCase method, which casts those slots back to their types. Cases 2, 5 and 6 also take
 * the invoke argument as a CoroutineScope or MessagesDatabase. A slot's position in a constructor
 * must match the slot its runCase reads, or the casts fail at run time.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import com.garvivel.android.messenger.R
import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.phonenumbers.Region
import io.ktor.client.statement.HttpResponse
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlin.Unit

// Several coroutine bodies share this class; caseIndex selects the one to run.
@OptIn(ExperimentalUuidApi::class)
class SuspendLambdaJob private constructor(
    private val caseIndex: Int,
    private var savedQ: Any?,
    private var savedR: Any?,
    private var savedS: Any?,
    private var savedT: Any?,
    private var savedU: Any?,
    private var savedV: Any?,
    private var savedW: Any?,
) : suspend (Any?) -> Any? {

  /**
   * verification lands in savedR and is read by runCase0 as a Pair of PhoneRequest and
   * PhoneStatus.
   */
  constructor(verification: Any?, binding: VerificationBinding, fragment: PhoneVerificationFragment) :
      this(0, null, verification, binding, fragment, null, null, null)

  constructor(
      runner: SessionRunner,
      config: SessionConfig,
      host: SessionHost,
      options: SessionOptions,
      callback: SessionCallback,
      secondCallback: SessionCallback,
      listener: SessionListener,
  ) : this(1, runner, config, host, options, callback, secondCallback, listener)

  /**
   * The caller supplies caseIndex and the six values fill savedR to savedW; no other constructor
   * here selects case 2 or 6.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, caseIndex: Int) :
      this(caseIndex, null, first, second, third, fourth, fifth, sixth)

  constructor(
      state: MutableStateFlow<PhoneStatus?>,
      repository: ChildRepository,
      givenName: String,
      familyName: String,
      birthDate: LocalDate,
      details: ChildDetails,
  ) : this(3, null, state, repository, givenName, familyName, birthDate, details)

  constructor(response: HttpResponse, worker: Worker, key: String, target: LinkTarget) :
      this(4, null, null, null, response, worker, key, target)

  constructor(page: MessagePage, uuid: Uuid, conversation: Conversation, services: AppServices, pageInfo: PageInfo) :
      this(5, null, null, page, uuid, conversation, services, pageInfo)

  /**
   * runCase7 submits straight away only when the control's current camera differs from
   * failedCamera.
   */
  constructor(control: StillCaptureControl, failedCamera: CaptureCamera?, task: StillCaptureTask) :
      this(7, null, null, null, null, control, failedCamera, task)

  constructor(control: StillCaptureControl) :
      this(8, null, null, null, null, null, null, control)

  /**
   * Any caseIndex other than 0 to 7 runs case 8, which casts savedW to StillCaptureControl.
   */
  override suspend fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> return runCase0()
      1 -> return runCase1()
      2 -> return runCase2(p1 as CoroutineScope)
      3 -> return runCase3()
      4 -> return runCase4()
      5 -> return runCase5(p1 as MessagesDatabase)
      6 -> return runCase6(p1 as CoroutineScope)
      7 -> return runCase7()
      else -> return runCase8()
    }
  }

  private suspend fun runCase0(): Any? {
    val binding = savedS as VerificationBinding
    val root = binding.root
    val fragment = savedT as PhoneVerificationFragment
    val (request, status) = savedR as Pair<PhoneRequest, PhoneStatus>
    val numbers = PhoneNumbers.of(root.context)
    // When parsing returns null, the message is formatted with an empty string in place of the
    // number.
    val parsed = (numbers as PhoneNumberParser).parse(request.phoneNumber, Region.Z)
    val s = if (parsed != null) PhoneFormatting.format(numbers, root.context, parsed) ?: "" else ""
    val string = root.context.getString(R.string.onboarding_classic_phone_verification_message, s)
    Labels.setText(binding.message, string)
    // shown is set before notifying, so running again with the same status object does not repeat
    // the resend message or error.
    if (status is ResendStatus && !status.shown) {
      status.shown = true
      when (val result = status.result) {
        is ApiSuccess -> Notifiers.find(fragment)?.show(R.string.onboarding_phone_verification_resent)
        is ApiError -> Notifiers.find(fragment)?.showError(result)
      }
    }
    val profile = fragment.profileApi().loadProfile()
    val code = ProfileText.describe(profile).toString()
    // The boolean argument is true only when status is a PendingStatus.
    VerificationFlow.PHONE.start(
        binding.codeField,
        fragment,
        request,
        status is PendingStatus,
        PhoneNumbers.of(root.context),
        code,
        VerificationAction(0, fragment, request),
    )
    return Unit
  }

  /**
   * A new MutableSharedFlow is created on each invocation, so no events carry over between runs.
   */
  private suspend fun runCase1(): Any? {
    (savedQ as SessionRunner).run(
        savedR as SessionConfig,
        savedS as SessionHost,
        savedT as SessionOptions,
        savedU as SessionCallback,
        savedV as SessionCallback,
        MutableSharedFlow(),
        SessionEventHandler(3, 1, null),
        savedW as SessionListener,
    )
    return Unit
  }

  private fun runCase2(scope: CoroutineScope): Any? {
    val w0 = (savedW as PrintDocumentAdapter.LayoutResultCallback)
    (savedR as CancellationSignal).setOnCancelListener { scope.cancel() }
    try {
      val t0 = (savedT as PrintAttributes)
      val u0 = (savedU as PrintAttributes)
      // A page count of -1 is PrintDocumentInfo.PAGE_COUNT_UNKNOWN, and content type 0 is
      // CONTENT_TYPE_DOCUMENT.
      val info1 = PrintDocumentInfo.Builder("business-card.pdf").setContentType(0).setPageCount(-1).build()
      // The layout is reported as changed whenever the two attribute sets differ, for example
      // after switching from portrait to landscape.
      val b = u0 != t0
      scope.ensureActive()
      w0.onLayoutFinished(info1, b)
    } catch (e: Throwable) {
      // Coroutine cancellation is a java.util.concurrent.CancellationException, so it reaches this
      // branch. Every failure is logged, cancellation included.
      if (e is CancellationException) {
        w0.onLayoutCancelled()
      } else {
        w0.onLayoutFailed(e.message)
      }
      Logs.error("print", e)
    }
    return Unit
  }

  private suspend fun runCase3(): Any? {
    val q0 = (savedR as MutableStateFlow<PhoneStatus?>)
    val o2 = (savedS as ChildRepository).service.createChild(
        savedT as String,
        savedU as String,
        savedV as LocalDate,
        DataUtils.toRemote(savedW as ChildDetails),
    )
    // The service result is wrapped in a ResendStatus and published, so collectors of the state
    // flow see the new value.
    val gw1 = ResendStatus(o2, Unit)
    q0.value = gw1
    return Unit
  }

  private suspend fun runCase4(): Any? {
    val t0 = (savedT as HttpResponse)
    val s = ResponseText.read(t0, Charsets.UTF_8, 32768)
    val q0 = (savedU as Worker)
    val r0 = (savedV as String)
    val s0 = (savedW as LinkTarget)
    val g = q0.parser
    // The parser gets the request URL and the decoded body. Whatever save returns becomes this
    // case's result rather than Unit.
    val p01 = t0.call.request.url.toString()
    val k = g.parse(p01, s)
    return q0.save(r0, s0, k)
  }

  private suspend fun runCase5(database: MessagesDatabase): Any? {
    val u0 = (savedU as Conversation)
    val batch = (savedS as MessagePage).messages as MessageList
    database.messageDao().insert(batch, savedT as Uuid)
    // The value is null for an empty page, which skips both the last-message update and the
    // notification refresh.
    val newestId = batch.items().maxOfOrNull { (it as StoredMessage).id }
    if (newestId != null) {
      val lf = database.conversationDao()
      // Taking the maximum keeps the stored id from moving backward: a lastMessageId of 120 and a
      // newestId of 95 write 120.
      val max = Math.max(u0.lastMessageId, newestId)
      DataUtils.performSuspending(lf.db, false, true, LastMessageUpdate(max, 3, u0.id))
    }
    if (newestId != null) {
      // The notification is refreshed at most once, and only when some message in the batch has a
      // status of 1 or lower.
      for (i in 0 until batch.size) {
        if ((batch.content[i] as StoredMessage).status <= 1) {
          MessageNotifications.update((savedV as AppServices).context as Context, u0.id, newestId, false, false)
          break
        }
      }
    }
    // The conversation is marked synced only when nothing remains and the batch is smaller than
    // loadedCount plus 144. With loadedCount 10 and a batch of 160, it returns early without
    // marking.
    if ((savedW as PageInfo).remaining > 0L || batch.size >= u0.loadedCount + 144) {
      return Unit
    }
    database.conversationDao().markSynced(u0.id)
    return Unit
  }

  private suspend fun runCase6(scope: CoroutineScope): Any? {
    val m = ProfileApis.get(savedR as Context)
    ApiCalls.execute(
        m.client,
        ChildValidationCall(null, savedT as LocalDate, savedU as String, savedV as String, savedW as ChildDetails, 1),
    )
    // Navigation is skipped when the scope was cancelled while the validation call ran.
    if (scope.isActive) {
      val ij = NavControllers.of(savedS as ChildFormScreen)
      ij.navigate("parent/child/validate/")
    }
    return Unit
  }

  private suspend fun runCase7(): Any? {
    val u0 = (savedU as StillCaptureControl)
    val w0 = (savedW as StillCaptureTask)
    var retry = true
    val s0 = u0.camera
    // When no camera exists, or the camera equals the one that failed, the task is queued for a
    // later runCase8 instead.
    if (s0 != null && (savedV as CaptureCamera?) != s0) {
      val deferred = u0.submit(w0, s0)
      deferred.invokeOnCompletion(CaptureCompletionHandler(u0, deferred, 14, w0, s0))
      retry = false
    }
    if (!retry) {
      return Unit
    }
    // Adding to the queue under the mutex keeps it from interleaving with the drain loop in
    // runCase8.
    u0.mutex.withLock {
      u0.pendingRequests.add(w0)
    }
    if (CameraLog.isDebugEnabled("CXCP")) {
      Log.d("CXCP", "StillCaptureRequestControl: failed to submit " + w0 + ", will be retried with a future UseCaseCamera")
    }
    return Unit
  }

  private suspend fun runCase8(): Any? {
    val w0 = (savedW as StillCaptureControl)
    val q0 = w0.camera
    if (q0 == null) {
      return Unit
    }
    // A missing or not-ready camera leaves queued requests in place for a later run.
    if (!q0.isReady()) {
      return Unit
    }
    w0.mutex.withLock {
      // The queue is drained under the same mutex. Each request is submitted to the ready camera
      // with the same completion handler that runCase7 uses.
      while (!w0.pendingRequests.isEmpty()) {
        val poll = w0.pendingRequests.poll()
        if (poll != null) {
          val deferred = w0.submit(poll, q0)
          deferred.invokeOnCompletion(CaptureCompletionHandler(w0, deferred, 14, poll, q0))
        }
      }
    }
    return Unit
  }
}

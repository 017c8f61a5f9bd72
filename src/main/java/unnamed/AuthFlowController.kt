package unnamed

import androidx.media3.common.Player as MetricMarker
import unnamed.MultiRoleHelper as AccountGateway
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker as EventTracker
import unnamed.ParentTokenAuth as TokenSource
import unnamed.ChildTokenAuth as TokenHolder

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Objects
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CountDownLatch

class AuthFlowController {

    // The six slots are shared by several roles; each method casts them to what it expects.
    @JvmField
    var service: Any? = null

    @JvmField
    var tracker: Any? = null

    @JvmField
    var api: Any? = null

    @JvmField
    var dialog: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var lazyApi: Any? = null

    constructor(
        service: AccountGateway,
        tracker: EventTracker,
        api: ApiClient?,
        dialog: PhoneVerifier?,
        context: Context?,
    ) {
        this.service = service
        this.tracker = tracker
        this.api = api
        this.dialog = dialog
        this.context = context
        val initializer = StoreInitializer(14, this)
        lazyApi = ResourceHolderSetter.lazyOf(LazyMode.NONE, initializer)
    }

    suspend fun refreshAndRetry(n0: ServerResponse): ServerResponse {
        val c = api as ApiClient
        if (n0 !is ResponseWrapperResult) return n0
        val b = n0.failure
        if (b == null || b.statusCode() != 403) return n0
        val state = getApi().readState()
        val p0 = ClassRefs.phoneNumber(state.record) ?: return n0
        val d = dialog as PhoneVerifier
        val q0 = when (val o2 = d.requestCode(p0)) {
            is EndpointResult -> o2.value as CodeChallenge
            is ResponseWrapperResult -> return o2
        }
        val e = context as Context
        val s = state.credentialKey
        val j = AccountGateway.resolveCredentials(e, s)
        return when (val k = c.verify(p0, q0, null, j, true)) {
            is EndpointSuccess -> {
                val a = getApi().dataStore
                val p = RefreshedSessionUpdate(null, k, p0)
                StoreUpdates.update(a, p)
                n0
            }
            is ErrorBody -> {
                if (AppLog.isLoggable(5, "onboarding")) {
                    AppLog.log(5, "onboarding", "session refresh failed: $k", null)
                }
                val tracker = tracker as EventTracker
                AnalyticsTracker.trackFailure(tracker, k)
                ResponseWrapperResult(k.error, k)
            }
            is TimedId -> {
                c.fallbackResponse()
            }
        }
    }

    fun getApi(): SessionStore {
        return (lazyApi as StateStore<*>).value as SessionStore
    }

    suspend fun loginExistingAccount(): ServerResponse {
        val pe = getApi().readState()
        val s = ClassRefs.parentToken(pe.record) ?: return ResponseWrapperResult(
            ApiError2(6, "no parent token found !", null), null,
        )
        return if (!ClassRefs.hasUserAccount(pe.record)) {
            ResponseWrapperResult(
                ApiError2(6, "parent account does not have user account yet !", null), null,
            )
        } else {
            val e = context as Context
            val c = api as ApiClient
            val b = tracker as EventTracker
            val tsb1 = TokenSource(s)
            val o = AccountGateway.signIn(e, c, b, tsb1, true)
            refreshAndRetry(o)
        }
    }

    suspend fun registerProfile(): ServerResponse {
        val n0 = getApi().readState()
        val o0 = ClassRefs.parentToken(n0.record) ?: return ResponseWrapperResult(
            ApiError2(6, "no parent token found !", null), null,
        )
        val e = context as Context
        val p0 = AccountGateway.resolveCredentials(e, n0.credentialKey)
        val bs = n0.attachment
        val s = ProfileAttributes(0)
        val s1 = n0.firstName
        if (s1 != null) s.put("first_name", s1)
        s.put("gender", RoomTransactor.mapGender(n0.gender).apiValue)
        val date: LocalDate? = ClassRefs.birthDate(n0.record)
        if (date != null) {
            val s2 = date.format(DateTimeFormatter.ISO_DATE)
            s.put("date_birth", s2)
        }
        s.setPhone(ClassRefs.phoneNumber(n0.record))
        s.setExtra(SwitchInvokable(5, n0.record, bs))
        val s2 = DeeplinkParser.parse(n0.record)
        val s3 = if (s2 is PendingParentInfo) {
            s2.value
        } else {
            null
        }
        val a1 = service as AccountGateway
        val etb1 = ProfileRequest(s, p0, null, o0, s3)
        val rxc1 = UploadStep(this, null, 29)
        val o = a1.submitProfile(etb1, rxc1)
        return refreshAndRetry(o)
    }

    suspend fun verifyWithPhone(n0: String, o0: Activity, t0: Boolean): ServerResponse {
        val c = api as ApiClient
        val p0 = getApi().readState()
        val q0 = AnalyticsTracker.obtainActivityToken(o0) as String
        val d = dialog as PhoneVerifier
        val r0 = when (val o = d.requestCode(n0)) {
            is EndpointResult -> o.value as CodeChallenge
            is ResponseWrapperResult -> return o
        }
        val e = context as Context
        val s = p0.credentialKey
        val j = AccountGateway.resolveCredentials(e, s)
        return when (val k = c.verify(n0, r0, q0, j, t0)) {
            is EndpointSuccess -> {
                val a = getApi().dataStore
                StoreUpdates.update(a, VerifiedSessionUpdate(null, k, n0, t0))
                EndpointResult(k.body)
            }
            is ErrorBody -> {
                val b = tracker as EventTracker
                AnalyticsTracker.trackFailure(b, k)
                ResponseWrapperResult(k.error, k)
            }
            is TimedId -> {
                c.fallbackResponse()
            }
        }
    }

    suspend fun setEmail(n0: String): ServerResponse {
        val pe = StoreUpdates.update(getApi().dataStore, StateUpdate(null, n0, 6))
        val o0 = ClassRefs.parentToken(pe) ?: return ResponseWrapperResult(
            ApiError2(6, "no parent token found !", null), null,
        )
        val c: HttpExecutor = api as ApiClient
        val c1 = ClientDefaults2.defaultMethod
        val cf = RequestBuilder()
        val a1 = ClientDefaults.attribute
        WebServiceBase.appendPath(cf.url, "parent/set-email")
        ResourceHolderSetter.setBody(cf, PairBody(4, o0, n0))
        cf.setMethod(c1)
        val d = ClassReference.classOf(Unit2::class.java)
        val k = c.execute(
            cf, ResponseConverter(
                d, try {
                    ClassReference.typeOf(Unit2::class.java)
                } catch (e: Throwable) {
                    null
                }
            )
        )
        if (k is TimedId || k is EndpointSuccess) {
            val a = getApi().dataStore
            StoreUpdates.update(
                a, StateUpdate(null, o0, 7)
            )
            return EndpointResult(Unit2.INSTANCE)
        }
        val error = k as ErrorBody
        val b = tracker as EventTracker
        AnalyticsTracker.trackFailure(b, error)
        val m = ResponseWrapperResult(error.error, error)
        return this.refreshAndRetry(m)
    }

    suspend fun authenticateWithParent(username: String, password: String): ServerResponse {
        val c: HttpExecutor = api as ApiClient
        val c1 = ClientDefaults2.defaultMethod
        val cf = RequestBuilder()
        val a = ClientDefaults.attribute
        WebServiceBase.appendPath(cf.url, "parent/auth")
        ResourceHolderSetter.setBody(cf, PairBody(5, username, password))
        cf.setMethod(c1)
        val d = ClassReference.classOf(AuthResponse::class.java)
        return when (val n0 = c.execute(
            cf, ResponseConverter(
                d, try {
                    ClassReference.typeOf(AuthResponse::class.java)
                } catch (e: Throwable) {
                    null
                }
            )
        )) {
            is EndpointSuccess -> {
                val store = SessionStoreProvider.get(context as Context).dataStore
                StoreUpdates.update(store, AuthSessionUpdate(null, n0, 0))
                EndpointResult(n0.body)
            }
            is ErrorBody -> {
                val b = tracker as EventTracker
                AnalyticsTracker.trackFailure(b, n0)
                ResponseWrapperResult(n0.error, n0)
            }
            is TimedId -> {
                c.fallbackResponse()
            }
        }
    }

    suspend fun registerChild(): ServerResponse {
        val c = api as ApiClient
        val pe = getApi().readState()
        val s = ClassRefs.parentToken(pe.record) ?: return ResponseWrapperResult(
            ApiError2(6, "no parent token found !", null), null,
        )
        val date: LocalDate? = pe.childBirthDate
        val s1 = pe.firstName
        val s2 = pe.lastName
        val jw = pe.gender
        if (date == null || s1 == null || s2 == null) {
            return ResponseWrapperResult(
                ApiError2(6, "missing required fields !", null), null,
            )
        }
        val x = RoomTransactor.mapGender(jw)
        val c1 = ClientDefaults2.defaultMethod
        val cf = RequestBuilder()
        val a2 = ClientDefaults.attribute
        WebServiceBase.appendPath(cf.url, "parent/register-child")
        ResourceHolderSetter.setBody(cf, HandlerCallable(s, s1, s2, date, x, 9))
        cf.setMethod(c1)
        val d = ClassReference.classOf(ProfileBean::class.java)
        return when (val k = c.execute(
            cf, ResponseConverter(
                d, try {
                    ClassReference.typeOf(ProfileBean::class.java)
                } catch (e: Throwable) {
                    null
                }
            )
        )) {
            is EndpointSuccess -> {
                val vsb1 = TokenHolder((k.body as ProfileBean).sessionToken)
                AccountGateway.signIn(
                    context as Context, c, tracker as EventTracker, vsb1, false
                )
            }
            is ErrorBody -> {
                val b = tracker as EventTracker
                AnalyticsTracker.trackFailure(b, k)
                val m = ResponseWrapperResult(k.error, k)
                refreshAndRetry(m)
            }
            is TimedId -> {
                c.fallbackResponse()
            }
        }
    }

    fun drainErrors(e: Throwable) {
        val f = lazyApi as PendingQueue
        val e1 = context as ResultChannel
        if (e1.closeWith(e, false)) {
            var o = e1.poll()
            while (o !is ClosedMarker) {
                ChannelResults.check(o)
                f.addLast(o)
                o = e1.poll()
            }
            if (!f.isEmpty()) {
                (tracker as BatchConsumer).accept(ArrayList(f))
                f.clear()
            }
        }
    }

    fun getOrCreateEntry(s: String): ResourceHolder {
        val a = service as HashMap<String, ResourceHolder>
        val gn = a[s]
        if (gn == null) {
            val b = tracker as SparseArray<String>
            val size = b.size()
            var i = 0
            var idx: Int = if (size == 0) 0 else b.keyAt(size - 1) + 1
            // On overflow, fall back to the lowest id that is not yet taken.
            if (idx < 0) {
                while (i < size && i == b.keyAt(i)) {
                    i++
                }
                idx = i
            }
            val gn2 = ResourceHolder(idx, s, Metadata.EMPTY)
            a[s] = gn2
            b.put(idx, s)
            (dialog as SparseBooleanArray).put(idx, true)
            (context as IndexStorage).onUpdate(gn2)
            return gn2
        } else {
            return gn
        }
    }

    fun findEntry(s: String): ResourceHolder? {
        return (service as HashMap<String, ResourceHolder>)[s]
    }

    fun removeIfUnused(s: String) {
        val d = dialog as SparseBooleanArray
        val a = service as HashMap<String, ResourceHolder>
        val gn = a[s]
        if (gn != null) {
            if (gn.capacity.isEmpty() && gn.items.isEmpty()) {
                a.remove(s)
                val a1 = gn.id
                val get = d.get(a1)
                (context as IndexStorage).onRemove(gn, get)
                val b = tracker as SparseArray<String?>
                if (get) {
                    b.remove(a1)
                    d.delete(a1)
                } else {
                    b.put(a1, null)
                    (api as SparseBooleanArray).put(a1, true)
                }
            }
        }
    }

    fun applyIfMatched(qd: Accumulator, uw: ResponseData?, oxc1: Timeline) {
        if (uw != null) {
            if (oxc1.indexOfPeriod(uw.periodUid) != -1) {
                qd.put(uw, oxc1)
            } else {
                val oxc2 = (api as TimelineMap).get(uw) as Timeline?
                if (oxc2 != null) {
                    qd.put(uw, oxc2)
                }

            }
        }
    }

    @Throws(IOException::class)
    fun clearAll() {
        (context as IndexStorage).storeIncremental(service as HashMap<String, ResourceHolder>)
        val c = api as SparseBooleanArray
        val size = c.size()
        for (i in 0 until size) {
            (tracker as SparseArray<String>).remove(c.keyAt(i))
        }
        c.clear()
        (dialog as SparseBooleanArray).clear()
    }

    fun updateCandidates(oxc1: Timeline) {
        val qd = Accumulator(4)
        if (!(tracker as ColumnFactory).isEmpty()) {
            for (i in 0 until (tracker as ColumnFactory).size) {
                val uw = (tracker as ColumnFactory)[i] as ResponseData
                applyIfMatched(qd, uw, oxc1)
            }
            if (!(tracker as ColumnFactory).contains(dialog as ResponseData?)) {
                applyIfMatched(qd, dialog as ResponseData?, oxc1)
            }
        } else {
            applyIfMatched(qd, context as ResponseData?, oxc1)
            if (!Objects.equals(lazyApi as ResponseData?, context as ResponseData?)) {
                applyIfMatched(qd, lazyApi as ResponseData?, oxc1)
            }
            if (!Objects.equals(dialog as ResponseData?, context as ResponseData?)) {
                if (!Objects.equals(dialog as ResponseData?, lazyApi as ResponseData?)) {
                    applyIfMatched(qd, dialog as ResponseData?, oxc1)
                }

            }
        }
        api = qd.build(true)
    }

    constructor(
        codecInfo: CodecDescriptor?,
        b: MediaFormat?,
        c: androidx.media3.common.Format?,
        d: Surface?,
        e: MediaCrypto?,
        f: CodecController?,
    ) {
        this.service = codecInfo
        this.tracker = b
        this.api = c
        this.dialog = d
        this.context = e
        this.lazyApi = f
    }

    constructor()

    fun startCapture(a: RequestRecord) {
        ThreadChecks.checkMainThread()
        Preconditions2.checkState(
            "only one capture stage is supported.", a.captureStages.size == 1
        )
        Preconditions2.checkState(
            "Too many acquire images. Close image to be able to process next.",
            pendingImageCount() > 0
        )
        this.service = a
        FutureCallbacks.attach(
            a.captureFuture, ResponseWrapperResult2(this, a, false, 2), DirectExecutor2.instance()
        )
    }

    @Throws(IOException::class)
    fun openPlatformAsset(): ByteSource? {
        val ms = ContainerProvider.instance as ContextHolder?
        val context = ms?.applicationContext()
        val assets: AssetManager? = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                LogUtils.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            LogUtils.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        } else {
            val stream: InputStream = assets.open(this.lazyApi as String)
            return ImageReaderSupport.source(stream)
        }
    }

    @Throws(IOException::class)
    fun loadState() {
        try {
            val fq = this.openPlatformAsset()
            val cia1 = SourceReader(fq)
            val ml: Any
            val ml2: Any
            try {
                ml = cia1.readBytes(cia1.readInt())
                ml2 = cia1.readBytes(cia1.readInt())
            } catch (e1: Throwable) {
                Closeables.closeFinally(cia1, e1)
                throw e1
            }
            cia1.close()
            synchronized(this) {
                api = ml
                dialog = ml2
            }
        } finally {
            (tracker as CountDownLatch).countDown()
        }
    }

    suspend fun resendCode(n0: Activity): ServerResponse {
        val pe = this.getApi().readState()
        val p0 = ClassRefs.phoneNumber(pe.record) ?: return ResponseWrapperResult(
            ApiError2(6, "not a valid phone number", null), null,
        )
        val s = AnalyticsTracker.obtainActivityToken(n0) as String
        val q0 = PhoneNumberParser.parse(pe.record, p0).countryCode
        val c: HttpExecutor = api as ApiClient
        val c1 = ClientDefaults2.defaultMethod
        val cf = RequestBuilder()
        val a = ClientDefaults.attribute
        WebServiceBase.appendPath(cf.url, "parent/resend")
        ResourceHolderSetter.setBody(cf, ResendBody(q0, p0, s))
        cf.setMethod(c1)
        val d = ClassReference.classOf(Unit2::class.java)
        when (val k = c.execute(
            cf, ResponseConverter(
                d, try {
                    ClassReference.typeOf(Unit2::class.java)
                } catch (e: Throwable) {
                    null
                }
            )
        )) {
            is TimedId, is EndpointSuccess -> {
                val a1 = getApi().dataStore
                StoreUpdates.update(
                    a1, StateUpdate(null, p0, 5)
                )
                return EndpointResult(Unit2.INSTANCE)
            }
            is ErrorBody -> {
                val b = tracker as EventTracker
                AnalyticsTracker.trackFailure(b, k)
                return ResponseWrapperResult(k.error, k)
            }
        }
    }

    fun onImageCaptured(gk: Resource) {
        ThreadChecks.checkMainThread()
        if ((this.service as RequestRecord?) == null) {
            AnalyticsLogger.warn(
                "CaptureNode",
                "Discarding ImageProxy which was inadvertently acquired: $gk"
            )
            gk.close()
            return
        }
        val gmc1 = gk.getImageInfo().getTagBundle()
        val i = (this.service as RequestRecord).tagBundleKey
        if ((gmc1.tags[i] as Int?) == null) {
            AnalyticsLogger.warn(
                "CaptureNode",
                "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " + (this.service as RequestRecord).requestId + ", ImageProxy tagBundle keys = " + gmc1.tags.keys
            )
            gk.close()
            return
        }
        ThreadChecks.checkMainThread()
        val d = this.dialog as CaptureOutputs
        Objects.requireNonNull(d)
        val a = d.imageSink
        val a1 = this.service as RequestRecord
        a.accept(InputPacket(a1, gk))
        val a2 = this.service as RequestRecord
        val e = this.context as InputSpec?
        val i1 = if (e != null && e.outputFormats.size > 1) 1 else 0
        if (i1 != 0) {
            val a3 = this.service as RequestRecord?
            a3?.formats?.addFormat(gk.getFormat())
        }
        if (i1 != 0) {
            val a3 = this.service as RequestRecord?
            if (a3 != null && a3.formats.isComplete()) {
                this.service = null
            }
        } else {
            this.service = null
        }
        AnalyticsLogger.debug(
            "ProcessingRequest",
            "onImageCaptured: request ID = " + a2.requestId
        )
        if (a2.lastProgress != -1) {
            a2.reportProgress(100)
        }
        val h = a2.callback
        ThreadChecks.checkMainThread()
        if (h.aborted) {
            return
        }
        if (!h.captureStarted) {
            ThreadChecks.checkMainThread()
            if (!h.aborted && !h.captureStarted) {
                h.captureStarted = true
            }
        }
        h.completer.set(null as Void?)
    }

    fun onCaptureFailure(tv: CaptureFailure2) {
        ThreadChecks.checkMainThread()
        val a = this.service as RequestRecord?
        if (a != null) {
            val a1 = a.requestId
            if (a1 == tv.requestId) {
                val b: ImageCaptureException = tv.exception
                AnalyticsLogger.error("ProcessingRequest", "onCaptureFailure: request ID = $a1", b)
                val h = a.callback
                val a2 = h.request
                ThreadChecks.checkMainThread()
                if (!h.aborted) {
                    ThreadChecks.checkMainThread()
                    val a3 = a2.remainingRetries
                    val i: Int
                    if (a3 > 0) {
                        i = 1
                        a2.remainingRetries = a3 - 1
                    } else {
                        i = 0
                    }
                    if (i == 0) {
                        ThreadChecks.checkMainThread()
                        a2.executor.execute(
                            RetryTask(29, a2, b)
                        )
                    }
                    h.markComplete()
                    h.completer.setException(b)
                    if (i != 0) {
                        h.retrier.retryRequest(a2)
                    }
                }
            }
        }
    }

    fun pendingImageCount(): Int {
        ThreadChecks.checkMainThread()
        Preconditions2.checkState(
            "The ImageReader is not initialized.", (this.tracker as GuardedImageReader?) != null
        )
        val b = this.tracker as GuardedImageReader
        synchronized(b.lock) {
            return b.delegate.getMaxImages() - b.acquiredCount
        }
    }

    @Throws(IOException::class)
    fun closeAndRelease(l: Long) {
        val b = tracker as SparseArray<String>
        val a = service as HashMap<String, ResourceHolder>
        val e = context as IndexStorage
        e.initialize(l)
        (lazyApi as IndexStorage?)?.initialize(l)
        val f1 = lazyApi as IndexStorage?
        if (!e.exists() && f1 != null && f1.exists()) {
            (lazyApi as IndexStorage).load(a, b)
            e.storeFully(a)
        } else {
            e.load(a, b)
        }
        val f2 = lazyApi as IndexStorage?
        if (f2 != null) {
            f2.delete()
            lazyApi = null
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FACTORY = DefaultFactory(22)

        @JvmStatic
        fun getApiLong(owner: AuthFlowController): Long? {
            return owner.api as Long?
        }

        @JvmStatic
        fun getDialogLong(owner: AuthFlowController): Long? {
            return owner.dialog as Long?
        }

        @JvmStatic
        fun getServiceLong(owner: AuthFlowController): Long? {
            return owner.service as Long?
        }

        @JvmStatic
        fun getContextLong(owner: AuthFlowController): Long? {
            return owner.context as Long?
        }

        @JvmStatic
        fun getTrackerLong(owner: AuthFlowController): Long? {
            return owner.tracker as Long?
        }

        @JvmStatic
        fun getLazyApiLong(owner: AuthFlowController): Long? {
            return owner.lazyApi as Long?
        }

        @JvmStatic
        fun selectMatchingCandidate(
            wt: MetricMarker,
            gm: ColumnFactory,
            uw: ResponseData?,
            mxc1: PeriodInfo,
        ): ResponseData? {
            val p = wt as PlayerController
            val oxc1 = p.currentTimeline()
            val l = p.currentPeriodIndex()
            val o: Any? = if (oxc1.isEmpty()) {
                null
            } else {
                oxc1.uidOfPeriod(l)
            }
            val i = if (!p.isPlayingAd() && !oxc1.isEmpty()) {
                oxc1.period(l, mxc1, false).adGroupIndexAfter(
                    Padding.msToUs(p.contentPosition()) - mxc1.positionInWindowUs
                )
            } else {
                -1
            }
            for (i1 in 0 until gm.size) {
                val uw1 = gm[i1] as ResponseData
                if (matchesCandidate(uw1, o, p.isPlayingAd(), p.adGroupIndex(), p.adIndexInGroup(), i)) return uw1
            }
            if (gm.isEmpty() && uw != null) {
                if (matchesCandidate(
                        uw, o, p.isPlayingAd(), p.adGroupIndex(), p.adIndexInGroup(), i
                    )
                ) return uw
            }
            return null
        }

        @JvmStatic
        fun matchesCandidate(
            uw: ResponseData,
            o: Any?,
            z: Boolean,
            i: Int,
            i1: Int,
            i2: Int,
        ): Boolean {
            val a = uw.periodUid
            val b = uw.adGroupIndex
            return if (a != o) false else z && b == i && uw.adIndexInAdGroup == i1 || (!z && b == -1 && uw.nextAdGroupIndex == i2)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readMap(stream: DataInputStream): Metadata? {
            val readInt = stream.readInt()
            val map = HashMap<String, ByteArray>()
            for (i in 0 until readInt) {
                val s = stream.readUTF()
                val readInt1 = stream.readInt()
                if (readInt1 < 0) {
                    LogUtils.fail("Invalid value size: $readInt1")
                    return null
                }
                var min = Math.min(readInt1, 10485760)
                var b = Padding.EMPTY_BYTES
                var i2 = 0
                // Grow the buffer in bounded steps while reading the value.
                while (i2 != readInt1) {
                    val i1 = i2 + min
                    b = Arrays.copyOf(b, i1)
                    stream.readFully(b, i2, min)
                    min = Math.min(readInt1 - i1, 10485760)
                    i2 = i1
                }
                map[s] = b
            }
            return Metadata(map)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeMap(ra: Metadata, stream: DataOutputStream) {
            val set = ra.data.entries
            stream.writeInt(set.size)
            for (entry in set) {
                stream.writeUTF(entry.key as String)
                val value = entry.value as ByteArray
                stream.writeInt(value.size)
                stream.write(value)
            }
        }
    }
}

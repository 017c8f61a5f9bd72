// ProfileDetails' set-aside kinds and members. This file stays out of the build.
//
// ProfileDetails is R8's merge of many small classes, one per kind; nothing live creates any of the
// kinds below, and each needs more than small mends:
//  - kind 4 (UpdateSource, LaunchScope): only ModelBinding creates it, and nothing creates ModelBinding;
//    it needs UpdateSource, LaunchScope, ReplayFlows, SubscriptionLambda, SubscribedFlow, ScopedLambda,
//    Launchers, CompletionLambda, LambdaFlow (missing, content not shown).
//  - kinds 0 and 8 (slot values): nothing creates them; PrimarySlot/SecondarySlot are shown nowhere.
//  - kind 10 (Lottie image assets): nothing creates it; needs MutableKeyPair (an R8-merged pair) and AnimationLog.
//  - kind 3 (text + payload): nothing creates it; needs PayloadType.
//  - kind 13 (an HTTP request: url, method, headers, tags) with newBuilder and its toString branch:
//    nothing creates it; needs ChatRepositoryHolder's builder slots, RequestUrl, HeaderList(s), RequestTags, HeaderNames.
//  - kind 15 (a TTML subtitle: nextEventIndex, eventTime, cuesAt, eventCount) with the supertype only it
//    implements (CueTimeline here; the Java CueTimeline is a final cue resolver, not this interface):
//    nothing creates it; needs TimedTextNode, TimedTextRegion, TextCue(Builder), RemovedTextSpan, ArraySearch.
//  - kind 14 (session assembly, assembleSession): nothing creates it; needs SessionOwner/Key/Handler/Store/Listener.
//  - kind 12 (a batching channel: runBatches, closeWith, offer): nothing creates it; needs BatchOwner,
//    BatchHandler, BatchChannel, ItemDeque, ChannelFailure, ChannelResults, ChannelFactory, BatchSink.
//  - kind 9 (CameraX dual surface processor: linkOutputs): nothing creates it; needs CameraHandle,
//    SurfaceProcessorRef, SurfaceEdge, DualOutputConfig, OutputTransform, LinkOutputFunction.
//  - kind 16 (combine of two sources: update): nothing creates it; needs PairCombiner (this one), Signals,
//    CompletableSignal, CoroutineLockImpl, Sentinels.UNSET, UpdateOrigin.
//  - kind 11 (InputConfig) and kind 7 (StateBox, StateObserver; markDone): nothing creates them; their types are missing.
//  - members no file calls: buildAudioSettings (AudioSettingsValues), buildOutputConfig (OutputConfigValues,
//    OutputSurface, DynamicRangeSpec), factoryFor (media3 dash/hls/smoothstreaming factories: SourceFactoryType,
//    ReflectiveFactorySupplier), setFourthEntry/setFifthEntry (MutableSlotEntry), setFirstState/firstState/
//    secondState (SlotState), setThirdHandler/thirdHandler (SlotHandler), firstReference (FirstSlotReference),
//    fourthEntry/fifthEntry (SlotEntry).
// The lines below are these constructors and members as they stood in ProfileDetails, in a holder that
// repeats the class's slots.

package unnamed

import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource

internal class ProfileDetailsSetAside :
    CueTimeline {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null

    constructor(source: UpdateSource, scope: LaunchScope) {
        kind = 4
        first = Repository(4)
        val flow = ReplayFlows.create(1, Int.MAX_VALUE, OverflowPolicy.SUSPEND)
        second = flow
        val subscription = SubscriptionLambda(this, null, 29)
        third = SubscribedFlow(flow, subscription)
        val block = ScopedLambda(source, this, null, 12)
        val job = Launchers.launch(scope, null, CoroutineStart.LAZY, block, 1)
        job.onCompletion(CompletionLambda(20, this))
        fourth = job
        val producer = ScopedLambda(this, null, 11)
        fifth = LambdaFlow(11, producer)
    }

    /**
     * The argument order differs from the slot order: the second argument goes to third, and the
     * fourth goes to second.
     */
    constructor(main: PrimarySlot?, thirdSlot: SecondarySlot?, fourthSlot: SecondarySlot?, secondSlot: SecondarySlot?, fifthSlot: SecondarySlot?) {
        kind = 8
        first = main
        third = thirdSlot
        fourth = fourthSlot
        second = secondSlot
        fifth = fifthSlot
    }

    constructor(main: PrimarySlot?, secondSlot: PrimarySlot?, thirdSlot: SecondarySlot?, fourthSlot: SecondarySlot?, fifthSlot: PrimarySlot?) {
        kind = 0
        first = main
        second = secondSlot
        third = thirdSlot
        fourth = fourthSlot
        fifth = fifthSlot
    }

    constructor(callback: Drawable.Callback?) {
        kind = 10
        first = MutableKeyPair(1)
        second = HashMap<Any, Any>()
        third = HashMap<Any, Any>()
        fifth = ".ttf"
        // Assets can only be reached through a View's context. Any other callback leaves fourth
        // null.
        if (callback !is View) {
            AnimationLog.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    constructor(text: String, secondText: String?, thirdText: String?, payloadType: PayloadType?, payload: ByteArray?) {
        kind = 3
        first = text
        second = secondText
        third = thirdText
        fourth = payloadType
        fifth = payload
    }

    constructor(hn: ChatRepositoryHolder) {
        kind = 13
        // A request cannot be built without a URL. Method, headers and tags are copied over as
        // they are.
        val url = hn.first as RequestUrl?
        if (url == null) {
            IllegalStates.raise("url == null")
            throw NullPointerException()
        }
        first = url
        second = hn.third as String?
        val headers = hn.second as HeaderListBuilder
        // The headers are frozen into a list, so later changes to the builder do not reach this
        // request.
        third = HeaderLists.build(headers)
        fourth = hn.fourth as RequestTags?
    }

    constructor(root: TimedTextNode, styles: HashMap<*, *>, regions: HashMap<*, *>?, images: HashMap<*, *>?) {
        kind = 15
        first = root
        fourth = regions
        fifth = images
        // The styles are wrapped read-only because cuesAt passes them on to applyStyles and they
        // must not change between queries.
        third = Collections.unmodifiableMap(styles)
        // The TreeSet sorts the event times and drops duplicates, so eventTimes ends up ascending
        // with each time once. nextEventIndex searches it and relies on that order.
        val times = TreeSet<Long>()
        var i = 0
        root.collectEventTimes(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[i] = iterator.next()
            i++
        }
        second = eventTimes
    }

    constructor(owner: SessionOwner, key: SessionKey?, handler: SessionHandler?, store: SessionStore, listener: SessionListener) {
        kind = 14
        first = owner
        second = key
        third = handler
        fourth = store
        fifth = listener
    }

    constructor(owner: BatchOwner?, handler: BatchHandler?) {
        kind = 12
        first = owner
        second = handler
        third = StateFlags.create(false)
        fourth = ChannelFactory.create(Int.MAX_VALUE, null, UndeliveredItemsLambda(21, this), 2)
        fifth = ItemDeque<Any?>()
    }

    constructor(camera: CameraHandle?, secondCamera: CameraHandle?, processor: SurfaceProcessorRef?) {
        kind = 9
        second = camera
        third = secondCamera
        first = processor
    }

    constructor(combiner: PairCombiner?) {
        kind = 16
        first = combiner
        second = Signals.create()
        third = CoroutineLockImpl()
        val signals = arrayOfNulls<CompletableSignal>(2)
        for (index in 0 until 2) {
            signals[index] = Signals.create()
        }
        fourth = signals
        // Both slots start as UNSET, which update reads as "this source has produced nothing yet".
        val values = arrayOfNulls<Any>(2)
        for (index in 0 until 2) {
            values[index] = Sentinels.UNSET
        }
        fifth = values
    }

    constructor(config: InputConfig?) {
        kind = 11
        first = config
        fourth = EmptyInputs.INSTANCE
        fifth = EmptyOptions.INSTANCE
    }

    constructor(box: StateBox?, observer: StateObserver?) {
        kind = 7
        first = box
        fifth = observer
        second = HashMap<Any, Any>()
        third = HashMap<Any, Any>()
    }

    fun buildAudioSettings(): AudioSettingsValues? {
        var missing = ""
        if ("".isEmpty()) {
            val audioSource = first as Int
            val captureSampleRate = second as Int
            val encodeSampleRate = third as Int
            val channelCount = fourth as Int
            val audioFormat = fifth as Int
            val settings = AudioSettingsValues(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
            // audioSource and audioFormat use -1 to mean unset. The rates and channel count must
            // be positive.
            if (audioSource == -1) {
                missing = " audioSource"
            }
            if (captureSampleRate <= 0) {
                missing += " captureSampleRate"
            }
            if (encodeSampleRate <= 0) {
                missing += " encodeSampleRate"
            }
            if (channelCount <= 0) {
                missing += " channelCount"
            }
            if (audioFormat == -1) {
                missing += " audioFormat"
            }
            // Each failed check adds its name with a leading space, for example "
            // captureSampleRate channelCount".
            if (missing.isEmpty()) {
                return settings
            }
            IllegalArguments.raise("Required settings missing or non-positive:" + missing)
            return null
        }
        IllegalStates.raise("Missing required properties:" + "")
        return null
    }

    fun buildOutputConfig(): OutputConfigValues? {
        var missing: String
        // Every slot is required. Each null one adds its name to the message, and nothing is built
        // unless all are present.
        if ((first as OutputSurface?) == null) {
            missing = " surface"
        } else {
            missing = ""
        }
        if ((second as List<*>?) == null) {
            missing += " sharedSurfaces"
        }
        if ((third as Int?) == null) {
            missing += " mirrorMode"
        }
        if ((fourth as Int?) == null) {
            missing += " surfaceGroupId"
        }
        if ((fifth as DynamicRangeSpec?) == null) {
            missing += " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputConfigValues(first as OutputSurface, second as List<*>, third as Int, fourth as Int, fifth as DynamicRangeSpec)
        }
        IllegalStates.raise("Missing required properties:" + missing)
        return null
    }

    override fun nextEventIndex(timeUs: Long): Int {
        // eventTimes is ascending, so it can be searched instead of scanned.
        val eventTimes = second as LongArray
        val index = ArraySearch.ceilIndex(eventTimes, timeUs, false)
        // An index equal to the array length means no event comes at or after timeUs, and callers
        // get -1 instead of an index out of range.
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    fun assembleSession(input: SessionInput, primaryValues: Map<*, *>, secondaryValues: Map<*, *>): AssembledSession {
        val owner = first as SessionOwner
        val key = second as SessionKey
        val handler = third as SessionHandler?
        val listener = fifth as SessionListener
        val store = fourth as SessionStore
        val registry = store.registry
        val keyId = key.id
        // The cast assumes the store's registry is a DefaultModeRegistry, and any other type
        // throws ClassCastException.
        val mode = (registry as DefaultModeRegistry).modeFor(keyId)
        val enabled = SessionMode.isEnabled(mode)
        return AssembledSession(input, owner, primaryValues, secondaryValues, handler, listener, enabled)
    }

    fun linkOutputs(camera: CameraHandle?, secondCamera: CameraHandle?, primaryEdge: SurfaceEdge, secondaryEdge: SurfaceEdge, entry: Map.Entry<*, *>) {
        val value = entry.value as SurfaceEdge
        CameraLog.debug("DualSurfaceProcessorNode", "     -> outputEdge = " + value)
        val resolution = primaryEdge.streamSpec.resolution
        val cropRect = (entry.key as DualOutputConfig).primary.cropRect
        // A camera is passed only for edges that carry a camera transform, and null otherwise.
        val primaryCamera = if (primaryEdge.hasCameraTransform) camera else null
        val rotationDegrees = (entry.key as DualOutputConfig).primary.rotationDegrees
        val mirroring = (entry.key as DualOutputConfig).primary.mirroring
        val primaryTransform = OutputTransform(resolution, cropRect, primaryCamera, rotationDegrees, mirroring)
        val secondaryResolution = secondaryEdge.streamSpec.resolution
        val secondaryCropRect = (entry.key as DualOutputConfig).secondary.cropRect
        val secondaryCamera = if (secondaryEdge.hasCameraTransform) secondCamera else null
        val secondaryRotationDegrees = (entry.key as DualOutputConfig).secondary.rotationDegrees
        val secondaryMirroring = (entry.key as DualOutputConfig).secondary.mirroring
        val secondaryTransform = OutputTransform(secondaryResolution, secondaryCropRect, secondaryCamera, secondaryRotationDegrees, secondaryMirroring)
        val format = (entry.key as DualOutputConfig).primary.format
        // Linking must happen on the main thread.
        MainThread.check()
        value.checkNotClosed()
        // The flag is set before the async link starts, so a second call fails even while the
        // first surface future is still pending.
        StateChecks.check("Consumer can only be linked once.", !value.consumerLinked)
        value.consumerLinked = true
        val surface = value.outputSurface
        FutureChains.addCallback(
            FutureChains.transformAsync(
                surface.surfaceFuture(),
                LinkOutputFunction(value, surface, format, primaryTransform, secondaryTransform),
                CameraExecutors.direct()
            ),
            EdgeLinkCallback(this, value, false, 17),
            CameraExecutors.direct()
        )
    }

    override fun eventTime(index: Int): Long {
        return (second as LongArray)[index]
    }

    /**
     * Each supplier is built once per contentType and cached in second. An unknown type raises and
     * is not cached.
     */
    fun factoryFor(contentType: Int): FactorySupplier? {
        val suppliers = second as HashMap<Int, FactorySupplier>
        val cached = suppliers[contentType]
        if (cached != null) {
            return cached
        }
        val dataSourceFactory = fourth as DataSourceFactoryRef
        val supplier: FactorySupplier = when (contentType) {
            0 -> {
                val factoryClass = DashMediaSource.Factory::class.java.asSubclass(SourceFactoryType::class.java)
                ReflectiveFactorySupplier(factoryClass, dataSourceFactory, 0)
            }
            1 -> {
                // This class is loaded by name, and Class.forName throws ClassNotFoundException
                // when the class is not present at runtime.
                val factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                    .asSubclass(SourceFactoryType::class.java)
                ReflectiveFactorySupplier(factoryClass, dataSourceFactory, 1)
            }
            2 -> {
                val factoryClass = HlsMediaSource.Factory::class.java.asSubclass(SourceFactoryType::class.java)
                ReflectiveFactorySupplier(factoryClass, dataSourceFactory, 2)
            }
            3 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(SourceFactoryType::class.java)
                ConstructorSupplier(0, factoryClass)
            }
            4 -> ReflectiveFactorySupplier(this, dataSourceFactory, 3)
            else -> {
                IllegalArguments.raise(StringJoins.withNumber(contentType, "Unrecognized contentType: "))
                return null
            }
        }
        suppliers[contentType] = supplier
        return supplier
    }

    fun newBuilder(): ChatRepositoryHolder {
        // This reverses the request constructor's slot mapping: url goes to first, method to
        // third, headers to second and tags to fourth.
        val builder = ChatRepositoryHolder(false)
        builder.first = first as RequestUrl?
        builder.third = second as String?
        builder.fourth = fourth as RequestTags?
        builder.second = HeaderLists.toBuilder(third as HeaderList)
        return builder
    }

    override fun cuesAt(timeUs: Long): List<TextCue> {
        val root = first as TimedTextNode
        val styles = third as Map<*, *>
        val regions = fourth as HashMap<String, TimedTextRegion>
        val images = fifth as HashMap<String, String>
        val imageRegions = ArrayList<Pair<String, String>>()
        root.collectImageRegions(timeUs, root.regionId, imageRegions)
        val textBuilders = TreeMap<String, TextCueBuilder>()
        root.collectText(timeUs, false, root.regionId, textBuilders)
        root.applyStyles(timeUs, styles, regions, root.regionId, textBuilders)
        val cues = ArrayList<TextCue>()
        val size = imageRegions.size
        var i = 0
        while (i < size) {
            // Image regions with no entry in the images map give no cue.
            val pair = imageRegions[i]
            i++
            val encoded = images[pair.second] ?: continue
            // A flag of 0 means Base64.DEFAULT decoding.
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Every region id collected from the tree must exist in regions, or this throws.
            val region = regions[pair.first]!!
            cues.add(
                TextCue(
                    null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Int.MIN_VALUE,
                    -3.4028235E38f, region.width, region.height, false, -16777216, region.verticalType, 0.0f, 0
                )
            )
        }
        for (entry in textBuilders.entries) {
            val region = regions[entry.key]!!
            val cueBuilder = entry.value
            val text = cueBuilder.text!!
            val builder = text as SpannableStringBuilder
            // Removed spans are cut out before whitespace is normalised, so gaps they leave get
            // collapsed too.
            for (span in builder.getSpans(0, builder.length, RemovedTextSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space.
            var index = 0
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    var end = index + 1
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extraSpaces = end - (index + 1)
                    if (extraSpaces > 0) {
                        builder.delete(index, index + extraSpaces)
                    }
                }
                index++
            }
            // Taken together, the steps below turn "a  \n  b " into "a\nb". Collapsing gives "a \n
            // b ". Dropping the space after the break gives "a \nb". Trimming the end gives "a
            // \nb". Dropping the space before the break gives "a\nb".
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drop spaces that follow a line break.
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == '\n' && builder[index + 1] == ' ') {
                    builder.delete(index + 1, index + 2)
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Drop spaces that precede a line break.
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == ' ' && builder[index + 1] == '\n') {
                    builder.delete(index, index + 1)
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Layout comes from the region the text belongs to. The styles were already applied
            // when the text was collected.
            val line = region.line
            val lineType = region.lineType
            cueBuilder.line = line
            cueBuilder.lineType = lineType
            cueBuilder.lineAnchor = region.lineAnchor
            cueBuilder.position = region.position
            cueBuilder.size = region.width
            val textSize = region.textSize
            val textSizeType = region.textSizeType
            cueBuilder.textSize = textSize
            cueBuilder.textSizeType = textSizeType
            cueBuilder.verticalType = region.verticalType
            cues.add(cueBuilder.build())
        }
        return cues
    }

    // Stores the latest value of one of the two sources and, once both have one, combines them.
    suspend fun update(index: Int, value: Any?) {
        val gate = second as CompletableSignal
        val ready = fourth as Array<CompletableSignal>
        val latest = fifth as Array<Any?>
        // The first value from each source completes that source's ready signal and goes on
        // without waiting. Later values from the same source wait on the gate until a combine has
        // run.
        if (!ready[index].isPending()) {
            gate.join()
        } else {
            ready[index].finish(Unit)
        }
        val lock = third as CoroutineLockImpl
        lock.lock()
        try {
            // This is checked before the new value is stored. If any slot was still unset, the
            // combine this call triggers is the first one and is tagged INITIAL.
            var initial = false
            for (item in latest) {
                if (item === Sentinels.UNSET) {
                    initial = true
                    break
                }
            }
            latest[index] = value
            // No combine happens until both slots hold a value. The lock is still released by the
            // finally block.
            for (item in latest) {
                if (item === Sentinels.UNSET) {
                    return
                }
            }
            // After the first combine, the origin names which source changed: index 0 gives
            // RECEIVER and index 1 gives OTHER.
            val origin = if (initial) UpdateOrigin.INITIAL else if (index == 0) UpdateOrigin.RECEIVER else UpdateOrigin.OTHER
            val combiner = first as PairCombiner
            combiner.combine(latest[0], latest[1], origin)
            gate.finish(Unit)
        } finally {
            lock.unlock(null)
        }
    }

    override fun eventCount(): Int {
        return (second as LongArray).size
    }

    // Receives items and hands everything queued so far to the handler, until the handler stops consuming.
    suspend fun runBatches() {
        val channel = fourth as BatchChannel
        val pending = fifth as ItemDeque<Any?>
        try {
            while (true) {
                // The receive call blocks until at least one item exists. The poll loop below then
                // takes everything already queued without suspending.
                pending.addLast(channel.receive())
                while (!pending.isEmpty()) {
                    var item = channel.poll()
                    while (item !is ChannelFailure) {
                        ChannelResults.check(item)
                        pending.addLast(item)
                        item = channel.poll()
                    }
                    val lastCount = pending.count
                    val handler = second as BatchHandler
                    handler.handle(pending)
                    // If the handler took nothing from pending, calling it again would spin. The
                    // loop goes back to a blocking receive and waits for more items, and the
                    // unhandled ones stay queued.
                    if (lastCount == pending.count) {
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            // On any failure, cancellation included, the channel is closed and leftover items are
            // flushed before the exception is rethrown.
            closeWith(e)
            throw e
        }
    }

    fun closeWith(e: Throwable) {
        val pending = fifth as ItemDeque<Any?>
        val channel = fourth as BatchChannel
        // Items are drained only when this close call reports success.
        if (channel.close(e, false)) {
            var item = channel.poll()
            while (item !is ChannelFailure) {
                ChannelResults.check(item)
                pending.addLast(item)
                item = channel.poll()
            }
            // The sink gets a copy, so clearing pending afterwards does not empty what it
            // received.
            if (!pending.isEmpty()) {
                (first as BatchSink).accept(ArrayList<Any?>(pending))
                pending.clear()
            }
        }
    }

    fun markDone() {
        val box = first as StateBox
        // The state is written while holding the box's monitor, so readers that lock on the box
        // see it.
        synchronized(box) {
            box.state = 1
        }
    }

    fun offer(item: Any?): Boolean {
        return (fourth as BatchChannel).sendNow(item) !is ChannelFailure
    }

    fun setFourthEntry(entry: MutableSlotEntry?) {
        fourth = entry
    }

    fun setFifthEntry(entry: MutableSlotEntry?) {
        fifth = entry
    }

    fun setFirstState(state: SlotState?) {
        first = state
    }

    fun setThirdHandler(handler: SlotHandler?) {
        third = handler
    }

    fun firstReference(): FirstSlotReference {
        return FirstSlotReference(this)
    }


    override fun toString(): String {
        when (kind) {
            13 -> {
                val tags = fourth as RequestTags?
                val builder = StringBuilder(32)
                builder.append("Request{method=")
                builder.append(second as String?)
                builder.append(", url=")
                builder.append(first as RequestUrl?)
                val headers = third as HeaderList
                // An empty header list leaves out the headers section completely.
                if (headers.size != 0) {
                    builder.append(", headers=[")
                    headers.forEachIndexed { index, element ->
                        val header = element as ValuePair
                        val name = header.first as String
                        val value = header.second as String
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        // Values of sensitive headers are masked, so the header name is printed
                        // but the secret is not.
                        builder.append(if (HeaderNames.isSensitive(name)) "\u2588\u2588" else value)
                    }
                    builder.append(']')
                }
                // The tags are printed only when they differ from the NONE marker.
                if (tags != RequestTags.NONE) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun firstState(details: ProfileDetails): SlotState? {
            return details.first as SlotState?
        }

        @JvmStatic
        fun thirdHandler(details: ProfileDetails): SlotHandler? {
            return details.third as SlotHandler?
        }

        @JvmStatic
        fun fourthEntry(details: ProfileDetails): SlotEntry? {
            return details.fourth as SlotEntry?
        }

        @JvmStatic
        fun fifthEntry(details: ProfileDetails): SlotEntry? {
            return details.fifth as SlotEntry?
        }

        @JvmStatic
        fun secondState(details: ProfileDetails): SlotState? {
            return details.second as SlotState?
        }

    }
}

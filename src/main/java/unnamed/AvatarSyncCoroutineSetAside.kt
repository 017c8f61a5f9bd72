import androidx.lifecycle.Lifecycle
// AvatarSyncCoroutine's set-aside variants: 0, 1, 3, 4, 5, 6, 7, 8, 9, 10 and the last one (11,
// the former else branch), with their constructors (and the three generic ones only they use) and
// their create branches. This file stays out of the build; lines unchanged.
// Moved here with them, as only they use it:
// import androidx.compose.animation.core.MutationInterruptedException
//
// Only variant 2 (the chat list row's preview text, ComposableHelpers.createTextContent) is
// created by live code. The others are created by nothing in the build:
//  3, 4  com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerFragment (the legacy colour
//        picker: no navigation graph, no live caller; DispatchingAction only casts to it), needing
//        PaletteController, SelectionHolder, ConversationAdapter, PaletteBinding, ColorAdapter (missing)
//  9     LockedHolder (called only by FlowUtilsKt.kt, out of the build)
//  0     Account / ApiParentInfoBuilder / ProfileResponse / AvatarHeaders (missing)
//  6     PickerViewModel / IconPainter (missing)
//  11    StreamSettings / MessageSource / MessageChannel / WorkerHandle (missing)
//  1, 5, 7, 8, 10  created by nobody (generic constructors only), their bodies need
//        SelectionHolder, LifecycleEvent, initCancellability and other missing names


// ---- constructors (class body)
    constructor(
        flow: Flow<Any?>,
        completion: Continuation<Any?>?,
        controller: PaletteController,
        selection: SelectionHolder,
        adapter: ConversationAdapter,
        binding: PaletteBinding,
        colors: ColorAdapter
    ) : super(2, completion) {
        variant = 4
        firstArg = flow
        receiver = controller
        secondArg = selection
        thirdArg = adapter
        fourthArg = binding
        fifthArg = colors
    }

    constructor(
        account: Account?,
        store: AccountStore,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 0
        thirdArg = account
        fourthArg = store
        fifthArg = context
    }

    constructor(
        completion: Continuation<Any?>?,
        controller: PaletteController,
        selection: SelectionHolder,
        adapter: ConversationAdapter,
        binding: PaletteBinding,
        colors: ColorAdapter
    ) : super(2, completion) {
        variant = 3
        firstArg = controller
        secondArg = selection
        thirdArg = adapter
        fourthArg = binding
        fifthArg = colors
    }

    constructor(
        settings: StreamSettings,
        source: MessageSource,
        channel: MessageChannel,
        handle: WorkerHandle?,
        output: MessageChannel,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 11
        receiver = settings
        secondArg = source
        thirdArg = channel
        fourthArg = handle
        fifthArg = output
    }

    constructor(
        variant: Int,
        completion: Continuation<Any?>?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        fifthArg = fifth
    }

    constructor(
        viewModel: Any?,
        completion: Continuation<Any?>?,
        button: MaterialButton,
        layout: MotionLayout,
        picker: PickerViewModel,
        painter: IconPainter
    ) : super(2, completion) {
        variant = 6
        secondArg = viewModel
        firstArg = button
        thirdArg = layout
        fourthArg = picker
        fifthArg = painter
    }

    constructor(
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        fourthArg = fourth
        fifthArg = fifth
    }

    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        fifthArg = fifth
    }

// ---- create(completion, receiver) branches
            0 -> AvatarSyncCoroutine(thirdArg as Account?, fourthArg as AccountStore, fifthArg as Context, continuation)

            1 -> {
                val created = AvatarSyncCoroutine(secondArg, thirdArg, fourthArg, fifthArg, continuation, 1)
                created.receiver = receiver
                created
            }

            3 -> {
                val created = AvatarSyncCoroutine(
                    continuation,
                    firstArg as PaletteController,
                    secondArg as SelectionHolder,
                    thirdArg as ConversationAdapter,
                    fourthArg as PaletteBinding,
                    fifthArg as ColorAdapter
                )
                created.receiver = receiver
                created
            }

            // Variant 4 keeps the controller in receiver, so the copy takes it from this
            // instance's receiver rather than from the new receiver argument.
            4 -> AvatarSyncCoroutine(
                firstArg as Flow<Any?>,
                continuation,
                this.receiver as PaletteController,
                secondArg as SelectionHolder,
                thirdArg as ConversationAdapter,
                fourthArg as PaletteBinding,
                fifthArg as ColorAdapter
            )

            5 -> {
                val created = AvatarSyncCoroutine(5, continuation, firstArg, secondArg, thirdArg, fourthArg, fifthArg)
                created.receiver = receiver
                created
            }

            6 -> {
                val created = AvatarSyncCoroutine(
                    secondArg,
                    continuation,
                    firstArg as MaterialButton,
                    thirdArg as MotionLayout,
                    fourthArg as PickerViewModel,
                    fifthArg as IconPainter
                )
                created.receiver = receiver
                created
            }

            7 -> {
                val created = AvatarSyncCoroutine(7, continuation, firstArg, secondArg, thirdArg, fourthArg, fifthArg)
                created.receiver = receiver
                created
            }

            // Variants 8 and 9 read their starting value from secondArg, so the receiver is stored
            // there.
            8 -> {
                val created = AvatarSyncCoroutine(fourthArg, fifthArg, continuation, 8)
                created.secondArg = receiver
                created
            }

            9 -> {
                val created = AvatarSyncCoroutine(fourthArg, fifthArg, continuation, 9)
                created.secondArg = receiver
                created
            }

            // Variant 10 ignores the receiver; its body reads only the second to fifth arguments.
            10 -> AvatarSyncCoroutine(secondArg, thirdArg, fourthArg, fifthArg, continuation, 10)

            else -> AvatarSyncCoroutine(
                this.receiver as StreamSettings,
                secondArg as MessageSource,
                thirdArg as MessageChannel,
                fourthArg as WorkerHandle?,
                fifthArg as MessageChannel,
                continuation
            )

// ---- invokeSuspend(result) branches
            0 -> {
                var store = fourthArg as AccountStore
                val account = thirdArg as Account?
                lateinit var lock: SuspendLock
                var builder: ApiParentInfoBuilder? = null
                run saved@{
                    run locked@{
                        run checked@{
                            val storedAvatar: ByteArray?
                            val incomingAvatar: ByteArray?
                            val response: Any?
                            when (state) {
                                0 -> {
                                    // In state 0 result is the initial value; throwOnFailure still
                                    // rethrows if the start itself carried a failure.
                                    result.throwOnFailure()
                                    // A null account skips the profile request and goes straight
                                    // to the locked save with a null builder, so the store is
                                    // updated with null.
                                    if (account == null) return@checked
                                    builder = ApiParentInfoBuilder(account)
                                    storedAvatar = store.account?.profile?.avatar
                                    incomingAvatar = account.profile.avatar
                                    val request = profileRequest(fifthArg as Context)
                                    // The builder and both avatars are spilled to fields because
                                    // they are needed again after the request suspends.
                                    firstArg = builder
                                    receiver = storedAvatar
                                    secondArg = incomingAvatar
                                    state = 1
                                    response = request.execute(this)
                                    if (response === suspended) return suspended
                                }

                                1 -> {
                                    incomingAvatar = secondArg as ByteArray?
                                    storedAvatar = receiver as ByteArray?
                                    builder = firstArg as ApiParentInfoBuilder?
                                    result.throwOnFailure()
                                    response = result
                                }

                                2 -> {
                                    store = secondArg as AccountStore
                                    lock = receiver as SuspendLock
                                    builder = firstArg as ApiParentInfoBuilder?
                                    result.throwOnFailure()
                                    // State 2 resumes after the lock is held and continues to the
                                    // save step.
                                    return@locked
                                }

                                3 -> {
                                    lock = receiver as SuspendLock
                                    try {
                                        result.throwOnFailure()
                                        // State 3 resumes after the save; the lock is released
                                        // after the labelled block, and on failure inside this try
                                        // it is released before rethrowing.
                                        return@saved
                                    } catch (e: Throwable) {
                                        lock.unlock(null)
                                        throw e
                                    }
                                }

                                else -> {
                                    illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            val profileResponse = response as ProfileResponse
                            // The stored avatar is carried over only when both the stored and the
                            // incoming account have one and the response is marked as an avatar
                            // response with a non-empty avatar header.
                            if (storedAvatar != null && incomingAvatar != null) {
                                val isAvatarResponse = AvatarHeaders.isAvatarResponse(profileResponse)
                                val headers = profileResponse.headers
                                if (isAvatarResponse) {
                                    val header = AvatarHeaders.AVATAR_HEADER
                                    val received = headers.get(header) as String?
                                    if ((received ?: "").length > 0) {
                                        // When the incoming avatar parses to an id, the stored
                                        // avatar is carried over only if that id equals the header
                                        // value; an unparseable incoming avatar skips this check.
                                        val incomingId = parseAvatar(incomingAvatar)?.id
                                        if (incomingId != null) {
                                            val value = headers.get(header) as String?
                                            // Keep the incoming avatar when the server reports a different one.
                                            if (incomingId != (value ?: "")) return@checked
                                        }
                                        if (isLoggable(4, "core")) {
                                            val value = headers.get(header) as String?
                                            log(
                                                4, "core",
                                                concat("did receive xavatar ", value ?: "", ". Current xavatar: ", incomingId),
                                                null
                                            )
                                        }
                                        // The builder cannot be null here, since this path is
                                        // reached only after it was set from a non-null account.
                                        val target = builder!!
                                        val profileBuilder = ProfileBuilder(target.profile)
                                        profileBuilder.setAvatar(storedAvatar)
                                        target.profile = profileBuilder.build()
                                    }
                                }
                            }
                        }
                        // The update is serialised on a shared lock so concurrent syncs do not
                        // interleave their store writes.
                        lock = AvatarHeaders.updateLock
                        firstArg = builder
                        receiver = lock
                        secondArg = store
                        state = 2
                        if (lock.lock(this) === suspended) return suspended
                    }
                    val saved: Any?
                    try {
                        val updated = builder?.build()
                        // Fields are cleared before the save suspends; only the lock is needed
                        // afterwards, to unlock it.
                        firstArg = null
                        receiver = lock
                        secondArg = null
                        state = 3
                        // If store.update throws synchronously the catch unlocks before
                        // rethrowing; a suspended failure is handled in state 3.
                        saved = store.update(updated, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (saved === suspended) return suspended
                }
                lock.unlock(null)
                Unit2
            }

            1 -> {
                val channel: ValueChannel = secondArg as ChannelFlags
                val iterator: ValueIterator
                val scope: CoroutineScope
                var hasNext: Any?
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        scope = receiver as CoroutineScope
                        iterator = channel.iterator()
                        receiver = scope
                        firstArg = iterator
                        state = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) return suspended
                    }

                    1 -> {
                        iterator = firstArg as ValueIterator
                        scope = receiver as CoroutineScope
                        result.throwOnFailure()
                        hasNext = result
                    }

                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each received value is handed to a separate launched coroutine, so a slow update
                // does not block draining the channel.
                do {
                    if (!(hasNext as Boolean)) return Unit2
                    val received = iterator.next()
                    // Prefer the latest pending value over the one just received.
                    val latest = valueOrNull(channel.tryReceive())
                    val value = latest ?: received
                    launchCoroutine(
                        scope, null, null,
                        ConflatedUpdate(value, thirdArg as ValueTarget, fourthArg as StateCell, fifthArg as StateCell, null, 4),
                        3
                    )
                    receiver = scope
                    firstArg = iterator
                    state = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                suspended
            }

            3 -> {
                val value = receiver
                var outcome: Any? = Unit2
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val block = PaletteScopeBlock(
                        value,
                        null,
                        firstArg as PaletteController,
                        secondArg as SelectionHolder,
                        thirdArg as ConversationAdapter,
                        fourthArg as PaletteBinding,
                        fifthArg as ColorAdapter
                    )
                    // The receiver is cleared before suspending because it was already passed into
                    // the block.
                    receiver = null
                    state = 1
                    if (withScope(block, this) === suspended) outcome = suspended
                }
                outcome
            }

            4 -> {
                var outcome: Any? = Unit2
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val mode = CollectorDefaults.mode
                    val flow = firstArg as Flow<Any?>
                    // A new variant 3 instance is the per-value block; collectLatest cancels the
                    // running block when a newer value arrives.
                    val block = AvatarSyncCoroutine(
                        null,
                        receiver as PaletteController,
                        secondArg as SelectionHolder,
                        thirdArg as ConversationAdapter,
                        fourthArg as PaletteBinding,
                        fifthArg as ColorAdapter
                    )
                    state = 1
                    if (collectLatest(flow, block, this) === suspended) outcome = suspended
                }
                outcome
            }

            5 -> {
                val selection = firstArg as SelectionHolder
                val adapter = secondArg as ConversationAdapter
                val binding = thirdArg as PaletteBinding
                val event = receiver as SelectionEvent
                var outcome: Any? = Unit2
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val entry = event.entry
                    // The entry is read twice; both refer to the same event entry.
                    val sameEntry = event.entry
                    val conversation = entry.conversation
                    selection.selected = entry.conversation
                    // Scrolling happens only when the adapter both lists the id and returns a real
                    // position; -1 means not found.
                    if (adapter.ids().contains(sameEntry.conversation.id)) {
                        val position = adapter.positionOf(sameEntry.conversation.id)
                        if (position != -1) {
                            binding.list.scrollTo(position)
                        }
                    }
                    val items = adapter.listState.items
                    var matches = false
                    // Both buttons are enabled only when the selected conversation is among the
                    // current list items; an empty list disables them.
                    if (!items.isEmpty()) {
                        for (item in items) {
                            if ((item as ConversationItem).entry.conversation.id == conversation.id) {
                                matches = true
                                break
                            }
                        }
                    }
                    binding.firstButton.setEnabled(matches)
                    binding.secondButton.setEnabled(matches)
                    val colorAdapter = fourthArg as ColorAdapter
                    // Conversations without their own colours fall back to the default set.
                    val colors = conversation.colors ?: DefaultColors.FALLBACK
                    val entries = colors.toBuilder()
                    // A locked colour list is shown as is and always refreshed; otherwise a
                    // leading entry is inserted at index 0 and the adapter is refreshed only if
                    // the resulting list differs.
                    if ((entries.source as ColorList).isLocked()) {
                        colorAdapter.colors = entries
                        colorAdapter.refresh()
                    } else {
                        val list = ArrayList<Any?>(entries)
                        list.add(0, ColorEntries.LEADING)
                        if (list != colorAdapter.colors) {
                            colorAdapter.colors = list
                            colorAdapter.refresh()
                        }
                    }
                    val repository = (fifthArg as PaletteViewModel).repository
                    val id = conversation.id
                    val conversations = repository.conversations
                    // Lookups of the conversation by id are deduplicated so the collector runs
                    // only on actual changes.
                    val flow = distinctValues(ConversationLookup(conversations, id, 0))
                    val collector = ViewCollector(10, selection, binding)
                    receiver = null
                    state = 1
                    if (flow.collect(collector, this) === suspended) outcome = suspended
                }
                outcome
            }

            6 -> {
                var outcome: Any? = Unit2
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val viewModel = secondArg as PaletteViewModel
                    val selectionFlow = viewModel.selection()
                    val button = firstArg as MaterialButton
                    val layout = thirdArg as MotionLayout
                    val picker = fourthArg as PickerViewModel
                    val painter = fifthArg as IconPainter
                    // Variant 7 takes the button, layout, view model, picker and painter in
                    // firstArg through fifthArg; the order here must match the reads in that body.
                    val block = AvatarSyncCoroutine(7, null, button, layout, viewModel, picker, painter)
                    receiver = null
                    state = 1
                    if (collectLatest(selectionFlow, block, this) === suspended) outcome = suspended
                }
                outcome
            }

            7 -> {
                val button = firstArg as MaterialButton
                val event = receiver as SelectionEvent

                if (state == 0) {
                    result.throwOnFailure()
                    val conversation = event.entry.conversation
                    val colors = conversation.colors
                    // The button and the show transition are enabled only when the conversation
                    // has colours.
                    button.isEnabled = colors != null
                    val layout = secondArg as MotionLayout
                    layout.enableTransition(R.id.show, colors != null)
                    if (colors != null) {
                        val repository = (thirdArg as PaletteViewModel).repository
                        val id = conversation.id
                        val conversations = repository.conversations
                        val flow = distinctValues(ConversationLookup(conversations, id, 0))
                        val selectedColor = (fourthArg as PickerViewModel).selectedColor
                        val transform = CombineTransforms.INSTANCE
                        val painter = fifthArg as IconPainter
                        val collector = ViewCollector(12, button, painter)
                        receiver = null
                        state = 1
                        // The conversation lookup and the selected colour are combined, so the
                        // icon updates when either changes.
                        val flows = arrayOf<Flow<Any?>>(flow, selectedColor)
                        val combined = combineAndCollect(
                            this, collector, ArrayFactories.INSTANCE, CombineBlock(transform, null, 5), flows
                        )
                        return if (combined === suspended) suspended else Unit2
                    }
                    // Without colours the button is reset to the picker icon with no rotation, and
                    // no flow is collected.
                    button.rotation = 0f
                    button.setIconResource(R.drawable.ic_color_picker)
                    button.iconTint =
                        android.content.res.ColorStateList.valueOf(0xFFCCCCCC.toInt())
                    return Unit2
                }
                if (state == 1) {
                    result.throwOnFailure()
                    Unit2
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            8 -> {
                // Runs every migration that applies and records a cleanup for each one that ran.
                lateinit var cleanups: MutableList<Any?>
                lateinit var iterator: Iterator<*>
                var data: Any? = null
                lateinit var migration: Migration
                var decision: Any? = null
                run started@{
                    when (state) {
                        0 -> {
                            result.throwOnFailure()
                            data = secondArg
                            // fourthArg holds the migration list and fifthArg the list that
                            // collects cleanups; secondArg holds the starting data.
                            val migrations = fourthArg as List<*>
                            cleanups = fifthArg as ArrayList<Any?>
                            iterator = migrations.iterator()
                        }

                        1 -> {
                            data = receiver
                            migration = thirdArg as Migration
                            iterator = firstArg as Iterator<*>
                            cleanups = secondArg as MutableList<Any?>
                            result.throwOnFailure()
                            // State 1 resumes with the answer of shouldMigrate and enters the loop
                            // with the migration restored from thirdArg.
                            decision = result
                            return@started
                        }

                        2 -> {
                            iterator = firstArg as Iterator<*>
                            cleanups = secondArg as MutableList<Any?>
                            result.throwOnFailure()
                            // State 2 resumes with the migrated data, which becomes the input for
                            // the next migration.
                            data = result
                        }

                        else -> {
                            illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // With no migrations the starting data is returned unchanged.
                    if (!iterator.hasNext()) return data
                    migration = iterator.next() as Migration
                    secondArg = cleanups
                    firstArg = iterator
                    thirdArg = migration
                    receiver = data
                    state = 1
                    decision = migration.shouldMigrate(this, data)
                    if (decision === suspended) return suspended
                }
                while (true) {
                    if (decision as Boolean) {
                        // The cleanup is recorded before migrate runs, so it is present even if
                        // that migration later fails.
                        cleanups.add(MigrationCleanup(migration, null, 3))
                        secondArg = cleanups
                        firstArg = iterator
                        // The migration is not needed after migrate, so thirdArg and receiver are
                        // cleared before suspending.
                        thirdArg = null
                        receiver = null
                        state = 2
                        data = migration.migrate(data, this)
                        if (data === suspended) return suspended
                    }
                    if (!iterator.hasNext()) break
                    migration = iterator.next() as Migration
                    secondArg = cleanups
                    firstArg = iterator
                    thirdArg = migration
                    receiver = data
                    state = 1
                    decision = migration.shouldMigrate(this, data)
                    if (decision === suspended) return suspended
                }
                data
            }

            9 -> {
                // Runs the block as the current mutator, interrupting any previous one.
                var mutatorMutex = fourthArg as MutatorMutex
                lateinit var lock: SuspendLock
                lateinit var mutator: Mutator
                var blockResult: Any? = null
                lateinit var failure: Throwable
                run succeeded@{
                    run failed@{
                        lateinit var block: Function1<Any?, Any?>
                        when (state) {
                            0 -> {
                                result.throwOnFailure()
                                // The mutator wraps the caller's job so a later mutation can
                                // cancel it.
                                val job = (secondArg as CoroutineScope).coroutineContext.get(JobKey.INSTANCE) as Job
                                mutator = Mutator(job)
                                val current = mutatorMutex.currentMutator
                                acquire@ while (true) {
                                    val previous = current.get() as Mutator?
                                    if (previous != null) {
                                        val priority = MutatePriority.Default
                                        if (priority.compareTo(priority) < 0) {
                                            throw CancellationException("Current mutation had a higher priority")
                                        }
                                    }
                                    do {
                                        // Installing the new mutator and cancelling the previous
                                        // job happen only after a successful compare-and-set, so
                                        // two racing callers cannot both cancel each other; the
                                        // loop retries while the slot still holds the value read
                                        // above.
                                        if (current.compareAndSet(previous, mutator)) {
                                            if (previous != null) {
                                                previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                            }
                                            val mutex = mutatorMutex.mutex
                                            block = fifthArg as Function1<Any?, Any?>
                                            secondArg = mutator
                                            firstArg = mutex
                                            receiver = block
                                            thirdArg = mutatorMutex
                                            state = 1
                                            // State 1 resumes with the mutex, block and mutator
                                            // restored from the fields saved just above, because
                                            // locals do not survive a suspension.
                                            if (mutex.lock(this) === suspended) return suspended
                                            lock = mutex
                                            break@acquire
                                        }
                                    } while (current.get() === previous)
                                }
                            }

                            1 -> {
                                mutatorMutex = thirdArg as MutatorMutex
                                block = receiver as Function1<Any?, Any?>
                                lock = firstArg as SuspendLock
                                mutator = secondArg as Mutator
                                result.throwOnFailure()
                            }

                            2 -> {
                                mutatorMutex = receiver as MutatorMutex
                                lock = firstArg as SuspendLock
                                mutator = secondArg as Mutator
                                try {
                                    result.throwOnFailure()
                                    blockResult = result
                                    return@succeeded
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }

                            else -> {
                                illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // The block is invoked with this coroutine as its continuation, so a
                        // suspending block resumes here in state 2 with its result.
                        try {
                            secondArg = mutator
                            firstArg = lock
                            receiver = mutatorMutex
                            thirdArg = null
                            state = 2
                            blockResult = block.invoke(this)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        if (blockResult === suspended) return suspended
                        return@succeeded
                    }
                    try {
                        val current = mutatorMutex.currentMutator
                        // Clear the current mutator if it is still this one.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        // The clear-and-rethrow path runs only when the block or the lock step
                        // failed, so the mutator slot is released before the failure reaches the
                        // caller; the mutex is unlocked in the catch because this throw always
                        // lands there.
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The success path clears the mutator the same way as the failure path and then
                // unlocks, so the mutex is released exactly once on either path.
                try {
                    val current = mutatorMutex.currentMutator
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                blockResult
            }

            10 -> {
                // Waits while an observer starts and stops the block with the lifecycle events.
                val lifecycle = secondArg as ObservableLifecycle
                lateinit var observerRef: ObjectRef
                lateinit var jobRef: ObjectRef
                lateinit var failure: Throwable
                run finished@{
                    run failed@{
                        when (state) {
                            0 -> {
                                result.throwOnFailure()
                                // A destroyed lifecycle returns at once without registering an
                                // observer.
                                if (lifecycle.state == Lifecycle.State.DESTROYED) return Unit2
                                jobRef = ObjectRef()
                                observerRef = ObjectRef()
                                val targetState = try {
                                    thirdArg as Lifecycle.State
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                val scope: CoroutineScope
                                val block: Function2<Any?, Any?, Any?>
                                val waiter: CancellableSuspension
                                try {
                                    scope = fourthArg as CoroutineScope
                                    block = fifthArg as Function2<Any?, Any?, Any?>
                                    firstArg = jobRef
                                    receiver = observerRef
                                    state = 1
                                    // The waiter suspends until resumed from outside; the observer
                                    // keeps the block running between the up and down events
                                    // meanwhile.
                                    waiter = CancellableSuspension(1, intercepted(this))
                                    waiter.initCancellability()
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                val completed: Any?
                                try {
                                    // Ordinals 2, 3 and 4 map to create, start and resume as the
                                    // up events and to destroy, stop and pause as the matching
                                    // down events; any other state gives null events.
                                    val ordinal = targetState.ordinal
                                    val upEvent = if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) null else LifecycleEvent.ON_RESUME
                                        } else {
                                            LifecycleEvent.ON_START
                                        }
                                    } else {
                                        LifecycleEvent.ON_CREATE
                                    }
                                    val downOrdinal = targetState.ordinal
                                    val downEvent = if (downOrdinal != 2) {
                                        if (downOrdinal != 3) {
                                            if (downOrdinal != 4) null else LifecycleEvent.ON_PAUSE
                                        } else {
                                            LifecycleEvent.ON_STOP
                                        }
                                    } else {
                                        LifecycleEvent.ON_DESTROY
                                    }
                                    val mutex = SuspendLockImpl()
                                    val observer = RepeatingObserver(upEvent, jobRef, scope, downEvent, waiter, mutex, block)
                                    observerRef.element = observer
                                    lifecycle.addObserver(observer)
                                    // When the waiter completes without suspending, control goes
                                    // straight to cleanup.
                                    completed = waiter.getResult()
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                                if (completed === suspended) return suspended
                                return@finished
                            }

                            1 -> {
                                observerRef = receiver as ObjectRef
                                jobRef = firstArg as ObjectRef
                                try {
                                    result.throwOnFailure()
                                    return@finished
                                } catch (e: Throwable) {
                                    failure = e
                                }
                            }

                            else -> {
                                illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                    }
                    (jobRef.element as Job?)?.cancel(null)
                    val observer = observerRef.element as LifecycleListener?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                    throw failure
                }
                (jobRef.element as Job?)?.cancel(null)
                val observer = observerRef.element as LifecycleListener?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                Unit2
            }

            else -> {
                val output = fifthArg as MessageChannel
                val handle = fourthArg as WorkerHandle?
                val channel = thirdArg as MessageChannel
                var pending: Throwable? = null
                run completed@{
                    run closed@{
                        run pumped@{
                            lateinit var failure: Throwable
                            run released@{
                                run cancelled@{
                                    lateinit var cause: Throwable
                                    when (state) {
                                        0 -> {
                                            result.throwOnFailure()
                                            try {
                                                val source = secondArg as MessageSource
                                                state = 1
                                                // The source is pumped into the channel; a failure
                                                // is stored as the cause so the channel is cancelled
                                                // with it.
                                                if (pumpInto(source, channel, this) === suspended) return suspended
                                                return@pumped
                                            } catch (e: Throwable) {
                                                cause = e
                                            }
                                        }

                                        1 -> {
                                            try {
                                                result.throwOnFailure()
                                                return@pumped
                                            } catch (e: Throwable) {
                                                cause = e
                                            }
                                        }

                                        2 -> {
                                            result.throwOnFailure()
                                            return@closed
                                        }

                                        3 -> {
                                            result.throwOnFailure()
                                            return@completed
                                        }

                                        4 -> {
                                            failure = firstArg as Throwable
                                            result.throwOnFailure()
                                            return@cancelled
                                        }

                                        5 -> {
                                            failure = firstArg as Throwable
                                            result.throwOnFailure()
                                            return@released
                                        }

                                        else -> {
                                            illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                    try {
                                        // The channel is cancelled with the cause, and the rethrow
                                        // is caught at once so the cause is kept while waiting for
                                        // the channel to close in state 4.
                                        cancelWith(channel, cause)
                                        throw cause
                                    } catch (e: Throwable) {
                                        failure = e
                                        firstArg = failure
                                        state = 4
                                        if (channel.awaitClose(this) === suspended) return suspended
                                    }
                                }
                                // The handle's resource is disposed before its job is joined, on
                                // both the failure and the normal path.
                                if (handle != null) {
                                    dispose(handle.resource)
                                }
                                if (handle != null) {
                                    firstArg = failure
                                    state = 5
                                    val joined = (handle.job() as JoinableJob).join(this)
                                    if (joined === suspended) return suspended
                                }
                            }
                            // A non-cancellation failure of the output takes precedence over the
                            // pump failure; a cancellation is ignored and the pump failure is
                            // rethrown after the output is disposed.
                            val error = output.failureOrNull()
                            if (error != null) {
                                val unwrapped = unwrapCause(error)
                                if (unwrapped !is CancellationException) {
                                    pending = unwrapped
                                }
                                val toThrow = pending
                                if (toThrow != null) throw toThrow
                            }
                            dispose(output)
                            throw failure
                        }
                        // After a normal pump the channel must close before the handle is
                        // released.
                        state = 2
                        if (channel.awaitClose(this) === suspended) return suspended
                    }
                    if (handle != null) {
                        dispose(handle.resource)
                    }
                    if (handle != null) {
                        state = 3
                        val joined = (handle.job() as JoinableJob).join(this)
                        if (joined === suspended) return suspended
                    }
                }
                // Here the only error raised is the output's own non-cancellation failure;
                // otherwise the output is disposed and the body completes.
                val error = output.failureOrNull()
                if (error != null) {
                    val unwrapped = unwrapCause(error)
                    if (unwrapped !is CancellationException) {
                        pending = unwrapped
                    }
                    val toThrow = pending
                    if (toThrow != null) throw toThrow
                }
                dispose(output)
                Unit2
            }

// CoroutineTask4's set-aside kinds: 0-3, 5, 7-11, 13, 14, 17-27 and 29 (the former else branch, the
// ItemLoader body). This file stays out of the build.
//
// App code creates only kinds 4 and 16 (PhoneVerificationFragment), 6 (ContactViewModel), 12
// (FriendSession) and 28 (ShareIdWelcomeComposables); kind 16's body creates 15. Those stay in
// CoroutineTask4. Nothing else creates the kinds below (grep of "CoroutineTask4(" over src, Java and
// Kotlin; kind 3's only creator is ClickDispatcherSetAside, itself set aside; kind 27 is BotFragment's
// bot-link loader and BotFragment is a screen nothing creates: returns with its screen: BotFragment).
// Each needs more than small mends: classes no file shows (BlockModel/BlockHost, LatestBlockModel,
// AccountEnabler, PhoneNumberFragment/PhoneSubmitCallback, LoadingModel, CollectorHost, EventHost,
// StreamHost, OutputHost, ObservedItem, AvatarFragment, BotAnimationFragment/BotSession, ItemLoader,
// BotBinding, OpenBotClickListener, ...) and obfuscated library names (ki5, MutableStateFlow<Any?>, ff8, b0d, fm5, cf8,
// hi2, wy0, on1, xp, mi5, ...). CoroutineTask4's create (v) and body (y) now end in
// `else -> throw IllegalStateException("CoroutineTask4 kind $caseId")`. The lines below are their
// branches as they stood: first the create branches, then the bodies (the former else branches last).
// The constructors only these kinds use still stand in CoroutineTask4.

package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Intrinsics

/** The set-aside kinds' create branches, as they stood in CoroutineTask4.v (its create). */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask4.createSetAside(ft: ft3?, value: Any?): ft3 {
    when (caseId) {
            27 -> return CoroutineTask4(firstArg as BotFragment, secondArg as Uuid, captured as BotBinding, ft, 27)
            0 -> return CoroutineTask4(secondArg as MutableStateFlow<Any?>, ft, captured as AccountEnabler, 0)
            1 -> {
                val task = CoroutineTask4(ft, secondArg as LatestBlockModel, captured as LatestBlockHost, 1)
                task.firstArg = value
                return task
            }
            2 -> return CoroutineTask4(firstArg as ki5, ft, secondArg as LatestBlockModel, captured as LatestBlockHost, 2)
            3 -> return CoroutineTask4(firstArg as PhoneNumberFragment, secondArg as String, captured as PhoneSubmitCallback, ft, 3)
            5 -> return CoroutineTask4(firstArg as MutableStateFlow<Any?>, ft, captured as LoadingModel)
            7 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as CollectorHost, 7)
                task.firstArg = value
                return task
            }
            8 -> {
                val task = CoroutineTask4(secondArg as on1, ft, captured as EventHost, 8)
                task.firstArg = value
                return task
            }
            9 -> {
                val task = CoroutineTask4(secondArg as hi2, ft, captured as CollectorHost, 9)
                task.firstArg = value
                return task
            }
            10 -> {
                val task = CoroutineTask4(secondArg as wy0, ft, captured as StreamHost, 10)
                task.firstArg = value
                return task
            }
            11 -> {
                val task = CoroutineTask4(secondArg as hi2, ft, captured as OutputHost, 11)
                task.firstArg = value
                return task
            }
            13 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as ForwardTarget, 13)
                task.firstArg = value
                return task
            }
            14 -> {
                val task = CoroutineTask4(secondArg as DatabaseProvider, ft, captured as ObservedEntry, 14)
                task.firstArg = value
                return task
            }
            17 -> return CoroutineTask4(captured as AvatarFragment, ft, 17)
            18 -> return CoroutineTask4(firstArg as ff8, captured as b0d, ft)
            19 -> return CoroutineTask4(firstArg as fm5, secondArg as cf8, captured as b0d, ft, 19)
            20 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as ListHost, 20)
                task.firstArg = value
                return task
            }
            21 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as ItemHost, 21)
                task.firstArg = value
                return task
            }
            22 -> {
                val task = CoroutineTask4(secondArg as FlowHolder, ft, captured as ItemHost, 22)
                task.firstArg = value
                return task
            }
            23 -> {
                val task = CoroutineTask4(secondArg as FlowHolder, ft, captured as OverlayHost, 23)
                task.firstArg = value
                return task
            }
            24 -> return CoroutineTask4(firstArg as BotAnimationFragment, secondArg as BotSession, captured as BotAnimation, ft, 24)
            25 -> {
                val task = CoroutineTask4(secondArg as hi2, captured as BotSession, ft, 25)
                task.firstArg = value
                return task
            }
            26 -> {
                val task = CoroutineTask4(secondArg as np, ft, captured as BotBinding, 26)
                task.firstArg = value
                return task
            }
            else -> {
                val task = CoroutineTask4(captured as ItemLoader, ft, 29)
                task.secondArg = value
                return task
            }
        }
}

/** The set-aside kinds' bodies, as they stood in CoroutineTask4.y. */
@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask4.invokeSuspendSetAside(o: Any?): Any? {
    var result: Any? = kotlin.Unit
    val suspended = iw3.COROUTINE_SUSPENDED
    when (caseId) {
            27 -> {
                val fragment = firstArg as BotFragment
                val label = this.label
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val manager = fragment.botManager
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("botManager")
                        throw NullPointerException()
                    }
                    val botUuid = secondArg as Uuid
                    this.label = 1
                    loaded = manager.botIdFor(botUuid, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val botId = (loaded as Number).toLong()
                // A bot id of 0 is treated as no bot, and no click listener is set.
                if (botId != 0L) {
                    (captured as BotBinding).actionView.setOnClickListener(OpenBotClickListener(fragment, botId, 0))
                }
                return result
            }
            0 -> {
                val enabler = captured as AccountEnabler
                val label = this.label
                val state: ff8
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Every label that no step sets lands here; the body returns null
                            // without doing any work.
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        state = firstArg as ff8
                        ResultChecks.throwOnFailure(o)
                        response = null
                    } else {
                        state = firstArg as ff8
                        ResultChecks.throwOnFailure(o)
                        response = o
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    state = secondArg as MutableStateFlow<Any?>
                    val client = enabler.apiClient
                    firstArg = state
                    this.label = 1
                    val method = le6.c
                    val builder = cf6()
                    df6.a
                    val info = AppFunctions.requestInfo(builder.a, "account/enable", builder, method, kotlin.Unit::class.java)
                    var type: KType? = null
                    try {
                        type = Reflection.typeOf(kotlin.Unit::class.java)
                    } catch (e: Throwable) {
                    }
                    response = client.execute(builder, y5d(info, type), this)
                    // The account state is saved in firstArg before this request suspends, so
                    // label 1 and label 2 can read it back from there.
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome: Outcome
                // Label 2 means the store update has completed, so success is reported without
                // looking at the response again.
                if (label == 2) {
                    outcome = OutcomeSuccess(result)
                } else {
                    val apiResult = response as ApiResult
                    // Ok and Empty both count as success and go on to update the store. Error
                    // becomes an error outcome, and any other result kind ends through yq9.e().
                    if (apiResult !is ApiResultOk && apiResult !is ApiResultEmpty) {
                        if (apiResult !is ApiResultError) {
                            yq9.e()
                            return null
                        }
                        outcome = OutcomeError(apiResult.error, apiResult)
                    } else {
                        val store = PreferenceStores.of(enabler.appContext)
                        val update = UpdateBlock(2, 0, null)
                        firstArg = state
                        this.label = 2
                        if (store.B(update, this) === suspended) {
                            return suspended
                        }
                        outcome = OutcomeSuccess(result)
                    }
                }
                val event = OutcomeState(outcome, result)
                (state as MutableStateFlow<Any?>).value = event
                return result
            }
            1 -> {
                val scope = firstArg
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Each collect body is built from the value passed to v, which is the scope,
                    // and this task's model and host.
                    val block = LatestCollectBlock(scope, null, secondArg as LatestBlockModel, captured as LatestBlockHost, 0)
                    firstArg = null
                    this.label = 1
                    if (xve.f(block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    al5.b
                    val flow = firstArg as ki5
                    val task = CoroutineTask4(null, secondArg as LatestBlockModel, captured as LatestBlockHost, 1)
                    this.label = 1
                    // The flow is collected with case 1, or case 15 in body 16, passed as the
                    // per-value block; the null completion is replaced when rgf.c invokes it.
                    if (rgf.c(flow, task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val fragment = firstArg as PhoneNumberFragment
                val label = this.label
                val read: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    read = (o as f09).a
                } else {
                    ResultChecks.throwOnFailure(o)
                    val store = fragment.settingsStore()
                    this.label = 1
                    read = store.read(this)
                    if (read === suspended) {
                        return suspended
                    }
                }
                val preferences = read as pe8
                val accepted = preferences.c(SettingsKeys.termsAccepted)
                val yes: Boolean = true
                // Submission needs both flags to be exactly true; a missing preference counts as
                // not accepted.
                if (Intrinsics.areEqual(accepted, yes) && Intrinsics.areEqual(preferences.c(SettingsKeys.termsConfirmed), yes)) {
                    val viewModel = fragment.viewModelLazy.getValue() as PhoneNumberViewModel
                    val phone = secondArg as String
                    val callback = captured as PhoneSubmitCallback
                    val state = viewModel.state
                    val request = PhoneNumberRequest(phone)
                    val scope = a8c.b(viewModel)
                    fo4.a
                    val dispatcher = xq7.a.p0
                    // Only one submission at a time
                    if ((state.getValue() as SubmitState) !is SubmitInProgress) {
                        state.value = SubmitInProgress(request)
                        val block = SubmitPhoneBlock(state, request, null, viewModel, phone, callback, 0)
                        qef.d(scope, dispatcher, kw3.UNDISPATCHED, block)
                    }
                    val analytics = fragment.analytics
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics")
                        throw NullPointerException()
                    }
                    AppFunctions.logEvent(analytics, "Setup", "setPhoneNumber", true, 8)
                } else if (fragment.a1.i.compareTo(qb7.STARTED) >= 0) {
                    val messages = UiMessages.of(fragment)
                    messages?.show(R.string.onboarding_error_accept_cgu)
                }
                return result
            }
            5 -> {
                val label = this.label
                val state: MutableStateFlow<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = secondArg as MutableStateFlow<Any?>
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    state = firstArg as MutableStateFlow<Any?>
                    val source = (captured as LoadingModel).source
                    secondArg = state
                    this.label = 1
                    loaded = source.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The load result is published as is; the state was kept in secondArg, because
                // after resuming the local from firstArg is not available.
                val outcome = loaded as Outcome
                val event = OutcomeState(outcome, result)
                state.value = event
                return result
            }
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as ki5
                    val collector = StateCollector(scope, captured as CollectorHost, 0)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as on1
                    val collector = ScopedCollector(scope, captured as EventHost, 1)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as hi2
                    val collector = StateCollector(scope, captured as CollectorHost, 1)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            10 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as wy0
                    val collector = ScopedCollector(scope, captured as StreamHost, 2)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as hi2
                    val collector = ScopedCollector(scope, captured as OutputHost, 3)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = firstArg as mi5
                    val flow = secondArg as ki5
                    val forwarding = ForwardingCollector(1, collector, captured as ForwardTarget)
                    this.label = 1
                    if (flow.a(forwarding, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            14 -> {
                val provider = secondArg as DatabaseProvider
                val collector = firstArg as mi5?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    firstArg = collector
                    this.label = 1
                    if (provider.ensureOpen(this) === suspended) {
                        return suspended
                    }
                }
                val flow = (provider.database() as MessagesDatabase).entryDao().observe((captured as ObservedEntry).id)
                firstArg = null
                this.label = 2
                if (rgf.e(collector!!, flow, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            17 -> {
                val fragment = captured as AvatarFragment
                val label = this.label
                val renderer: AvatarRenderer
                val spec: AvatarSpec
                val styleResult: Any?
                if (label == 2) {
                    renderer = secondArg as AvatarRenderer
                    spec = firstArg as AvatarSpec
                    ResultChecks.throwOnFailure(o)
                    styleResult = o
                } else {
                    val kindResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(o)
                                return result
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        kindResult = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val kinds = fragment.kindFlow()
                        this.label = 1
                        kindResult = wgf.a(kinds, this)
                        if (kindResult === suspended) {
                            return suspended
                        }
                    }
                    // A null kind ends the body without rendering or saving. Ordinal 0 picks
                    // firstSpec, ordinal 1 picks secondSpec, and any other ordinal leaves through
                    // yq9.e().
                    val kind = kindResult as AvatarKind? ?: return result
                    val state = fragment.avatarState()
                    val ordinal = kind.ordinal
                    val selected: AvatarSpec?
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            yq9.e()
                            return null
                        }
                        selected = state.secondSpec
                    } else {
                        selected = state.firstSpec
                    }
                    if (selected == null) {
                        return result
                    }
                    spec = selected
                    renderer = AvatarRenderer.instance
                    val styles = fragment.avatarState().styleSource.flow
                    // spec and renderer are saved in the fields before waiting for the style,
                    // because after the resume at label 2 the locals are gone and are read back
                    // from these fields.
                    firstArg = spec
                    secondArg = renderer
                    this.label = 2
                    styleResult = wgf.a(styles, this)
                    if (styleResult === suspended) {
                        return suspended
                    }
                }
                val style = styleResult as AvatarStyle
                val bytes = AvatarRenderer.render(spec, style)
                // During onboarding both events are logged. Outside onboarding only chooseXavatar
                // is logged.
                if (fragment.avatarState().isOnboarding) {
                    val analytics = fragment.analytics
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics")
                        throw NullPointerException()
                    }
                    AppFunctions.logEvent(analytics, "Setup", "changeXavatarOnboarding", true, 8)
                }
                val analytics = fragment.analytics
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics")
                    throw NullPointerException()
                }
                AppFunctions.logEvent(analytics, "Setup", "chooseXavatar", true, 8)
                // The fields are cleared before the final save suspends, so the finished task does
                // not keep the spec and renderer reachable.
                firstArg = null
                secondArg = null
                this.label = 3
                if (fragment.saveAvatar(bytes, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            18 -> {
                val flag = firstArg as ff8
                val sheet = captured as b0d
                val label = this.label
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        try {
                            (flag as MutableStateFlow<Any?>).value = true
                            this.label = 1
                            if (sheet.c(priority, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        return result
                    }
                    3 -> {
                        // Resuming after the cleanup from a failure: the saved failure is rethrown
                        // here, once the hiding block has finished.
                        val error = secondArg as Throwable
                        ResultChecks.throwOnFailure(o)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure while showing the sheet still hides the sheet when sheet.b() is true.
                // The failure is kept in secondArg and rethrown after the hiding block resumes
                // (label 3), so cleanup never swallows the original error.
                if (failure != null) {
                    if (sheet.b()) {
                        val block = wd(sheet, null, 1)
                        secondArg = failure
                        this.label = 3
                        if (rgf.c(flag, block, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On normal completion the sheet is hidden only when sheet.b() is true; otherwise
                // the body ends with nothing left to undo.
                if (!sheet.b()) {
                    return result
                }
                val block = wd(sheet, null, 1)
                this.label = 2
                if (rgf.c(flag, block, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            19 -> {
                val visibility = firstArg as fm5
                val sheet = captured as b0d
                val shownState = secondArg as cf8
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The sheet is shown only while visibility.b() holds; shownState is set first,
                    // so the check below knows this body is responsible for hiding it.
                    if (visibility.b()) {
                        shownState.setValue(true)
                        this.label = 1
                        if (sheet.c(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // This runs both after showing and when the sheet was never shown. It hides the
                // sheet only if this body marked it shown, it is still up, and visibility no
                // longer asks for it, so the sheet is not left open when visibility changes while
                // it is being shown.
                if (shownState.getValue() as Boolean && sheet.b() && !visibility.b()) {
                    shownState.setValue(false)
                    sheet.a()
                }
                return result
            }
            20 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as ki5
                    val collector = ScopedCollector(scope, captured as ListHost, 5)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            21 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as ki5
                    val collector = ItemCollector(scope, captured as ItemHost, 0)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val holder = secondArg as FlowHolder
                    val collector = ItemCollector(scope, captured as ItemHost, 1)
                    firstArg = null
                    this.label = 1
                    if (holder.flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            23 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val holder = secondArg as FlowHolder
                    val collector = ScopedCollector(scope, captured as OverlayHost, 6)
                    firstArg = null
                    this.label = 1
                    if (holder.flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            24 -> {
                val animation = captured as BotAnimation
                val label = this.label
                if (label != 2) {
                    val pending: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        pending = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val fragment = firstArg as BotAnimationFragment
                        val registry = fragment.a1
                        fo4.a
                        val dispatcher = xq7.a.p0
                        val context = Y
                        // When no dispatch is needed and the lifecycle is already at least
                        // RESUMED, the animation is played directly. Otherwise the play is
                        // deferred until the lifecycle allows it. A destroyed lifecycle throws
                        // instead of waiting forever.
                        val needsDispatch = dispatcher.l(context)
                        var resumed = false
                        if (!needsDispatch) {
                            val state = registry.i
                            if (state == qb7.DESTROYED) {
                                throw LifecycleDestroyedException(null)
                            }
                            resumed = state.compareTo(qb7.RESUMED) >= 0
                        }
                        if (resumed) {
                            // Already resumed on the main thread: start the animation right away
                            val animator = fragment.animator
                            if (animator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("animator")
                                throw NullPointerException()
                            }
                            pending = animator.play(AnimationRequest(animation, false))
                        } else {
                            val block = PlayAnimationBlock(2, fragment, animation)
                            this.label = 1
                            pending = ee9.h(registry, needsDispatch, dispatcher, block, this)
                            if (pending === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The play may return a job or null. With a job, the body waits for it (label
                    // 2) before reporting the animation, so the report follows playback.
                    val job = pending as jy6?
                    if (job != null) {
                        this.label = 2
                        if (job.L(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                }
                val session = secondArg as BotSession
                val manager = session.manager
                val botId = session.botId
                // A botId that is not numeric is skipped without sending anything. A slot with no
                // registered bot is also skipped.
                val slot = NumberConversions.toIntOrNull(botId)
                if (slot != null) {
                    val registry = manager.registry
                    val intValue: Int = slot
                    val bot = BotRegistry.botAt(intValue)
                    if (bot != null) {
                        if (AppLog.isLoggable(4, "bots.manager")) {
                            AppLog.log(4, "bots.manager", "[$bot] on $animation sent", null)
                        }
                        val entry = registry.channels.h(bot)
                        val channel: BotChannel? = if (entry is BotChannel) entry else null
                        // The failure is logged only when the channel lists this animation and
                        // sending to it returns the failure result; in every other case nothing is
                        // logged.
                        if (channel != null && channel.animations.contains(animation) && channel.channel.z(animation) is nc2
                                && AppLog.isLoggable(5, "bots.manager")) {
                            AppLog.log(5, "bots.manager",
                                    "[$bot] event send failed: dropping bot animation event", null)
                        }
                    }
                }
                return result
            }
            25 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as o4a
                    // A fresh flag is created for each run, and it is shared with the block that
                    // handles the session's events.
                    val flag = ola()
                    val events = secondArg as hi2
                    val block = BotEventsBlock(flag, scope, captured as BotSession, null)
                    firstArg = null
                    this.label = 1
                    if (rgf.c(events, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            26 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val scope = firstArg as hw3
                    val flow = secondArg as np
                    val collector = BindingCollector(scope, captured as BotBinding, 0)
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val loader = captured as ItemLoader
                val label = this.label
                val iterator: Iterator<*>
                val collector: mi5
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = firstArg as Iterator<*>
                        collector = secondArg as mi5
                        ResultChecks.throwOnFailure(o)
                    } else {
                        collector = secondArg as mi5
                        ResultChecks.throwOnFailure(o)
                        val items = o as List<*>
                        (loader.task as u2c).start()
                        iterator = items.iterator()
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    collector = secondArg as mi5
                    val source = loader.source as ItemSource
                    // The collector is kept in secondArg across the load, because the resume path
                    // (label 1) reads it back from there.
                    secondArg = collector
                    this.label = 1
                    val loaded = source.loadAll(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    val items = loaded as List<*>
                    (loader.task as u2c).start()
                    iterator = items.iterator()
                }
                // Each item is passed to the collector in order. The iterator and collector are
                // saved into the fields before every emit, so a suspended emit resumes at the next
                // item rather than restarting the list.
                var item: LoadedItem
                do {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    item = iterator.next() as LoadedItem
                    secondArg = collector
                    firstArg = iterator
                    this.label = 2
                } while (collector.c(item, this) !== suspended)
                result = suspended
                return result
            }
        }
}

// Kinds 4, 15, 16 (PhoneVerificationFragment: both PhoneVerificationFragment.java are
// screens nothing creates, README), 12 (FriendSession: created only by ComponentFactory2SetAside; the
// FriendSession of TextFieldSelectionState.kt is another, 7-argument class) and 28
// (ShareIdWelcomeComposables, out of the build with its screen, README) are set aside too, with the
// typealiases and constructors only they use and the constructors of bodies 5 and 18 (no file creates
// those; they need ff8, b0d, MutableStateFlow<Any?>, LoadingModel). Only kind 6 (ContactViewModel, ComponentFactory2's
// binding) stays in CoroutineTask4. Lines unchanged:
// Kinds 4, 15 and 16 are back in CoroutineTask4 with their typealiases and
// constructors (PhoneVerificationFragment is live: GraphFactories.signup declares it at ApiPaths.PHONE).

@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask4.createSetAside2(ft: ft3?, value: Any?): ft3 {
        when (caseId) {
            12 -> {
                val task = CoroutineTask4(secondArg as DatabaseProvider, ft, captured as ObservedItem, 12)
                task.firstArg = value
                return task
            }
            28 -> {
                val task = CoroutineTask4(secondArg as AnimationListener, captured as xp, ft, 28)
                task.firstArg = value
                return task
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
}

@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask4.invokeSuspendSetAside2(o: Any?): Any? {
        var result: Any? = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (caseId) {
            12 -> {
                val provider = secondArg as DatabaseProvider
                val collector = firstArg as mi5
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    firstArg = collector
                    this.label = 1
                    if (provider.ensureOpen(this) === suspended) {
                        return suspended
                    }
                }
                val flow = (provider.database() as MessagesDatabase).itemDao().observe((captured as ObservedItem).id)
                firstArg = null
                this.label = 2
                if (rgf.e(collector, flow, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            28 -> {
                val label = this.label
                var cancelled = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val flow = firstArg as ki5
                        try {
                            val collector = ScopedCollector(7, captured as xp)
                            this.label = 1
                            if (flow.a(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // onFinished runs only when collection ended without cancellation. If onFinished
                // itself is cancelled, the animation is still reset.
                if (!cancelled) {
                    try {
                        (secondArg as AnimationListener).onFinished()
                        return result
                    } catch (e: CancellationException) {
                        // falls through to resetting the animation
                    }
                }
                val animatable = captured as xp
                val target = 0.0f
                this.label = 2
                // Reached on cancellation, either from collecting or from onFinished, and the
                // animation is then animated back to zero. Label 2 makes the next resume return at
                // once instead of running this reset again.
                if (xp.a(animatable, target, null, null, null, this, 14) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
}

/** The constructors only the set-aside kinds use, as they stood in CoroutineTask4. */
internal abstract class CoroutineTask4SetAsideCtors : RawSuspendLambda, mu5 {
    var label: Int = 0
    val caseId: Int
    var firstArg: Any? = null
    val captured: Any?
    var secondArg: Any? = null
    /**
     * Used only by body 18: the flag goes to firstArg and the sheet to captured.
     */
    constructor(flag: ff8, sheet: b0d, completion: ft3?) : super(2, completion) {
        caseId = 18
        firstArg = flag
        captured = sheet
    }

    /**
     * Used only by body 5; secondArg stays empty until that body saves the state there before it
     * suspends.
     */
    constructor(state: MutableStateFlow<Any?>, completion: ft3?, model: LoadingModel) : super(2, completion) {
        caseId = 5
        firstArg = state
        captured = model
    }

}

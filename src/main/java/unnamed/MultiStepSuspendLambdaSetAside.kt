package unnamed

import io.ktor.util.reflect.TypeInfo

/*
 * MultiStepSuspendLambda's invokeSuspend branches for the kinds nothing creates, set aside;
 * this file stays out of the build. No file outside the class builds kinds 2, 7, 8, 9,
 * 10, 12, 14, 15, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28 or the else kind (29; only create()'s own
 * else path makes it). Kind 0's only creator is CoroutineTask7 kind 3 (caseFlowDb), kind 1's
 * OnboardingClassicFragment, kind 11's DeleteReasonDialogFragment and kind 16's InputStateViewModel,
 * and nothing creates any of those. Each needs more than small mends: classes whose content nothing
 * shows (ClassroomRecord, RoomCalls, DaoTransactionBlock, ConnectionBlock, ClassroomStore,
 * ForwardingCollector, TransactionBlock, TransactionType, CalendarLoader, DaySelection, ApiHolder,
 * PendingResult, StateCell, ApiCaller, SetupBlock, TypeReflection, SessionActions, EventSource,
 * ChangeFeed, FirstNameModel, JobControl, FieldValidation/OkOutcome/ErrorOutcome, TextNormalizer,
 * EventHub, ChannelSource, StepFunction, RtcSession, StartBlock, ErrorReporting, SessionTask,
 * Supervision, ReceiverTask, ChannelCursor, PeerObserver, UpdateBlock, SyncController,
 * DataRepository, ArgumentBlock, ContextSwitch). The branches are MultiStepSuspendLambda's own
 * lines, unchanged, in their order; the class's `when` now throws for these kinds.
 * Kept: 3, 4, 5, 6 (VoipHost builds 4, 5 and 6, and 4 builds 3), 13 (ArchiveRepository), 20
 * (ScreenContentLambda kind 22), 27.
 */
internal fun MultiStepSuspendLambda.invokeSuspendSetAside(result: Any?): Any? {
        var outcome: Any? = Unit
        when (caseIndex) {
            0 -> {
                val record = secondArg as ClassroomRecord
                val id = record.id
                val database = firstArg as ClassroomsDatabase?
                if (label == 3) {
                    result.throwOnFailure()
                    return outcome
                }
                if (label == 2) {
                    result.throwOnFailure()
                } else {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else if (label == 0) {
                        result.throwOnFailure()
                        val dao = database!!.classroomDao()
                        firstArg = database
                        label = 1
                        val step = RoomCalls.inTransaction(this, DaoTransactionBlock(dao, record, null, 4), dao.db)
                        if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached after the transaction, either directly or on resume with label 1, so
                    // the second database call always follows the first.
                    val dao = database!!.classroomDao()
                    // firstArg is cleared before each later suspension because the database is no
                    // longer needed across them.
                    firstArg = null
                    label = 2
                    val step = RoomCalls.perform(this, dao.db, false, true, ConnectionBlock(19, id))
                    if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val store = captured as ClassroomStore
                firstArg = null
                label = 3
                // Removal from the store runs last, only after both database steps succeeded.
                if (store.remove(id, this) !== COROUTINE_SUSPENDED) {
                    return outcome
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val collector = ForwardingCollector(scope, captured, 19)
                    firstArg = null
                    label = 1
                    if ((secondArg as DataFlow).collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            2 -> {
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val transactor = firstArg as Transactor
                    val block = TransactionBlock(secondArg, captured, null, 0)
                    label = 1
                    // The block runs in a deferred transaction and its result is returned, or the
                    // suspension marker.
                    value = transactor.withTransaction(TransactionType.DEFERRED, block, this)
                }
                return value
            }
            7 -> {
                val provider = secondArg as DatabaseProvider
                val collector = firstArg
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return outcome
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    firstArg = collector
                    label = 1
                    if (provider.prepare(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The database is read only after prepare completes, whether directly or on resume
                // at label 1.
                val dao = (provider.database() as MessagesDatabase).contactDao()
                val contacts =
                    RoomFlows.create(dao.db, false, arrayOf("UserWithContactInfo"), QueryBlock(captured, 10))
                firstArg = null
                label = 2
                // Contacts are re-emitted whenever the UserWithContactInfo table changes.
                if (FlowOps.emitAll(collector, contacts, this) !== COROUTINE_SUSPENDED) {
                    return outcome
                }
                return COROUTINE_SUSPENDED
            }
            8 -> {
                val loader = secondArg as CalendarLoader
                val selection = firstArg as DaySelection?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // When no selection is present nothing is loaded, but onLoaded still runs.
                    if (selection != null) {
                        val date = selection.date
                        firstArg = null
                        label = 1
                        // 366 days covers a full leap year from the selected date.
                        if (loader.loadDays(captured, date, 366, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                loader.onLoaded()
                return outcome
            }
            9 -> {
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // The call's awaited result is returned as this lambda's value; label 1
                    // returns it on resume.
                    val call = (firstArg as ApiHolder).service().submit(secondArg, captured)
                    label = 1
                    value = (call as PendingResult).await(this)
                }
                return value
            }
            10 -> {
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val call = (firstArg as ApiHolder).service().upload(secondArg, captured)
                    label = 1
                    value = (call as PendingResult).await(this)
                }
                return value
            }
            11 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val state = secondArg as StateCell
                    val collector = ForwardingCollector(scope, captured, 22)
                    firstArg = null
                    label = 1
                    // This collection never completes normally.
                    state.collect(collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            12 -> {
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result
                } else {
                    result.throwOnFailure()
                    val caller = firstArg as ApiCaller
                    label = 1
                    val method = RequestMethod.Delete
                    val builder = RequestBuilder()
                    builder.url.takeFrom("account")
                    RequestSetup.configure(builder, SetupBlock(22))
                    builder.method = method
                    // A failure to build the reflected Unit type is tolerated and passes null
                    // instead.
                    val responseClass = TypeReflection.classOf(Unit::class.java)
                    val unitType =
                        try {
                            TypeReflection.typeOf(Unit::class.java)
                        } catch (e: Throwable) {
                            null
                        }
                    response = caller.send(builder, TypeInfo(responseClass, unitType), this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Session reset happens only on a success response; the flag is cleared on any
                // response, success or not.
                if (response is ApiSuccess) {
                    SessionActions.reset(secondArg as Context)
                }
                (captured as FlagState).value = false
                return outcome
            }
            14 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val source = secondArg as EventSource
                    val collector = ForwardingCollector(scope, captured, 24)
                    firstArg = null
                    label = 1
                    if (source.events.collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            15 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val feed = secondArg as ChangeFeed
                    val collector = ForwardingCollector(scope, captured, 27)
                    firstArg = null
                    label = 1
                    if (feed.collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            16 -> {
                val state: StateCell
                val validated: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = firstArg as StateCell
                    result.throwOnFailure()
                    validated = result
                } else {
                    result.throwOnFailure()
                    val model = secondArg as FirstNameModel
                    state = model.state
                    val validator = model.validator
                    val name = captured as String
                    // The state cell is kept in firstArg so label 1 can update it after the
                    // validator resumes.
                    firstArg = state
                    label = 1
                    val appContext = validator.context
                    // The job is checked for cancellation before validation so a cancelled edit
                    // does not update the state.
                    JobControl.ensureActive(context)
                    val blank = Strings.isBlank(name)
                    // A blank input reports the "required" message; an input that is blank only
                    // after its digits are removed reports "invalid".
                    if (blank) {
                        val message = appContext.getString(R.string.onboarding_firstname_required)
                        validated = OkOutcome(FieldValidation("", MessageText(6, message, null)))
                    } else {
                        // Digits are dropped before the name is checked.
                        val normalized = TextNormalizer.normalize(name)
                        val builder = StringBuilder()
                        for (i in 0 until normalized.length) {
                            val ch = normalized[i]
                            if (!Character.isDigit(ch)) {
                                builder.append(ch)
                            }
                        }
                        // Example: "12" becomes empty after the digits are dropped and is reported
                        // as invalid rather than sent to the validator.
                        val cleaned = Strings.trim(builder)?.toString()
                        if (cleaned != null && !Strings.isBlank(cleaned)) {
                            validated =
                                validator.check((validator.formatter.value as NameFormatter).format(cleaned), this)
                        } else {
                            val message = appContext.getString(R.string.onboarding_firstname_invalid)
                            validated = OkOutcome(FieldValidation(cleaned ?: "", MessageText(6, message, null)))
                        }
                    }
                    if (validated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val nameState =
                    when (val response = validated as Outcome) {
                        is OkOutcome -> {
                            val validation = response.value as FieldValidation
                            val error = validation.error
                            if (error != null) {
                                InvalidName(error)
                            } else {
                                ValidName(validation.value)
                            }
                        }
                        is ErrorOutcome -> InvalidName(response.error)
                        else -> throw NoWhenBranchMatchedException()
                    }
                // Both validation failures and validator errors become InvalidName, so the state
                // always receives a value here.
                state.updateState(null, nameState)
                return outcome
            }
            17 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val scope = firstArg
                    val collected = ArrayList<Any?>()
                    val events = (secondArg as EventHub).events
                    val collector = IndexedCollector(collected, scope, 8, captured)
                    label = 1
                    // This collection never completes normally.
                    events.collect(collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            18 -> {
                val scope = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val source = secondArg as ChannelSource
                    firstArg = null
                    label = 1
                    if (source.produceInto(scope, captured, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            19 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val value = firstArg
                    val step = secondArg as StepFunction
                    label = 1
                    if (step.apply(captured, value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            21 -> {
                val session = secondArg as RtcSession
                val error: Throwable
                // Label 2 is the resume after the error report; the saved throwable is taken from
                // firstArg.
                if (label == 2) {
                    error = firstArg as Throwable
                    result.throwOnFailure()
                } else {
                    val failure: Throwable =
                        when (label) {
                            0 -> {
                                result.throwOnFailure()
                                // A failure while starting, whether thrown at once or delivered on
                                // resume at label 1, is routed to reporting rather than rethrown.
                                try {
                                    val tasks = session.tasks
                                    val block = StartBlock(session, captured, 0)
                                    val unitType = TypeReflection.typeOf(Unit::class.java)
                                    firstArg = null
                                    label = 1
                                    if (tasks.run("webrtc-start", unitType, block, this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    return outcome
                                } catch (e: Throwable) {
                                    e
                                }
                            }
                            1 ->
                                try {
                                    result.throwOnFailure()
                                    return outcome
                                } catch (e: Throwable) {
                                    e
                                }
                            3 -> {
                                result.throwOnFailure()
                                // Label 3 follows fail, which should never resume normally, so
                                // only a failure result is expected here.
                                throw KotlinNothingValueException()
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    // The failure is saved before reporting suspends so it survives the resume.
                    firstArg = failure
                    label = 2
                    outcome = ErrorReporting.report(failure, this)
                    // A suspended report returns here; otherwise the session failure follows the
                    // report.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                    error = failure
                }
                val message = error.message
                // A null message falls back to a fixed text so ErrorInfo always gets a string.
                val text = message ?: "webrtc-start error"
                val info = ErrorInfo(text, 1)
                firstArg = null
                label = 3
                if (session.fail(ErrorKind.WebRTCError, info, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // fail is not expected to return; reaching here means the coroutine ends by
                // throwing.
                throw KotlinNothingValueException()
            }
            22 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val task = SessionTask(firstArg, secondArg, captured, null, 23)
                    label = 1
                    if (Supervision.supervisorScope(task, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            23 -> {
                val receiver = firstArg
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val task = ReceiverTask(receiver, null, secondArg, captured, 3)
                    firstArg = null
                    label = 1
                    if (Scopes.withScope(task, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            24 -> {
                val cursor: ChannelCursor
                var hasMore: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cursor = firstArg as ChannelCursor
                    result.throwOnFailure()
                    hasMore = result
                } else {
                    result.throwOnFailure()
                    val removed = (secondArg as PeerObserver).removedCandidates
                    cursor = ChannelCursor(removed)
                    firstArg = cursor
                    label = 1
                    hasMore = cursor.hasNext(this)
                    if (hasMore === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The cursor is saved before every hasNext call, because a suspension can happen
                // on any iteration and the resume needs it.
                do {
                    // A false hasNext means the channel is closed and the loop ends normally.
                    if (!(hasMore as Boolean)) {
                        return outcome
                    }
                    val candidates = cursor.next() as Array<IceCandidate>
                    if (AppLog.isLoggable(4, "VoIP")) {
                        val text = Arrays.toString(candidates)
                        AppLog.log(4, "VoIP", "[local:" + captured + "] ice candidates removed: " + text, null)
                    }
                    firstArg = cursor
                    label = 1
                    hasMore = cursor.hasNext(this)
                } while (hasMore !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            25 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val session = firstArg as RtcSession
                    val tasks = session.tasks
                    val block = UpdateBlock(session, secondArg, 16, captured)
                    val unitType = TypeReflection.typeOf(Unit::class.java)
                    label = 1
                    if (tasks.run("webrtc-update", unitType, block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            26 -> {
                val secondary = captured
                val primary = secondArg
                val failure: Throwable =
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            result.throwOnFailure()
                            // A failed subscription update is logged and recorded but not
                            // rethrown, so the caller sees a normal completion.
                            return outcome
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        result.throwOnFailure()
                        try {
                            val peer = (firstArg as CallSession).peer
                            label = 1
                            if (peer.subscriptions.update(primary, secondary, this) === COROUTINE_SUSPENDED) {
                                outcome = COROUTINE_SUSPENDED
                            }
                            return outcome
                        } catch (e: Throwable) {
                            e
                        }
                    }
                if (AppLog.isLoggable(5, "VoIP")) {
                    AppLog.log(5, "VoIP", "subscription update did failed: " + primary + " / " + secondary, null)
                }
                ErrorLog.record("VoIP", failure)
                return outcome
            }
            28 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val controller = firstArg as SyncController
                    val source = controller.eventSource
                    val collector = IndexedCollector(secondArg, captured, 12, controller)
                    label = 1
                    if (source.events.collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val dispatcher = (firstArg as DataRepository).dispatcher
                    val block = ArgumentBlock(secondArg, captured, null, 7)
                    label = 1
                    // The block's result is passed through from the repository's dispatcher.
                    value = ContextSwitch.withContext(dispatcher, block, this)
                }
                return value
            }
        }
}

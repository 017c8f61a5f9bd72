// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.garvivel.messenger.main.ChildrenObserver
import com.garvivel.messenger.main.MainFragment
import com.garvivel.messenger.model.messages.MessagesDatabase

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.uuid.Uuid
import unnamed.ResultChecks as ResultKt
// Kind 4's captured object is the app's copy of compose's Animatable (MultiTask passes it).
import unnamed.AnimatableState as ViewStore
import kotlin.Unit

/*
 * ActionCoroutine2's kinds 0-5, 7-13, 16, 17, 19-28 and the else kind (29), set aside: this file
 * stays out of the build (not in build/sources.txt). Their create and invokeSuspend branches are
 * moved here unchanged (with the ChildrenObserver import only kind 27 uses, and the ViewStore
 * alias only kind 4 uses), each as a function taking ActionCoroutine2 as receiver;
 * ActionCoroutine2 throws IllegalStateException for them. Kind 6 (CoroutineTask8) and 18 compile
 * and stay; 14 (ChatViewModel.markReady) stays; 15 (ClassroomDetailFragment.onResume) is back in
 * ActionCoroutine2 (syncClassrooms(true, archived) for the lost classrooms.refresh(classroomId)). Kind 4 returns with its screen:
 * ShareIdWelcomeComposables (through MultiTask case 1; it needs AnimatableState.animateTo, whose
 * continuation is typed CoroutineContinuation, in a file with 68 errors of its own: MutatorLock,
 * AnimateToBlock...). The other creators are
 * themselves created or called by nothing: 0 InactivityTimer, 2 ActiveCamera,
 * 5 SwitchLambda4, 12 SuspendingDelegate (only SuspendingContinuation10, created by nothing),
 * 17 CameraResult.awaitWithin (no caller), 22 DispatchFunction7 selector 17 (no file makes that
 * selector), 28 PermissionChecker (only ViewClickHandler, created by nothing); 8's only creator is
 * DispatchRunnable4SetAside. Each needs more than small mends (classes or members whose content
 * nothing shows): 0 TimeoutTracker, Yielding; 1 MediaSession, Outcome, SnapshotChecks; 2
 * CallSession2, StatePredicates; 3 SyncTask.run(int); 5 PersonaSelector, Persona; 7 EventHost,
 * CryptoImpl; 8 PipeBackend, Jobs, Launchers, BackendLambdas, Awaiting; 9 JobOwner, TrackedJob;
 * 10 CameraStarter, StatePredicates, CameraPhase*, StartResult; 11 IdleWaiter; 12 LoadingTask;
 * 13 WorkHolder; 16 work-runtime's ConstraintTrackingWorker internals; 17 CameraResult.awaitResult
 * in Java form; 19 SelectionController; 20 SyncCoordinator's client/setActive/isPending;
 * 21 RefreshTask; 22 ServiceBindings; 23 ProfileRefresher, PendingUpdate, ProfileLambdas;
 * 24-26 PromptAnswer, IntroPrompt/ReviewPrompt/ConfirmPrompt; 27 FlowFilters, Selectors,
 * ChildrenLambdas; 28 SettingsStore, PreferenceEdits; 29 SettingsScreen, PreferenceEdits, StoreEdits.
 */

@Suppress("UNCHECKED_CAST")
internal fun ActionCoroutine2.createSetAside(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		when (caseIndex) {
			0 -> ActionCoroutine2(captured as TimeoutTracker, completion as Continuation<Any?>, 0)
			1 -> ActionCoroutine2(captured as MediaSession, completion as Continuation<Any?>, 1)
			2 -> ActionCoroutine2(captured as CallSession2, completion as Continuation<Any?>, 2)
			3 -> ActionCoroutine2(captured as SyncTask, completion as Continuation<Any?>, 3)
			4 -> ActionCoroutine2(captured as ViewStore, completion as Continuation<Any?>, 4)
			5 -> ActionCoroutine2(captured as PersonaSelector, completion as Continuation<Any?>, 5)
			7 -> ActionCoroutine2(captured as EventHost, completion as Continuation<Any?>, 7)
			8 -> ActionCoroutine2(captured as BackendRegistry, completion as Continuation<Any?>, 8)
			9 -> ActionCoroutine2(captured as JobOwner, completion as Continuation<Any?>, 9)
			10 -> ActionCoroutine2(captured as CameraStarter, completion as Continuation<Any?>, 10)
			11 -> ActionCoroutine2(captured as IdleWaiter, completion as Continuation<Any?>, 11)
			12 -> ActionCoroutine2(captured as LoadingTask, completion as Continuation<Any?>, 12)
			13 -> ActionCoroutine2(captured as WorkHolder, completion as Continuation<Any?>, 13)
			16 -> ActionCoroutine2(captured as ConstraintTrackingWorker, completion as Continuation<Any?>, 16)
			17 -> ActionCoroutine2(captured as CameraResult, completion as Continuation<Any?>, 17)
			19 -> ActionCoroutine2(captured as SelectionController, completion as Continuation<Any?>, 19)
			20 -> ActionCoroutine2(captured as SyncCoordinator, completion as Continuation<Any?>, 20)
			21 -> ActionCoroutine2(captured as RefreshTask, completion as Continuation<Any?>, 21)
			22 -> ActionCoroutine2(captured as ServiceBindings, completion as Continuation<Any?>, 22)
			23 -> ActionCoroutine2(captured as ProfileRefresher, completion as Continuation<Any?>, 23)
			24 -> ActionCoroutine2(captured as IntroPrompt, completion as Continuation<Any?>, 24)
			25 -> ActionCoroutine2(captured as ReviewPrompt, completion as Continuation<Any?>, 25)
			26 -> ActionCoroutine2(captured as ConfirmPrompt, completion as Continuation<Any?>, 26)
			27 -> ActionCoroutine2(captured as MainFragment, completion as Continuation<Any?>, 27)
			28 -> ActionCoroutine2(captured as SettingsStore, completion as Continuation<Any?>, 28)
			29 -> ActionCoroutine2(captured as SettingsScreen, completion as Continuation<Any?>, 29)
			else -> throw IllegalStateException("ActionCoroutine2 kind $caseIndex")
		}

internal fun ActionCoroutine2.invokeSuspendSetAside(result: Any?): Any? {
		return when (caseIndex) {
			0 -> {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				val tracker = captured as TimeoutTracker
				when (label) {
					// A failed result is rethrown only on the first entry here. Later entries
					// rethrow it inside the try, so the catch below swallows it.
					0 -> ResultKt.throwOnFailure(result)
					1, 2, 3 -> {}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				try {
					if (label != 0) {
						ResultKt.throwOnFailure(result)
					}
					if (label == 3) {
						return Unit
					}
					if (label != 2) {
						while (true) {
							// Until the tracker is started, the deadline keeps sliding forward to
							// now. The timeout can therefore fire only after isStarted turns
							// nonzero.
							if (tracker.isStarted == 0) {
								tracker.lastActivityTime = tracker.clock.now().toLong()
							}
							// For example, with lastActivityTime 1000, timeout 500 and now 1200,
							// remaining is 300, so the loop sleeps 300 ms and then checks again.
							// Activity recorded during the sleep pushes the deadline out.
							val remaining = tracker.lastActivityTime + tracker.timeout - tracker.clock.now().toLong()
							// A non-positive remaining while still unstarted is passed to
							// delayMillis, which returns without waiting, so the loop spins until
							// started.
							if (remaining <= 0L && tracker.isStarted != 0) {
								label = 2
								// The yield gives other work one chance to run before onTimeout
								// fires.
								if (Yielding.yieldOnce(this) === suspended) {
									return suspended
								}
								break
							}
							label = 1
							if (Delays.delayMillis(remaining, this) === suspended) {
								return suspended
							}
						}
					}
					label = 3
					// onTimeout runs at most once per invocation. Label 3 makes a resume after it
					// return Unit directly.
					if (tracker.onTimeout.invoke(this) === suspended) {
						return suspended
					}
				} catch (e: Throwable) {
					// A failure ends the wait without being rethrown
				}
				Unit
			}

			1 -> run {
				val q0 = captured as MediaSession
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				val handle = if (this.label == 0) {
					ResultKt.throwOnFailure(result)
					val adapterSupplier = q0.statusLoader()
					label = 1
					adapterSupplier.load(this).also { resumed ->
						if (resumed === suspended) return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
					(result as Outcome).value
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The controller is refreshed only when the loaded snapshot is not current.
				if (!SnapshotChecks.isCurrent(handle as Snapshot)) {
					val descriptionResult = q0.controller.value as SessionController
					descriptionResult.refresh()
				}
				return Unit
			}

			2 -> run {
				val q0 = captured as CallSession2
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				if (label == 0) {
					ResultKt.throwOnFailure(result)
					val controllerDeferred = q0.host.state
					val stage2 = StatePredicates(2, 3, null)
					label = 1
					// This waits for the first host state that matches predicate (2, 3) before
					// signalling readiness. If the flow ends or the wait is cancelled, signal is
					// never reached.
					if (FlowOps.first(controllerDeferred, stage2, this) === suspended) {
						return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				q0.readySignal.signal()
				return Unit
			}

			3 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val sensor = captured as SyncTask
						label = 1
						// The result of run is passed through, suspended or not, so the caller
						// gets run's own value.
						val suspendRunnable = sensor.run(1, this)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return o
			}

			4 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				if (label == 0) {
					ResultKt.throwOnFailure(result)
					val self = captured as ViewStore
					val remaining = 0.0f
					label = 1
					// This animates to 0 with defaults. Argument 14 appears to be a mask of
					// defaulted parameters in the call's own convention.
					if (ViewStore.animateTo(self, remaining, null, null, null, this, 14) === suspended) {
						return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			5 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				if (label == 0) {
					ResultKt.throwOnFailure(result)
					val q0 = captured as PersonaSelector
					label = 1
					if (q0.select(Persona.Tom, this) === suspended) {
						return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			7 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				if (label == 0) {
					ResultKt.throwOnFailure(result)
					val q0 = captured as EventHost
					val cryptoCallbackInterface = q0.events
					// The collector built from CryptoImpl(9, q0) handles each event. This returns
					// only when the events flow completes.
					val crypto = CryptoImpl(9, q0)
					label = 1
					if (cryptoCallbackInterface.collect(crypto, this) === suspended) {
						return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}

			8 -> {
				val value = Unit
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val sessions = captured as BackendRegistry
						label = 1
						Log.d("CXCP", "CameraBackends#shutdown")
						val backends = sessions.backends
						// Every backend's job is cancelled first, then its async shutdown is
						// launched. All shutdowns run in parallel, and the awaitAll below waits
						// for every one of them.
						val deferred = ArrayList<Any?>(backends.size)
						for ((_, any) in backends) {
							val backend = any as PipeBackend
							Log.d("CXCP", "Camera2Backend#shutdownAsync")
							Jobs.cancel(backend.threading.job, null)
							// Argument 3 seems to select the default context and start mode in the
							// call's own convention.
							deferred.add(Launchers.asyncDefault(backend.runtime.scope, null, BackendLambdas(backend, null, 6), 3))
						}
						val deferredResults = Awaiting.awaitAll(deferred, this)
						if (deferredResults === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				value
			}

			9 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val holder = (captured as JobOwner).job as TrackedJob
						label = 1
						// After the tracked job finishes, a fixed 2000 ms wait follows before
						// completion.
						if (holder.join(this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					2 -> {
						ResultKt.throwOnFailure(result)
						return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				label = 2
				if (Delays.delayMillis(2000L, this) === suspended) {
					suspended
				} else {
					Unit
				}
			}

			10 -> run {
				val q0 = captured as CameraStarter
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				val state = (if (label == 0) {
					ResultKt.throwOnFailure(result)
					val encoderDeferred = q0.state
					val stage2 = StatePredicates(2, 13, null)
					label = 1
					FlowOps.first(encoderDeferred, stage2, this).also { resumed ->
						if (resumed === suspended) return suspended
					}
				} else if (label == 1) {
					ResultKt.throwOnFailure(result)
					result
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}) as CameraPhase
				// Only an open camera yields a StartResult that keeps the starter. Failed or
				// closed states release it and report the error or cause. Any other state releases
				// it and reports a failure, leaving null.
				when (state) {
					is CameraPhaseOpen -> StartResult(q0, null, 2)
					is CameraPhaseFailed -> {
						q0.release()
						StartResult(null, state.error, 1)
					}

					is CameraPhaseClosed -> {
						q0.release()
						StartResult(null, state.cause, 1)
					}

					is CameraPhaseUnexpected -> {
						q0.release()
						Failures.unexpected("Unexpected CameraState: ", state)
						null
					}

					else -> {
						Failures.noMatch()
						null
					}
				}
			}

			11 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q0 = captured as IdleWaiter
						label = 1
						// The return value of waitForever is ignored and the coroutine reports
						// suspended. Completion therefore depends entirely on a later resume.
						q0.waitForever(this)
						suspended
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}

			12 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q = captured as LoadingTask
						label = 1
						val suspendRunnable = q.execute(this)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				o
			}

			13 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q = captured as WorkHolder
						label = 1
						val suspendRunnable = q.pendingJob.join(this)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				o
			}

			16 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q = captured as ConstraintTrackingWorker
						label = 1
						val suspendRunnable = q.e(
							this,
						)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				o
			}

			17 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q0 = captured as CameraResult
						label = 1
						val suspendRunnable = q0.awaitResult(this)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				o
			}

			19 -> run {
				val q0 = captured as SelectionController?
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val d = q0
						// A null controller skips both the 300 ms delay and the commit.
						if (d != null) {
							label = 1
							if (Delays.delayMillis(300L, this) === suspended) {
								return suspended
							}
							SelectionController.commit(d)
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						// On resume, q0 is the same captured value that was non-null before the
						// delay.
						SelectionController.commit(q0)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				Unit
			}

			20 -> run {
				val q0 = captured as SyncCoordinator
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val c = q0.client
						label = 1
						if (c.disconnect(this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The coordinator is marked inactive only after disconnect returns, so a failed
				// disconnect leaves the active state unchanged.
				q0.setActive(
					false,
				)
				q0.isPending = false
				Unit
			}

			21 -> {
				var o: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val q = captured as RefreshTask
						label = 1
						val suspendRunnable = q.run(1, this)
						if (suspendRunnable !== o) {
							o = suspendRunnable
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						o = result
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				o
			}

			22 -> {
				val value = Unit
				val q0 = captured as ServiceBindings
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val incomingCallBinder = q0.primary
						// Each binder is unbound only if present. Unbind is not a suspend call, so
						// the suspended checks never trigger.
						if (incomingCallBinder != null) {
							label = 1
							incomingCallBinder.unbind()
							if (value === suspended) {
								return suspended
							}
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					2 -> {
						ResultKt.throwOnFailure(result)
						return value
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val binder = q0.secondary
				if (binder != null) {
					label = 2
					binder.unbind()
					if (value === suspended) {
						return suspended
					}
				}
				value
			}

			23 -> run {
				val q0 = captured as ProfileRefresher
				val value = Unit
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val connectivityManager: Context = q0.context
						label = 1
						val networkState = ProfileDetails(connectivityManager)
						val onCoroutineStage4 = networkState.settings
						val resumed = if (onCoroutineStage4 != null) {
							val update = PendingUpdate(onCoroutineStage4)
							update.force = true
							// With a forced update, settings are refreshed on the IO dispatcher.
							// Without settings, this step is skipped.
							val switched = Launchers.withContext(DispatcherPool.io, ProfileLambdas(networkState, update, null), this)
							if (switched !== suspended) value else switched
						} else {
							value
						}
						if (resumed === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					2 -> {
						ResultKt.throwOnFailure(result)
						return value
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val onCoroutineStage3: Uuid? = q0.childId
				// A child is selected only when childId is set.
				if (onCoroutineStage3 != null) {
					label = 2
					if (q0.children.select(onCoroutineStage3, this) === suspended) {
						return suspended
					}
				}
				value
			}

			24 -> {
				var resolved: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						if (result === PromptAnswer.Accept) return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The prompt is asked again until the answer is Accept. Any other answer loops
				// without limit.
				do {
					val q = captured as IntroPrompt
					label = 1
					resolved = q.awaitAnswer(null, this)
					if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				} while (resolved !== PromptAnswer.Accept)
				Unit
			}

			25 -> {
				var resolved: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						if (result === PromptAnswer.Accept) return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				do {
					val q0 = captured as ReviewPrompt
					label = 1
					resolved = q0.awaitAnswer(null, this)
					if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				} while (resolved !== PromptAnswer.Accept)
				Unit
			}

			26 -> {
				var resolved: Any? = COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
					}

					1 -> {
						ResultKt.throwOnFailure(result)
						if (result === PromptAnswer.Accept) return Unit
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				do {
					val q0 = captured as ConfirmPrompt
					label = 1
					resolved = q0.awaitAnswer(null, this)
					if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				} while (resolved !== PromptAnswer.Accept)
				Unit
			}

			27 -> run {
				val q0 = captured as MainFragment
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val preferences = q0.children
						val flow = FlowFilters.distinct(
							FlowTransforms.flatMap(
								Stores.of(preferences.items)
									.select(Selectors(11)),
								ChildrenLambdas(null, preferences, 1),
							),
						)
						val collector = ChildrenObserver(q0)
						label = 1
						if (flow.collect(collector, this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				Unit
			}

			28 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val writer = (captured as SettingsStore).store
						// Arguments (2, 12) pick which preference edit lambda is applied.
						val config = PreferenceEdits(2, 12, null)
						label = 1
						if (Stores.of(writer).update(config, this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				Unit
			}

			29 -> run {
				val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val session = (captured as SettingsScreen).settings()
						val updater = session.dataStore
						// This uses the same edit family as body 28, with variant 13.
						val config = PreferenceEdits(2, 13, null)
						label = 1
						if (StoreEdits.edit(updater, config, this) === suspended) {
							return suspended
						}
					}

					1 -> {
						ResultKt.throwOnFailure(result)
					}

					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				Unit
			}
			else -> throw IllegalStateException("ActionCoroutine2 kind $caseIndex")
		}
}

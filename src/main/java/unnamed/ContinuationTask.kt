/*
 * Runs one of several suspend blocks from a single class. Each instance holds a kind that picks
 * the block, a receiver (a LifecycleOwner, or a SuggestContactActivity for kind 21) and a target
 * block. invoke casts its arguments, has create build a fresh instance with the given completion,
 * and starts that copy through invokeSuspend. Every block here does the same thing. At label 0 it
 * sets label to 1 and passes receiver, Lifecycle.State.STARTED, target and itself to
 * LifecycleRunner.repeatOn. If that call suspends, a later resume lands at label 1, where the
 * block only rethrows a failed result and returns Unit2.INSTANCE.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.net.Uri
import android.util.Log

import unnamed.ResultChecks as Results
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as SuspendMarker
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs,
 * [label] is the resume point inside it.
 */
class ContinuationTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected block. It is 0 on a new instance and 1 once repeatOn has
     * been called. Any other value sends invokeSuspend to the illegal-resume branch of the block.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied unchanged by create. The when branches in create and
     * invokeSuspend switch on it. A value with no branch there throws IllegalStateException naming
     * the kind.
     */
    @JvmField
    val kind: Int

    /**
     * The second input of the block. Its runtime type depends on kind, and create and invokeSuspend cast
     * it to that type, so a wrong pairing fails with a cast error when the block runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Passes 2, matching the two parameters of invoke, and completion on to SuspendBlock. The
     * three fields are only stored here. No cast is checked until create or invokeSuspend runs, so
     * a mismatched receiver, target or kind is accepted at this point.
     */
    constructor(receiver: Any?, target: Any?, completion: Resumable?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
    }

    /**
     * Entry point when the instance is called as a two-argument function. The first argument must
     * be a CoroutineScope and the second the continuation to resume when the block ends. The block
     * runs on a new copy from create, not on this instance, so this instance's label stays
     * untouched.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        // The result fed into the first invokeSuspend call. At label 0, throwIfFailure is applied
        // to it, so the entry step runs.
        val done = Unit2.INSTANCE
        when (kind) {
            in 0..28 -> {
                // The range check admits 0..28. Kinds in that range with no branch in create, such
                // as 10 or 22, pass here and throw from create instead. The scope is only cast and
                // handed to create, which does not keep it.
                val scope = first as TaskScope
                // A second argument that is not a Resumable fails with a cast error before any
                // block code runs. The return value is either the suspend marker or the finished
                // value from invokeSuspend.
                return (create(second as Resumable, scope) as ContinuationTask).invokeSuspend(done)
            }
            else -> throw IllegalStateException("ContinuationTask kind $kind")
        }
    }

    /**
     * Copies kind, receiver and target into a new instance tied to completion, with label back at
     * 0. value, the scope from invoke, is unused by every branch. The casts make a wrong receiver
     * or target type fail here rather than inside invokeSuspend.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val kind = this.kind
        val target = this.target
        when (kind) {
            // Kinds 0 through 9 share the same shape. Only the kind number passed on differs, so
            // the copy runs the matching invokeSuspend branch.
            0 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 0)
            1 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 1)
            2 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 2)
            3 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 3)
            4 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 4)
            5 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 5)
            6 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 6)
            7 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 7)
            8 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 8)
            9 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 9)
            // Kinds 16, 17, 19 and 20 follow. Kind 18 has no branch and throws.
            16 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 16)
            17 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 17)
            19 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 19)
            20 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 20)
            // Kind 21 requires the receiver to be a SuggestContactActivity rather than any
            // LifecycleOwner. A different owner type fails this cast.
            21 -> return ContinuationTask(this.receiver as SuggestContactActivity, target as Function2<*, *, *>, completion, 21)
            // Kind 22 has no branch and throws. Kinds 23 to 27 repeat the LifecycleOwner form.
            23 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 23)
            24 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 24)
            25 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 25)
            26 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 26)
            // Kind 27 is the highest kind with a branch, although invoke also lets 28 through.
            27 -> return ContinuationTask(this.receiver as LifecycleOwner, target as Function2<*, *, *>, completion, 27)
            else -> throw IllegalStateException("ContinuationTask kind $kind")
        }
    }

    /**
     * State machine for the selected kind. Each branch returns either the suspend marker, when
     * repeatOn suspended, or done. For example, a first call at label 0 sets label to 1 and gets
     * the marker back from repeatOn, so it returns the marker. A later resume with a success
     * result reads label 1, passes throwIfFailure and returns Unit2.INSTANCE.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // The same state goes to repeatOn for every kind. The branches differ only in which
        // receiver type they cast.
        val state = Lifecycle.State.STARTED
        // Default result of a branch that completes without suspending. It is replaced only by the
        // marker or by null in the illegal-resume path.
        var done: Any? = Unit2.INSTANCE
        val target = this.target
        // Sentinel compared against the repeatOn result. Returning it tells the caller that this
        // instance will be resumed later.
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        // Resumed after repeatOn suspended. A failed result is rethrown, otherwise
                        // the branch finishes with done.
                        Results.throwIfFailure(result)
                    } else {
                        // Reached only for labels other than 0 and 1, which this class never
                        // assigns itself.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    // A failed result at the first entry is rethrown before repeatOn is ever
                    // called, and label stays 0.
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    // Label must be set before the call. If the call suspends, the next invokeSuspend
                    // has to land in the label 1 branch and must not start the call again.
                    this.label = 1
                    // Any non-marker return from repeatOn is discarded and the block finishes at
                    // once with done. Only identity with the marker decides whether the caller
                    // sees a suspension.
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kinds 1 to 9 repeat the kind 0 steps unchanged. A change to one branch has to be
            // copied to each of them to keep them alike.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    // The same label-before-call order as in kind 0 applies here and in every
                    // later branch.
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Same receiver cast, state and target handling as kind 1.
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Identical to kind 0. A receiver that is not a LifecycleOwner fails at the cast
            // below, after throwIfFailure but before label changes.
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    // As in every branch, the repeatOn continuation is this instance. A resume
                    // from that call comes back through invokeSuspend with label 1.
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kinds 16, 17, 19 and 20 match kind 0 step for step. The numbering gap leaves kinds
            // 10 to 15 with no branch, so they throw in the else case.
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            17 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kind 19 follows kind 17 directly. Kind 18 has no branch here or in create.
            19 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kind 23 is listed before kind 21, but when matches by value, so the listing order
            // does not change which branch runs.
            23 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Still returns done or the marker exactly like the other kinds. Only the receiver
            // cast is narrower.
            21 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    // Same as the LifecycleOwner kinds, but the activity itself is passed as the
                    // lifecycle owner to repeatOn.
                    val activity = this.receiver as SuggestContactActivity
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    // The activity reaches repeatOn as its LifecycleOwner, so it uses the
                    // activity's own lifecycle for the STARTED state.
                    if (LifecycleRunner.repeatOn(activity, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kinds 24 to 27 are the plain LifecycleOwner form again.
            24 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            25 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Same two-step flow. Label 0 starts repeatOn once, and label 1 only checks the
            // resumed result.
            26 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Last handled kind. Anything above it reaches the else branch and throws
            // IllegalStateException naming the kind.
            27 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleOwner
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                // Returns Unit2.INSTANCE, the marker, or null after an illegal resume, the same
                // three outcomes as every other branch.
                return done
            }
            else -> throw IllegalStateException("ContinuationTask kind $kind")
        }
    }
}

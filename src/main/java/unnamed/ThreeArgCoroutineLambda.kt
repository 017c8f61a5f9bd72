/*
 * Runs one of three suspendable actions chosen by variant. Variant 0 runs a captured
 * SuspendAction, variant 1 sends a fresh Signal to the channel of a target taken from a
 * TargetHolder, and variant 2 runs ScopeBlock in a ClosableScope's context unless that scope is
 * closed. invoke builds a new instance with the same variant whose captured field holds the
 * action, holder or scope, and then starts it; the second argument is never read. Each variant
 * suspends at most once and resumes at label 1.
 */
package unnamed

import unnamed.iw3 as CoroutineMarkers

class ThreeArgCoroutineLambda(arity: Int, val variant: Int, completion: CoroutineContinuation?) :
   CoroutineLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
   var label: Int = 0
   var captured: Any? = null

   /**
    * Sets variant 0 with arity 3; this is the only constructor that fills captured before invoke,
    * and invoke reuses it for variant 0 to copy the action onto a fresh instance.
    */
   constructor(action: SuspendAction, completion: CoroutineContinuation?) : this(3, 0, completion) {
      captured = action
   }

   override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
      val variant = this.variant
      val unit = UnitValue.INSTANCE
      when (variant) {
         0 -> {
            val completion = o2 as CoroutineContinuation
            return ThreeArgCoroutineLambda(captured as SuspendAction, completion).invokeSuspend(unit)
         }
         1 -> {
            val holder = o as TargetHolder
            val completion = o2 as CoroutineContinuation
            val lambda = ThreeArgCoroutineLambda(3, 1, completion)
            lambda.captured = holder
            return lambda.invokeSuspend(unit)
         }
         else -> {
            val scope = o as ClosableScope
            val completion = o2 as CoroutineContinuation
            val lambda = ThreeArgCoroutineLambda(3, 2, completion)
            lambda.captured = scope
            return lambda.invokeSuspend(unit)
         }
      }
   }

   override fun invokeSuspend(o: Any?): Any? {
      val variant = this.variant
      var result: Any? = UnitValue.INSTANCE
      val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
      when (variant) {
         0 -> {
            val label = this.label
            if (label != 0) {
               if (label == 1) {
                  ResultChecks.throwOnFailure(o)
               } else {
                  Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                  result = null
               }
            } else {
               ResultChecks.throwOnFailure(o)
               val action = this.captured as SuspendAction
               this.label = 1
               if (action.run(this) === suspended) {
                  result = suspended
               }
            }
            return result
         }
         1 -> {
            val holder = this.captured as TargetHolder?
            val label = this.label
            if (label != 0) {
               if (label == 1) {
                  ResultChecks.throwOnFailure(o)
               } else {
                  Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                  result = null
               }
            } else {
               ResultChecks.throwOnFailure(o)
               // holder must be non-null and its target must resolve to a SignalTarget, or this
               // throws before anything is sent.
               val target = holder!!.target.get() as SignalTarget
               // The holder is dropped once the target has been read, so the suspended lambda no
               // longer references it.
               this.captured = null
               this.label = 1
               if (target.channel.send(Signal.create(), this) === suspended) {
                  result = suspended
               }
            }
            return result
         }
         else -> {
            var value = o
            val label = this.label
            if (label != 0) {
               if (label == 1) {
                  ResultChecks.throwOnFailure(value)
                  // Unlike the other variants, this one completes with the value that withContext
                  // produced, not with Unit.
                  return value
               }
               Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            } else {
               ResultChecks.throwOnFailure(value)
               val scope = this.captured as ClosableScope
               this.label = 1
               // A closed scope skips withContext and reaches the "already closed" illegal-state
               // call, even though label was already set to 1.
               if (!scope.closed.get()) {
                  value = ContextSwitch.withContext(scope.context, ScopeBlock(scope, null), this)
                  if (value === suspended) {
                     value = suspended
                  }
                  return value
               }
               Preconditions.illegalState("This scope has already been closed.")
            }
            value = null
            return value
         }
      }
   }
}

/*
 * Collects a Flow into a ScopedCollector bound to the caller's LaunchScope and a
 * ContactDialogBinding, and finishes when the collection finishes. variant picks between two
 * behaviours that differ only in the third argument given to ScopedCollector: 1 for variant 0 and
 * 3 otherwise. invoke, create and invokeSuspend each branch on it. invoke hands the scope to
 * create, which copies source, binding and variant into a new instance and keeps the scope in
 * captured until invokeSuspend moves it into the collector.
 */
package unnamed

import unnamed.iw3 as CoroutineMarkers
import kotlinx.coroutines.flow.Flow

class ScopedCollectLambda(
   val source: Flow<Any?>,
   completion: CoroutineContinuation?,
   val binding: ContactDialogBinding,
   val variant: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0
   /**
    * Holds the LaunchScope from invoke between create and the first invokeSuspend; it is null once
    * collection has started.
    */
   var captured: Any? = null

   override fun invoke(o: Any?, o1: Any?): Any? {
      val variant = this.variant
      val unit = UnitValue.INSTANCE
      val scope = o as LaunchScope
      val ft = o1 as CoroutineContinuation
      when (variant) {
         // Both branches are identical; the variant takes effect in create and invokeSuspend.
         0 -> return (create(ft, scope) as ScopedCollectLambda).invokeSuspend(unit)
         else -> return (create(ft, scope) as ScopedCollectLambda).invokeSuspend(unit)
      }
   }

   override fun create(ft: CoroutineContinuation, o: Any?): CoroutineContinuation {
      val variant = this.variant
      val binding = this.binding
      val source = this.source
      when (variant) {
         0 -> {
            val lambda = ScopedCollectLambda(source, ft, binding, 0)
            lambda.captured = o
            return lambda
         }
         else -> {
            val lambda = ScopedCollectLambda(source, ft, binding, 1)
            lambda.captured = o
            return lambda
         }
      }
   }

   override fun invokeSuspend(o: Any?): Any? {
      val variant = this.variant
      var result: Any? = UnitValue.INSTANCE
      val binding = this.binding
      val source = this.source
      val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
      when (variant) {
         0 -> {
            val scope = this.captured as LaunchScope?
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
               val collector = ScopedCollector(scope, binding, 1)
               // Once the collector holds the scope, the field is cleared so the suspended lambda
               // keeps no reference of its own.
               this.captured = null
               this.label = 1
               // If collect returns anything but the suspension marker, the flow has already
               // finished and the lambda completes with Unit.
               if (source.collect(collector, this) === suspended) {
                  result = suspended
               }
            }
            return result
         }
         else -> {
            val scope = this.captured as LaunchScope?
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
               val collector = ScopedCollector(scope, binding, 3)
               this.captured = null
               this.label = 1
               if (source.collect(collector, this) === suspended) {
                  result = suspended
               }
            }
            return result
         }
      }
   }
}

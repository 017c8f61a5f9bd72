/*
 * Animates a listener update for one Point: invoke receives the point as its first argument,
 * create stores it on a fresh instance, and invokeSuspend passes a ListenerUpdate for that point
 * to AnimatorKt.animate together with smoothingDuration and interpolator, suspending until it
 * finishes.
 */
package unnamed

import unnamed.iw3 as CoroutineMarkers

class PointAnimationLambda(
   val smoothingDuration: Float,
   val interpolator: Resolver,
   val listener: Emitter,
   completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0
   /**
    * Set only through create; invokeSuspend casts it to Point, so any other value fails with a
    * ClassCastException.
    */
   var point: Any? = null

   override fun invoke(o: Any?, o1: Any?): Any? {
      val point = o as Point
      return (create(o1 as CoroutineContinuation, point) as PointAnimationLambda).invokeSuspend(UnitValue.INSTANCE)
   }

   override fun create(ft: CoroutineContinuation, o: Any?): CoroutineContinuation {
      val interpolator = this.interpolator
      val listener = this.listener
      val lambda = PointAnimationLambda(smoothingDuration, interpolator, listener, ft)
      lambda.point = o
      return lambda
   }

   override fun invokeSuspend(o: Any?): Any? {
      val label = this.label
      if (label != 0) {
         if (label != 1) {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
         }
         ResultChecks.throwOnFailure(o)
      } else {
         ResultChecks.throwOnFailure(o)
         val point = this.point as Point
         val update = ListenerUpdate(listener, point)
         // Resuming at label 1 only rethrows a failure and then completes with Unit.
         this.label = 1
         val outcome = AnimatorKt.animate(0.0F, smoothingDuration, interpolator, update, this, 4)
         val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
         if (outcome === suspended) {
            return suspended
         }
      }
      return UnitValue.INSTANCE
   }
}

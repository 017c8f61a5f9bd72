/*
 * Sends the call's local offer and waits for the answer: it logs "waiting answer", then suspends
 * in exchangeDescription with the OFFER type and resumes at label 1. The exchange's result is not
 * returned; the coroutine completes with Unit once it resumes without a failure.
 */
package unnamed

import org.webrtc.SessionDescription
import unnamed.iw3 as CoroutineMarkers

class OfferExchangeLambda(val call: OutgoingVoipCall, val callContext: CallContext, completion: CoroutineContinuation?) :
   CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0

   override fun invoke(o: Any?, o1: Any?): Any? {
      val scope = o as LaunchScope
      return (create(o1 as CoroutineContinuation, scope) as OfferExchangeLambda).invokeSuspend(UnitValue.INSTANCE)
   }

   override fun create(ft: CoroutineContinuation, o: Any?): CoroutineContinuation {
      return OfferExchangeLambda(call, callContext, ft)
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
         val call = this.call
         call.log("waiting answer")
         this.label = 1
         // label is set before the call, so a later resume skips the logging and the exchange and
         // only checks for a failure.
         val outcome = call.exchangeDescription(callContext, SessionDescription.Type.OFFER, this)
         val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
         if (outcome === suspended) {
            return suspended
         }
      }
      return UnitValue.INSTANCE
   }
}

/*
 * Runs the animation step through CoroutineLauncher.withContext on MainDispatcherHolder.Main,
 * passing the caller's continuation along.
 */
package unnamed;

public final class SuspendingDelegate extends SuspendingBase {
   @Override
   public final Object run(ValueAnimation animation, SuspendContinuation $completion) {
      return CoroutineLauncher.withContext(MainDispatcherHolder.Main, new ActionCoroutine2(animation, null, 12), $completion);
   }

   public SuspendingDelegate(ChannelSink receiver) {
      super(receiver);
   }
}

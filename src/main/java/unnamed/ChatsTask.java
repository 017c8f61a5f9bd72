/*
 * Runs a banner action chosen by caseIndex and returns the Unit singleton, as Function0 callers
 * expect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChatsTask implements Function0 {

  public final int caseIndex;
  public final VoipPermissionBanner banner;

  public ChatsTask(VoipPermissionBanner banner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.banner = banner;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit result = Unit2.INSTANCE;
    final VoipPermissionBanner banner = this.banner;
    if (caseIndex == 0) {
      CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendAction(banner, null, 8), 3);
    } else {
      // Any index other than 0 first refreshes the banner's owner. A failure there is reported
      // under the chats tag and swallowed, so the I/O launch below still runs.
      try {
        banner.owner.refresh();
      } catch (Throwable throwable) {
        CrashReporter.report("chats", throwable);
      }
      CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendAction(
          banner, null, 8), 3);
    }
    return result;
  }
}

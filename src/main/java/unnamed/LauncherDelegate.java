/*
 * Forwards launch calls to whatever launcher the owner holds when each call is made. If none has
 * been set yet, it reports a failure through Preconditions2.fail.
 */
package unnamed;

public final class LauncherDelegate extends ValueHandler {
   public final LauncherHolder owner;

   public LauncherDelegate(LauncherHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void launch(Object input, LaunchOptions options) {
      // The launcher is read at each call rather than captured, so a launcher assigned later is
      // still used.
      Launcher launcher = this.owner.launcher;
      if(launcher != null) {
         launcher.launch(input, options);
         return;
      }
      Preconditions2.fail("Launcher has not been initialized");
   }
}

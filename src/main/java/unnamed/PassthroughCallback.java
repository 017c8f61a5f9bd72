/*
 * CallbackBase subclass that only hands its block to the base constructor.
 */
package unnamed;

public final class PassthroughCallback extends CallbackBase {
   public PassthroughCallback(SuspendFunction2 block) {
      super(block);
   }
}

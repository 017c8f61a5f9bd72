/*
 * Abstract BaseWorker subclass that passes 0 to its base constructor and fixes DEFAULT_FLAGS at 0.
 */
package unnamed;

public abstract class AbstractHandler extends BaseWorker implements HandlerInterface {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected AbstractHandler() {
      super(0);
   }
}

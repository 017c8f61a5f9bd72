/*
 * ServiceHolder4 subclass whose constructor only passes options and config on to the superclass.
 */
package unnamed;

public final class PaneRenderer extends ServiceHolder4 {
   public PaneRenderer(OutputOptions options, PaneConfig config) {
      super(options, config);
   }
}

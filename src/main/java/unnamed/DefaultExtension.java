/*
 * Stateless ExtensionBase; the int constructor ignores its argument.
 */
package unnamed;

public final class DefaultExtension extends ExtensionBase {
   public DefaultExtension() {
   }

   public DefaultExtension(int ignored) {
   }
}

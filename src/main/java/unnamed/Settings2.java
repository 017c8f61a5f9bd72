/*
 * Holds the SettingsBase given at construction; it has no other behavior.
 */
package unnamed;

public final class Settings2 {
   public final SettingsBase settings;

   public Settings2(SettingsBase settings) {
      super();
      this.settings = settings;
   }
}

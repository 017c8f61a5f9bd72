/*
 * Protobuf-lite style message with two boolean fields and a presence bit field. The static block
 * creates and registers the single default instance, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage {
   private static final SettingsMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private boolean enabled_;
   private boolean visible_;

   static {
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(SettingsMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // For example, method 1 returns the byte 1, 3 returns schema info, 4 a new message, 5 a
      // builder and 6 the default; 2 and any other value throw.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}

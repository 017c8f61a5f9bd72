/*
 * Eight enum constants for call states, NEW through GLOBAL_UNMUTE, with no behaviour.
 */
package unnamed;

public enum CallState2 {
   NEW,
   DIALING,
   RINGING,
   ACTIVE,
   INACTIVE,
   DISCONNECTED,
   GLOBAL_MUTED,
   GLOBAL_UNMUTE;

   private CallState2() {
   }
}

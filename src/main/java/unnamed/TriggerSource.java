/*
 * Three constants that tell where a trigger came from: INITIAL, RECEIVER or OTHER.
 */
package unnamed;

public enum TriggerSource {
   INITIAL,
   RECEIVER,
   OTHER;

   private TriggerSource() {
   }
}

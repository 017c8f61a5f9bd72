/*
 * Builds a lookup table sized to the SignalingState enum, filling five entries with case numbers 1
 * to 5; any other entry stays 0.
 */
package unnamed;

import org.webrtc.PeerConnection;

// Maps PeerConnection.SignalingState ordinals to switch case numbers.
public abstract class SignalingStateMapping {
   public static final int[] $SwitchMap$org$webrtc$PeerConnection$SignalingState;

   static {
      int[] table = new int[PeerConnection.SignalingState.values().length];
      // Each store has its own try, so a NoSuchFieldError on one leaves the others intact.
      try {
         table[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         table[4] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         table[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         table[3] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$org$webrtc$PeerConnection$SignalingState = table;
   }
}

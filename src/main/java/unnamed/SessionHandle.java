/*
 * Serves three roles recorded in kind: the three-argument constructor sets kind 0, the int
 * constructor sets kind 2 for a per-stream counter of total and acknowledged amounts, and the
 * no-argument one sets kind 1 and receives calculateTwilight results. targetId, sessionId and
 * markerId are reused by every role, so their meaning depends on kind. Counter updates and
 * getUnacknowledged synchronize on the instance.
 */
package unnamed;

public final class SessionHandle {
   public static SessionHandle instance;
   public static final SessionHandle EMPTY = new SessionHandle(-9223372036854775807L, -3, -1L);
   public final int kind;
   public int targetId;
   public long sessionId;
   public long markerId;

   public SessionHandle(long sessionId, int targetId, long markerId) {
      this.kind = 0;
      this.targetId = targetId;
      this.sessionId = sessionId;
      this.markerId = markerId;
   }

   /**
    * Mask bit 1 zeroes total and bit 2 zeroes acknowledged. Both must be non-negative, and
    * acknowledged may not pass total afterwards; total 100, acknowledged 40, adding 0 and 70 gives
    * 110 > 100 and throws, with both additions already applied.
    */
   public static void update(SessionHandle handle, long total, long acknowledged, int mask) {
      if ((mask & 1) != 0) {
         total = 0L;
      }

      if ((mask & 2) != 0) {
         acknowledged = 0L;
      }

      synchronized (handle) {
         if (total < 0L) {
            throw new IllegalStateException("Check failed.");
         }
         if (acknowledged < 0L) {
            throw new IllegalStateException("Check failed.");
         }
         long newTotal = handle.sessionId += total;
         if ((handle.markerId += acknowledged) > newTotal) {
            throw new IllegalStateException("Check failed.");
         }
      }
   }

   // Computes the day/night state and the surrounding sun events for the given location and time.
   public void calculateTwilight(double latitude, double longitude, long time) {
      // Milliseconds after the reference instant 946728000000, divided by the 86400000 ms in a
      // day.
      float daysSince2000 = (time - 946728000000L) / 8.64E07F;
      float meanAnomalyF = 0.01720197F * daysSince2000 + 6.24006F;
      double meanAnomaly = meanAnomalyF;
      double firstCenter = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
      double secondCenter = Math.sin(2.0F * meanAnomalyF) * 0.00034906598739326 + firstCenter;
      double solarLongitude = Math.sin(meanAnomalyF * 3.0F) * 5.236000106378924e-06 + secondCenter + 1.796593063 + 3.141592653589793;
      double arcLongitude = -longitude / 360.0;
      double noonDay = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
      double partialTransit = Math.sin(meanAnomaly) * 0.0053 + noonDay;
      double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + partialTransit;
      double sinLongitude = Math.sin(solarLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRad = 0.01745329238474369 * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRad);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRad);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // At or above 1 the sun never reaches the threshold altitude that day, giving state 1; at or
      // below -1 it never drops below, giving 0; both event times become -1.
      if (cosHourAngle >= 1.0) {
         this.targetId = 1;
         this.sessionId = -1L;
         this.markerId = -1L;
         return;
      }
      if (cosHourAngle <= -1.0) {
         this.targetId = 0;
         this.sessionId = -1L;
         this.markerId = -1L;
         return;
      }
      // Hour angle as a fraction of a day, rounded through float.
      double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
      // sessionId gets the later event (transit plus hour angle) and markerId the earlier, both
      // back in epoch milliseconds.
      this.sessionId = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
      // State 0 only when time lies strictly between the two events, e.g. 12:00 between 06:00 and
      // 18:00; otherwise 1.
      if ((this.markerId = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < time && this.sessionId > time) {
         this.targetId = 0;
         return;
      }
      this.targetId = 1;
   }

   /**
    * Synchronized so both fields are read consistently with update.
    */
   public synchronized long getUnacknowledged() {
      return this.sessionId - this.markerId;
   }

   @Override
   public String toString() {
      // Only kind 2 has custom text; other kinds use Object's default.
      switch (this.kind) {
         case 2:
            return "WindowCounter(streamId=" + this.targetId + ", total=" + this.sessionId + ", acknowledged=" + this.markerId + ", unacknowledged="
                  + this.getUnacknowledged() + ")";
         default:
            return super.toString();
      }
   }

   public SessionHandle(int targetId) {
      this.kind = 2;
      this.targetId = targetId;
   }

   public SessionHandle() {
      this.kind = 1;
   }
}

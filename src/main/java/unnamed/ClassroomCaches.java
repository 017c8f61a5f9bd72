/*
 * Builds two shared PendingTransaction instances once, when the class is initialized: "classrooms"
 * with a span of 60 minutes and "classrooms.history" with a span of one day, both given false. The
 * getters return those same instances on every call.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class ClassroomCaches {
   public static final PendingTransaction classroomsCache;
   public static final PendingTransaction classroomsHistoryCache;

   static {
      Duration.Companion durationCompanion = Dispatchers4.COMPANION;
      long hourly = Duration2.ofUnits(60, DurationUnit.MINUTES);
      classroomsCache = new PendingTransaction(hourly, "classrooms", false);
      long daily = Duration2.ofUnits(1, DurationUnit.DAYS);
      classroomsHistoryCache = new PendingTransaction(daily, "classrooms.history", false);
   }

   public static final PendingTransaction getClassroomsHistoryCache() {
      return classroomsHistoryCache;
   }

   public static final PendingTransaction getClassroomsCache() {
      return classroomsCache;
   }
}

package unnamed;

public abstract class ClassroomCaches {
   public static final PendingTransaction classroomsCache;
   public static final PendingTransaction classroomsHistoryCache;

   static {
      DurationCompanion durationCompanion = DurationValue.COMPANION;
      // The current classrooms list expires after an hour and the history after a day.
      long hourly = Duration2.ofUnits(60, TimeUnit2.MINUTES);
      classroomsCache = new PendingTransaction(hourly, "classrooms", false);
      long daily = Duration2.ofUnits(1, TimeUnit2.DAYS);
      classroomsHistoryCache = new PendingTransaction(daily, "classrooms.history", false);
   }

   public static final PendingTransaction getClassroomsHistoryCache() {
      return classroomsHistoryCache;
   }

   public static final PendingTransaction getClassroomsCache() {
      return classroomsCache;
   }
}

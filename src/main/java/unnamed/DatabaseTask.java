/*
 * Runs one of two database operations against the SupportDatabase passed to invoke, selected by
 * kind. Kind 0 finds the newest unplayed Happening row of a given type whose date range covers
 * time and maps it to a MediaCacheEntry. Kind 1 throws. Every other kind, including the 2 set by
 * the two-argument constructor, stamps schedule_requested_at on a workspec row and returns the
 * change count. Each prepared statement is closed in a finally block, and any Throwable is
 * rethrown without being wrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseTask implements Function1 {

  public final int kind;

  public final long time;
  public final Object payload;

  /**
   * Shortcut for the workspec update; the id becomes the payload, which is cast back to String at
   * bind time.
   */
  public DatabaseTask(long time, String id) {
    this.kind = 2;
    this.time = time;
    this.payload = id;
  }

  /**
   * payload must match kind: a BackgroundKind for 0 and a String id for the update path; a
   * mismatch fails with a ClassCastException inside invoke.
   */
  public DatabaseTask(Object payload, long time, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.time = time;
  }

  @Override
  public final Object invoke(Object argument) {
    try {
      switch (this.kind) {
        case 0 -> {
          BackgroundKind backgroundKind = (BackgroundKind) this.payload;
          SqlStatement statement = ((SupportDatabase) argument).prepare(
            "SELECT * FROM Happening WHERE type = ? AND startDate <= ? AND ? < endDate AND NOT played ORDER BY startDate DESC LIMIT 1"
          );
          // The same value is bound to both date placeholders, so a row matches only when
          // startDate <= time < endDate: the start is inclusive and the end exclusive.
          long date = this.time;
          try {
            statement.bindText(1, backgroundKind.value);
            statement.bindLong(2, date);
            statement.bindLong(3, date);
            // Column indices are resolved by name before stepping, so the reads below do not
            // depend on the column order of SELECT *.
            int slugIndex = CursorUtil.getColumnIndex(statement, "slug");
            int startDateIndex = CursorUtil.getColumnIndex(statement, "startDate");
            int endDateIndex = CursorUtil.getColumnIndex(statement, "endDate");
            int typeIndex = CursorUtil.getColumnIndex(statement, "type");
            int dataIndex = CursorUtil.getColumnIndex(statement, "data");
            int bgColorIndex = CursorUtil.getColumnIndex(statement, "bgColor");
            int playedIndex = CursorUtil.getColumnIndex(statement, "played");
            MediaCacheEntry entry = null;
            // With LIMIT 1 there is at most one step; when no row matches, entry stays null and
            // null is returned.
            if (statement.step()) {
              String slug = statement.getText(slugIndex);
              long startDate = statement.getLong(startDateIndex);
              long endDate = statement.getLong(endDateIndex);
              String typeValue = statement.getText(typeIndex);
              typeValue.getClass();
              BackgroundKind[] kinds = BackgroundKind.values();
              BackgroundKind type;
              int i = 0;
              while (true) {
                if (i >= kinds.length) {
                  type = null;
                  break;
                }
                type = kinds[i];
                if (type.value.equals(typeValue)) {
                  break;
                }
                ++i;
              }
              // Unknown types fall back to Animation
              if (type == null) {
                type = BackgroundKind.Animation;
              }
              String data = statement.getText(dataIndex);
              int bgColor = (int)statement.getLong(bgColorIndex);
              // Any non-zero stored value reads as played.
              boolean played = ((int)statement.getLong(playedIndex) != 0);
              entry = new MediaCacheEntry(slug, startDate, endDate, type, data, bgColor, played);
            }
            return entry;
          }
          finally {
            statement.close();
          }
        }
        // Set aside: see DatabaseTaskSetAside.java.
        case 1 -> throw new IllegalStateException("DatabaseTask kind " + this.kind);
      }
      SqlStatement statement = ((SupportDatabase) argument).prepare(
        "UPDATE workspec SET schedule_requested_at=? WHERE id=?"
      );
      try {
        statement.bindLong(1, this.time);
        statement.bindText(2, (String) this.payload);
        statement.step();
        return LogUtils.countChanges(((SupportDatabase) argument));
      }
      finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Wraps a Timeline so one chosen window uid reads back as Window.SINGLE_WINDOW_UID and one chosen
 * period uid reads back as PLACEHOLDER_UID, while getIndexOfPeriod maps PLACEHOLDER_UID back to
 * the real period uid. Other uids are returned unchanged.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderUidTimeline extends ForwardingTimeline {
  /**
   * Identity matters here: getIndexOfPeriod compares with ==, so only this exact object is
   * translated back.
   */
  public static final Object PLACEHOLDER_UID = new Object();
  public final Object windowUid;
  public final Object periodUid;

  public PlaceholderUidTimeline(Timeline timeline, Object windowUid, Object periodUid) {
    super(timeline);
    this.windowUid = windowUid;
    this.periodUid = periodUid;
  }

  @Override
  public final int getIndexOfPeriod(Object obj) {
    // The placeholder uid stands for the replaced period uid, if there is one
    if (PLACEHOLDER_UID == obj) {
      Object replaced = this.periodUid;
      if (replaced != null) {
        obj = replaced;
      }
    }
    return timeline.getIndexOfPeriod(obj);
  }

  @Override
  public final Period getPeriod(int i, Period period, boolean z) {
    timeline.getPeriod(i, period, z);
    // The uid is replaced only when the boolean argument is true; with false the period keeps the
    // uid the wrapped timeline filled in.
    if (Objects.equals(period.uid, this.periodUid) && z) {
      Object obj = PLACEHOLDER_UID;
      period.uid = obj;
    }
    return period;
  }

  @Override
  public final Object getUidOfPeriod(int i) {
    Object uid = timeline.getUidOfPeriod(i);
    return Objects.equals(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
  }

  @Override
  public final Window getWindow(int i, Window window, long j) {
    timeline.getWindow(i, window, j);
    if (Objects.equals(window.uid, this.windowUid)) {
      window.uid = Window.SINGLE_WINDOW_UID;
    }
    return window;
  }
}

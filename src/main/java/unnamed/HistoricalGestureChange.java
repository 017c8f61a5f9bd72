/*
 * Immutable record of one past gesture sample: time, position, scale factor and two pan values.
 */
package unnamed;

public final class HistoricalGestureChange {
  public final long uptimeMillis;
  public final long position;
  public final float scaleFactor;
  public final long panOffset;
  public final long panOffsetY;

  public HistoricalGestureChange(
      long uptimeMillis,
      long position,
      float scaleFactor,
      long panOffset,
      long panOffsetY) {
    this.uptimeMillis = uptimeMillis;
    this.position = position;
    this.scaleFactor = scaleFactor;
    this.panOffset = panOffset;
    this.panOffsetY = panOffsetY;
  }

  @Override
  public final String toString() {
    String positionStr = SelectorOffset.i(position);
    String panOffsetStr = SelectorOffset.i(panOffset);
    return "HistoricalChange(uptimeMillis=" + uptimeMillis
        + ", position=" + positionStr
        + ", scaleFactor=" + scaleFactor
        + ", panOffset=" + panOffsetStr + ')';
  }
}

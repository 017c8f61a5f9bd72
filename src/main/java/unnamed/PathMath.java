/*
 * Static helpers for animation drawing: clamping, interpolation and point addition. Others turn
 * ShapeData curves into an android Path, take an integer floor modulo, and add a matching child to
 * a list of SearchState results.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/** Utility functions for animation math and interpolation. */
public abstract class PathMath {

  /**
   * If rangeStart exceeds rangeEnd, rangeStart wins; clampFloat(5, 0, 3) gives 3.
   */
  public static float clampFloat(float value, float rangeStart, float rangeEnd) {
    return Math.max(rangeStart, Math.min(rangeEnd, value));
  }

  public static int clampColor(int value) {
    return Math.max(0, Math.min(255, value));
  }

  public static float lerp(float startValue, float endValue, float atProgress) {
    return ArithmeticHelpers.subtractMultiplyAdd(endValue, startValue, atProgress, startValue);
  }

  public static PointF addPoints(PointF first, PointF second) {
    return new PointF(first.x + second.x, first.y + second.y);
  }

  public static void buildPath(ShapeData shapeData, Path outPath) {
    outPath.reset();
    PointF moveTo = shapeData.start;
    ArrayList segments = shapeData.curves;
    outPath.moveTo(moveTo.x, moveTo.y);
    float previousPointX = moveTo.x;
    float previousPointY = moveTo.y;
    tempPoint.set(previousPointX, previousPointY);
    for (int i = 0; i < segments.size(); i++) {
      PathSegment curveData = (PathSegment) segments.get(i);
      PointF cp1 = curveData.control1;
      PointF cp2 = curveData.control2;
      PointF point = curveData.end;
      // A segment is drawn as a straight line instead of a cubic when its first control point sits
      // on the previous end point and its second sits on its own end.
      if (cp1.equals(tempPoint) && cp2.equals(point)) {
        outPath.lineTo(point.x, point.y);
      } else {
        outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, point.x, point.y);
      }
      // tempPoint carries the previous end point to the next segment's check.
      tempPoint.set(point.x, point.y);
    }
    if (shapeData.closed) {
      outPath.close();
    }
  }

  /**
   * Both operands are truncated to int. floorMod(-7, 3) gets r = -2, which becomes -3 because the
   * signs differ, and returns -7 - 3 * -3 = 2. A y between -1 and 1 truncates to 0 and the
   * division throws ArithmeticException.
   */
  public static int floorMod(float x, float y) {
    int xInt = (int) x;
    int yInt = (int) y;
    int r = xInt / yInt;
    // if the signs are different and modulo not zero, round down
    if (((xInt ^ yInt) < 0) && (xInt % yInt != 0)) {
      r--;
    }
    return xInt - yInt * r;
  }

  /**
   * A single static scratch point, shared by every buildPath call on any thread.
   */
  public static final PointF tempPoint = new PointF();

  public static void addMatchingChild(SearchState parentState, int parentDepth, ArrayList target, SearchState pathDepth, MediaSessionListener child) {
    if (!parentState.matches(parentDepth, child.getName())) {
      return;
    }
    String namePart = child.getName();
    SearchState withName = new SearchState(pathDepth);
    withName.names.add(namePart);
    SearchState withChild = new SearchState(withName);
    withChild.matchedNode = child;
    target.add(withChild);
  }
}

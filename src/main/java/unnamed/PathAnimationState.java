/*
 * Produces the output of one interpolation step by filling two shared objects. The frame values
 * from the given MotionState are copied into motionState, with the two ends reduced to their
 * names, and holder turns that into the output name. The style of one end's PathData is then
 * copied into pathData. Because the same pathData is returned on every call, a caller must read it
 * before the next call.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Interpolates {@link PathData} values. The {@link #motionState} and {@link #pathData} objects are
 * reused as outputs on every call.
 */
public final class PathAnimationState extends TaggedHolder2 {
  public final MotionState motionState;
  public final TaggedHolder2 holder;
  public final PathData pathData;

  public PathAnimationState(final MotionState motionState, final TaggedHolder2 holder, final PathData pathData) {
    super(7);
    this.motionState = motionState;
    this.holder = holder;
    this.pathData = pathData;
  }

  @Override
  public final Object getConverter(final MotionState state) {
    final float left = state.left;
    final float top = state.top;
    final String startName = ((PathData) state.startValue).name;
    final String endName = ((PathData) state.endValue).name;
    final float right = state.right;
    final float bottom = state.bottom;
    final float radius = state.radius;
    // The input state is only read. In the copy, startValue and endValue carry the ends' names,
    // where the input holds PathData.
    final MotionState motionState = this.motionState;
    motionState.left = left;
    motionState.top = top;
    motionState.startValue = startName;
    motionState.endValue = endName;
    motionState.right = right;
    motionState.bottom = bottom;
    motionState.radius = radius;
    // The name comes from holder, given the filled motionState, rather than from either end value.
    final String name = (String) this.holder.getConverter(motionState);
    // Only a bottom of exactly 1.0 takes its style from the end value. Any other value, 0.5 or
    // 0.999 alike, keeps the start value's style, so the style switches at the end rather than
    // blending.
    final PathData source = (PathData) (state.bottom == 1.0F ? state.endValue : state.startValue);
    final String text = source.text;
    final float width = source.width;
    final int fillColor = source.fillColor;
    final int strokeColor = source.strokeColor;
    final float strokeWidth = source.strokeWidth;
    final float alpha = source.alpha;
    final int strokeCap = source.strokeCap;
    final int strokeJoin = source.strokeJoin;
    final float miterLimit = source.miterLimit;
    final boolean trimmed = source.trimmed;
    final PointF startPoint = source.startPoint;
    final PointF endPoint = source.endPoint;
    final PathData pathData = this.pathData;
    pathData.name = name;
    pathData.text = text;
    pathData.width = width;
    pathData.fillColor = fillColor;
    pathData.strokeColor = strokeColor;
    pathData.strokeWidth = strokeWidth;
    pathData.alpha = alpha;
    pathData.strokeCap = strokeCap;
    pathData.strokeJoin = strokeJoin;
    pathData.miterLimit = miterLimit;
    pathData.trimmed = trimmed;
    pathData.startPoint = startPoint;
    pathData.endPoint = endPoint;
    return pathData;
  }
}

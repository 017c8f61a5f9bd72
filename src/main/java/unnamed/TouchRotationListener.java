/*
 * Turns drag gestures into yaw and pitch rotation matrices on a shared renderer. Each drag is
 * rotated by the latest yaw that transform supplied, and the resulting pitch is clamped to plus or
 * minus 45 degrees. Taps are forwarded to the renderer's target view as clicks. onTouch routes
 * every event through the GestureDetector, which calls back into onDown, onScroll and
 * onSingleTapUp.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener
    implements View.OnTouchListener, SensorConsumer {
  public final RotationRenderer renderer;
  public final GestureDetector gestureDetector;
  public final PointF lastTouch = new PointF();
  public final float sensitivity;

  public final PointF rotation = new PointF();
  /**
   * Volatile, so a value written by transform on another thread is seen by onScroll.
   */
  public volatile float yaw;

  public TouchRotationListener(Context ctx, RotationRenderer renderer) {
    this.renderer = renderer;
    // Pixels per degree: a 50-pixel drag turns by 2 degrees.
    sensitivity = 25f;
    gestureDetector = new GestureDetector(ctx, this);
    // Yaw starts at pi until transform first supplies a value.
    yaw = (float) Math.PI;
  }

  @Override
  public final void transform(float theta, float[] matrix) {
    // Only the negated angle is kept; the matrix argument is ignored.
    yaw = -theta;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    final float x = motionEvent.getX();
    final float y = motionEvent.getY();
    // Sets the baseline for the first scroll delta; returning true lets the gesture continue.
    lastTouch.set(x, y);
    return true;
  }

  @Override
  public final boolean onScroll(
      MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {

    // Deltas come from the stored last touch rather than from distanceX and distanceY.
    final float deltaX = (motionEvent1.getX() - lastTouch.x) / sensitivity;
    final float deltaY = (motionEvent1.getY() - lastTouch.y) / sensitivity;
    lastTouch.set(motionEvent1.getX(), motionEvent1.getY());

    final double currentYaw = yaw;
    final float cos = (float) Math.cos(currentYaw);
    final float sin = (float) Math.sin(currentYaw);

    // Rotate based on our new yaw.
    rotation.x -= deltaX * cos - deltaY * sin;

    // e.g. with yaw pi, cos is -1 and sin is about 0, so a 25-pixel rightward drag adds 1 to
    // rotation.x.
    rotation.y += deltaX * sin + deltaY * cos;
    rotation.y = Math.max(-45f, Math.min(45f, rotation.y));

    // Immediately update the renderer rotation matrices.
    synchronized (renderer) {
      final float pitch = renderer.pitchDegrees = rotation.y;
      // The pitch axis lies in the x-y plane at tiltAngle, given in radians; the rotation angle is
      // in degrees.
      Matrix.setRotateM(renderer.pitchMatrix, 0, -pitch, (float) Math.cos(renderer.tiltAngle), (float) Math.sin(renderer.tiltAngle), 0.0F);
      Matrix.setRotateM(renderer.yawMatrix, 0, -rotation.x, 0.0F, 1.0F, 0.0F);
    }

    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent motionEvent) {
    // Returns whether the target view handled the click.
    return renderer.targetView.performClick();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return gestureDetector.onTouchEvent(motionEvent);
  }
}

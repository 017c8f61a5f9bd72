/*
 * Carries out each ViewImpl operation with the View method made for transitions: transition alpha
 * and visibility, setting all four bounds in one call, and mapping a matrix between a view's local
 * coordinates and global ones. No method keeps state; each one hands its arguments straight to the
 * view.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionImpl extends ViewImpl {
    @Override
    public final float getAlpha(View view) {
      // Transition alpha is kept apart from the view's ordinary alpha, so reading or setting it
      // leaves the app's own alpha value alone.
      return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
      // Sets left, top, right and bottom together in one call instead of four separate setters.
      view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
      // The matrix is changed in place to map from the view's local coordinates to on-screen
      // coordinates; transformToLocal below maps the other way for a ViewGroup.
      view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(ViewGroup viewGroup, Matrix matrix) {
      viewGroup.transformMatrixToLocal(matrix);
    }
  }

/*
 * Mutable holder of six public fields: a View, a WindowId, an Animator, a String and two other
 * values.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionAnimationInfo {
    public Animator f;
    public e3d e;
    public String b;
    public u3d c;
    public View a;
    public WindowId d;
}

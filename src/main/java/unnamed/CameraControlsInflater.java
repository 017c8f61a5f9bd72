/*
 * Inflates the camera_controls layout and binds it into a CameraControlsBinding, exposed as a
 * three-argument function of (inflater, parent, attach). The layout is always inflated without
 * being attached. The view is added to the parent only when the third argument is true. Six
 * required children are then looked up by id in a fixed order, and the first missing one is
 * reported through Errors.raise with its resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class CameraControlsInflater extends FunctionReference implements Function3 {
    /**
     * The shared instance describes a reference to CameraControlsBinding.inflate with arity 3 and
     * the given JVM signature.
     */
    public static final CameraControlsInflater INSTANCE = new CameraControlsInflater(3, CameraControlsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/camera/databinding/CameraControlsBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final LayoutInflater p01 = (LayoutInflater) p0;
        final ViewGroup p12 = (ViewGroup) p1;
        // Unboxing throws NullPointerException if p2 is null.
        final boolean boolValue = (Boolean) p2;
        p01.getClass();
        // With attachToRoot false, the parent only supplies layout params; attaching is done
        // explicitly below, so the view is never added twice.
        final View inflate = p01.inflate(R.layout.camera_controls, p12, false);
        if (boolValue) {
            // When attach is true, p12 must be non-null.
            p12.addView(inflate);
        }
        final int id = R.id.cancel;
        // The lookups are nested so that each failure names exactly the id that was missing. The
        // order is cancel, mode, picture_mode, switch_camera, take, video_mode.
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            final int id2 = R.id.mode;
            final Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, id2);
            if (barrier != null) {
                final int id3 = R.id.picture_mode;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id3);
                if (imageView != null) {
                    final int id4 = R.id.switch_camera;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id4);
                    if (imageView2 != null) {
                        final int id5 = R.id.take;
                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id5);
                        if (imageView3 != null) {
                            final int id6 = R.id.video_mode;
                            final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id6);
                            if (imageView4 != null) {
                                // The root view is cast to ConstraintLayout, and the six children
                                // are passed in lookup order.
                                return new CameraControlsBinding((ConstraintLayout) inflate, textView, barrier, imageView, imageView2, imageView3, imageView4);
                            }
                            // The message is the fixed prefix followed by the full resource name
                            // of the missing id, here video_mode.
                            Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id6)));
                        } else {
                            Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id5)));
                        }
                    } else {
                        Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id4)));
                    }
                } else {
                    Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id3)));
                }
            } else {
                Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
            }
        } else {
            Errors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // This null is returned only if Errors.raise returns instead of throwing.
        return null;
    }

    public CameraControlsInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

/*
 * Three-argument function form of CameraPreviewBinding.inflate: inflates the camera preview
 * layout, attaches it to the parent when asked, and binds its confirm, preview and retry views,
 * yielding null if any of them is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class CameraPreviewInflater extends FunctionReference2 implements Function3 {
    public static final CameraPreviewInflater INSTANCE = new CameraPreviewInflater(3, CameraPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/camera/databinding/CameraPreviewBinding;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup root = (ViewGroup) p2;
        boolean attachToRoot = ((Boolean) p3).booleanValue();
        inflater.getClass();
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // the binding needs; attaching is done by hand just after.
        View view = inflater.inflate(R.layout.camera_preview, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // i2 follows each lookup so the log names the first missing view; with confirm found but
        // preview absent, it names preview.
        int i2 = R.id.confirm;
        TextView view2 = (TextView) ViewFinder.find(view, R.id.confirm);
        if (view2 != null) {
            i2 = R.id.preview;
            FrameLayout view3 = (FrameLayout) ViewFinder.find(view, R.id.preview);
            if (view3 != null) {
                i2 = R.id.retry;
                TextView view4 = (TextView) ViewFinder.find(view, R.id.retry);
                if (view4 != null) {
                    return new CameraPreviewBinding((ConstraintLayout) view, view2, view3, view4);
                }
            }
        }
        // A missing view is logged and null is returned instead of throwing.
        ErrorLog.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }

    public CameraPreviewInflater(int param, Class owner, String function, String signature, int this_ref) {
        super(param, owner, function, signature, this_ref);
    }
}

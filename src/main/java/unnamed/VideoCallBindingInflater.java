/*
 * Inflates the video call layout and binds its views into a ButtonHolder, binding the controls
 * section into a CallControlsBinding first. The shared INSTANCE is a three-argument function that
 * takes an inflater, a parent and an attach flag. Required views are looked up one at a time. When
 * the first one is not found, invoke logs its resource name and returns null, so callers must
 * handle a null result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import kotlin.jvm.functions.Function3;

public final class VideoCallBindingInflater extends FunctionReference2 implements Function3 {
    /**
     * Single shared instance; the 3 matches the three arguments invoke expects, and the remaining
     * values are passed on to FunctionReference2.
     */
    public static final VideoCallBindingInflater INSTANCE = new VideoCallBindingInflater(3, ButtonHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/voip/databinding/VideoCallFragmentBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped: obj is the LayoutInflater, obj2 the parent and obj3 the attach
        // flag; any other type throws ClassCastException.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Always inflated without attaching, so the parent only supplies layout parameters; when
        // the flag is true, the view is attached by hand below.
        View inflate = layoutInflater.inflate(R.layout.video_call_fragment, viewGroup, false);
        // The view is added before any lookup, so with the flag true it stays in the parent even
        // when a lookup fails and null is returned.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the root-level view being looked up and is set just before each
        // lookup, so on failure it names the first missing view; for example, if camera_view is
        // found but controls is not, i is R.id.controls when the error is logged.
        int i = R.id.camera_view;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflate, R.id.camera_view);
        if (frameLayout != null) {
            i = R.id.controls;
            View controls = ViewFinder.findChildView(inflate, R.id.controls);
            if (controls != null) {
                // i2 plays the same role for views inside controls, which are searched from the
                // controls view rather than from the root.
                int i2 = R.id.accept;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildView(controls, R.id.accept);
                if (materialButton != null) {
                    i2 = R.id.camera;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildView(controls, R.id.camera);
                    if (materialButton2 != null) {
                        i2 = R.id.micro;
                        MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildView(controls, R.id.micro);
                        if (materialButton3 != null) {
                            i2 = R.id.speaker;
                            MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildView(controls, R.id.speaker);
                            if (materialButton4 != null) {
                                i2 = R.id.subtitle;
                                TextView textView = (TextView) ViewFinder.findChildView(controls, R.id.subtitle);
                                if (textView != null) {
                                    i2 = R.id.switch_camera;
                                    MaterialButton materialButton5 = (MaterialButton) ViewFinder.findChildView(controls, R.id.switch_camera);
                                    if (materialButton5 != null) {
                                        i2 = R.id.terminate;
                                        MaterialButton materialButton6 = (MaterialButton) ViewFinder.findChildView(controls, R.id.terminate);
                                        if (materialButton6 != null) {
                                            i2 = R.id.title;
                                            TextView textView2 = (TextView) ViewFinder.findChildView(controls, R.id.title);
                                            if (textView2 != null) {
                                                // Built only after all eight children of controls
                                                // are found; the controls view itself is cast to
                                                // ConstraintLayout.
                                                CallControlsBinding controlsBinding = new CallControlsBinding((ConstraintLayout) controls, materialButton, materialButton2, materialButton3, materialButton4, textView, materialButton5, materialButton6, textView2);
                                                i = R.id.controls_wrapper;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildView(inflate, R.id.controls_wrapper);
                                                if (frameLayout2 != null) {
                                                    i = R.id.floating_subtitle;
                                                    TextView textView3 = (TextView) ViewFinder.findChildView(inflate, R.id.floating_subtitle);
                                                    if (textView3 != null) {
                                                        i = R.id.floating_texts;
                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.floating_texts);
                                                        if (linearLayout != null) {
                                                            i = R.id.floating_title;
                                                            TextView textView4 = (TextView) ViewFinder.findChildView(inflate, R.id.floating_title);
                                                            if (textView4 != null) {
                                                                i = R.id.floating_xavatar;
                                                                XavatarHeadView xavatarHeadView = (XavatarHeadView) ViewFinder.findChildView(inflate, R.id.floating_xavatar);
                                                                if (xavatarHeadView != null) {
                                                                    i = R.id.header;
                                                                    ViewStub viewStub = (ViewStub) ViewFinder.findChildView(inflate, R.id.header);
                                                                    if (viewStub != null) {
                                                                        // Reached only when every lookup succeeded; the
                                                                        // inflated root is cast to ConstraintLayout.
                                                                        return new ButtonHolder((ConstraintLayout) inflate, frameLayout, controlsBinding, frameLayout2, textView3, linearLayout, textView4, xavatarHeadView, viewStub);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when controls_wrapper or a later
                                                // root-level view is missing, and i names that view.
                                                String missingName = inflate.getResources().getResourceName(i);
                                                ErrorLog.error("Missing required view with ID: ".concat(missingName));
                                                return null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a child of controls is missing; its name comes from i2, resolved
                // through the controls view's resources.
                String resourceName = controls.getResources().getResourceName(i2);
                ErrorLog.error("Missing required view with ID: ".concat(resourceName));
                return null;
            }
        }
        // Reached when camera_view or controls itself is missing.
        String resourceName2 = inflate.getResources().getResourceName(i);
        ErrorLog.error("Missing required view with ID: ".concat(resourceName2));
        return null;
    }

    /**
     * Passes the arity, owner, name, signature and flags straight to FunctionReference2.
     */
    public VideoCallBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

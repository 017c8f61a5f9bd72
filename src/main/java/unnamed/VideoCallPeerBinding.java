/*
 * Binds one of several inflated layouts to a shared holder of a root and up to three child views,
 * with kind recording which layout it is. Each bind method looks up its required views in order,
 * builds the holder through the constructor that matches their types, and on the first missing
 * view logs its resource name and returns null. The constructors place children into firstView,
 * secondView and thirdView differently, so what those fields hold depends on kind. getRoot casts
 * the root back to the layout type that kind implies.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.voip.ui.VoIPXavatarView;

public final class VideoCallPeerBinding implements ViewBinding {
    /**
     * 0 and 4 mean a LinearLayout root and every other value a ConstraintLayout root; getRoot
     * relies on this.
     */
    public final int kind;
    public final View firstView;
    public final ViewGroup rootView;
    public final View secondView;
    public final View thirdView;

    public VideoCallPeerBinding(ViewGroup view, View view2, View view3, View view4, int i) {
        this.kind = i;
        this.rootView = view;
        this.firstView = view2;
        this.secondView = view3;
        this.thirdView = view4;
    }

    /**
     * Always kind 1: arrow goes to firstView, arrow_top to thirdView and the label to secondView.
     */
    public VideoCallPeerBinding(ConstraintLayout view, ImageView view2, ImageView view3, TextView view4) {
        this.kind = 1;
        this.rootView = view;
        this.firstView = view2;
        this.thirdView = view3;
        this.secondView = view4;
    }

    /**
     * The first TextView goes to secondView, the second to firstView, and the FrameLayout to
     * thirdView.
     */
    public VideoCallPeerBinding(ViewGroup view, TextView view2, TextView view3, FrameLayout view4, int i) {
        this.kind = i;
        this.rootView = view;
        this.secondView = view2;
        this.firstView = view3;
        this.thirdView = view4;
    }

    public static VideoCallPeerBinding bind(View view) {
        // i is set to each ID just before its lookup, so the error below names the first view that
        // was missing.
        int i = R.id.arrow;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.arrow);
        if (imageView != null) {
            i = R.id.arrow_top;
            ImageView imageView2 = (ImageView) ViewFinder.findView(view, R.id.arrow_top);
            if (imageView2 != null) {
                i = R.id.guideline;
                // The guideline must exist but is not kept in the binding.
                if (((Guideline) ViewFinder.findView(view, R.id.guideline)) != null) {
                    i = R.id.label;
                    TextView textView = (TextView) ViewFinder.findView(view, R.id.label);
                    if (textView != null) {
                        return new VideoCallPeerBinding((ConstraintLayout) view, imageView, imageView2, textView);
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        ErrorLog.log(strConcat);
        return null;
    }

    public static VideoCallPeerBinding bind2(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.toolbar_back;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.toolbar_back);
        if (imageView != null) {
            i = R.id.toolbar_privacy_policy;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.toolbar_privacy_policy);
            if (textView != null) {
                i = R.id.toolbar_title;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.toolbar_title);
                if (textView2 != null) {
                    // These argument types select the general constructor: the back image goes in
                    // firstView, the privacy policy text in secondView and the title in thirdView,
                    // with kind 2.
                    return new VideoCallPeerBinding(constraintLayout, imageView, textView, textView2, 2);
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        ErrorLog.log(strConcat);
        return null;
    }

    public static VideoCallPeerBinding bindHeader(View view) {
        int i = R.id.header_subtitle;
        TextView textView = (TextView) ViewFinder.findView(view, R.id.header_subtitle);
        if (textView != null) {
            i = R.id.header_title;
            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.header_title);
            if (textView2 != null) {
                i = R.id.header_xavatar;
                VoIPXavatarView voIPXavatarView = (VoIPXavatarView) ViewFinder.findView(view, R.id.header_xavatar);
                if (voIPXavatarView != null) {
                    // The avatar is passed where a FrameLayout is expected and the root is cast to
                    // LinearLayout, giving kind 4.
                    return new VideoCallPeerBinding((LinearLayout) view, textView, textView2, voIPXavatarView, 4);
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        ErrorLog.log(strConcat);
        return null;
    }

    @Override
    public final View getRoot() {
        // A root whose type does not match its kind would throw ClassCastException here.
        int i = this.kind;
        ViewGroup view = this.rootView;
        switch (i) {
            case 0:
                return (LinearLayout) view;
            case 1:
                return (ConstraintLayout) view;
            case 2:
                return (ConstraintLayout) view;
            case 3:
                return (ConstraintLayout) view;
            case 4:
                return (LinearLayout) view;
            default:
                return (ConstraintLayout) view;
        }
    }
}

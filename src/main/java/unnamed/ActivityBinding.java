package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;

/**
 * View binding of IdentityVerificationActivity: the root and the web view that shows the parent's
 * identity verification page. The screen is a full-window web view, the same views as the web
 * page screen's layout, so it inflates R.layout.fragment_web.
 */
public final class ActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final WebView webView;

    public ActivityBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the web view by id; a missing one is named in the NullPointerException. */
    public static ActivityBinding bind(View rootView) {
        int id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityBinding((FrameLayout) rootView, webView);
    }
}

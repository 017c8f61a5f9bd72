/*
 * Turns the views of R.layout.dashboard into typed fields. inflate builds the view tree without
 * attaching it, adds the root to the parent itself when asked, and hands the root to bind. bind
 * looks up each child by id in a fixed order inside a labeled block. The first required lookup
 * that returns null breaks out of the block with id still holding that view's id, and the code
 * after the block turns it into an exception. The root is cast to LinearLayout, so the layout's
 * root element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.dashboard, the xavatar creator screen of InjectedFragment3 and its
 * subclasses (the sign-up's xavatar step ByteStreamService, the parent's child-avatar step
 * DashboardFragment). InjectedFragment3.bindViews reads the buttons, the undo/redo buttons (the
 * renamer called them avatarView/avatarProgress; ViewTransitions.animateViewPair makes them undo and
 * redo), the gender buttons (boy, girl: OnboardingCoroutine kind 1 marks the shown gender; bindViews
 * called them editButton/deleteButton) and the motion panel with its button (ComposeTextUtils.bindMotionButton;
 * the renamer called them titleView/subtitleView);
 * DashboardFragment hides the toolbar, both actions and the friend request area.
 * friendRequestContainer is looked up without being required, as the screen allows its absence.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout so getRoot can return the concrete type without a
     * cast.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageButton closeButton;
    public final ImageButton optionsButton;
    public final ImageButton undoButton;
    public final ImageButton redoButton;
    /**
     * Can be null: bind stores whatever the lookup returns, so readers of this field must check it
     * first.
     */
    public final FrameLayout friendRequestContainer;
    public final ImageButton boy;
    public final ImageButton girl;
    public final MaterialButton retryButton;
    public final MotionLayout panel;
    public final MaterialButton panelButton;
    public final MaterialButton primaryAction;
    public final MaterialButton secondaryAction;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees every field but
     * friendRequestContainer is non-null.
     */
    public DashboardBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageButton closeButton, ImageButton optionsButton,
            ImageButton undoButton, ImageButton redoButton, FrameLayout friendRequestContainer, ImageButton boy, ImageButton girl,
            MaterialButton retryButton, MotionLayout panel,
            MaterialButton panelButton, MaterialButton primaryAction, MaterialButton secondaryAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.optionsButton = optionsButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.friendRequestContainer = friendRequestContainer;
        this.boy = boy;
        this.girl = girl;
        this.retryButton = retryButton;
        this.panel = panel;
        this.panelButton = panelButton;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build the root's layout params from, so
     * the layout attributes on the root element are not applied.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first required one missing is named in the NullPointerException.
     */
    public static DashboardBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.options_button;
            ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.undo_button;
            ImageButton undoButton = ViewBindings.findChildViewById(rootView, id);
            if (undoButton == null) {
                break missingId;
            }
            id = R.id.redo_button;
            ImageButton redoButton = ViewBindings.findChildViewById(rootView, id);
            if (redoButton == null) {
                break missingId;
            }
            // Not checked and id is not updated, so a missing container neither throws nor hides
            // which later view was missing.
            FrameLayout friendRequestContainer = ViewBindings.findChildViewById(rootView, R.id.friend_request_container);
            id = R.id.boy;
            ImageButton boy = ViewBindings.findChildViewById(rootView, id);
            if (boy == null) {
                break missingId;
            }
            id = R.id.girl;
            ImageButton girl = ViewBindings.findChildViewById(rootView, id);
            if (girl == null) {
                break missingId;
            }
            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.panel;
            MotionLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.panel_button;
            MaterialButton panelButton = ViewBindings.findChildViewById(rootView, id);
            if (panelButton == null) {
                break missingId;
            }
            id = R.id.primary_action;
            MaterialButton primaryAction = ViewBindings.findChildViewById(rootView, id);
            if (primaryAction == null) {
                break missingId;
            }
            id = R.id.secondary_action;
            MaterialButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAction == null) {
                break missingId;
            }
            // A root of any other type throws ClassCastException here rather than the missing-view
            // exception.
            return new DashboardBinding((LinearLayout) rootView, toolbar, closeButton, optionsButton, undoButton, redoButton,
                    friendRequestContainer, boy, girl, retryButton, panel, panelButton,
                    primaryAction, secondaryAction);
        }
        // Reached only through a break. For example, if girl is absent, id is still R.id.girl, and
        // the message gives that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

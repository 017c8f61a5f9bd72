/*
 * Full-screen activity that shows one attachment by hosting a single fragment, chosen from the
 * intent's kind extra and given the attachment id and bot flag. onCreate enables edge-to-edge with
 * two black ValueSelector settings, builds the content container and fragment, and then
 * initializes the activity component. That component is created lazily under a lock and released
 * in onDestroy. On a fresh start only, it records a chat/gallery event, and window focus changes
 * are passed on to the hosted fragment.
 */
package com.garvivel.messenger.attachments;

import androidx.lifecycle.ViewModelProvider;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvivel.android.messenger.R;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewModelFactories;
import unnamed.AnalyticsTracker;
import unnamed.AnchorTypes;
import unnamed.VideoViewModel;
import unnamed.AttachmentViewerFragment;
import unnamed.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.ContextAvailableListener;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorSnackbar;
import unnamed.EventSink;
import unnamed.InjectedFragment;
import unnamed.Objects3;
import unnamed.Preconditions2;
import kotlin.ResultKt;
import unnamed.SelectorHandler;
import unnamed.SnackbarHost;
import unnamed.SystemUiBaseFragment;
import unnamed.ValueSelector;

public final class AttachmentActivity
        extends BaseActivity
        implements GeneratedComponentManagerHolder, EventSink, ViewModelStoreProvider
{
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built holder
     * without taking the lock.
     */
    public volatile ActivityComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ErrorSnackbar viewModelStore;

    public AnalyticsTracker analytics;

    /**
     * Used when the intent has no kind extra, which selects the InjectedFragment branch.
     */
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }

    public AttachmentActivity() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 0));
        // Built once per activity and returned by getErrorSnackbar, whatever the field's name
        // suggests.
        viewModelStore = new ErrorSnackbar(new SnackbarHost(this));
    }

    /**
     * Double-checked locking ensures at most one ActivityComponentHolder is created even when
     * several threads call this; later calls return it without locking.
     */
    public final ActivityComponentHolder componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    public final void initContent(Bundle savedInstanceState) {
        // super here is BaseActivity.onCreate, because this class overrides onCreate and reaches
        // this method from it.
        super.onCreate(savedInstanceState);
        View frameLayout = new FragmentContainerView(this);
        frameLayout.setId(R.id.activity_content_view);
        // -1 is MATCH_PARENT for both width and height, so the container fills the window.
        this.setContentView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
        final int id = frameLayout.getId();
        // After recreation the fragment manager restores the earlier fragment into this id, so a
        // new one is added only on a fresh start; without this check the restored and new
        // fragments would stack.
        if (this.getSupportFragmentManager().findFragmentById(id) == null) {
            final FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment;
            // Kind 1 opens AttachmentViewerFragment, kinds 2 and 3 both open VideoViewModel, and 0
            // or any other value falls back to InjectedFragment; for example, kind 7 shows
            // InjectedFragment.
            switch(this.getIntent().getIntExtra("kind", DEFAULT_KIND)) {
                case 1:
                    fragment = new AttachmentViewerFragment();
                    break;
                case 2:
                case 3:
                    fragment = new VideoViewModel();
                    break;
                case 0:
                default:
                    fragment = new InjectedFragment();
                    break;
            }

            // Missing extras default to id 0 and bot false, and both are passed on unchanged under
            // the same keys.
            long attachId = this.getIntent().getLongExtra("attachment.id", 0L);
            boolean isBot = this.getIntent().getBooleanExtra("attachment.bot", false);
            Bundle args = new Bundle();
            args.putLong("attachment.id", attachId);
            args.putBoolean("attachment.bot", isBot);
            fragment.setArguments(args);
            transaction.add(id, fragment);
            transaction.setPrimaryNavigationFragment(fragment);
            // Commits without adding to the back stack, so pressing back leaves the activity
            // instead of removing the fragment. disallowAddToBackStack throws "This transaction is
            // already being added to the back stack" if it was.
            transaction.disallowAddToBackStack();
            // commit is asynchronous, so the fragment is not yet attached when this method
            // returns.
            transaction.commit();
        }

    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        this.initContent(savedInstanceState);
        // The component is initialized only after the content and fragment have been set up.
        this.componentManager().initialize();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ErrorSnackbar getErrorSnackbar() {
        return this.viewModelStore;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.enable(
                this,
                new ValueSelector(Color.BLACK, Color.BLACK, 2, new SelectorHandler(18)),
                new ValueSelector(Color.BLACK, Color.BLACK, 2, new SelectorHandler(18))
        );
        this.onCreateInternal(savedInstanceState);
        // The bundle is null only on a fresh start, so a rotation or restore does not record the
        // chat/gallery event a second time.
        if (savedInstanceState == null) {
            // analytics must already be assigned by this point; if it is null, throwUninitialized
            // is called with the field name.
            AnalyticsTracker tracker = this.analytics;
            if (tracker != null) {
                AnchorTypes.track(tracker, "chat/gallery");
            } else {
                Objects3.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The component is released only after the superclass has finished its teardown.
        this.componentManager().release();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Every fragment kind added in initContent must extend SystemUiBaseFragment or this cast
        // throws ClassCastException; the lookup is null until the commit has run.
        final SystemUiBaseFragment currentContent = (SystemUiBaseFragment) this.getSupportFragmentManager().findFragmentById(R.id.activity_content_view);
        if (currentContent != null) {
            currentContent.onFullscreenChanged(hasFocus);
        }
    }
}

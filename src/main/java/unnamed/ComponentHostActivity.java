/*
 * Activity base that lazily creates one ComponentDelegate per instance and ties it to the activity
 * lifecycle. onCreate and onDestroy run the superclass step first and then notify the delegate,
 * and generatedComponent returns the delegate's current value. getDefaultViewModelProviderFactory
 * wraps the superclass factory through TypeResolvers. The constructor's mode decides which
 * subclass registers a context-available listener; apart from the constructor, each switch on mode
 * runs the same code in both branches.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;

public abstract class ComponentHostActivity extends ComponentBaseActivity implements EventSink {
    /**
     * Monitor that guards the first creation of the delegate in initComponent.
     */
    public final Object componentLock;
    /**
     * Volatile, so a delegate stored by one thread is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ComponentDelegate lock;
    public boolean value;
    public final int mode;

    /**
     * Mode 1 requires this object to be a SuggestContactToActivity, and any other mode requires a
     * ChildrenActivity; otherwise the cast throws ClassCastException.
     */
    public ComponentHostActivity(int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.componentLock = new Object();
                this.value = false;
                this.addOnContextAvailableListener(new ContextListener((SuggestContactToActivity)this, 12));
                break;
            }
            default: {
                this.componentLock = new Object();
                this.value = false;
                this.addOnContextAvailableListener(new ContextListener((ChildrenActivity)this, 4));
            }
        }
    }

    // Lazily creates the component delegate with double-checked locking.
    private final ComponentDelegate initComponent() {
        if(this.lock == null) {
            synchronized(this.componentLock){
                // The second check stops two threads that both saw null from creating two
                // delegates.
                if(this.lock == null) {
                    this.lock = new ComponentDelegate(this);
                }
            }
        }

        return this.lock;
    }

    public final ComponentDelegate getComponent() {
        switch(this.mode) {
            case 0: {
                return this.initComponent();
            }
            default: {
                return this.initComponent();
            }
        }
    }

    @Override  // unnamed.ComponentBaseActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(this.mode) {
            case 0: {
                return TypeResolvers.forActivity(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return TypeResolvers.forActivity(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    @Override  // unnamed.EventSink
    public final Object generatedComponent() {
        switch(this.mode) {
            case 0: {
                return this.getComponent().currentValue();
            }
            default: {
                return this.getComponent().currentValue();
            }
        }
    }

    @Override  // unnamed.ComponentBaseActivity
    public void onCreate(Bundle savedInstanceState_) {
        switch(this.mode) {
            case 0: {
                super.onCreate(savedInstanceState_);
                // The delegate is notified only after the superclass has created the activity.
                this.getComponent().onHostCreated();
                return;
            }
            default: {
                super.onCreate(savedInstanceState_);
                this.getComponent().onHostCreated();
            }
        }
    }

    @Override  // unnamed.ComponentBaseActivity
    public final void onDestroy() {
        switch(this.mode) {
            case 0: {
                super.onDestroy();
                // The delegate hears of destruction only after the superclass teardown has run.
                this.getComponent().onHostDestroyed();
                return;
            }
            default: {
                super.onDestroy();
                this.getComponent().onHostDestroyed();
            }
        }
    }
}

package screens;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import settings.LaunchState;

import unnamed.CallerIdentity;
import unnamed.CallerIdentityResolver;
import unnamed.DeferredKt;
import unnamed.ItemSource2;

/**
 * MainActivity's state: the intent that opened (or last reached) the app, kept until the launch
 * state is known, and the launch state itself as the account's state changes.
 */
public final class MainViewModel extends AndroidViewModel {
    /** The intent to hand on (its referrer goes to the onboarding); set by MainActivity. */
    public Intent pendingIntent;

    /**
     * (LaunchState, last name required) pairs, each only when it changes: the setup state of the
     * "messenger" preferences together with the signed-in account.
     */
    public final Flow launches;

    public MainViewModel(Application application) {
        super(application);
        Flow settings = DeferredKt.createPreferences(application).observe(new Function1() {
            @Override
            public Object invoke(Object snapshot) {
                return snapshot;
            }
        });
        Flow launchStates = FlowKt.combine(settings, CallerIdentityResolver.servicesState, new Function3() {
            @Override
            public Object invoke(Object snapshot, Object account, Object continuation) {
                CallerIdentity identity = (CallerIdentity) account;
                return new Pair(LaunchState.of((ItemSource2) snapshot, identity),
                        LaunchState.lastNameRequired(identity));
            }
        });
        this.launches = FlowKt.distinctUntilChanged(launchStates);
    }
}

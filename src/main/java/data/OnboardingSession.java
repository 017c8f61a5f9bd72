package data;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ContainerProvider;
import unnamed.ItemSource2;

/**
 * The sign-up's answers as the classic steps read them (OnboardingFragment.getSession()): the
 * onboarding store of the context (ContainerProvider.createOnboardingStore), one field at a time.
 * Writes go through OnboardingSessionWrites.save.
 */
public final class OnboardingSession {
    public final Context context;

    public OnboardingSession(Context context) {
        this.context = context;
    }

    /** The field's stored value as it changes (null while the sign-up has none), each change once. */
    public Flow observe(final SessionField field) {
        return FlowKt.distinctUntilChanged(ContainerProvider.createOnboardingStore(this.context).observe(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object source) {
                return ((ItemSource2) source).dataStore.get(field.key);
            }
        }));
    }
}

/*
 * View model holding an AvatarCache and an onboarding PreferencesStore built from the context at
 * construction. lazyService is requested from LazyFactory with LazyThreadSafetyMode.NONE around a
 * TaskDispatcher2.
 */
package unnamed;

import android.content.Context;
import java.util.Objects;
import kotlin.LazyThreadSafetyMode;

public final class LazyContextHolder extends ViewModelBase {
    public final AvatarCache repository;
    public final PreferencesStore store;
    public final StatefulValue lazyService;

    public LazyContextHolder(AvatarCache repository, Context context) {
        Objects.requireNonNull(repository);
        this.repository = repository;
        this.store = ContainerProvider.createOnboardingStore(context);
        this.lazyService = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new TaskDispatcher2(13, this));
    }
}

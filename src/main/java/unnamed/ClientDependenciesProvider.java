/*
 * Builds a new ClientDependencies on every get call. The first source is read through its delegate
 * field, while the other three are fetched with get each time; each value is cast to its parameter
 * type, so a wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ClientDependenciesProvider implements InstanceProvider {
    public final SwitchingProvider dependencyA;
    public final InstanceProvider dependencyB;
    public final InstanceProvider dependencyC;
    public final InstanceProvider dependencyD;

    public ClientDependenciesProvider(SwitchingProvider switchingProvider, InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3) {
        this.dependencyA = switchingProvider;
        this.dependencyB = provider;
        this.dependencyC = provider2;
        this.dependencyD = provider3;
    }

    @Override
    public final Object get() {
        return new ClientDependencies((SettingsRegistry) this.dependencyA.delegate, (FallbackFraction) this.dependencyB.get(), (CoroutineContext) this.dependencyC.get(), (StateHolder) this.dependencyD.get());
    }
}

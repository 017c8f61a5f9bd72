/*
 * Function0 that refreshes a PeerRepository and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable3 implements Function0 {
    public final int switchId;
    public final PeerRepository target;

    public SwitchRunnable3(PeerRepository repository, int switchId) {
        this.switchId = switchId;
        this.target = repository;
    }

    @Override
    public final Object invoke() {
        int id = switchId;
        kotlin.Unit unit = Unit2.INSTANCE;
        PeerRepository repository = target;
        // Both branches call refresh, so switchId does not change what happens.
        switch (id) {
            case 0: repository.refresh(); break;
            default: repository.refresh();
        }
        return unit;
    }
}

/*
 * Provider that builds a new FIREBASE_ML_SDK transport from the given factory on each get call,
 * with the format chosen by kind: 0 uses json encoding with the JSON transformer, and any other
 * value uses proto encoding with the proto transformer.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class MlTransportSupplier implements Provider {
    public final int kind;
    public final TransportFactory transportFactory;

    @Override
    public final Object get() {
        int kind = this.kind;
        TransportFactory transportFactory = this.transportFactory;
        switch (kind) {
            case 0:
                return transportFactory.create("FIREBASE_ML_SDK", new Encoding("json"), ChatProcessor.JSON_TRANSFORMER);
            default:
                return transportFactory.create("FIREBASE_ML_SDK", new Encoding("proto"), Key.PROTO_TRANSFORMER);
        }
    }

    public MlTransportSupplier(TransportFactory transportFactory, int kind) {
        this.kind = kind;
        this.transportFactory = transportFactory;
    }
}

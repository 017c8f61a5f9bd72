package unnamed;

/**
 * Serializer for ApiPongRequest, with one required field, "device", at index 0.
 */
public final class ApiPongRequestSerializer implements vw5 {
    public static final ApiPongRequestSerializer INSTANCE = new ApiPongRequestSerializer();
    private static final vfb descriptor;

    static {
        rv9 generatedDescriptor = new rv9("com.garvivel.messenger.api.ApiPongRequest", INSTANCE, 1);
        generatedDescriptor.k("device", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final c27[] c() {
        return new c27[]{DeviceInfoSerializer.INSTANCE};
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object obj) {
        WrapperPayload wrapperPayload = (WrapperPayload) obj;
        wrapperPayload.getClass();
        vfb descriptor2 = descriptor;
        ue3 composite = encoder.c(descriptor2);
        composite.p(descriptor2, 0, DeviceInfoSerializer.INSTANCE, wrapperPayload.payload);
        composite.a(descriptor2);
    }

    @Override
    public final Object b(z84 decoder) {
        vfb descriptor2 = descriptor;
        te3 composite = decoder.c(descriptor2);
        boolean running = true;
        DeviceInfo device = null;
        int seenMask = 0;
        while (running) {
            int index = composite.i(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                rv4.e(index);
                return null;
            } else {
                device = (DeviceInfo) composite.s(descriptor2, 0, DeviceInfoSerializer.INSTANCE, device);
                // seenMask bit 0 records that device was read and is passed to the payload.
                seenMask = 1;
            }
        }
        composite.a(descriptor2);
        return new WrapperPayload(seenMask, device);
    }
}

package unnamed;

public final class GroupIceCandidateSerializer implements vw5 {
    public static final GroupIceCandidateSerializer INSTANCE;
    private static final vfb descriptor;

    static {
        GroupIceCandidateSerializer groupIceCandidateSerializer = new GroupIceCandidateSerializer();
        INSTANCE = groupIceCandidateSerializer;
        rv9 serialDescriptor = new rv9("com.garvivel.messenger.voip.call.GroupSignaling.GroupIceCandidate", groupIceCandidateSerializer, 3);
        serialDescriptor.k("sdpMid", false);
        serialDescriptor.k("sdpMLineIndex", false);
        serialDescriptor.k("candidate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final Object b(z84 decoder) {
        vfb serialDescriptor = descriptor;
        te3 composite = decoder.c(serialDescriptor);
        boolean running = true;
        String sdpMid = null;
        int sdpMLineIndex = 0;
        int mask = 0;
        String candidate = null;
        // Fields can arrive in any order; the mask records each one seen as bit 1 << index: sdpMid
        // 1, sdpMLineIndex 2, candidate 4.
        while (running) {
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 goes to rv4.e.
                            rv4.e(index);
                            return null;
                        }
                        candidate = composite.o(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        sdpMLineIndex = composite.t(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    sdpMid = composite.o(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.a(serialDescriptor);
        // The mask goes to GroupIceCandidate with the values, so it can tell which of the three
        // required fields were missing.
        return new GroupIceCandidate(mask, sdpMLineIndex, sdpMid, candidate);
    }

    @Override
    public final c27[] c() {
        s7c stringSerializer = s7c.a;
        // The serializers line up with the descriptor indices: string, int, string.
        return new c27[]{stringSerializer, gs6.a, stringSerializer};
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object value) {
        GroupIceCandidate groupIceCandidate = (GroupIceCandidate) value;
        vfb serialDescriptor = descriptor;
        ue3 composite = encoder.c(serialDescriptor);
        composite.x(serialDescriptor, 0, groupIceCandidate.sdpMid);
        // The argument order of w differs from x: index first, then value, then descriptor.
        composite.w(1, groupIceCandidate.sdpMLineIndex, serialDescriptor);
        composite.x(serialDescriptor, 2, groupIceCandidate.candidate);
        composite.a(serialDescriptor);
    }
}

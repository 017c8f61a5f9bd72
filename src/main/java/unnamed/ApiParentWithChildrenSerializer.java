package unnamed;

public final class ApiParentWithChildrenSerializer implements vw5 {
    private static final vfb descriptor;
    public static final ApiParentWithChildrenSerializer INSTANCE = new ApiParentWithChildrenSerializer();

    static {
        // Two elements: "parent" is required, while "children" is optional and may be absent.
        rv9 generatedDescriptor = new rv9("com.garvivel.messenger.parent.model.ApiParentWithChildren", INSTANCE, 2);
        generatedDescriptor.k("parent", false);
        generatedDescriptor.k("children", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final Object b(z84 decoder) {
        vfb desc = descriptor;
        te3 composite = decoder.c(desc);
        s67[] serializers = ApiParentWithChildren.childSerializers;
        ApiParentWithUser parent = null;
        ItemList children = null;
        boolean running = true;
        // Bit 0 marks parent as read and bit 1 marks children; the constructor receives the mask
        // to tell absent fields from ones that were read.
        int mask = 0;
        while (running) {
            int index = composite.i(desc);
            // -1 means decoding is complete; any other unknown index fails through rv4.e and
            // returns null.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                parent = (ApiParentWithUser) composite.s(desc, 0, ApiParentWithUserSerializer.INSTANCE, parent);
                mask |= 1;
            } else {
                if (index != 1) {
                    rv4.e(index);
                    return null;
                }
                children = (ItemList) composite.s(desc, 1, (c27) serializers[1].getValue(), children);
                mask |= 2;
            }
        }
        composite.a(desc);
        return new ApiParentWithChildren(mask, parent, children);
    }

    @Override
    public final c27[] c() {
        s67[] serializers = ApiParentWithChildren.childSerializers;
        // Serializer order must match the element order in the descriptor: parent first, then
        // children.
        return new c27[]{ApiParentWithUserSerializer.INSTANCE, (c27) serializers[1].getValue()};
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object obj) {
        ApiParentWithChildren value = (ApiParentWithChildren) obj;
        vfb desc = descriptor;
        ue3 composite = encoder.c(desc);
        s67[] serializers = ApiParentWithChildren.childSerializers;
        composite.p(desc, 0, ApiParentWithUserSerializer.INSTANCE, value.parent);
        boolean encodeDefault = composite.f(desc, 1);
        ItemList children = value.children;
        // "children" is optional: it is skipped when it still holds the default empty list.
        if (encodeDefault || !vt6.g(children, ItemLists.empty)) {
            composite.p(desc, 1, (c27) serializers[1].getValue(), children);
        }
        composite.a(desc);
    }
}

/*
 * A singleton LayerFactory that reports ServerConfigs.DEFAULT and a layout size of -1 for every
 * descriptor, after rejecting a null descriptor.
 */
package unnamed;

public final class EmptyLayerFactory extends LayerFactory {
    public static final EmptyLayerFactory INSTANCE;
    public static final ServerConfig defaultLayoutInfo;

    static {
        INSTANCE = new EmptyLayerFactory();
        defaultLayoutInfo = ServerConfigs.DEFAULT;
    }

    @Override
    public final ServerConfig getLayoutInfo() {
        return EmptyLayerFactory.defaultLayoutInfo;
    }

    @Override
    public final int getLayoutSize(final ElementDescriptor descriptor) {
        descriptor.getClass();
        return -1;
    }
}

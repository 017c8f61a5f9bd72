package unnamed;

/**
 * Registers a chain of five nested LinkedNode levels when the class is loaded.
 */
public final class SerializersModuleHolder2 implements ModuleInitializer {
    public static final SerializersModuleHolder2 INSTANCE = new SerializersModuleHolder2();

    static {
        Class<LinkedNode> type1 = LinkedNode.class;
        Class<LinkedNode> type2 = LinkedNode.class;
        Class<LinkedNode> type3 = LinkedNode.class;
        Class<LinkedNode> type4 = LinkedNode.class;
        NodeRegistry.register(NodeChains.link(LinkedNode.class,
                NodeChains.level(NodeChains.link(type4, NodeChains.level(NodeChains.link(type3, NodeChains.level(
                        NodeChains.link(type2, NodeChains.level(NodeChains.link(type1, new NodeSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object accessor, Object annotated) {
        NodeChains.requireInstance(accessor);
        // accept always throws after the instance check, so it never completes normally.
        throw null;
    }
}

package unnamed;

/**
 * The case numbers AvatarEditor's switches over a BodyRegion use (javac's enum switch table):
 * Skin is case 1 and Hair case 2.
 */
final class BodyRegionIndex {
    static final int[] $SwitchMap$unnamed$BodyRegion = new int[BodyRegion.values().length];

    static {
        $SwitchMap$unnamed$BodyRegion[BodyRegion.Skin.ordinal()] = 1;
        $SwitchMap$unnamed$BodyRegion[BodyRegion.Hair.ordinal()] = 2;
    }

    private BodyRegionIndex() {
    }
}

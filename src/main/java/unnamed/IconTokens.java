package unnamed;

/** Material's standard icon size in dp (material3's icon button token IconSize, 24 dp). */
public final class IconTokens {
    public static final float iconSize = 24.0F;

    private IconTokens() {
    }
}

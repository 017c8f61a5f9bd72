package unnamed;

/** The companion of AssetRegistry: the colours are made through AssetRegistry's constructor and statics. */
public final class AssetRegistryCompanion {
    AssetRegistryCompanion() {
    }
}

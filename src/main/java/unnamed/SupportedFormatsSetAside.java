package unnamed;

/**
 * SupportedFormats' set-aside entry. This file stays OUT of the build: its line is the third entry of
 * SupportedFormats.SUPPORTED_FORMATS as it stood (between Noel2025Catalog and NewYear2026OutfitPack; put
 * it back there to restore the pack).
 *
 * AvatarItemCatalog2 is a built-in avatar pack whose content nothing shows: no class declares it, and
 * every raw asset in res/raw (standup2025, noel2025, ny2026, spring2026, fall2021, summer2025,
 * summer2026) is registered by one of the five packs that exist. SUPPORTED_FORMATS now lists those five
 * in their order; a stored archive of a pack missing from it counts as obsolete (PackLoaderFlow kind 0).
 */
final class SupportedFormatsSetAside {
    static final ItemCatalogBase[] SET_ASIDE_FORMATS = {
                        AvatarItemCatalog2.INSTANCE,
    };
}

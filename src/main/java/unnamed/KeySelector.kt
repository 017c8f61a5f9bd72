package unnamed

/**
 * The keys that the flows compare by in distinctUntilChangedBy, chosen by kind: 10 is an
 * ItemBatch's items (AvatarCache: an unchanged list of items does no digest work again), 11 a
 * NamedRegistryEntry's name (AvatarCache: the digest of the items, equal for equal contents).
 */
class KeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> (value as ItemBatch).items
        11 -> (value as NamedRegistryEntry).name
        else -> throw IllegalArgumentException("no key selector of kind $kind")
    }
}

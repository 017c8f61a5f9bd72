package unnamed

/** The contact insert adapters (8: FriendData rows, 9: ContactChildrenCrossRef rows) of [MultiEntityInsertAdapter]. */
typealias ContactEntityAdapter = MultiEntityInsertAdapter

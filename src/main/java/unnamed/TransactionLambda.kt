package unnamed

/**
 * Runs [action] on [transactor]; inside a transaction when [inTransaction] is set,
 * syncing the database tracker around write transactions.
 */
suspend fun runTransaction(
        kind: Int,
        transactor: SuspendPredicate,
        inTransaction: Boolean,
        readOnly: Boolean,
        database: RoomDatabaseRef,
        action: Function1<Any?, Any?>
): Any? {
    if (!inTransaction) {
        return action.execute((transactor as MetadataProvider).getMetadata())
    }

    val policy: Attribute = if (readOnly) {
        Attribute.DEFERRED
    } else {
        Attribute.IMMEDIATE
    }

    // The tracker is refreshed before a write transaction only when transactor.test() is false.
    if (!readOnly && !transactor.test()) {
        database.tracker().refresh()
    }

    // startTracking runs only after evaluate returns; if it throws, this step is skipped.
    return transactor.evaluate(policy, SuspendLambda4(kind, null, action)).also {
        if (!readOnly && !transactor.test()) {
            database.tracker().startTracking()
        }
    }
}

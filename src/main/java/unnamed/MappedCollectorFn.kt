/*
 * Adapts values before handing them to a wrapped mi5: each call to c casts its input by the fixed
 * tag, reshapes, filters or replaces it, then calls delegate.c with the result or skips the call.
 * Some branches drop nulls or unwanted values, others turn null into a default such as false, an
 * empty set or ItemLists.EMPTY. No state is kept between calls, and any tag outside 0 to 28 takes
 * the else branch.
 */
package unnamed

import unnamed.LoadingResult as SuccessResult
import unnamed.Resource as psa
import unnamed.Success as PayloadSuccess

/**
 * tag is a val read on every call, so one instance always applies the same branch; an input of the
 * wrong type for that tag makes its cast fail with an exception.
 */
class MappedCollectorFn(val delegate: mi5, val tag: Int) : mi5 {

    override suspend fun c(p1: Any?) {
        when (tag) {
            // Unlike tags 9, 10 and 26, a null from valueOrNull is still passed on here.
            0 -> delegate.c((p1 as psa).valueOrNull())
            // The delegate gets null when the parent info, its profile or the gender is null; a
            // record is built only when a gender exists.
            1 -> delegate.c((p1 as ApiParentInfo2?)?.profile?.let { profile -> profile.gender?.let { BotProfileRecord(profile.xavatar, it, false) } })
            // Built like tag 1 but from the child, using info.bytes in place of xavatar.
            2 -> delegate.c((p1 as ChildInfo2?)?.let { child -> child.gender?.let { BotProfileRecord(child.info.bytes, it, false) } })
            3 -> delegate.c((p1 as psa).valueOrNull())
            4 -> {
                val catalog = HashTables.emptyGroup
                val fn = Catalog2()
                // Each item is registered under its entry key before the filled Catalog2 is passed
                // on.
                for (item in p1 as List<CallTarget>) {
                    fn.register(item.entry.key, item)
                }
                delegate.c(fn)
            }
            5 -> {
                // A HashSet keeps each key once, so two holders with the same key give one entry,
                // and the set does not keep list order.
                val set = HashSet<String>()
                for (item in p1 as List<MatchHolder>) {
                    set.add(item.first.key)
                }
                delegate.c(set)
            }
            // The cast is to a non-null type, so a null input fails here instead of passing null
            // on.
            6 -> delegate.c((p1 as CallerIdentity).account.id)
            7 -> {
                // A null payload means the delegate is not called at all.
                val inner = (p1 as Argument).payload
                if (inner != null) {
                    delegate.c(inner)
                }
            }
            8 -> {
                // Any value that is not a TypedMarker, including null, is dropped.
                if (p1 is TypedMarker) {
                    delegate.c(p1)
                }
            }
            9 -> {
                val inner = (p1 as psa).valueOrNull()
                if (inner != null) {
                    delegate.c(inner)
                }
            }
            10 -> {
                val inner = (p1 as psa).valueOrNull()
                if (inner != null) {
                    delegate.c(inner)
                }
            }
            // sortedWith returns a new sorted list and leaves the input untouched; equal items
            // keep their order.
            11 -> delegate.c((p1 as List<Any?>).sortedWith(SortOrders(8)))
            // A null identity gives false, as it does for tag 16.
            12 -> delegate.c((p1 as CallerIdentity?)?.isVerified == true)
            // The delegate is called only if identity, account, data and the fromBytes result are
            // all non-null.
            13 -> (p1 as CallerIdentity?)?.account?.data?.let { UserRanks.fromBytes(it) }?.let { delegate.c(it) }
            14 -> delegate.c((p1 as MatchHolder?)?.second?.value)
            15 -> {
                val result = ArrayList<WebRtcLocalVideoTrack>()
                // Items of other types are dropped; kept tracks stay in list order.
                for (item in p1 as List<*>) {
                    if (item is WebRtcLocalVideoTrack) {
                        result.add(item)
                    }
                }
                delegate.c(result)
            }
            16 -> delegate.c((p1 as CallerIdentity?)?.isPremium == true)
            17 -> {
                val value: psa = p1 as psa
                val result: ResultPayload
                // A plain success keeps its data, a nested success is read as ChildInfo2, and a
                // nested index error keeps its index.
                if (value is SuccessResult) {
                    result = SuccessResult2(value.data)
                } else if (value is FailureSource) {
                    val inner = value.outcome
                    if (inner is PayloadSuccess) {
                        result = ChildResult(inner.data as ChildInfo2)
                    } else if (inner is IndexErrorSource) {
                        val err = inner.error
                        // A missing error gives status -1, so a null err yields IndexResult(-1,
                        // index).
                        result = IndexResult(err?.status ?: -1, inner.index)
                    } else {
                        // Any other outcome calls Unreachable.fail and returns without calling the
                        // delegate.
                        Unreachable.fail()
                        return
                    }
                } else {
                    Unreachable.fail()
                    return
                }
                delegate.c(result)
            }
            18 -> {
                // Each holder adds only its item id; a null list passes ItemLists.EMPTY, unlike
                // tags 27 and 28, which then skip the call.
                val items = (p1 as psa).valueOrNull() as List<Any?>?
                val itemList = items?.let { collection ->
                    ItemList(collection.size).also { len ->
                        // Make room for all items before adding them.
                        val required = len.count + collection.size
                        // For example, with count 0 and three items, required is 3, and grow runs
                        // only if storage has fewer than 3 slots.
                        if (len.storage.size < required) {
                            len.grow(required, len.storage)
                        }
                        for (item in collection) {
                            len.add((item as ItemHolder).item.id)
                        }
                    }
                } ?: ItemLists.EMPTY
                delegate.c(itemList)
            }
            // A null set is replaced by emptySet() so the delegate never gets null.
            19 -> delegate.c(p1 as Set<*>? ?: emptySet<Any?>())
            20 -> {
                // Only true leads to a call, always with CountMessage(12); false is dropped.
                if (p1 as Boolean) {
                    val events = EventHub.INSTANCE
                    delegate.c(CountMessage(12))
                }
            }
            21 -> {
                // An empty items list gives no call either.
                val items = (p1 as Argument).items as List<Any?>?
                if (items != null && items.isNotEmpty()) {
                    val iterator = items?.iterator()
                    // The null check above keeps a null list from reaching this line, so a null
                    // items list emits nothing.
                    while (iterator!!.hasNext()) {
                        val item = iterator.next()
                        // The first item with a non-null uri triggers one CountMessage(20), and
                        // break stops the scan so later matches add no more.
                        if ((item as Buffer2).info.uri != null) {
                            val events = EventHub.INSTANCE
                            delegate.c(CountMessage(20))
                            break
                        }
                    }
                }
            }
            22 -> {
                // This bare cast only checks the type; the holder's content does not change the
                // CountMessage(1021) that follows.
                p1 as ContextHolder
                val events = EventHub.INSTANCE
                delegate.c(CountMessage(1021))
            }
            23 -> {
                val result = ArrayList<Any?>()
                // Each member's item id is added in members order, and duplicate ids stay.
                for (item in (p1 as ChatInfo2).members) {
                    result.add((item as MemberEntry).item.id)
                }
                delegate.c(result)
            }
            // The payload is truncated by toInt before the test: 5 gives IntCount(0), while 0, -2
            // or 0.9 give null.
            24 -> delegate.c(if (((p1 as Argument).payload as Number).toInt() > 0) IntCount(0) else null)
            25 -> {
                // Only false is passed on, as the Boolean itself; true is dropped.
                if (!(p1 as Boolean)) {
                    delegate.c(p1)
                }
            }
            26 -> {
                val inner = (p1 as psa).valueOrNull()
                if (inner != null) {
                    delegate.c(inner)
                }
            }
            27 -> {
                val items = (p1 as psa).valueOrNull() as List<*>?
                val itemList = items?.let { collection ->
                    ItemList(collection.size).also { len ->
                        // Make room for all items before adding them.
                        val required = len.count + collection.size
                        if (len.storage.size < required) {
                            len.grow(required, len.storage)
                        }
                        for (item in collection) {
                            // Each holder adds its item itself rather than its id, and a null list
                            // skips the delegate call.
                            len.add((item as ItemHolder).item)
                        }
                    }
                }
                itemList?.let { delegate.c(it) }
            }
            28 -> {
                val items = (p1 as psa).valueOrNull() as List<*>?
                val itemList = items?.let { collection ->
                    ItemList(collection.size).also { len ->
                        // Make room for all items before adding them.
                        val required = len.count + collection.size
                        if (len.storage.size < required) {
                            len.grow(required, len.storage)
                        }
                        for (item in collection) {
                            len.add((item as ItemHolder).item)
                        }
                    }
                }
                itemList?.let { delegate.c(it) }
            }
            else -> {
                // Tags 9, 10 and 26 and every unknown tag drop null values and pass on the rest.
                val inner = (p1 as psa).valueOrNull()
                if (inner != null) {
                    delegate.c(inner)
                }
            }
        }
    }
}

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * DashboardFragment.getDefaultOptions, the gender its xavatar creator shows: the gender stored in the
 * onboarding store (ContainerProvider's "onboarding" DataStore, looked up for the fragment's context),
 * as the sign-up's step reads it (StreamKeys.BYTE_STREAM: ContainerProvider.genderKey, by wire name).
 */

/**
 * IndexedMapper kind 17: the store's values mapped to the stored gender (null while none is stored or
 * for a text no Gender has). Made as `IndexedMapper(store, 17)`.
 */
class IndexedMapper(private val store: DataStore<Preferences>, kind: Int) : Flow<Gender?> {

    init {
        check(kind == 17) { "IndexedMapper kind $kind" }
    }

    override suspend fun collect(collector: FlowCollector<Gender?>) {
        @Suppress("UNCHECKED_CAST")
        val key = ContainerProvider.genderKey as Preferences.Key<String>
        store.data.map { preferences -> Gender.values().firstOrNull { it.wireName == preferences[key] } }.collect(collector)
    }
}

/**
 * IndexedFlowBlock kind 15: the block of the creator's gender flow: emits the genders the mapper
 * gives, each once until it changes (the store's other writes, the avatar bytes among them, give the
 * same gender again and must not restart the creator's gender step). Made as
 * `IndexedFlowBlock(mapper, 15)`.
 */
class IndexedFlowBlock(private val upstream: Flow<Gender?>, kind: Int) : suspend (FlowCollector<Any?>) -> kotlin.Unit {

    init {
        check(kind == 15) { "IndexedFlowBlock kind $kind" }
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(upstream.distinctUntilChanged())
    }
}

/** kotlinx's flow builder under the name DashboardFragment calls it by. */
object FlowBuilders {
    @JvmStatic
    fun build(block: suspend (FlowCollector<Any?>) -> kotlin.Unit): Flow<Any?> = flow { block(this) }
}

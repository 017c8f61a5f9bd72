package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer

/**
 * Coil's AsyncImage content (the library's internal composable, written against the compiled
 * Composer), moved here as it stood in AppUtils. Its restart lambda, DelegatingAction, calls it as
 * AppUtils.AsyncImage; nothing else calls it. It needs coil's internal classes (the image state,
 * the content painter element, the measure policy), so it stays out of the build: the app's
 * images go through coil3's own AsyncImage.
 */
object AsyncImageContent {
    fun imageLayout(
        state: ej0,
        description: String?,
        modifier: c98,
        mapper: yt5,
        placement: qe,
        scale: bs3,
        composer: vv,
        changed: Int,
        changed1: Int
    ) {
        composer.d0(1236588022)
        // Each argument takes two bits of the dirty mask: the higher bit means it changed, the
        // lower that it is unchanged; e.g. state changed gives 4.
        var dirty = (if (composer.g(state)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(description)) 32 else 16)
        }
        val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty) or
            (if (composer.i(mapper)) 2048 else 1024) or
            (if (composer.i(null)) 16384 else 8192) or
            (if (composer.g(placement)) 131072 else 65536) or
            (if (composer.d(1.0f)) 8388608 else 4194304) or
            (if (composer.g(null)) 67108864 else 33554432) or
            (if (composer.e(1)) 536870912 else 268435456)
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.h(true)) 2 else 4) else changed1
        // Work is skipped only when no tracked argument has its changed bit set, and the caller's
        // skip bit allows it.
        if (composer.T(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 3) != 2)) {
            val model = state.a
            composer.c0(-329318062)
            val empty = Composer.Empty
            var request: qk6
            if (model is qk6) {
                composer.c0(-1008942344)
                request = model
                // A request that already carries its own value in w.h is used as it is; otherwise
                // a copy with the size resolver is built.
                if (request.w.h != null) {
                    composer.c0(-1008902292)
                    composer.r(false)
                    composer.r(false)
                } else {
                    composer.c0(-1008854118)
                    val sizeResolver = vgd.b(scale, composer)
                    val invalid = composer.g(model) or composer.g(sizeResolver)
                    var cached = composer.O()
                    // The rebuilt request is cached in the slot and reused until the model,
                    // context or resolver changes.
                    if (invalid || cached === empty) {
                        val builder = qk6.a(request)
                        builder.q = sizeResolver
                        cached = builder.a()
                        composer.l0(cached)
                    }
                    request = cached as qk6
                    composer.r(false)
                    composer.r(false)
                }
            } else {
                composer.c0(-1008595950)
                val context = composer.k(LocalContext) as Context
                val sizeResolver = vgd.b(scale, composer)
                val invalid = composer.g(context) or composer.g(model) or composer.g(sizeResolver)
                var cached = composer.O()
                if (invalid || cached === empty) {
                    val builder = nk6(context)
                    builder.c = model
                    builder.q = sizeResolver
                    cached = builder.a()
                    composer.l0(cached)
                }
                request = cached as qk6
                composer.r(false)
            }
            composer.r(false)
            vgd.f(request)
            val stateC = state.c
            val stateB = state.b
            val painterState = vgd.a(composer)
            val imageModifier = modifier.B(yr3(request, stateC, stateB, mapper, placement, scale, painterState, description))
            val measurePolicy = ak.l
            val keyHash = composer.T
            // Folds the 64-bit key hash into an Int by XOR of its high and low halves.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val materialized = ModifierMaterializer.materialize(composer, imageModifier)
            val locals = composer.m()
            composer.f0()
            if (composer.S) {
                composer.l(z57.c1)
            } else {
                composer.o0()
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
            NodeUpdater.reconcile(composer)
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey)
            composer.r(true)
        } else {
            composer.W()
        }
        val scope = composer.t()
        if (scope != null) {
            // Registers a restart lambda that recomposes with the same arguments.
            scope.d = ri0(state, description, modifier, mapper, placement, scale, changed, changed1)
        }
    }
}

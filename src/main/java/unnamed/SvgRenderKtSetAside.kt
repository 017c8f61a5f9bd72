@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * SvgRenderKt's set-aside members: createSavedStateHandle2, enableSavedStateHandles2,
 * getSavedStateHandlesVM, renderWithBackground and renderToBitmap. This file stays out of the build.
 * SvgRenderKt is R8's grab-bag of top-level functions from many original files; no file calls these
 * five, and each needs more than small mends: the savedstate ones use library internals the real
 * androidx lifecycle keeps private (SavedStateHandlesProvider.restoreState/restoredState,
 * SavedStateHandlesVM.handles, SavedStateHandle's registry) and missing classes whose content nothing
 * shows (ViewModelKeys, BundleFactory, BundleEntry, BundleMaps, CallRegistry's constructor,
 * FormattedErrors, CreationExtrasDefaults); the render ones need SvgSource and SvgPainter, which
 * nothing shows. The lines below are SvgRenderKt's own, unchanged.
 */

package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.SavedStateHandlesVM
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import unnamed.Failures as StateErrors
import unnamed.ReadonlyValueFlow as AccountLookup
import kotlinx.coroutines.flow.flow
import com.caverock.androidsvg.RenderOptions as SvgRenderOptions
import com.caverock.androidsvg.SVG as SvgDocument
import unnamed.LogUtils as ErrorDialogManager
import unnamed.Dimens as SvgUtils
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Builds or reuses the SavedStateHandle for one ViewModel key. Each missing required extra reports
 * through the error helper and yields null instead of a handle.
 */
internal fun createSavedStateHandle2(extras: CreationExtras): SavedStateHandle? {
    val owner = extras[SAVED_STATE_REGISTRY_OWNER_KEY]
    if (owner == null) {
        ArgumentErrors.fail("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
        return null
    }
    val storeOwner = extras[VIEW_MODEL_STORE_OWNER_KEY]
    if (storeOwner == null) {
        ArgumentErrors.fail("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
        return null
    }
    var defaultArgs = extras[DEFAULT_ARGS_KEY]
    val key = extras[ViewModelKeys.VIEW_MODEL_KEY]
    if (key == null) {
        ArgumentErrors.fail("CreationExtras must have a value by `VIEW_MODEL_KEY`")
        return null
    }
    // The provider exists only if enableSavedStateHandles ran first, since that is where it gets
    // registered under this same name.
    val provider = owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") as? SavedStateHandlesProvider
    if (provider == null) {
        StateErrors.fail("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
        return null
    }
    // Handles are cached per ViewModel key in a store-owned ViewModel, so asking again with the
    // same key returns the same handle.
    val handles = getSavedStateHandlesVM(storeOwner).handles
    val savedStateHandle = handles[key]
    if (savedStateHandle == null) {
        // Restored state is consumed once per key: the entry is removed after use, and the whole
        // map is dropped when it becomes empty.
        provider.restoreState()
        val restoredState = provider.restoredState
        var bundle: Bundle? = null
        if (restoredState != null && restoredState.containsKey(key)) {
            bundle = restoredState.getBundle(key)
            if (bundle == null) {
                // A key that is present but maps to no bundle still counts as restored, so it gets
                // an empty bundle rather than falling back to the default args.
                bundle = BundleFactory.bundleOf(*arrayOf<BundleEntry>())
            }
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                provider.restoredState = null
            }
        }
        // Restored state wins over the default args. With neither, the handle starts empty.
        defaultArgs = bundle ?: defaultArgs
        val newHandle = if (defaultArgs == null) {
            SavedStateHandle().also { it.registry = CallRegistry(emptyMap<String, Any?>()) }
        } else {
            // The class loader is set before the bundle is read so that parcelable values can be
            // unpacked.
            defaultArgs.classLoader = SavedStateHandle::class.java.classLoader!!
            val map = BundleMaps.bundleToArrayMap(defaultArgs)
            SavedStateHandle().also { it.registry = CallRegistry(map) }
        }
        handles[key] = newHandle
        return newHandle
    } else {
        return savedStateHandle
    }
}

internal fun enableSavedStateHandles2(owner: SavedStateRegistryOwner) {
    val currentState = owner.lifecycle.currentState
    // Registration is only allowed before STARTED. Calling it again while in a valid state is a
    // no-op once the provider exists.
    if (currentState !== Lifecycle.State.INITIALIZED && currentState !== Lifecycle.State.CREATED) {
        FormattedErrors.fail("Failed to enable `SavedStateHandle` for `", owner, "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", currentState, "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.")
    } else if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
        val provider = SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
        owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
        // The observer is added to the same lifecycle so that the provider can react to its state
        // changes.
        owner.lifecycle.addObserver(LifecycleCallbacks(5, provider))
    }
}

internal fun getSavedStateHandlesVM(storeOwner: ViewModelStoreOwner): SavedStateHandlesVM {
    val factory = ViewModelFactory2(2)
    val extras = CreationExtrasDefaults.forOwner(storeOwner)
    return CatalogResult(storeOwner.viewModelStore, factory, extras).get(
        KotlinReflection.createKClass(SavedStateHandlesVM::class.java),
        "androidx.lifecycle.internal.SavedStateHandlesVM"
    ) as SavedStateHandlesVM
}

suspend fun renderWithBackground(
    source: SvgSource,
    context: Context,
    backgroundColor: Int,
): Bitmap? {
    // The size is 108 dp converted to pixels, so the bitmap is square.
    val size: Int = SvgUtils.toPixels(context, SvgUtils.dp(108))

    val bitmap = Bitmap.createBitmap(
        size,
        size,
        Bitmap.Config.ARGB_8888
    )
    return try {
        val canvas = Canvas(bitmap)

        canvas.drawColor(backgroundColor)

        // Draw at 2/3 of the full size, around the centre.
        val scaleFactor = 2f / 3f
        // Scaling around the centre leaves a 1/6 margin on each side. For example, 300 px gives a
        // 200 px drawing with a 50 px border.
        canvas.scale(scaleFactor.toFloat(), scaleFactor.toFloat(),
            canvas.width.toFloat() / 2, canvas.height.toFloat() / 2
        )

        val painter = SvgPainter(context)

        painter.draw(canvas, source)
        bitmap
    } catch (e: Throwable) {
        Log2.d("model", e)
        // On failure the bitmap is recycled and never returned, so callers only get a bitmap that
        // drew fully.
        bitmap.recycle()
        null
    }
}

suspend fun renderToBitmap(
    source: SvgSource,
    context: Context,
    sizeSpec: Float,
): Bitmap? {
    val size: Int = SvgUtils.toPixels(context, sizeSpec)

    val bitmap = Bitmap.createBitmap(
        size,
        size,
        Bitmap.Config.ARGB_8888
    )
    return try {
        val canvas = Canvas(bitmap)

        // Clearing to transparent leaves uncovered areas see-through.
        canvas.drawColor(Color.TRANSPARENT)
        val painter = SvgPainter(context)

        painter.draw(canvas, source)
        bitmap
    } catch (e: Throwable) {
        Log2.d("model", e)
        bitmap.recycle()
        null
    }
}

// MediaUiKt's set-aside members: SecureTextInput, WithRestrictedToolbar, launchInBackground,
// loadPreview and loadFrame. This file stays out of the build.
//
// MediaUiKt is R8's merge of the top-level functions of several Kotlin files (a grab-bag holder).
// No file calls these five members (grep of each name over src and stubs; WithRestrictedToolbar's
// only caller is SecureTextInput), and each needs more than small mends:
//  SecureTextInput, WithRestrictedToolbar  compose foundation's secure text field internals
//      (InputState, InputEnvironment, MaskController, CodepointMask, CharMask, TextLocals,
//      RestrictedToolbar, SecureTextInputContent ...): missing, the library keeps them internal
//  launchInBackground  Job: missing, nothing shows it
//  loadPreview  PreviewSource, PreviewFetchers, PreviewData, FrameMode, previewData, ImageTarget:
//      missing, nothing shows them
//  loadFrame  MediaFrame, FrameFetchers, FrameData, ImageTarget, cancelImageLoad: missing
//      (FrameData/FrameFetchers.factory look like ParentNotifications.ContentCard's FrameTarget /
//      ComponentTypes.frameKey, whose fetcher nothing shows either)
// The lines below are MediaUiKt.kt's own, unchanged.

package unnamed

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import java.util.Objects
import java.util.concurrent.Executor
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import coil3.request.ImageRequest.Builder as LoadRequestBuilder
import coil3.request.CachePolicy as CacheMode
import kotlinx.coroutines.Job

@Composable
fun SecureTextInput(
    state: InputState,
    modifier: Modifier,
    enabled: Boolean,
    inputTransformation: InputTransform,
    textStyle: InputTextStyle,
    keyboardOptions: InputKeyboardOptions,
    keyboardActions: InputKeyboardActions,
    onTextLayout: InputLayoutCallback,
    decorator: InputDecorator,
    maskMode: Int,
    maskChar: Char,
    scrollState: InputScrollState = rememberInputScrollState(),
) {
    val maskCharState = rememberUpdatedState(maskChar)
    val context = LocalContext.current
    val executor: Executor = InputEnvironment.LocalExecutor.current
    val accessibility = remember(context) { InputEnvironment.accessibilityFactory.create(context) }
    val accessibilityFlags = remember(accessibility) {
        // Packed as bit 1 for accessibility enabled and bit 2 for touch exploration, so both on
        // gives 3.
        val enabledFlag = if (accessibility.isEnabled()) 1 else 0
        val touchFlag = if (accessibility.isTouchExplorationEnabled()) 2 else 0
        mutableStateOf(AccessibilityFlags(enabledFlag or touchFlag))
    }
    val listener = remember(accessibility) { AccessibilityListener(executor) }
    // The listener keeps accessibilityFlags current and is unregistered when the listener or the
    // composition goes away.
    DisposableEffect(listener) {
        listener.register(accessibility, accessibilityFlags)
        onDispose { listener.unregister(accessibility) }
    }
    val flags = accessibilityFlags.value
    val maskModeState = rememberUpdatedState(MaskMode(maskMode))
    val flagsState = rememberUpdatedState(flags)
    // Created once; it reads the mask character, mode and flags through updated states, so it sees
    // new values without being recreated.
    val controller = remember {
        MaskController({ maskCharState.value }, { maskModeState.value }, { flagsState.value })
    }
    LaunchedEffect(controller) { controller.observe() }
    // Modes 1 and 3 share the revealing mask, which shows the most recently typed character
    // briefly; mode 2 masks every character, any other mode shows plain text.
    val revealLastTyped = maskMode == 1 || maskMode == 3
    LaunchedEffect(revealLastTyped) { controller.setRevealLastTyped(revealLastTyped) }
    val mask: CodepointMask? = remember(maskMode, controller) {
        when (maskMode) {
            1, 3 -> controller.revealingMask
            2 -> CharMask(0, maskCharState)
            else -> null
        }
    }
    // Marks the field as a password for accessibility services; the key handler consumes nothing.
    val fieldModifier = modifier
        .semantics(mergeDescendants = false) { password() }
        .onPreviewKeyEvent { false }
        .then(controller.focusModifier)
    WithRestrictedToolbar {
        SecureTextInputContent(
            controller,
            state,
            fieldModifier,
            enabled,
            inputTransformation,
            textStyle,
            keyboardOptions,
            keyboardActions,
            onTextLayout,
            mask,
            decorator,
            scrollState,
        )
    }
}

@Composable
fun WithRestrictedToolbar(content: @Composable () -> Unit) {
    val currentToolbar = TextLocals.LocalToolbar.current
    // a new replacement is provided whenever the surrounding toolbar changes
    val restrictedToolbar = remember(currentToolbar) { RestrictedToolbar() }
    // The field and its children see only the replacement toolbar, not the surrounding one.
    CompositionLocalProvider(TextLocals.LocalToolbar provides restrictedToolbar, content = content)
}

@OptIn(DelicateCoroutinesApi::class)
fun launchInBackground(job: Job) {
    // Not tied to any lifecycle; the job keeps running after the caller is gone.
    GlobalScope.launch(Dispatchers.IO) {
        job.run()
    }
}

fun loadPreview(view: ImageView, source: PreviewSource, includeAll: Boolean, readOnly: Boolean): LoadHandle {
    val builder = LoadRequestBuilder(Objects.requireNonNull(view.context))
    builder.target = ImageTarget(view, includeAll)
    builder.fetcherFactory(PreviewFetchers.factory, PreviewData::class)
    val mode = if (includeAll) FrameMode.All else FrameMode.None
    builder.data = previewData(source.path, source.size, mode, null)
    builder.markReadOnly(readOnly)
    // Read-only requests may read from the disk cache but never write to it.
    builder.setReadOnlyCache(readOnly)
    // Hardware bitmaps are only requested on API 28 and above.
    builder.useHardwareBitmaps(isAtLeastPie())
    val request = builder.build()
    val context = view.context
    return imageLoaderFor(context).enqueue(request)
}

fun loadFrame(view: ImageView, frame: MediaFrame?) {
    // A null frame cancels any pending load first so a late result cannot overwrite the cleared
    // view.
    if (frame == null) {
        cancelImageLoad(view)
        view.setImageDrawable(null)
        return
    }
    val context = view.context
    val builder = LoadRequestBuilder(context)
    builder.sizeSource = ViewSizeSource(view)
    builder.target = ImageTarget(view)
    builder.fetcherFactory(FrameFetchers.factory, FrameData::class)
    builder.data = FrameData(frame)
    builder.useHardwareBitmaps(isAtLeastPie())
    builder.markReadOnly(false)
    builder.setReadOnlyCache(false)
    builder.memoryCacheMode = CacheMode.ENABLED
    val request = builder.build()
    val loaderContext = view.context
    imageLoaderFor(loaderContext).enqueue(request)
}

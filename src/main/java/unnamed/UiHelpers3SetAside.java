package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.ui.Alignment;
import androidx.recyclerview.widget.RecyclerView;
import layout.MessageLayoutParams;

/**
 * Set aside, out of the build: the members R8 merged into UiHelpers3 that no live file uses,
 * moved here unchanged: defaultContent (and its static initializer), ContentLayout (called only
 * by its own restart lambda ContentLayoutUpdate), MapContent, createImageLoader (called only from
 * CallbackBindingSetAside and SwitchTaskSetAside), setItemIndex and isEnabled(ImageEvent). They
 * need more than small mends: ComposableLambdaHolder, IndexedComposable, LayoutAlignment,
 * ImageLoaderBuilder/ImageLoaderComponents, DecoderWrapper, ItemHolder/ItemLayoutParams, ImageEvent
 * and the call screen's Compose helpers are missing. UiHelpers3 keeps applySpan (the message
 * rows) and onStatus. (showPasswordDialog is back in UiHelpers3: the profile's password
 * row shows PasswordDialog.)
 */
final class UiHelpers3SetAside {
    private UiHelpers3SetAside() {
    }

    public static final ComposableLambdaHolder defaultContent;

    static {
        IndexedComposable indexedComposable = new IndexedComposable(21);
        defaultContent = new ComposableLambdaHolder(indexedComposable, false, 210148896);
    }

    /**
     * The low bits of i say which parameters the caller already knows to be unchanged; each block
     * below fills the 2-bit changed/same slot only for the parameters the caller left unknown.
     */
    public static final void ContentLayout(CallState callState, AppSettingsState appSettingsState, Modifier modifier2, Composer composer, int i) {
        callState.getClass();
        composer.startRestartGroup(-1500169008);
        int i2;
        // Slot for callState: 4 means changed and 2 means unchanged; it is left as passed when the
        // caller already set bits 1 and 2.
        if ((i & 6) == 0) {
            i2 = (composer.changed(callState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(appSettingsState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier2) ? 256 : 128;
        }
        // Masking 147 against 146 skips recomposition only when every parameter is known unchanged
        // and the force bit is clear.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            State2 stateHolder = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            long j = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composition key into an int by XOR-ing its high and low halves, the
            // same fold Long.hashCode uses.
            int i3 = (int) (j >>> 32 ^ j);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = ComposeNode.materialize(composer, modifier2);
            Layout2.DEFAULT.getClass();
            composer.startReusableNode();
            // A new node is created only on first insertion; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, stateHolder);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
            Integer compositionKey = i3;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, compositionKey);
            PainterHelpers.endNode(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modifier2Materialize);
            Modifier alignment = Modifier.Companion;
            // All four sections share the same padding; only the last one sets a background
            // colour, taken from the theme colours.
            SurfaceLayout.render(ComposeUtilsKt.paddingFourSidesOptional(alignment, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, ComposeLambdaFactory.create(1090201608, new ComposeContentLambda(callState, 0), composer), composer, 390, 2);
            SurfaceLayout.render(ComposeUtilsKt.paddingFourSidesOptional(alignment, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, ComposeLambdaFactory.create(-976384527, new SettingsLambda(1, callState, appSettingsState), composer), composer, 390, 2);
            SurfaceLayout.render(ComposeUtilsKt.paddingFourSidesOptional(alignment, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, ComposeLambdaFactory.create(-1959377904, new ComposeContentLambda(callState, 1), composer), composer, 390, 2);
            Modifier modifier2PaddingFourSidesOptional = ComposeUtilsKt.paddingFourSidesOptional(alignment, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            ColorScheme themeColors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            List values = ContentColor.VALUES;
            themeColors.getClass();
            SurfaceLayout.render(modifier2PaddingFourSidesOptional, ThemeColorReads.background(themeColors), ComposeLambdaFactory.create(1352596015, new ComposeContentLambda(callState, 2), composer), composer, 390, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            // The restart lambda captures the original flags and arguments so this scope can
            // recompose by itself.
            effect.updateScope(new ContentLayoutUpdate(i, 2, callState, appSettingsState, modifier2));
        }
    }

    public static final void MapContent(ResponseInfo drawParams, ApiXavatarColors apiXavatarColors, Modifier modifier2, LayoutAlignment alignment, boolean z, Composer composer, int i) {
        composer.startRestartGroup(-790931817);
        // 3072 marks the alignment parameter as static, so it never takes part in change
        // detection.
        int i3 = i | (composer.changed(drawParams) ? 4 : 2) | (composer.changed(apiXavatarColors) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128) | 3072
                | (composer.changed(z) ? 16384 : 8192);
        LayoutAlignment usedAlignment;
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Alignment center = DimensionTokens.CENTER;
            if (z) {
                composer.startReplaceableGroup(123745259);
                MapRenderer.render(drawParams, apiXavatarColors, modifier2, true, composer, (i3 & 14) | 3072 | (i3 & 112) | (i3 & 896));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-458797274);
                Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
                // The request is rebuilt only when drawParams or the colours changed, or on the
                // first composition when nothing is remembered yet.
                int changedFlags = (((i3 & 14) ^ 6) > 4 && composer.changed(drawParams) || (i3 & 6) == 4 ? 1 : 0)
                        | (((i3 & 112) ^ 48) > 32 && composer.changed(apiXavatarColors) || (i3 & 48) == 32 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (changedFlags != 0 || objRememberedValue == Empty.defaultSpacing) {
                    // An element with a source becomes an animated layer; without one it is drawn
                    // as a single-element static layer.
                    ElementSource source = drawParams.animation != null
                            ? new AnimationLayer(apiXavatarColors, drawParams)
                            : new StaticElementSource(ItemLists.listOf(drawParams), apiXavatarColors, null);
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                    AttributeMap options = imageRequestBuilder.getOptions();
                    Boolean disabled = Boolean.FALSE;
                    options.put(MediaUiKt.animatedFactoryKey, disabled);
                    imageRequestBuilder.getOptions().put(AsyncImage.CONTEXT_KEY, ColumnFactory.createPool());
                    imageRequestBuilder.eventListener = new DelegatingTimeline();
                    imageRequestBuilder.set(MapKeys.KEY, KotlinReflection.createKClass(ElementSource.class));
                    imageRequestBuilder.fetcher = source;
                    // The bitmap config follows whether the device is on API 28 or newer.
                    BitmapConfigs.apply(imageRequestBuilder, MediaUiKt.isApi28OrAbove());
                    MediaUiKt.setMemoryCacheEnabled(imageRequestBuilder, true);
                    MediaUiKt.setDiskCachePolicy(imageRequestBuilder, true);
                    ConstantValue2 constantValue2 = CachedValues.emptyValue;
                    imageRequestBuilder.getOptions().put(CachedValues.trueValue, disabled);
                    objRememberedValue = imageRequestBuilder.build();
                    composer.updateRememberedValue(objRememberedValue);
                }
                AsyncImage.render((ImageRequest) objRememberedValue, center, modifier2, false, null, null, composer, 48 | (i3 & 896), 120);
                composer.endReplaceGroup();
            }
            // When the content is drawn, the centre alignment replaces the passed alignment in the
            // restart state.
            usedAlignment = center;
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ComposeLambda6(i, 12, drawParams, apiXavatarColors, modifier2, usedAlignment, z));
        }
    }

    public static final ImageLoader createImageLoader(Context context) {
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        ((AttributeMap) imageLoaderBuilder.extras).put(BitmapConfigs.optionKey, Boolean.FALSE);
        imageLoaderBuilder.setPolicy(CachePolicy.ENABLED);
        // The debug interceptor is added only in debug builds.
        if (PlatformCompat.isDebugBuild(context)) {
            imageLoaderBuilder.debugInterceptor = new ComposeHelper();
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        LazyClient lazyClient = ClientProvider.create(context, new ContextActionHandler(context, 0));
        Mapper mapper = new Mapper(new CallbackBinding(27, lazyClient), new CallbackBinding(28, Defaults.INSTANCE), 6);
        ClassReference kClass = KotlinReflection.createKClass(ResultCache.class);
        arrayList4.add(new SwitchTask(12, mapper, kClass));
        // API 28 and above use the platform decoder; older releases fall back to the legacy
        // decoder. The video frame decoder is added after either one.
        if (Build.VERSION.SDK_INT >= 28) {
            Decoder28 decoder28 = new Decoder28();
            arrayList5.add(new DecoderWrapper(decoder28, 0));
        } else {
            LegacyDecoder legacyDecoder = new LegacyDecoder(0);
            arrayList5.add(new DecoderWrapper(legacyDecoder, 0));
        }
        VideoRendererFactory videoRendererFactory = new VideoRendererFactory();
        arrayList5.add(new DecoderWrapper(videoRendererFactory, 0));
        // The five component lists are copied into immutable lists, so later changes to the local
        // lists do not reach the built loader.
        imageLoaderBuilder.components = new ImageLoaderComponents(InfoIconUtils.immutableListCopy(arrayList), InfoIconUtils.immutableListCopy(arrayList2), InfoIconUtils.immutableListCopy(arrayList3), InfoIconUtils.immutableListCopy(arrayList4), InfoIconUtils.immutableListCopy(arrayList5));
        return imageLoaderBuilder.build();
    }

    public static final void setItemIndex(ItemHolder holder, int index) {
        View view = holder.itemView;
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ItemLayoutParams itemLayoutParams;
        // Views whose layout params are of another type are left alone, and the index is dropped
        // without error.
        if (layoutParams instanceof ItemLayoutParams) {
            itemLayoutParams = (ItemLayoutParams) layoutParams;
        } else {
            itemLayoutParams = null;
        }
        if (itemLayoutParams != null) {
            itemLayoutParams.index = index;
        }
    }


    public boolean isEnabled(ImageEvent imageEvent) {
        return true;
    }
}

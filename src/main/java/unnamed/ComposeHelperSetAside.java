package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.RenderRequestHook;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.util.Log;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function3;

/*
 * ComposeHelper's set-aside static members encodeStrings, toProtocolStrings, resolveLocalColors, createEntry,
 * resolveColors and appendLog. This file stays out of the build. ComposeHelper is R8's merge of many small classes;
 * no file outside it calls these, and each needs more than small mends:
 *  encodeStrings, toProtocolStrings  ByteWriter and HttpProtocol (OkHttp's ALPN protocol list over an okio buffer):
 *                                    missing
 *  resolveLocalColors, resolveColors ThemeHolder, ColorSpec, DefaultSpecHolder2, TokenResolver and the colour tokens,
 *                                    ComponentColors' 43-value constructor: missing
 *  createEntry                       BackStackEntry of that form, HostContext, Destination, StoreProvider: missing
 *  appendLog                         LogSink, LogLines, ThrowableFormat: missing
 *  DEFAULT_HOLDER (a field no file reads)  DefaultHolder has no constructor taking a value, and what it holds is
 *                                    shown nowhere
 * and the instance functions Toolbar and Header: their callers (DatePickerRenderer, ComposeContentLambda4,
 * ContentLambdaWrapper, and their own restart lambdas ToolbarRestart and HeaderRestart) are created by nothing; they
 *  need ChannelState, StyleElement, MessagePreview.resolveMotion, CornerRadii, Text2, Result4, TextFieldLayout: missing
 * Also onError's type 9 (ML Kit's MobileVisionBase preload error): only the class's own TYPE_NINE, which no file
 *  reads, has type 9; it needs VisionLogging (ML Kit, not served), and TaggedLogger's tag and format: missing.
 *  ComposeHelper throws for it.
 * Also its roles RequestHandler2 (handle), EventCallback2 (onEvent), ValueMapper and ResultMapper (map, transform)
 * and create(DependencyContainer) (a Firebase ComponentFactory); the implements list no longer names those four
 * interfaces. No file can reach a ComposeHelper in these roles: the class's TYPE_ constants are read by no file, and
 * the instances other files create (types 12, 13, 21 and 22) sit in fields no file reads. They need HttpClient's
 * primaryQueue/secondaryQueue, Priority, SuspendFlatMapAlt (handle); ItemSource.execSql (onEvent, WorkManager's
 * last_enqueue_time migration); ItemListBuilder, ValueConverters, ResultPayload (map/transform, a Compose Saver);
 * DependencyContainer, Contribution, ContributionSet (create): missing.
 * The lines below are ComposeHelper's, unchanged (this stands for the helper).
 */
final class ComposeHelperSetAside {
    private ComposeHelperSetAside() {
    }

    public static final DefaultHolder DEFAULT_HOLDER = new DefaultHolder(null);

    /**
     * Each string is written as its length followed by its characters, in the order
     * toProtocolStrings returns them.
     */
    public static byte[] encodeStrings(List list) throws EOFException {
        ByteWriter byteWriter = new ByteWriter();
        for (Object item : toProtocolStrings(list)) {
            String str = (String) item;
            byteWriter.writeLength(str.length());
            byteWriter.writeString(str);
        }
        return byteWriter.toByteArray(byteWriter.buffer);
    }

    public static ArrayList toProtocolStrings(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object protocol = it.next();
            // HTTP/1.0 is always dropped; the remaining protocols keep their input order.
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(((HttpProtocol) arrayList.get(i)).toString());
        }
        return arrayList2;
    }

    public static ComponentColors resolveLocalColors(int i, Composer composer) {
        return resolveColors(((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).themeColors, composer);
    }

    public static BackStackEntry createEntry(HostContext hostContext, Destination destination, Bundle bundle, Lifecycle.State lifecycleState, StoreProvider storeProvider) {
        String id = UUID.randomUUID().toString();
        return new BackStackEntry(hostContext, destination, bundle, lifecycleState, storeProvider, id, null);
    }

    public static ComponentColors resolveColors(ThemeColors themeColors, Composer composer) {
        ComponentColors colorSpec;
        ComponentColors colorSpec2 = themeColors.componentColors;
        // A null componentColors runs an empty group so group structure stays the same on either
        // path.
        if (colorSpec2 == null) {
            composer.startReplaceableGroup(390452338);
            composer.endReplaceGroup();
            colorSpec = null;
        } else {
            composer.startReplaceableGroup(390452339);
            ColorSpec colorSpec3 = (ColorSpec) composer.consume(DefaultSpecHolder2.DEFAULT_SPEC);
            // Cached colors are copied with the current spec when it differs, and the copy
            // replaces the cache so the next call returns it directly.
            if (!Objects3.equal(colorSpec2.colorSpec, colorSpec3)) {
                colorSpec2 = ComponentColors.copy$default(colorSpec2, 0L, 0L, 0L, 0L, colorSpec3, 0L, 0L, 0L, -1025);
                themeColors.componentColors = colorSpec2;
            }
            composer.endReplaceGroup();
            colorSpec = colorSpec2;
        }
        // When nothing is cached, the colors are built once from theme tokens and stored on
        // themeColors, so later calls take the cached branch.
        if (colorSpec == null) {
            composer.startReplaceableGroup(-1788321191);
            ComponentColors colorSpec4 = new ComponentColors(TokenResolver.resolve(themeColors, WorkScheduler.primary), TokenResolver.resolve(themeColors, WorkScheduler.onPrimary), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.primaryContainer)), TokenResolver.resolve(themeColors, WorkScheduler.secondary), ColorStop.disabledAlpha, ColorStop.disabledAlpha, ColorStop.disabledAlpha, ColorStop.disabledAlpha, TokenResolver.resolve(themeColors, WorkScheduler.background), TokenResolver.resolve(themeColors, WorkScheduler.surface), (ColorSpec) composer.consume(DefaultSpecHolder2.DEFAULT_SPEC), TokenResolver.resolve(themeColors, WorkScheduler.onSurface), TokenResolver.resolve(themeColors, WorkScheduler.onSurfaceVariant), ColorStop.withAlpha(0.12f, TokenResolver.resolve(themeColors, WorkScheduler.outline)), TokenResolver.resolve(themeColors, WorkScheduler.error), TokenResolver.resolve(themeColors, WorkScheduler.onError), TokenResolver.resolve(themeColors, WorkScheduler.inverseSurface), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.surfaceVariant)), TokenResolver.resolve(themeColors, WorkScheduler.tertiary), TokenResolver.resolve(themeColors, WorkScheduler.onTertiary), TokenResolver.resolve(themeColors, WorkScheduler.scrim), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.surfaceTint)), TokenResolver.resolve(themeColors, WorkScheduler.outlineVariant), TokenResolver.resolve(themeColors, WorkScheduler.shadow), TokenResolver.resolve(themeColors, WorkScheduler.inverseOnSurface), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.secondaryContainer)), TokenResolver.resolve(themeColors, WorkScheduler.onSecondary), TokenResolver.resolve(themeColors, WorkScheduler.onSecondaryContainer), TokenResolver.resolve(themeColors, WorkScheduler.onSecondaryContainer), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.primaryContainer)), TokenResolver.resolve(themeColors, WorkScheduler.onSecondaryContainer), TokenResolver.resolve(themeColors, WorkScheduler.tertiaryContainer), TokenResolver.resolve(themeColors, WorkScheduler.onTertiaryContainer), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.errorContainer)), TokenResolver.resolve(themeColors, WorkScheduler.onErrorContainer), TokenResolver.resolve(themeColors, WorkScheduler.surfaceBright), TokenResolver.resolve(themeColors, WorkScheduler.surfaceBright), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.surfaceBright)), TokenResolver.resolve(themeColors, WorkScheduler.surfaceBright), TokenResolver.resolve(themeColors, WorkScheduler.surfaceDim), TokenResolver.resolve(themeColors, WorkScheduler.surfaceDim), ColorStop.withAlpha(0.38f, TokenResolver.resolve(themeColors, WorkScheduler.surfaceDim)), TokenResolver.resolve(themeColors, WorkScheduler.surfaceDim));
            themeColors.componentColors = colorSpec4;
            composer.endReplaceGroup();
            return colorSpec4;
        }
        composer.startReplaceableGroup(-1788515437);
        composer.endReplaceGroup();
        return colorSpec;
    }

    public static void appendLog(String tag, LogSink logSink, String message, Throwable e) {
        // Message and stack trace are each added only when non-null; both may be added for one
        // call.
        if (message != null) {
            LogLines.add(logSink, tag, message);
        }
        if (e != null) {
            LogLines.add(logSink, tag, ThrowableFormat.stackTrace(e));
        }
    }

    /**
     * Compose-style function: each parameter gets a two- or three-bit slot in i and i2 saying
     * whether it changed, and bits of i2 mark parameters left at their defaults. Recomposition is
     * skipped only when nothing is marked changed.
     */
    public void Toolbar(final boolean z, final boolean z2, final MutableInteractionSource channelHolder, Modifier modifier2, ComponentColors componentColors, ColorPalette colorScheme, float f, float f2, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(1035477640);
        int i3 = (composer.changed(z) ? 4 : 2) | i | (composer.changed(z2) ? 32 : 16) | (composer.changedInstance(channelHolder) ? 256 : 128);
        int i4 = i2 & 8;
        Modifier modifier22;
        if (i4 != 0) {
            // Modifier left at default, so it is marked static and not compared.
            i3 |= 0xc00;
            modifier22 = modifier2;
        } else if ((i & 0xc00) == 0) {
            modifier22 = modifier2;
            i3 |= composer.changedInstance(modifier2) ? 2048 : 1024;
        } else {
            modifier22 = modifier2;
        }
        int i5 = i3 | (composer.changedInstance(componentColors) ? 16384 : 8192) | (composer.changedInstance(colorScheme) ? 131072 : 65536);
        if ((i & 0x180000) == 0) {
            i5 |= (i2 & 0x40) == 0 && composer.changed(f) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            int i6;
            if ((i2 & 0x80) == 0 && composer.changed(f2)) {
                i6 = 8388608;
            } else {
                i6 = 4194304;
            }
            i5 |= i6;
        }
        boolean z3 = true;
        // 0x2492493 picks one bit from each parameter slot; the comparison value means every slot
        // reads "unchanged", in which case the body may be skipped.
        if (composer.shouldExecute((i5 & 0x2492493) != 38347922, i5 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a skipped-defaults pass, clear the slots of defaulted floats so stale change
                // bits are not carried into the comparisons below.
                if ((i2 & 0x40) != 0) {
                    i5 &= ~0x380000;
                }
                if ((i2 & 0x80) != 0) {
                    i5 &= 0xfe3fffff;
                }
            } else {
                modifier22 = i4 != 0 ? ModifierDefaults.DEFAULT : modifier22;
                if ((i2 & 0x40) != 0) {
                    i5 &= ~0x380000;
                    // Defaults: f is 2.0 and f2 is 1.0 when the caller omitted them.
                    f = 2.0F;
                }
                if ((i2 & 0x80) != 0) {
                    i5 &= 0xfe3fffff;
                    f2 = 1.0F;
                }
            }
            composer.endDefaults();
            int i6 = (i5 & 0x380) == 256 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            Object obj = Empty.defaultSpacing;
            // ChannelState is rebuilt only when channelHolder changed or nothing is remembered
            // yet; otherwise the remembered instance is reused.
            if (i6 != 0 || objRememberedValue == obj) {
                objRememberedValue = new ChannelState(channelHolder);
                composer.updateRememberedValue(objRememberedValue);
            }
            ChannelState channelState = (ChannelState) objRememberedValue;
            AnimationSpec motionSpecResolveMotion = MessagePreview.resolveMotion(MotionKind.FastEffects, composer);
            // The applier is rebuilt if any input it captures changed: colors, flags, f, f2, or
            // the resolved motion spec.
            boolean zChanged = ((i5 & 0x70000 ^ 0x30000) > 131072 && composer.changedInstance(colorScheme) || (i5 & 0x30000) == 131072)
                    | ((0xe000 & i5 ^ 0x6000) > 16384 && composer.changedInstance(componentColors) || (i5 & 0x6000) == 16384) | (i5 & 0xe) == 4
                    | (i5 & 0x70) == 32
                    | ((0x1c00000 & i5 ^ 0xc00000) > 8388608 && composer.changed(f2) || (i5 & 0xc00000) == 8388608) | composer.changed(motionSpecResolveMotion)
                    | (((0x380000 & i5 ^ 0x180000) <= 1048576 || !composer.changed(f)) && (i5 & 0x180000) != 1048576 ? false : z3);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == obj) {
                TextStyleApplier textStyleApplier = new TextStyleApplier(colorScheme, componentColors, z, z2, f2, motionSpecResolveMotion, f);
                composer.updateRememberedValue(textStyleApplier);
                objRememberedValue2 = textStyleApplier;
            }
            MessageListener messageListener = (MessageListener) objRememberedValue2;
            // A no-op listener adds no style or focus elements, so the modifier passes through
            // unchanged.
            BoxLayout.Box(messageListener == NoOpListener.INSTANCE ? modifier22 : modifier22.then(new StyleElement(channelState, messageListener)).then(FocusElement.INSTANCE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effectEndRestartGroup = composer.endRestartGroup();
        if (effectEndRestartGroup != null) {
            // Registers a restart that re-invokes Toolbar with the same arguments, so this call's
            // state is kept on recomposition.
            effectEndRestartGroup.updateScope(new ToolbarRestart(this, z, z2, channelHolder, modifier22, componentColors, colorScheme, f, f2, i, i2));
        }
    }

    public void Header(final String str, final SuspendFunction2 suspendFunction2, final boolean z, final boolean z2, final Transformer transformer, final MutableInteractionSource channelHolder, final boolean z3, final SuspendFunction2 suspendFunction22, final SuspendFunction2 suspendFunction23, final SuspendFunction2 suspendFunction24, final ComponentColors componentColors, PaddingValues quizState, ComposableLambda composeModifier, Composer composer, final int i) {
        composer.startRestartGroup(-1732281618);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(suspendFunction2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        int i3 = 1024;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(z2) ? 2048 : 1024;
        }
        int i4 = 8192;
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(transformer) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changedInstance(channelHolder) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= composer.changed(z3) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i2 |= composer.changed(suspendFunction22) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= composer.changed(suspendFunction23) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i2 |= composer.changed((Object) null) ? 536870912 : 268435456;
        }
        // The second group of change flags; several slots compare null and 0xd80000 and 0x10000
        // pre-mark fixed slots.
        int i5 = 0xd80000 | (composer.changed((Object) null) ? 4 : 2) | (composer.changed((Object) null) ? 32 : 16) | (composer.changed((Object) null) ? 256 : 128)
                | (composer.changed(suspendFunction24) ? 2048 : i3) | (composer.changedInstance(componentColors) ? 16384 : i4) | 0x10000;
        int i6 = 1;
        PaddingValues quizState3;
        // Skips the body only if every slot in both flag groups reads unchanged.
        if (composer.shouldExecute((i2 & 0x12492493) != 306783378 || (0x492493 & i5) != 4793490, i2 & 1)) {
            composer.startDefaults();
            int i7;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i7 = i5 & ~0x70000;
                quizState3 = quizState;
            } else {
                // Default corner radius of 16 on every corner when no state is supplied.
                quizState3 = new CornerRadii(16.0F, 16.0F, 16.0F, 16.0F);
                i7 = i5 & ~0x70000;
            }
            composer.endDefaults();
            int i8 = ((i2 & 0xe) == 4 ? 1 : 0) | ((i2 & 0xe000) != 16384 ? 0 : i6);
            Object objRememberedValue = composer.rememberedValue();
            // The transformed text is recomputed only if str or transformer changed.
            if (i8 != 0 || objRememberedValue == Empty.defaultSpacing) {
                objRememberedValue = transformer.apply(new Text2(str));
                composer.updateRememberedValue(objRememberedValue);
            }
            String text = ((Result4) objRememberedValue).value.text;
            CutoutState cutoutState = new CutoutState(7);
            ComposableLambda colorScheme;
            // The two distinct group keys keep the null and non-null branches in separate
            // composition groups, so switching between them does not mix their remembered state.
            if (suspendFunction22 == null) {
                composer.startReplaceableGroup(1927010204);
                composer.endReplaceGroup();
                colorScheme = null;
            } else {
                composer.startReplaceableGroup(1927010205);
                colorScheme = ComposeLambdaFactory.create(-1819131923, new ComposableWrapper2(0, suspendFunction22), composer);
                composer.endReplaceGroup();
            }
            int i9 = i2 >> 12;
            int i10 = i7 << 18;
            // The two int arguments re-pack this call's change flags into the slot positions
            // TextFieldLayout expects; moving a parameter there requires shifting these masks.
            TextFieldLayout.layout(text, suspendFunction2, cutoutState, colorScheme, suspendFunction23, null, null, null, null, suspendFunction24, z2, z, z3, channelHolder, quizState3, componentColors, composeModifier, composer,
                    i2 & 0x70 | i9 & 0xe000 | i9 & 0x70000 | i10 & 0x380000 | i10 & 0x1c00000 | i10 & 0xe000000
                    | i10 & 0x70000000,
                    i2 >> 9 & 0xe | i2 >> 3 & 0x70 | i9 & 0x380 | i2 >> 6 & 0x1c00 | i7 << 3 & 0x70000 | 0x180000);
        } else {
            composer.skipToGroupEnd();
            quizState3 = quizState;
        }
        ScopeUpdateScope effectEndRestartGroup = composer.endRestartGroup();
        if (effectEndRestartGroup != null) {
            effectEndRestartGroup.updateScope(new HeaderRestart(this, str, suspendFunction2, z, z2, transformer, channelHolder, z3, suspendFunction22, suspendFunction23, suspendFunction24, componentColors, quizState3, composeModifier, i));
        }
    }

    public void onErrorSetAside(Exception e) {
        switch (this.type) {
            case 9: {
                TaggedLogger logger = VisionLogging.LOGGER;
                if (Log.isLoggable(logger.tag, 6)) {
                    Log.e("MobileVisionBase", logger.format("Error preloading model resource"), e);
                }
                break;
            }
        }
    }

    @Override
    public void onEvent(ItemSource itemSource) {
        // Rewrites every WorkSpec row whose last_enqueue_time is 0 to -1, so 0 no longer appears
        // in that column afterwards; running it twice changes nothing.
        itemSource.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public Object create(DependencyContainer container) {
        Set set = container.setOf(Contribution.class);
        return new ContributionSet(set);
    }

    /**
     * Reverses transform: the list is [index, firstSize, secondSize, first entries..., second
     * entries...]. For [5, 2, 1, a, b, c] this gives index 5, first [a, b], second [c]. A list
     * shorter than 3 + both sizes throws on get.
     */
    @Override
    public Object map(Object obj) {
        List list = (List) obj;
        Object obj2 = list.get(0);
        int iIntValue = (Integer) obj2;
        Object obj3 = list.get(1);
        int iIntValue2 = (Integer) obj3;
        Object obj4 = list.get(2);
        int iIntValue3 = (Integer) obj4;
        ItemListBuilder listBuilderCreateWithCapacity = CollectionUtilsKt.createWithCapacity();
        int i = 3;
        // The first list's entries follow the three header values; the second list's entries follow those.
        while (i < iIntValue2 + 3) {
            listBuilderCreateWithCapacity.add(ValueConverters.DEFAULT.map(list.get(i)));
            i++;
        }
        ItemListBuilder listFreezeOrEmpty = CollectionUtilsKt.freezeOrEmpty(listBuilderCreateWithCapacity);
        ItemListBuilder listBuilderCreateWithCapacity2 = CollectionUtilsKt.createWithCapacity();
        // Continues from where the first loop stopped, so i already points past the first list's
        // entries; resetting i here would read the wrong values.
        while (i < iIntValue2 + iIntValue3 + 3) {
            listBuilderCreateWithCapacity2.add(ValueConverters.DEFAULT.map(list.get(i)));
            i++;
        }
        return new ResultPayload(iIntValue, listFreezeOrEmpty, CollectionUtilsKt.freezeOrEmpty(listBuilderCreateWithCapacity2));
    }

    /**
     * Writes the three header values before any entries, in the order map reads them back;
     * changing the order or adding values breaks restoring saved state.
     */
    @Override
    public Object transform(SaverScope saveContext, Object input) {
        ResultPayload oldState = (ResultPayload) input;
        ItemListBuilder listBuilderCreateWithCapacity = CollectionUtilsKt.createWithCapacity();
        listBuilderCreateWithCapacity.add(Integer.valueOf(oldState.index));
        SnapshotStateList list = oldState.first;
        listBuilderCreateWithCapacity.add(Integer.valueOf(list.size()));
        SnapshotStateList list2 = oldState.second;
        listBuilderCreateWithCapacity.add(Integer.valueOf(list2.size()));
        int iSize = list.size();
        for (int i = 0; i < iSize; i++) {
            listBuilderCreateWithCapacity.add(ValueConverters.DEFAULT.transform(saveContext, list.get(i)));
        }
        int iSize2 = list2.size();
        for (int i2 = 0; i2 < iSize2; i2++) {
            listBuilderCreateWithCapacity.add(ValueConverters.DEFAULT.transform(saveContext, list2.get(i2)));
        }
        return CollectionUtilsKt.freezeOrEmpty(listBuilderCreateWithCapacity);
    }

    @Override
    public void handle(HttpClient networkClient, Object suspendBlock) {
        // Type 6 goes to the primary queue at HIGH priority; every other type goes to the
        // secondary queue at LOW.
        switch (this.type) {
            case 6: {
                Function3 handler = (Function3) suspendBlock;
                networkClient.primaryQueue.enqueue(Priority.HIGH, new SuspendFlatMap(handler, null, 1));
                break;
            }
            default: {
                Function3 handler2 = (Function3) suspendBlock;
                networkClient.secondaryQueue.enqueue(Priority.LOW, new SuspendFlatMapAlt(handler2, null, 7));
                break;
            }
        }
    }
}

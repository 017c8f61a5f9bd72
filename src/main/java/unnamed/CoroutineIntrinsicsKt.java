/*
 * Compose UI helpers plus one coroutine utility. renderSection splits a request list into visible
 * and hidden entries, remembers both lists and a grid content builder in the composer, and lays
 * them out in a vertical grid. Restart scopes re-run renderSection and showText with the same
 * arguments when state they read changes. showText draws a text header with a thin divider below
 * it, and withAlpha adds a graphics layer only when one is needed. getComposeViewContext reads a
 * weakly held context from a view tag, and ensureJobBound caches a continuation's intercepted form
 * on first use.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.garvivel.android.messenger.R;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class CoroutineIntrinsicsKt {
    public static final IndexedLambda SHARED_LAMBDA = new IndexedLambda(0);

    /**
     * Takes many content callbacks and item lists. constructor carries caller-supplied change bits
     * for the first ten parameters and argumentCount for the last five, and the restart scope at
     * the end passes both back unchanged.
     */
    public static final void renderSection(
        final FourArgFunction sectionLabel,
        final ItemList stickyItems,
        final SuspendFunction2 stickyContent,
        final Function3 lazyListScope,
        final ItemList mainItems,
        final Function1 mainContentConfig,
        final Function1 hiddenMessageConfig,
        final ItemList footerItem,
        final Function1 unknownItemConfig,
        final ItemList keysMappedToReactions,
        final Function3 snapshotFlow,
        final SuspendFunction2 accept,
        final Function0 retryLoadAction,
        final Function0 onRetryLoad,
        final Modifier modifier,
        Composer composer,
        final int constructor,
        final int argumentCount
    ) {
        // Dereferences each required argument, so a null fails here before any group is started.
        stickyItems.getClass();
        stickyContent.getClass();
        mainItems.getClass();
        mainContentConfig.getClass();
        hiddenMessageConfig.getClass();
        footerItem.getClass();
        unknownItemConfig.getClass();
        keysMappedToReactions.getClass();
        accept.getClass();
        retryLoadAction.getClass();
        composer.startRestartGroup(1331177974);
        // Each parameter owns a three-bit slot in dirty or dirty1. The lower value (2, 16, 128 …)
        // records "same as last composition" and the doubled value records "changed". For example,
        // stickyItems occupies bits 4-6 and gets 32 if composer.changed reports a change,
        // otherwise 16. A slot whose bits the caller already set in constructor is not checked
        // again.
        int flags = (composer.changedInstance(sectionLabel) ? 4 : 2) | constructor | (composer.changed(stickyItems) ? 32 : 16);
        int flags1 = (constructor & 0x180) == 0 ? flags | (composer.changedInstance(stickyContent) ? 256 : 128) : flags;
        boolean scopeChanged = composer.changedInstance(lazyListScope);
        int unchangedLow = 1024;
        int flags2 = flags1 | (scopeChanged ? 2048 : 1024);
        // When bit 0x8000 of constructor is set, mainItems is compared by instance rather than by
        // equality.
        boolean itemsChanged = (constructor & 0x8000) == 0 ? composer.changed(mainItems) : composer.changedInstance(mainItems);
        int unchangedHigh = 8192;
        int flags3 = flags2 | (itemsChanged ? 16384 : 8192);
        if ((constructor & 0x30000) == 0) {
            flags3 |= composer.changedInstance(mainContentConfig) ? 131072 : 65536;
        }
        int flags4 = ((constructor & 0x180000) == 0 ? flags3 | (composer.changedInstance(hiddenMessageConfig) ? 1048576 : 524288) : flags3)
                | (composer.changedInstance(footerItem) ? 8388608 : 4194304);
        int dirty = ((constructor & 0x6000000) == 0 ? flags4 | (composer.changedInstance(unknownItemConfig) ? 67108864 : 33554432) : flags4)
                | (composer.changedInstance(keysMappedToReactions) ? 536870912 : 268435456);
        int dirtyLow = argumentCount | (composer.changedInstance(snapshotFlow) ? 4 : 2);
        if ((argumentCount & 0x30) == 0) {
            dirtyLow |= composer.changedInstance(accept) ? 32 : 16;
        }
        if ((argumentCount & 0x180) == 0) {
            dirtyLow |= composer.changedInstance(retryLoadAction) ? 256 : 128;
        }
        if ((argumentCount & 0xc00) == 0) {
            dirtyLow |= composer.changedInstance(onRetryLoad) ? 2048 : unchangedLow;
        }
        int dirty1 = (argumentCount & 0x6000) == 0 ? dirtyLow | (composer.changed(modifier) ? 16384 : unchangedHigh) : dirtyLow;
        boolean alwaysTrue = true;
        // The mask 0x12492493 keeps the low two bits of each slot in dirty plus bit 0. The result
        // equals 306783378 only when all ten slots say "unchanged", and dirty1 is compared against
        // 9362 for its five slots in the same way. If everything is unchanged, the body is skipped
        // unless the composer forces execution.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            int itemsBits = 0xe000 & dirty;
            // The visible list is rebuilt only when mainItems reported a change (its slot equals
            // 16384) or, with bit 0x8000 set, when mainItems changes now. Otherwise the list
            // remembered in the previous composition is reused.
            int itemsInvalid = itemsBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changed(mainItems)) ? 0 : 1;
            Object o = composer.rememberedValue();
            Object empty = Empty.marker;
            // The empty marker means this slot has no value yet, so the list must be computed.
            if (itemsInvalid != 0 || o == empty) {
                // An empty input maps to the shared ItemLists.EMPTY instead of a new list.
                if (mainItems.size == 0) {
                    o = ItemLists.EMPTY;
                    o.getClass();
                } else {
                    ItemList list = new ItemList();
                    o = list;
                    int size = mainItems.size;
                    if (size != 0) {
                        Object[] content = mainItems.content;
                        for (int i = 0; i < size; i++) {
                            Object element = content[i];
                            RequestEntry entry = (RequestEntry) element;
                            boolean visible;
                            // A ContactRequest is visible unless its info is hidden, a
                            // FriendRequestKey follows its info.visible flag, and a SharedRequest
                            // is always visible. Any other type ends through
                            // throwNoWhenBranchMatched. For example, [hidden contact, shared,
                            // friend with visible=false] gives [shared].
                            if (entry instanceof ContactRequest) {
                                if (((ContactRequest) entry).getInfo().isHidden()) {
                                    visible = false;
                                } else {
                                    visible = true;
                                }
                            } else if (entry instanceof FriendRequestKey) {
                                visible = ((FriendRequestKey) entry).request.info.visible;
                            } else {
                                if (!(entry instanceof SharedRequest)) {
                                    Unreachable.throwNoWhenBranchMatched();
                                    return;
                                }
                                visible = true;
                            }
                            if (visible) {
                                list.add(element);
                            }
                        }
                    }
                }
                composer.updateRememberedValue(o);
            }
            ItemList visibleItems = (ItemList) o;
            // This uses the same invalidation test as above. This second remembered value is read
            // right after the first, so the two reads must keep this order in every composition or
            // they would read each other's slots.
            int hiddenInvalid = itemsBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changed(mainItems)) ? 0 : 1;
            Object o1 = composer.rememberedValue();
            if (hiddenInvalid != 0 || o1 == empty) {
                ItemList hiddenList;
                if (mainItems.size == 0) {
                    hiddenList = ItemLists.EMPTY;
                    hiddenList.getClass();
                } else {
                    hiddenList = new ItemList();
                    int size = mainItems.size;
                    if (size != 0) {
                        Object[] content = mainItems.content;
                        for (int j = 0; j < size; j++) {
                            Object element = content[j];
                            RequestEntry item = (RequestEntry) element;
                            boolean hidden;
                            // This is the exact complement of the visibility rule above, so each
                            // entry lands in exactly one of the two lists. The example above
                            // yields [hidden contact, friend].
                            if (item instanceof ContactRequest) {
                                hidden = ((ContactRequest) item).getInfo().isHidden();
                            } else if (item instanceof FriendRequestKey) {
                                if (!((FriendRequestKey) item).request.info.visible) {
                                    hidden = true;
                                } else {
                                    hidden = false;
                                }
                            } else {
                                if (!(item instanceof SharedRequest)) {
                                    Unreachable.throwNoWhenBranchMatched();
                                    return;
                                }
                                hidden = false;
                            }
                            if (hidden) {
                                hiddenList.add(element);
                            }
                        }
                    }
                }
                o1 = hiddenList;
                composer.updateRememberedValue(o1);
            }
            ItemList hiddenItems = (ItemList) o1;
            // Context and resources come from composition locals, so a change in either one
            // triggers the content rebuild below.
            Context context = (Context) composer.consume(ScopeKeys.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.consume(ScopeKeys.LOCAL_RESOURCES);
            AdaptiveCells cells = new AdaptiveCells(148.0F);
            float padding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            // Applies horizontal padding from the value read just before, then fills in both
            // directions.
            Modifier gridModifier = ComposeUtilsKt.paddingSymmetric(modifier, padding, 0.0F).then(Modifier3.fillFractionBoth);
            SpacedArrangement wideSpacing = new SpacedArrangement(16.0F, new ThrowHelper());
            SpacedArrangement narrowSpacing = new SpacedArrangement(8.0F, new ThrowHelper());
            WindowInfo.current(composer).getClass();
            PaddingValues contentPadding = ComposeUtilsKt.paddingValuesFromSides(0.0F, 0.0F, 0.0F, ResponsiveDimens.getTabletGutter(composer), 7);
            // True when any value captured by the grid content has changed. Derived lists, context
            // and resources use instance checks, and parameters use slot bit tests, e.g. (dirty &
            // 0x70) == 32 for stickyItems. The single | operators evaluate every check rather than
            // stopping at the first true one, so each changedInstance call runs in every
            // composition.
            boolean contentInvalid = composer.changedInstance(hiddenItems) | composer.changedInstance(resources) | (dirty1 & 0xe) == 4
                    | (0x70000 & dirty) == 131072 | (dirty & 0xe) == 4
                    | composer.changedInstance(visibleItems) | (0x380000 & dirty) == 1048576 | composer.changedInstance(footerItem)
                    | (0xe000000 & dirty) == 67108864
                    | (dirty & 0x70) == 32 | (itemsBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(mainItems))
                    | (dirty1 & 0x380) == 256
                    | composer.changedInstance(context) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256
                    | ((0x70000000 & dirty) == 536870912 || composer.changedInstance(keysMappedToReactions)) | (dirty1 & 0x70) == 32
                    | ((dirty1 & 0x1c00) != 2048 ? false : alwaysTrue);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                // Captures all lists, callbacks and locals in one object that the grid receives as
                // its content function. Remembering it keeps the same instance across
                // recompositions while the inputs are unchanged.
                SectionGridContent gridContent = new SectionGridContent(hiddenItems, resources, visibleItems, footerItem, stickyItems,
                        mainItems, context, keysMappedToReactions, onRetryLoad, snapshotFlow, mainContentConfig, sectionLabel,
                        hiddenMessageConfig, unknownItemConfig, retryLoadAction, lazyListScope, stickyContent, accept);
                composer.updateRememberedValue(gridContent);
                content = gridContent;
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, contentPadding, narrowSpacing, wideSpacing, null, false, null,
                    (Function1) content, composer, 1769472, 916);
        } else {
            // Nothing changed, so the composer keeps everything emitted last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the scope re-runs renderSection with the same arguments and change bits.
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new BulkCallSuspend(sectionLabel, stickyItems, stickyContent, lazyListScope, mainItems, mainContentConfig,
                    hiddenMessageConfig, footerItem, unknownItemConfig, keysMappedToReactions, snapshotFlow, accept, retryLoadAction,
                    onRetryLoad, modifier, constructor, argumentCount));
        }
    }

    /**
     * Shows str in a column with a surfaceVariant background, followed by a full-width divider of
     * height 2. n carries the caller's change bits.
     */
    public static final void showText(final String str, Composer composer, final int n) {
        str.getClass();
        composer.startRestartGroup(1432063768);
        int used = n | (composer.changed(str) ? 4 : 2);
        // Only str's slot matters here: when (used & 3) == 2, str is unchanged and execution is
        // not forced, so the group is skipped.
        if (composer.shouldExecute((used & 3) != 2, used & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            final long background = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(theme));
            final Shape shape = ComposableSingletons.DEFAULT_SHAPE;
            Modifier base = Modifier.Companion;
            final Modifier paddingFourSidesOptional = ComposeUtilsKt.paddingFourSidesOptional(ShaderFactory.withTimeout(base, background, shape), 0.0F, 6.0F, 0.0F, 2.0F, 5);
            MeasurePolicy policy = ColumnPolicies.rememberHolder(Arrangements.TOP, MultiRoleNodeFactory.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by xoring its high half into its low
            // half.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, paddingFourSidesOptional);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            TextStyle style = ((MaterialTheme.Values) composer.consume(theme)).getTypography().getTitleSmall();
            // used & 0xE forwards str's change bits, so the text call can skip its own work when
            // str is unchanged.
            TextView.text(str, null, ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(theme)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, used & 0xE, 0, 131066);
            ThemeColors.Surface(ShaderFactory.withDefaultContext(SizeModifiers.fillWidth(SizeModifiers.height(base, 2.0F), 1.0F), ContentColor.dividerColor(((MaterialTheme.Values) composer.consume(theme)).getColorScheme(), composer), null, 6), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ShowTextRestart(str, n));
        }
    }

    /**
     * Exactly 1 returns the modifier unchanged, so no graphics layer is added for that value. Any
     * other n, including values above 1 or NaN, wraps the modifier in a layer built from n.
     */
    public static final Modifier withAlpha(final Modifier modifier2, final float n) {
        Modifier result = modifier2;
        if (n != 1.0f) {
            result = GraphicsLayers.graphicsLayer(modifier2, 0.0F, 0.0F, n, 0.0F, 0.0F, null, true, 1044475);
        }
        return result;
    }

    /**
     * Returns null when the tag is missing, when it holds something other than a WeakReference, or
     * when its referent has been collected.
     */
    public static final ComposeViewContext getComposeViewContext(final View view) {
        ComposeViewContext context = null;
        Object o = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        if (!(o instanceof WeakReference)) {
            o = null;
        }
        final WeakReference weakReference = (WeakReference) o;
        if (weakReference != null) {
            context = (ComposeViewContext) weakReference.get();
        }
        return context;
    }

    /**
     * A continuation that is not a ContinuationImpl is returned as passed. For a ContinuationImpl,
     * the intercepted form is computed once and stored in impl.intercepted, so later calls return
     * the cached object.
     */
    public static Continuation ensureJobBound(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                // Looks up the interceptor in the continuation's context. Without one, the
                // continuation itself is cached, so this lookup is not repeated.
                final Interceptor interceptor = (Interceptor) impl.getContext().get(Interceptors.KEY);
                Continuation result;
                if (interceptor != null) {
                    result = new InterceptedContinuation(interceptor, impl);
                } else {
                    result = impl;
                }
                impl.intercepted = result;
                return result;
            }
        }
        return continuation;
    }

}

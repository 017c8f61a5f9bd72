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

public abstract class CoroutineIntrinsicsKt {
    public static final IndexedLambda SHARED_LAMBDA = new IndexedLambda(0);

    /**
     * Lays out a section grid. It splits mainItems into visible and hidden lists, then builds the
     * grid content from all the other parameters. constructor and argumentCount carry the caller's
     * change bits, three per parameter.
     */
    public static final void renderSection(
        final FourArgFunction sectionLabel,
        final ItemList stickyItems,
        final SuspendFunction2 stickyContent,
        final SuspendFunction3 lazyListScope,
        final ItemList mainItems,
        final SuspendAction6 mainContentConfig,
        final SuspendAction6 hiddenMessageConfig,
        final ItemList footerItem,
        final SuspendAction6 unknownItemConfig,
        final ItemList keysMappedToReactions,
        final SuspendFunction3 snapshotFlow,
        final SuspendFunction2 accept,
        final Callback2 retryLoadAction,
        final Callback2 onRetryLoad,
        final Modifier modifier,
        Composer composer,
        final int constructor,
        final int argumentCount
    ) {
        // getClass() throws NullPointerException on null; sectionLabel, lazyListScope,
        // snapshotFlow, onRetryLoad and modifier get no such check.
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
        // Each parameter owns a 3-bit slot above bit 0. In a slot, the low-bit value (2, 16, 128,
        // ...) means unchanged and the next (4, 32, 256, ...) means changed. A slot the caller
        // already filled in constructor is not re-queried.
        int flags = (composer.changedInstance(sectionLabel) ? 4 : 2) | constructor | (composer.changed(stickyItems) ? 32 : 16);
        int flags1 = (constructor & 0x180) == 0 ? flags | (composer.changedInstance(stickyContent) ? 256 : 128) : flags;
        boolean scopeChanged = composer.changedInstance(lazyListScope);
        int unchangedLow = 1024;
        int flags2 = flags1 | (scopeChanged ? 2048 : 1024);
        // When the caller sets bit 0x8000 in mainItems' slot, the check uses changedInstance
        // instead of changed.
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
        // The body is skipped only when bit 0 is clear and every slot reads "unchanged". The
        // 0x12492493 and 0x2493 masks pick each slot's low bit, and 306783378 and 9362 are those
        // masks without bit 0.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            int itemsBits = 0xe000 & dirty;
            // The filtered lists are rebuilt when mainItems' slot reads changed (16384), or when
            // bit 0x8000 is set and the composer reports a change.
            int itemsInvalid = itemsBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changed(mainItems)) ? 0 : 1;
            // Remembered values are read back in call order, so the visible list, the hidden list
            // and the grid content must keep this sequence.
            Object o = composer.rememberedValue();
            Object empty = Empty.marker;
            if (itemsInvalid != 0 || o == empty) {
                // An empty input reuses the shared EMPTY list instead of allocating.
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
                            // Visibility rule: a ContactRequest is visible unless its info is
                            // hidden, a FriendRequestKey follows info.visible, and a SharedRequest
                            // is always visible. Any other type ends in throwNoWhenBranchMatched.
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
                            // This is the exact complement of the visible test, so every entry
                            // lands in exactly one of the two lists.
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
            Context context = (Context) composer.consume(ScopeKeys.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.consume(ScopeKeys.LOCAL_RESOURCES);
            AdaptiveCells cells = new AdaptiveCells(148.0F);
            float padding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier gridModifier = ComposeUtilsKt.paddingSymmetric(modifier, padding, 0.0F).then(Modifier3.fillFractionBoth);
            SpacedArrangement wideSpacing = new SpacedArrangement(16.0F, new ThrowHelper());
            SpacedArrangement narrowSpacing = new SpacedArrangement(8.0F, new ThrowHelper());
            WindowInfo.current(composer).getClass();
            PaddingValues contentPadding = ComposeUtilsKt.paddingValuesFromSides(0.0F, 0.0F, 0.0F, ResponsiveDimens.getTabletGutter(composer), 7);
            // Every value captured by SectionGridContent needs a term here. Each "(mask) == value"
            // test reads that parameter's slot as "changed". A capture with no term would keep a
            // stale lambda after that argument changes.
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
                SectionGridContent gridContent = new SectionGridContent(hiddenItems, resources, visibleItems, footerItem, stickyItems,
                        mainItems, context, keysMappedToReactions, onRetryLoad, snapshotFlow, mainContentConfig, sectionLabel,
                        hiddenMessageConfig, unknownItemConfig, retryLoadAction, lazyListScope, stickyContent, accept);
                composer.updateRememberedValue(gridContent);
                content = gridContent;
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, contentPadding, narrowSpacing, wideSpacing, null, false, null,
                    (SuspendAction6) content, composer, 1769472, 916);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that replays this call with the same arguments and flags,
        // so the section can recompose on its own.
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new BulkCallSuspend(sectionLabel, stickyItems, stickyContent, lazyListScope, mainItems, mainContentConfig,
                    hiddenMessageConfig, footerItem, unknownItemConfig, keysMappedToReactions, snapshotFlow, accept, retryLoadAction,
                    onRetryLoad, modifier, constructor, argumentCount));
        }
    }

    /**
     * Draws str as a section title on the header background, with a 2-unit divider below it.
     */
    public static final void showText(final String str, Composer composer, final int n) {
        str.getClass();
        composer.startRestartGroup(1432063768);
        // Only str has a slot here. (used & 3) != 2 runs the body unless str is unchanged and bit
        // 0 is clear.
        int used = n | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute((used & 3) != 2, used & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            final long background = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(theme));
            final Shape shape = ComposableSingletons.DEFAULT_SHAPE;
            Modifier base = Modifier.Companion;
            final Modifier paddingFourSidesOptional = ComposeUtilsKt.paddingFourSidesOptional(ShaderFactory.withTimeout(base, background, shape), 0.0F, 6.0F, 0.0F, 2.0F, 5);
            MeasurePolicy policy = ColumnPolicies.rememberHolder(Arrangements.TOP, MultiRoleNodeFactory.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int. For example, 0x0000000100000002 becomes 1
            // ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, paddingFourSidesOptional);
            UiNode.COMPANION.getClass();
            // A node is created while inserting and reused otherwise. The node setters below must
            // run before the end(true) that closes this node.
            composer.startReusableNode();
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
            // used & 0xE passes str's change slot on to the text call.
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
     * An alpha of exactly 1 returns the modifier untouched, so no graphics layer is added. NaN is
     * not equal to 1, so NaN still gets a layer.
     */
    public static final Modifier withAlpha(final Modifier modifier2, final float n) {
        Modifier result = modifier2;
        if (n != 1.0f) {
            result = GraphicsLayers.graphicsLayer(modifier2, 0.0F, 0.0F, n, 0.0F, 0.0F, null, true, 1044475);
        }
        return result;
    }

    /**
     * A BaseContinuation block builds its own continuation through create. Otherwise an
     * EmptyContext completion gets the restricted wrapper and any other context gets the general
     * one.
     */
    public static Continuation wrapContinuation(final Continuation receiver, final Continuation completion, final SuspendFunction2 block) {
        block.getClass();
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(completion, receiver);
        }
        final CoroutineContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedLambdaContinuation(completion, receiver, block);
        }
        return new LambdaContinuation(completion, context, block, receiver);
    }

    /**
     * Walks up from view and returns the depth of the farthest ancestor carrying tag n. All tagged
     * views seen must hold equal values. At the first differing value, the last matching depth is
     * returned. With no tag at all, the result is Integer.MAX_VALUE. Example: tag A at depth 0,
     * none at 1, A at 2, B at 3 returns 2.
     */
    public static final int findCommonTagDepth(View view, final int n) {
        int depth = 0;
        int max = Integer.MAX_VALUE;
        Object tag = null;
        while (view != null) {
            final Object tag2 = view.getTag(n);
            if (tag2 != null) {
                if (tag == null) {
                    tag = tag2;
                } else if (!tag2.equals(tag)) {
                    return max;
                }
                max = depth;
            }
            depth++;
            final ViewParent parent = ViewHelpers.findDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return max;
    }

    /**
     * A view that is not attached is returned unchanged.
     */
    public static final View findComposeRootView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // The stop depth is the shallower of the lifecycle-owner and saved-state-owner depths.
        final int min = Math.min(findCommonTagDepth(view, R.id.view_tree_lifecycle_owner), findCommonTagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int n = 0;
        View beforePrevious = previous;
        View next;
        // Walks up until the depth where both owner tags agree or a view already holds a compose context
        for (; view != null; view = next) {
            if (n == min) {
                // If the view at the stop depth has no ViewGroup parent, the view below it is used
                // instead.
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (getComposeViewContext(view) != null) {
                return view;
            }
            n++;
            final ViewParent disjointParent = ViewHelpers.findDisjointParent(view);
            next = disjointParent instanceof View ? (View) disjointParent : null;
            beforePrevious = previous;
            previous = view;
        }
        // Reached when the chain ends before the stop depth. This returns the view just below the
        // topmost one: for v0 to v1 to v2, it is v1.
        return beforePrevious;
    }

    /**
     * The tag must hold a WeakReference. Any other value, or a cleared reference, yields null.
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
     * min and max order the selection ends, so a backward selection still gives an ascending
     * range.
     */
    public static final AnnotatedString getSelectedText(final TextValue value) {
        final AnnotatedString text = value.text;
        final long selection = value.selection;
        text.getClass();
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    /**
     * Both ends of the range start at the selection's upper end, and the range is clamped to the
     * text length. For length 10, cursor 7 and n 5, it returns 7..10.
     */
    public static final AnnotatedString getTextAfterCursor(final TextValue value, final int n) {
        final AnnotatedString text = value.text;
        final AnnotatedString fullText = value.text;
        final long selection = value.selection;
        final int start = TextRanges.max(selection);
        final int end = TextRanges.max(selection);
        final int sum = end + n;
        // An overflowing sum falls back to the text length
        return text.subSequence(start, Math.min(((n ^ sum) & (end ^ sum)) < 0 ? fullText.text.length() : sum, fullText.text.length()));
    }

    /**
     * The range is clamped at 0. For a cursor at 3 and n 5, the difference is -2, so it returns
     * 0..3.
     */
    public static final AnnotatedString getTextBeforeCursor(final TextValue value, final int n) {
        final AnnotatedString text = value.text;
        final long selection = value.selection;
        final int start = TextRanges.min(selection);
        final int difference = start - n;
        // An overflowing difference falls back to the text start
        return text.subSequence(Math.max(0, ((start ^ difference) & (n ^ start)) < 0 ? 0 : difference), TextRanges.min(selection));
    }

    /**
     * The intercepted continuation is computed once and cached in impl.intercepted. With no
     * interceptor in the context, impl itself is cached. Anything that is not a ContinuationImpl
     * is returned as is.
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

    /**
     * Fills one autofill ViewStructure from a node's semantics. Most flags come from the node's
     * own properties; DISABLED and TEXT also come from merged descendants.
     */
    public static final void populateAutofillStructure(final ViewStructure viewStructure, final Node node, final AutofillId autofillId, final String packageName, final LazyNodeTraversal traversal) {
        final Column contentDescriptionKey = BindingConstants.CONTENT_DESCRIPTION;
        final Column actionsKey = SemanticsPropertyKeys.ACTIONS;
        final SemanticsConfiguration config = node.semantics();
        boolean sensitive;
        int editable;
        ContentType contentType;
        Boolean selected;
        int password;
        Number maxLength;
        Object credentialRequest;
        ContentDataType rangeInfo;
        ToggleableState toggleState;
        AnnotatedString annotatedText;
        FillableData fillableData;
        Chooser chooser;
        if (config != null) {
            final Catalog2 props = config.props;
            final Object[] keys = props.keys;
            final Object[] values = props.values;
            final long[] metadata = props.metadata;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // sensitive starts true, so the data counts as sensitive unless SENSITIVE_DATA
                // sets it to false.
                sensitive = true;
                int group = 0;
                rangeInfo = null;
                editable = 0;
                toggleState = null;
                annotatedText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                chooser = null;
                password = 0;
                maxLength = null;
                credentialRequest = null;
                // Scans the occupied slots of the property map
                while (true) {
                    long word = metadata[group];
                    // The map stores one control byte per slot, eight to a word. A group is
                    // skipped only when every byte has its high bit set, meaning no slot is full.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for groups before lastGroup and 7 for lastGroup: ~(0) >>>
                        // 31 is 1, while ~(negative) >>> 31 is 0.
                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A control byte below 128 marks a full slot. Its entry sits at group
                            // * 8 + slot, so group 2 and slot 3 give 19.
                            if ((word & 0xffL) < 128L) {
                                final int index = (group << 3) + slot;
                                final Object keyObject = keys[index];
                                final Object value = values[index];
                                final Column column = (Column) keyObject;
                                if (Equality.areEqual(column, BindingConstants.CONTENT_DATA_TYPE)) {
                                    value.getClass();
                                    rangeInfo = (ContentDataType) value;
                                } else if (Equality.areEqual(column, BindingConstants.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    final String description = (String) CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(column, BindingConstants.CONTENT_TYPE)) {
                                    value.getClass();
                                    contentType = (ContentType) value;
                                } else if (Equality.areEqual(column, BindingConstants.FILLABLE_DATA)) {
                                    value.getClass();
                                    fillableData = (FillableData) value;
                                } else if (Equality.areEqual(column, BindingConstants.EDITABLE_TEXT)) {
                                    value.getClass();
                                    annotatedText = (AnnotatedString) value;
                                } else if (Equality.areEqual(column, BindingConstants.FOCUSED)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(column, BindingConstants.MAX_TEXT_LENGTH)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(column, BindingConstants.PASSWORD)) {
                                    password = 1;
                                } else if (Equality.areEqual(column, BindingConstants.SENSITIVE_DATA)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(column, BindingConstants.ROLE)) {
                                    value.getClass();
                                    chooser = (Chooser) value;
                                } else if (Equality.areEqual(column, BindingConstants.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(column, BindingConstants.TOGGLEABLE_STATE)) {
                                    value.getClass();
                                    toggleState = (ToggleableState) value;
                                } else if (Equality.areEqual(column, SemanticsPropertyKeys.ON_CLICK)) {
                                    viewStructure.setClickable(true);
                                } else if (Equality.areEqual(column, SemanticsPropertyKeys.ON_LONG_CLICK)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Equality.areEqual(column, SemanticsPropertyKeys.REQUEST_FOCUS)) {
                                    viewStructure.setFocusable(true);
                                } else if (Equality.areEqual(column, SemanticsPropertyKeys.SET_TEXT)) {
                                    editable = 1;
                                }
                                // This is a separate test rather than an else-branch, and it only
                                // reads the credential key on API 34 and above.
                                if (Build.VERSION.SDK_INT >= 34 && Equality.areEqual(column, CredentialKeys.credentialRequest)) {
                                    credentialRequest = value;
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                rangeInfo = null;
                editable = 0;
                toggleState = null;
                annotatedText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                chooser = null;
                password = 0;
                maxLength = null;
                credentialRequest = null;
            }
        } else {
            sensitive = true;
            rangeInfo = null;
            annotatedText = null;
            fillableData = null;
            toggleState = null;
            chooser = null;
            editable = 0;
            contentType = null;
            selected = null;
            password = 0;
            maxLength = null;
            credentialRequest = null;
        }
        SemanticsConfiguration context2 = node.semantics();
        // Merging copies this node's properties, then walks the descendants depth first. A
        // descendant that merges its own descendants is skipped along with its subtree. One that
        // clears children contributes its own properties but not its children's.
        if (context2 != null && context2.mergeDescendants && !context2.clearsChildren) {
            final SemanticsConfiguration merged = new SemanticsConfiguration();
            merged.mergeDescendants = context2.mergeDescendants;
            merged.clearsChildren = context2.clearsChildren;
            merged.props.putAll(context2.props);
            final ItemList set = new ItemList(((VectorStorage) ((LayoutNodeEntity) node.children()).storage).size);
            set.addAll(node.children());
            while (set.isNotEmpty()) {
                final Node node2 = (Node) set.removeAt(set.size - 1);
                final SemanticsConfiguration w = node2.semantics();
                if (w != null && !w.mergeDescendants) {
                    merged.mergeChild(w);
                    if (!w.clearsChildren) {
                        set.addAll(node2.children());
                    }
                }
            }
            context2 = merged;
        }
        List list;
        collect: {
            if (context2 != null) {
                final Catalog2 props = context2.props;
                final Object[] keys = props.keys;
                final Object[] values = props.values;
                final long[] metadata = props.metadata;
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    list = null;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            final int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    final int index = (group << 3) + slot;
                                    final Object keyObject = keys[index];
                                    final Object value = values[index];
                                    final Column column2 = (Column) keyObject;
                                    if (Equality.areEqual(column2, BindingConstants.DISABLED)) {
                                        viewStructure.setEnabled(false);
                                    } else if (Equality.areEqual(column2, BindingConstants.TEXT)) {
                                        value.getClass();
                                        list = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break collect;
                }
            }
            list = null;
        }
        Integer value2 = node.semanticsId;
        // A node without a parent gets id -1.
        if (node.parent() == null) {
            value2 = null;
        }
        int intValue;
        if (value2 != null) {
            intValue = value2;
        } else {
            intValue = -1;
        }
        ViewStructureCompat.setAutofillId(viewStructure, autofillId, intValue);
        viewStructure.setId(intValue, packageName, null, null);
        Number autofillType;
        // Precedence: the content data type, then 1 (text) when SET_TEXT is present, then 2
        // (toggle) when a toggle state exists. These match View.AUTOFILL_TYPE_TEXT and
        // AUTOFILL_TYPE_TOGGLE.
        if (rangeInfo != null) {
            autofillType = rangeInfo.type;
        } else if (editable != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            ViewStructureCompat.setAutofillType(viewStructure, autofillType.intValue());
        }
        if (annotatedText != null) {
            ViewStructureCompat.setAutofillValue(viewStructure, ViewStructureCompat.textValue(annotatedText.text));
        }
        // Set after the editable text, so fillable data wins when both exist.
        if (fillableData != null) {
            ViewStructureCompat.setAutofillValue(viewStructure, fillableData.value);
        }
        if (contentType != null) {
            final String[] stringArray = ClientFactoryBase.toStringArray(contentType);
            if (stringArray != null) {
                ViewStructureCompat.setAutofillHints(viewStructure, stringArray);
            }
        }
        final int id = node.semanticsId;
        final Node target = (Node) traversal.nodesById.get(id);
        if (target != null && target.layoutState != -4) {
            final BoundsBuffer bounds = traversal.bounds;
            final int d = traversal.indexOf(target);
            // Each node has two longs: left and top packed in the first, right and bottom in the
            // second. For example, 10/20 and 110/70 give width 100 and height 50.
            final long[] array = (long[]) bounds.data;
            final long l = array[d];
            final long n10 = array[d + 1];
            final int left = (int) (l >> 32);
            final int top = (int) l;
            viewStructure.setDimens(left, top, 0, 0, (int) (n10 >> 32) - left, (int) n10 - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // 4 and 0 match View.INVISIBLE and View.VISIBLE.
        final int invisible = 4;
        // A toggle state takes precedence. selected only sets the checked state when there is no
        // role or the role value is not 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleableState.On);
        } else if (selected != null && (chooser == null || chooser.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        ContentType.COMPANION.getClass();
        final String[] stringArray2 = ClientFactoryBase.toStringArray(ContentTypes.PASSWORD);
        stringArray2.getClass();
        // An empty password hint array throws NoSuchElementException below, and everything after
        // this point is skipped.
        if (stringArray2.length != 0) {
            final String passwordHint = stringArray2[0];
            final String[] stringArray3;
            int passwordType;
            if (contentType != null && (stringArray3 = ClientFactoryBase.toStringArray(contentType)) != null && ArrayHelpers.containsObject(stringArray3, passwordHint)) {
                passwordType = 1;
            } else {
                passwordType = 0;
            }
            int isPassword;
            if (password == 0 && passwordType == 0) {
                isPassword = 0;
            } else {
                isPassword = 1;
            }
            ViewStructureCompat.setDataIsSensitive(viewStructure, isPassword != 0 || sensitive);
            viewStructure.setVisibility(!((ScreenFragment) node.nodeChain.outerCoordinator).isTransparent() ? 0 : invisible);
            // Each text entry is followed by a newline: ["a", "b"] becomes "a\nb\n".
            if (list != null) {
                final int size = list.size();
                String text = "";
                for (int i = 0; i < size; i++) {
                    final String y = ((AnnotatedString) list.get(i)).getText();
                    text = text + y + "\n";
                }
                viewStructure.setText(text);
                viewStructure.setClassName("android.widget.TextView");
            }
            // setClassName calls are made in order and the last one wins. A role class applies
            // only to leaf nodes, and EditText overrides both.
            if (((LayoutNodeEntity) node.children()).isEmpty() && chooser != null) {
                final String className = ThrowableUtils.toClassName(chooser.value);
                if (className != null) {
                    viewStructure.setClassName(className);
                }
            }
            if (editable != 0) {
                viewStructure.setClassName("android.widget.EditText");
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    StructureApi28.setMaxTextLength(viewStructure, maxLength.intValue());
                }
                if (isPassword != 0) {
                    ViewStructureCompat.setPasswordInput(viewStructure);
                }
            }
            if (Build.VERSION.SDK_INT >= 35 && credentialRequest != null) {
                Assertions.check();
            }
            return;
        }
        Unreachable.throwNoSuchElement("Array is empty.");
    }

    /**
     * The item key is "section:" plus title, so "Friends" gives "section:Friends". The content
     * type is always "section.title".
     */
    public static final void addSectionHeader(final LazyItemsBuilder body, String title) {
        final String string = "section:".concat(title);
        final SwitchDispatcher switchDispatcher = new SwitchDispatcher(2, title);
        body.item(string, "section.title", new ComposableBlock(switchDispatcher, true, 155167353));
    }

    /**
     * The block runs on the calling thread before this returns, and its return value is passed
     * back unchanged.
     */
    public static Object startUndispatched(final SuspendFunction2 suspendFunction2, final Object receiver, final Continuation continuation) {
        suspendFunction2.getClass();
        final CoroutineContext context = continuation.getContext();
        BaseContinuation wrapper;
        if (context == EmptyContext.INSTANCE) {
            wrapper = new IdentityContinuation(continuation);
        }
        else {
            wrapper = new ContextContinuation(continuation, context);
        }
        DpUtil.checkArity(2, suspendFunction2);
        return suspendFunction2.invoke(receiver, wrapper);
    }
}

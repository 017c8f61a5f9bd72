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
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * CoroutineIntrinsicsKt's wrapContinuation, findComposeRootView, getSelectedText, getTextAfterCursor,
 * getTextBeforeCursor, populateAutofillStructure, set aside: this file stays out of the build.
 * CoroutineIntrinsicsKt is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: wrapContinuation needs
 * the missing RestrictedLambdaContinuation/LambdaContinuation (kotlin internals); findComposeRootView the
 * missing ComposeViewContext and ViewHelpers.findDisjointParent; the three text getters the missing
 * TextValue and TextRanges; populateAutofillStructure (~40 errors) the missing Node, LazyNodeTraversal,
 * Column and the autofill structure types. The lines are CoroutineIntrinsicsKt's own, unchanged; they
 * return with the code that calls them.
 *
 * CoroutineIntrinsicsKt's uncalled members addSectionHeader, set aside: this file stays out of the build.
 * CoroutineIntrinsicsKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: item (another form), ComposableBlock (another form).
 * The lines are CoroutineIntrinsicsKt's own, unchanged.
 *
 * CoroutineIntrinsicsKt's uncalled members findCommonTagDepth, startUndispatched, set aside: this file stays out of the build.
 * CoroutineIntrinsicsKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: findDisjointParent (another form), ContextContinuation.
 * The lines are CoroutineIntrinsicsKt's own, unchanged.
 */
final class CoroutineIntrinsicsKtSetAside {
    private CoroutineIntrinsicsKtSetAside() {
    }

    /**
     * A ContinuationImpl block builds its own continuation through create. Otherwise an
     * EmptyContext completion gets the restricted wrapper and any other context gets the general
     * one.
     */
    public static Continuation wrapContinuation(final Continuation receiver, final Continuation completion, final SuspendFunction2 block) {
        block.getClass();
        if (block instanceof ContinuationImpl) {
            return ((ContinuationImpl) block).create(completion, receiver);
        }
        final CoroutineContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedLambdaContinuation(completion, receiver, block);
        }
        return new LambdaContinuation(completion, context, block, receiver);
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
     * The block runs on the calling thread before this returns, and its return value is passed
     * back unchanged.
     */
    public static Object startUndispatched(final SuspendFunction2 suspendFunction2, final Object receiver, final Continuation continuation) {
        suspendFunction2.getClass();
        final CoroutineContext context = continuation.getContext();
        ContinuationImpl wrapper;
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

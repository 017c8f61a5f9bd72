/*
 * Connects one owner view to the platform autofill service through the view's semantics nodes. The
 * constructor flags the view for autofill and fetches its AutofillId, and it fails if there is
 * none, so every instance holds a non-null id. When focus moves, onPairChanged reports an exit for
 * the old node and an entry, with bounds read from the packed store, for the new node. Both
 * reports happen only for nodes whose semantics config is autofillable. In the other direction,
 * applyAutofillValues takes values keyed by semantics id and feeds them to each node's set-text
 * and set-toggled actions.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class AutofillWrapper extends AutofillManagerBase implements SemanticsChangeListener, PairCallback {
    public final PlatformAutofill host;
    public final NodeDiffer structure;
    public final OwnerView viewBinder;
    public final BoundsStore valueStore;
    public final String tag;
    public final Rect bounds;
    public final AutofillId autofillId;
    public final ValueSet pendingValues;
    public boolean hasPendingFocus;

    public AutofillWrapper(PlatformAutofill host, NodeDiffer structure, OwnerView viewBinder, BoundsStore valueStore, String tag) {
        this.host = host;
        this.structure = structure;
        this.viewBinder = viewBinder;
        this.valueStore = valueStore;
        this.tag = tag;
        this.bounds = new Rect();
        // Value 1 asks the platform to treat this view as important for autofill, so autofill
        // services consider it.
        this.viewBinder.setImportantForAutofill(1);
        AutofillIdHolder idHolder = SharedUtils.autofillIdOf(this.viewBinder);
        AutofillId id;
        if (idHolder != null) {
            id = (AutofillId) idHolder.value;
        } else {
            id = null;
        }

        // A missing id throws here, before the remaining fields are assigned, so construction
        // fails instead of leaving autofillId null.
        if (id == null) {
            throw AnchorTypes.illegalState("Required value was null.");
        } else {
            this.autofillId = id;
            this.pendingValues = new ValueSet();
        }
    }

    @Override
    public void onPairChanged(FocusNode oldPair, FocusNode newPair) {
        OwnerView view = this.viewBinder;
        PlatformAutofill autofill = this.host;
        Node node;
        // No exit notice is sent when the old pair has no layout node, the node has no semantics
        // config, or the config is not autofillable.
        if (oldPair != null) {
            node = ViewModelScopes.layoutNodeOf(oldPair);
            if (node != null) {
                SemanticsConfig oldConfig = node.semanticsConfig();
                if (oldConfig != null) {
                    if (Coroutines2.isAutofillable(oldConfig)) {
                        autofill.notifyViewExited(view, node.semanticsId);
                    }
                }
            }
        }

        if (newPair != null) {
            node = ViewModelScopes.layoutNodeOf(newPair);
            if (node != null) {
                SemanticsConfig newConfig = node.semanticsConfig();
                if (newConfig != null) {
                    if (Coroutines2.isAutofillable(newConfig)) {
                        int id = node.semanticsId;
                        BoundsStore valueStore = this.valueStore;
                        Node boundsNode = (Node) valueStore.nodes.get(id);
                        // An entry is reported only when the store holds a node for this id and
                        // its slot is not -4; otherwise the platform gets no enter call, even if
                        // an exit was sent above.
                        if (boundsNode != null && boundsNode.boundsSlot != -4) {
                            BufferCallback buffer = valueStore.buffer;
                            int index = valueStore.indexOf(boundsNode);
                            long[] nodeValues = (long[]) buffer.data;
                            // each node's bounds are packed as two longs: (left, top) and (right, bottom)
                            long leftTopRaw = nodeValues[index];
                            long rightBottomRaw = nodeValues[index + 1];
                            // The high 32 bits of each long give left and right, and the low 32
                            // bits, kept by the int cast, give top and bottom; for example,
                            // leftTopRaw (10L << 32) | 20 yields left 10 and top 20.
                            Rect bounds = new Rect((int) (leftTopRaw >> 32), (int) leftTopRaw, (int) (rightBottomRaw >> 32), (int) rightBottomRaw);
                            autofill.notifyViewEntered(view, id, bounds);
                        }
                    }
                }
            }
        }

    }

    /**
     * Each key is a semantics id looked up in the differ's node map; ids with no node, and nodes
     * without a semantics config, are skipped silently. A node that exposes both actions receives
     * both the text and the toggle value.
     */
    public final void applyAutofillValues(SparseArray values) {
        int size = values.size();

        for (int i = 0; i < size; ++i) {
            int key = values.keyAt(i);
            AutofillValue value = CompatHelper.toAutofillValue(values.get(key));
            Node node = (Node) this.structure.nodeFactory.get(key);
            if (node != null) {
                SemanticsConfig config = node.semanticsConfig();
                if (config != null) {
                    Catalog2 properties = config.properties;

                    SemanticsAction setText = (SemanticsAction) properties.getOrNull(SemanticsActions.setText);
                    if (setText != null) {
                        Function1 textAction = (Function1) setText.action;
                        if (textAction != null) {
                            // The text is wrapped as an annotated string with an empty span list,
                            // so only plain characters reach the node.
                            textAction.invoke(new AnnotatedString(value.getTextValue().toString(), Collections.emptyList()));
                        }
                    }

                    SemanticsAction setToggled = (SemanticsAction) properties.getOrNull(SemanticsActions.setToggled);
                    if (setToggled != null) {
                        Function1 toggleAction = (Function1) setToggled.action;
                        if (toggleAction != null) {
                            // The toggle action receives the raw autofill value inside a wrapper
                            // and leaves its reading to that wrapper.
                            toggleAction.invoke(new AutofillToggle(value));
                        }
                    }
                }
            }
        }

    }
}

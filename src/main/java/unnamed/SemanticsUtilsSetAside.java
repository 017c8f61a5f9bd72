package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * SemanticsUtils's collectUncoveredNodes, lerpOffset, set aside: this file stays out of the build.
 * SemanticsUtils is R8's merge of many small classes' static helpers; no file calls these members (no
 * caller under any name, Java or Kotlin), and each needs more than small mends: collectUncoveredNodes needs
 * the missing FrameQueue and Task2 and NodeDiffer.rootNode(); lerpOffset the missing LerpHelper. The lines
 * are SemanticsUtils' own, unchanged; they return with the code that calls them.
 *
 * SemanticsUtils's uncalled members collectVisibleNodes, collectClippedNodes, addUnclippedNode, hasSemanticsDescendant, set aside: this file stays out of the build. SemanticsUtils is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: Task2, Rect3, Node, FrameQueue, DialogArrangementScope: missing.
 * The lines are SemanticsUtils's own, unchanged.
 *
 * SemanticsUtils's uncalled members defaultBounds, SemanticsContainer and isHidden, set aside: this
 * file stays out of the build. No file calls them (SemanticsContainer: only its own restart lambda, RecomposeBlock
 * case 2, which only it creates; RecomposeBlock's other case 0 only ComposeUtils3.layoutContent creates, set aside
 * too, so nothing creates RecomposeBlock any more); each needs more than small mends: Rect3, SlotFactory,
 * ContentCalls, Task2, BindingConstants: missing. The lines are SemanticsUtils's own, unchanged.
 */
final class SemanticsUtilsSetAside {
    public static final Rect3 defaultBounds = new Rect3(0.0f, 0.0f, 10.0f, 10.0f);

    private SemanticsUtilsSetAside() {
    }

    /**
     * Returns each visible node with the part of the root it is not covered by. The root is keyed
     * as -1.
     */
    public static final FrameQueue collectUncoveredNodes(NodeDiffer nodeDiffer, Function1 invokable) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            Task2 root = nodeDiffer.rootNode();
            Node rootLayoutNode = root.layoutNode;
            // A root that is not placed and attached yields the shared empty result.
            boolean notShown = !(rootLayoutNode.isPlaced() && rootLayoutNode.isAttached());
            if (notShown) {
                return Empty2.EMPTY;
            }
            Rect3 rootBounds = root.boundsInRoot();
            FrameQueue nodes = new FrameQueue(48);
            // Starts as the whole root. Nodes subtract their bounds as they are visited.
            TaggedHolder3 unaccountedSpace = new TaggedHolder3(0);
            unaccountedSpace.set(DialogArrangementScope.toIntRect(rootBounds));
            TaggedHolder3 workRegion = new TaggedHolder3(0);
            collectVisibleNodes(invokable, nodes, workRegion, unaccountedSpace, root, root);
            return nodes;
        } finally {
            // Runs on every exit, so the trace section always closes.
            Trace.endSection();
        }
    }

    /**
     * Offsets pack x as float bits in the high 32 bits and y in the low 32. Each is interpolated
     * separately.
     */
    public static final long lerpOffset(long value, long value1, float amount) {
        float startX = Float.intBitsToFloat(((int) (value >> 32)));
        float stopX = Float.intBitsToFloat(((int) (value1 >> 32)));
        float x = LerpHelper.lerp(startX, stopX, amount);
        float startY = Float.intBitsToFloat(((int) (value & 4294967295L)));
        float stopY = Float.intBitsToFloat(((int) (value1 & 4294967295L)));
        float y = LerpHelper.lerp(startY, stopY, amount);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Records each node with the part of its touch bounds still uncovered, then recurses into
     * children.
     */
    public static final void collectVisibleNodes(Function1 invokable, FrameQueue frameQueue, TaggedHolder3 taggedHolder3, TaggedHolder3 taggedHolder32, Task2 task2, Task2 task22) {
        int taskId = task2.id;
        Region clipRegion = (Region) taggedHolder3.payload;
        Region occlusionRegion = (Region) taggedHolder32.payload;
        Node node = task22.layoutNode;
        SemanticsConfiguration config = task22.config;
        Node node2 = task22.layoutNode;
        int taskId1 = task22.id;
        int isWrapping = (node.isPlaced() && node2.isAttached()) ? 0 : 1;
        // The root is always processed. Other nodes are processed only while uncovered space
        // remains.
        if (!occlusionRegion.isEmpty() || taskId1 == taskId) {
            if (isWrapping == 0 || task22.isFake()) {
                Rect3 taskBounds = task22.touchBoundsInRoot();
                IntRect intRect = DialogArrangementScope.toIntRect(taskBounds);
                // The work region is reset to this node's bounds and then intersected with the
                // shared uncovered space.
                taggedHolder3.set(intRect);

                // The root is stored under -1 instead of its own id.
                if (taskId1 == taskId) {
                    taskId1 = -1;
                }
                if (clipRegion.op(occlusionRegion, Region.Op.INTERSECT)) {
                    Rect r1 = clipRegion.getBounds();
                    IntRect nodeBounds = new IntRect(r1.left, r1.top, r1.right, r1.bottom);
                    frameQueue.put(taskId1, new SessionPair(task22, nodeBounds));

                    List children = Task2.childrenOf(4, task22);

                    boolean hasReplacing = false;
                    // A merging node inside a popup or dialog may extend outside that ancestor's
                    // measured size. That case is detected below.
                    if (config.isMergingSemanticsOfDescendants) {
                        // Nearest ancestor holding one of the boundary keys
                        Task2 firstMergingDescendant = task22.parent();
                        while (true) {
                            if (firstMergingDescendant == null) {
                                firstMergingDescendant = null;
                                break;
                            } else {
                                Catalog2 catalog = firstMergingDescendant.config.props;
                                if (catalog.containsKey(BindingConstants.isPopup) || catalog.containsKey(BindingConstants.isDialog)) {
                                    break;
                                } else {
                                    firstMergingDescendant = firstMergingDescendant.parent();
                                }
                            }
                        }

                        if (firstMergingDescendant != null) {
                            ScreenFragment czWithCoordinator = task22.coordinator();
                            if (czWithCoordinator != null) {
                                if (!(czWithCoordinator.node().isAttached)) {
                                    czWithCoordinator = null;
                                }
                            } else {
                                czWithCoordinator = null;
                            }

                            ScreenFragment otherthingWithCoordinator = firstMergingDescendant.coordinator();
                            if (otherthingWithCoordinator != null) {
                                if (!(otherthingWithCoordinator.node().isAttached)) {
                                    otherthingWithCoordinator = null;
                                }
                            } else {
                                otherthingWithCoordinator = null;
                            }

                            // True when both coordinators are attached and the node's box in the
                            // ancestor is not fully inside the ancestor's size.
                            if (!(czWithCoordinator == null || otherthingWithCoordinator == null)) {
                                Rect3 taskNodeRect = otherthingWithCoordinator.localBoundingBoxOf(czWithCoordinator, false);
                                hasReplacing = !taskNodeRect.equals(taskNodeRect.intersect(MeasureUtils.rectOf(0L, ComposeLambdaFactory.toSize(otherthingWithCoordinator.measuredSize))));
                            }
                        }
                    }

                    boolean doUseOcclusionAreaRemovalAlgorithm = hasReplacing;
                    // Here children are clipped against this node's own bounds in a fresh region,
                    // so their carve-outs leave the shared space untouched.
                    if (doUseOcclusionAreaRemovalAlgorithm) {
                        TaggedHolder3 occlusionRegion2 = new TaggedHolder3(0);
                        Rect3 descendantBounds = null;
                        CallControl2 modifiedRef = task22.outerSemanticsNode();
                        if (modifiedRef == null) {
                            MeasuredLayoutNode layoutCoordinate = (MeasuredLayoutNode) node2.nodes.innerCoordinator;
                            descendantBounds = ContextHelpers.rootCoordinates(layoutCoordinate).localBoundingBoxOf(layoutCoordinate, false);
                        } else {
                            Modifier.Node layoutNodeBase = (Modifier.Node) modifiedRef;
                            Modifier.Node layoutNode = layoutNodeBase.node;
                            Attribute key = SemanticsPropertyKeys.onClick;
                            Object h = config.props.get(key);
                            descendantBounds = EntityInsertionAdapter.touchBoundsInRoot(layoutNode, h != null, false);
                        }
                        occlusionRegion2.set(DialogArrangementScope.toIntRect(descendantBounds));

                        for (int index = children.size() - 1; -1 < index; index--) {
                            Task2 child = (Task2) children.get(index);
                            if (!(Boolean) invokable.invoke(child)) {
                                TaggedHolder3 localOcclusionRegion = new TaggedHolder3(0);
                                collectClippedNodes(invokable, frameQueue, localOcclusionRegion, occlusionRegion2, task2, child);
                            }
                        }
                    } else {
                        int index = children.size() - 1;
                        while (-1 < index) {
                            Task2 child = (Task2) children.get(index);
                            if (!(Boolean) invokable.invoke(child)) {
                                collectVisibleNodes(invokable, frameQueue, taggedHolder3, taggedHolder32, task2, child);
                            }
                            index--;
                        }
                    }

                    // Done after the children so that they still see this node's area as free.
                    if (hasSemanticsDescendant(task22)) {
                        Region.Op op = Region.Op.DIFFERENCE;
                        int i2 = intRect.left;
                        int i3 = intRect.top;
                        int i4 = intRect.right;
                        int i5 = intRect.bottom;
                        occlusionRegion.op(i2, i3, i4, i5, op);
                    }
                } else if (task22.isFake()) {
                    addUnclippedNode(frameQueue, task2, task22);
                } else if (taskId1 == -1) {
                    Rect r1 = clipRegion.getBounds();
                    IntRect nodeBounds = new IntRect(r1.left, r1.top, r1.right, r1.bottom);
                    frameQueue.put(taskId1, new SessionPair(task22, nodeBounds));
                }

            }
        }
    }

    /**
     * Like collectVisibleNodes, but clipped against a region owned by one node. It has no
     * exception for the root when space runs out.
     */
    public static final void collectClippedNodes(Function1 invokable, FrameQueue frameQueue, TaggedHolder3 taggedHolder3, TaggedHolder3 taggedHolder32, Task2 task2, Task2 task22) {
        CallControl2 modifierRef;
        MeasuredLayoutNode layoutCoordinate;
        Modifier.Node layoutNode;
        Attribute key;
        Region opRegion = (Region) taggedHolder3.payload;
        Region opRegion1 = (Region) taggedHolder32.payload;
        Node node = task22.layoutNode;
        Node node2 = task22.layoutNode;
        if (node.isPlaced() && node2.isAttached() && !opRegion1.isEmpty()) {
            Rect3 taskBounds = task22.touchBoundsInRoot();
            // Empty touch bounds fall back to the coordinator's box in root, or to touch bounds
            // that account for an onClick handler.
            if (taskBounds.isEmpty()) {
                modifierRef = task22.outerSemanticsNode();
                if (modifierRef == null) {
                    layoutCoordinate = (MeasuredLayoutNode) node2.nodes.innerCoordinator;
                    taskBounds = ContextHelpers.rootCoordinates(layoutCoordinate).localBoundingBoxOf(layoutCoordinate, false);
                } else {
                    Modifier.Node layoutNodeBase = (Modifier.Node) modifierRef;
                    layoutNode = layoutNodeBase.node;
                    SemanticsConfiguration config = task22.config;
                    key = SemanticsPropertyKeys.onClick;
                    Object h = config.props.get(key);
                    taskBounds = EntityInsertionAdapter.touchBoundsInRoot(layoutNode, h != null, false);
                }
            }
            IntRect intRect = DialogArrangementScope.toIntRect(taskBounds);

            taggedHolder3.set(intRect);
            // Region.op returns false when the intersection is empty. The node is then not
            // recorded.
            if (opRegion.op(opRegion1, Region.Op.INTERSECT)) {
                int taskId = task22.id;
                if (taskId == task2.id) {
                    taskId = -1;
                }
                Rect r1 = opRegion.getBounds();
                frameQueue.put(taskId, new SessionPair(task22, new IntRect(r1.left, r1.top, r1.right, r1.bottom)));

                final List children = Task2.childrenOf(4, task22);
                // Children are walked last to first, so later children claim space before earlier
                // ones.
                for (int i1 = children.size() - 1; -1 < i1; i1--) {
                    Task2 child = (Task2) children.get(i1);
                    if (!(Boolean) invokable.invoke(child)) {
                        collectClippedNodes(invokable, frameQueue, taggedHolder3, taggedHolder32, task2, child);
                    }
                }

                // Only nodes that expose semantics remove their area from the remaining space.
                if (hasSemanticsDescendant(task22)) {
                    Region.Op op = Region.Op.DIFFERENCE;
                    int i2 = intRect.left;
                    int i3 = intRect.top;
                    int i4 = intRect.right;
                    int i5 = intRect.bottom;
                    opRegion1.op(i2, i3, i4, i5, op);
                    return;
                }
            }
        } else if (task22.isFake()) {
            addUnclippedNode(frameQueue, task2, task22);
        }
    }

    /**
     * Records a node with its parent's root bounds, or with defaultBounds when there is no placed
     * parent.
     */
    public static final void addUnclippedNode(FrameQueue frameQueue, Task2 task2, Task2 task22) {
        Rect3 bounds;
        Task2 parent = task22.parent();
        Node node;
        if (parent != null && (node = parent.layoutNode) != null && node.isPlaced()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = defaultBounds;
        }
        int id = task22.id == task2.id ? -1 : task22.id;
        frameQueue.put(id, new SessionPair(task22, DialogArrangementScope.toIntRect(bounds)));
    }

    /**
     * Hidden gives false and merging gives true. Otherwise the result is true when any property
     * key is important for accessibility.
     */
    public static final boolean hasSemanticsDescendant(Task2 task) {
        if (!isHidden(task)) {
            SemanticsConfiguration config = task.config;
            if (!config.isMergingSemanticsOfDescendants) {
                Catalog2 catalog = config.props;
                Object[] keys = catalog.keys;
                Object[] values = catalog.values;
                long[] metadata = catalog.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walk the occupied slots of the hash table
                    while (true) {
                        long slots = metadata[group];
                        // Each long holds 8 control bytes, and a byte below 0x80 is a full slot.
                        // Groups whose bytes are all empty or deleted are skipped.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Scans 8 slots for earlier groups and 7 for the last one.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((Attribute) key).isImportantForAccessibility) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static final void SemanticsContainer(Modifier modifier, ComposableContent content, Composer composer, final int i) {
        int dirty;
        ScopeUpdateScope recomposeScope;
        // Restart group for this node. Its key must stay fixed so the slot table can match this
        // group across recompositions.
        composer.startRestartGroup(-1854833411);
        // Bit value 4 means the modifier changed and 2 means it is the same. The caller's flags in
        // i are kept alongside.
        dirty = (composer.changed(modifier) ? 4 : 2) | i;
        // The body runs unless the flags report both arguments unchanged (value 18 under mask 19).
        // When it is skipped, the earlier output is kept by skipToGroupEnd.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object obj = composer.rememberedValue();
            // Empty.defaultSpacing marks a slot with nothing remembered yet, so the measure policy
            // is stored only on the first composition.
            if (obj == Empty.defaultSpacing) {
                obj = SlotFactory.measurePolicy;
                composer.updateRememberedValue(obj);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) obj;
            long compoundKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier modifier2b = ComposeNode.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A node is created only while inserting. Otherwise the node already at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Layout2.set(MultiRoleNodeFactory.setMeasurePolicy, composer, measurePolicy);
            Layout2.set(MultiRoleNodeFactory.setDensity, composer, density);
            Integer boxedKeyHash = keyHash;
            Layout2.set(MultiRoleNodeFactory.setKeyHash, composer, boxedKeyHash);
            Layout2.reconcile(composer);
            Layout2.set(MultiRoleNodeFactory.setModifier, composer, modifier2b);
            ContentCalls.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block re-runs this
        // function with the same arguments and the original flags i, not dirty.
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new RecomposeBlock(modifier, content, i, 2));
    }

    /**
     * Hidden if the coordinator is transparent or the node carries invisibleToUser or
     * hideFromAccessibility.
     */
    public static final boolean isHidden(Task2 aTask) {
        ScreenFragment coordinator = aTask.coordinator();
        Catalog2 catalog = aTask.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false) || catalog.containsKey(BindingConstants.invisibleToUser) || catalog.containsKey(BindingConstants.hideFromAccessibility);
    }
}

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

abstract public class SemanticsUtils {
    public static final Rect3 defaultBounds = new Rect3(0.0f, 0.0f, 10.0f, 10.0f);
    public static final int zeroId = 0;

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
     * Decodes bytes [startIndex, endIndex) as UTF-8. Each malformed, truncated, overlong or
     * surrogate sequence becomes U+FFFD. Bad bounds are reported and null is returned.
     */
    public static final String decodeUtf8(byte[] value, int startIndex, int endIndex) {
        if (startIndex < 0 || endIndex > value.length || startIndex > endIndex) {
            StringBuilder sb = new StringBuilder("size=");
            AnchorTypes.appendAll(sb, value.length, " beginIndex=", startIndex, " endIndex=");
            Assertions.reportIndexError(endIndex, sb);
            return null;
        }
        // Every input byte yields at most one char, because four bytes give two chars, so the
        // input length is enough.
        char[] charArray = new char[endIndex - startIndex];
        int outIndex = 0;
        while (startIndex < endIndex) {
            byte b = value[startIndex];
            if (b >= 0) {
                int next = outIndex + 1;
                charArray[outIndex] = (char) b;
                startIndex++;
                // Fast path for a run of ASCII bytes
                while (startIndex < endIndex) {
                    byte b1 = value[startIndex];
                    if (b1 < 0) {
                        break;
                    }
                    startIndex++;
                    charArray[next] = (char) b1;
                    next++;
                }
                outIndex = next;
                continue;
            }
            int next;
            int consumed;
            // Matching the signed lead byte shifted right against -2 selects 110xxxxx for 2-byte,
            // 1110xxxx for 3-byte and 11110xxx for 4-byte leads.
            if (b >> 5 != -2) {
                if (b >> 4 == -2) {
                    int last = startIndex + 2;
                    // Truncated 3-byte sequence. It yields one U+FFFD and also consumes the second
                    // byte if that byte is a continuation.
                    if (endIndex <= last) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        int second = startIndex + 1;
                        if (endIndex > second && (value[second] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = value[startIndex + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = value[last];
                            if ((b2 & 0xc0) != 128) {
                                next = outIndex + 1;
                                charArray[outIndex] = '\ufffd';
                                consumed = 2;
                            } else {
                                // The XOR constant cancels the sign-extended lead bits and the 10
                                // markers of the continuation bytes. E2 82 AC gives 0x20AC.
                                int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                                // Values below 0x800 are overlong encodings and are replaced.
                                if (codePoint < 2048) {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                } else {
                                    next = outIndex + 1;
                                    charArray[outIndex] = (char) codePoint;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    startIndex += consumed;
                } else if (b >> 3 != -2) {
                    next = outIndex + 1;
                    charArray[outIndex] = '\ufffd';
                    startIndex++;
                } else {
                    int last = startIndex + 3;
                    if (endIndex <= last) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        int second = startIndex + 1;
                        if (endIndex <= second || (value[second] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int third = startIndex + 2;
                            if (endIndex <= third || (value[third] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = value[startIndex + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = value[startIndex + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = outIndex + 1;
                                charArray[outIndex] = '\ufffd';
                                consumed = 2;
                            } else {
                                byte b3 = value[last];
                                if ((b3 & 0xc0) == 128) {
                                    int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                                    // Above U+10FFFF is out of Unicode range. Below 0x10000
                                    // (checked next) is overlong for 4 bytes.
                                    if (codePoint > 1114111) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else if (codePoint < 65536) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else {
                                        if (codePoint != 65533) {
                                            // Encode as a surrogate pair
                                            int lowIndex = outIndex + 1;
                                            // High surrogate 0xD800 + ((cp - 0x10000) >> 10).
                                            // U+1F600 gives D83D, then DE00 for the low half.
                                            charArray[outIndex] = (char) ((codePoint >>> 10) + 55232);
                                            outIndex += 2;
                                            charArray[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            charArray[outIndex] = '\ufffd';
                                            outIndex++;
                                        }
                                        next = outIndex;
                                    }
                                    consumed = 4;
                                } else {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    startIndex += consumed;
                }
            } else {
                int second = startIndex + 1;
                if (endIndex <= second) {
                    next = outIndex + 1;
                    charArray[outIndex] = '\ufffd';
                    consumed = 1;
                } else {
                    byte b1 = value[second];
                    if ((b1 & 0xc0) != 128) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        consumed = 1;
                    } else {
                        // 2-byte decode. C3 A9 gives 0xE9. Results below 0x80 are overlong.
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        if (codePoint < 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                        } else {
                            charArray[outIndex] = (char) codePoint;
                            next = outIndex + 1;
                        }
                        consumed = 2;
                    }
                }
                startIndex += consumed;
            }
            outIndex = next;
        }
        // Only the filled prefix of the buffer becomes the string.
        return ParseUtil.charsToString(charArray, 0, outIndex);
    }

    /**
     * Like collectVisibleNodes, but clipped against a region owned by one node. It has no
     * exception for the root when space runs out.
     */
    public static final void collectClippedNodes(Invokable invokable, FrameQueue frameQueue, TaggedHolder3 taggedHolder3, TaggedHolder3 taggedHolder32, Task2 task2, Task2 task22) {
        CallControl2 modifierRef;
        MeasuredLayoutNode layoutCoordinate;
        LayoutNodeBase layoutNode;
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
                    LayoutNodeBase layoutNodeBase = (LayoutNodeBase) modifierRef;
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
     * Records each node with the part of its touch bounds still uncovered, then recurses into
     * children.
     */
    public static final void collectVisibleNodes(Invokable invokable, FrameQueue frameQueue, TaggedHolder3 taggedHolder3, TaggedHolder3 taggedHolder32, Task2 task2, Task2 task22) {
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
                            LayoutNodeBase layoutNodeBase = (LayoutNodeBase) modifiedRef;
                            LayoutNodeBase layoutNode = layoutNodeBase.node;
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
     * Hidden if the coordinator is transparent or the node carries invisibleToUser or
     * hideFromAccessibility.
     */
    public static final boolean isHidden(Task2 aTask) {
        ScreenFragment coordinator = aTask.coordinator();
        Catalog2 catalog = aTask.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false) || catalog.containsKey(BindingConstants.invisibleToUser) || catalog.containsKey(BindingConstants.hideFromAccessibility);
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

    /**
     * Odd mapping through a table. cdf1x must be ascending for binarySearch. The sign of v is
     * reapplied to the result.
     */
    public static float lookupAndInterpolate(float v, float[] cdf1x, float[] cdf1y) {
        float absValue = Math.abs(v);
        float sign = Math.signum(v);
        int index = Arrays.binarySearch(cdf1x, absValue);
        if (index >= 0) {
            return sign * cdf1y[index];
        }

        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last x, the value is extrapolated along the line from the origin. For x {1,2},
        // y {10,30} and v 4, the result is 60.
        if (lowerIndex >= cdf1x.length - 1) {
            float lastX = cdf1x[cdf1x.length - 1];
            float lastY = cdf1y[cdf1x.length - 1];
            if (lastX == 0f) {
                return 0f;
            }
            return lastY / lastX * v;
        }

        float startX;
        float endX;
        float startY;
        float endY;
        // Below the first x, interpolation starts from (0,0).
        if (lowerIndex == -1) {
            endX = cdf1x[0];
            endY = cdf1y[0];
            startX = 0f;
            startY = 0f;
        } else {
            startX = cdf1x[lowerIndex];
            endX = cdf1x[insertionPoint];
            startY = cdf1y[lowerIndex];
            endY = cdf1y[insertionPoint];
        }

        // t is clamped to [0,1], and equal x values give startY. For x {1,2}, y {10,30} and v
        // -1.5, the result is -20.
        return ((endY - startY) * Math.max(0f, Math.min(1f, startX == endX ? 0f : (absValue - startX) / (endX - startX))) + startY) * sign;
    }
}

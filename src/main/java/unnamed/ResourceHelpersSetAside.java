package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.Modifier;

/**
 * ResourceHelpers's visitAncestors, set aside: this file stays out of the build. ResourceHelpers is R8's
 * merge of many small classes' static helpers; no file calls these members (no caller under any name, Java
 * or Kotlin), and each needs more than small mends: visitAncestors (24 errors) reads a Compose layout-node
 * chain (Modifier.Node.chain) that ModifierElement does not have. The lines are ResourceHelpers' own,
 * unchanged; they return with the code that calls them.
 *
 * ResourceHelpers's uncalled members getStyledColorStateList, set aside: this file stays out of the build.
 * ResourceHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: StyledAttributes, ColorResources.
 * The lines are ResourceHelpers's own, unchanged.
 *
 * ResourceHelpers's uncalled members getFontSizePixels, set aside: this file stays out of the build.
 * ResourceHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: FONT_ATTRS.
 * The lines are ResourceHelpers's own, unchanged.
 */
final class ResourceHelpersSetAside {
    private ResourceHelpersSetAside() {
    }

    // Hands the request to the nearest ancestor node of kind 0x80000 that can take it, then stops.
    public static final Object visitAncestors(ModifierElement node, Function0 callback, ContinuationImpl continuation) {
        // Returns at once when the starting node is detached; the warning below can then never
        // fire, because this check already returned.
        if (!((Modifier.Node) node).chain.isAttached) {
            return Unit2.INSTANCE;
        }

        Modifier.Node layoutNode = (Modifier.Node) node;
        if (!layoutNode.chain.isAttached) {
            Diagnostics.warn("visitAncestors called on an unattached node");
        }
        Modifier.Node ancestor = layoutNode.chain.parent;
        Node layout = ViewModelScopes.findNode(node);
        Modifier.Node layoutNodeBase = null;
        // Walks outward one layout level at a time. The aggregate mask lets a level with no node
        // of kind 0x80000 be skipped without visiting its ancestors.
        while (layout != null) {
            if ((((Modifier.Node) layout.nodeInfo.head).aggregateMask & 0x80000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindMask & 0x80000) != 0) {
                        layoutNodeBase = ancestor;
                        NodeStack stack = null;
                        // Depth-first search of a matched ancestor's subtree. A host with exactly
                        // one matching child is followed in place; with two or more, all of them
                        // go on the stack and are popped in turn.
                        while (true) {
                            if (!(layoutNodeBase != null)) break;
                            if (layoutNodeBase instanceof SuspendFunction32) {
                                SuspendFunction32 suspendFunction32 = (SuspendFunction32) layoutNodeBase;
                                ScreenFragment screen = ViewModelScopes.findScreen(node);
                                SwitchTask switchTask = new SwitchTask(8, callback, screen);
                                // The first SuspendFunction32 reached gets the request and ends
                                // the whole walk, so later ancestors and levels are never asked.
                                Object invokeWithContinuation = suspendFunction32.invokeWithContinuation(screen, switchTask, continuation);
                                // A suspended result is passed up unchanged so the caller's
                                // coroutine suspends too; any other result counts as done.
                                if (invokeWithContinuation == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return invokeWithContinuation;
                                }
                                return Unit2.INSTANCE;
                            } else if ((layoutNodeBase.kindMask & 0x80000) != 0 && (layoutNodeBase instanceof BaseHost)) {
                                Modifier.Node child = ((BaseHost) layoutNodeBase).children;
                                int childCount = 0;
                                while (child != null) {
                                    if ((child.kindMask & 0x80000) != 0) {
                                        childCount++;
                                        if (childCount == 1) {
                                            layoutNodeBase = child;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only once branching is met,
                                                // so a single-child chain allocates nothing.
                                                stack = new NodeStack(0, new Modifier.Node[16]);
                                            }
                                            // The pending node is pushed first so it is popped
                                            // after its siblings, and cleared so it is not visited
                                            // twice.
                                            if (layoutNodeBase != null) {
                                                stack.push(layoutNodeBase);
                                                layoutNodeBase = null;
                                            }
                                            stack.push(child);
                                        }
                                    }
                                    child = child.sibling;
                                }
                                if (childCount == 1) {
                                    continue;
                                }
                            }
                            // Null once the stack is empty or was never made, which ends the
                            // subtree search and moves on to the next ancestor.
                            layoutNodeBase = ViewModelScopes.popNode(stack);
                        }
                    }
                    ancestor = ancestor.parent;
                }
            }
            layout = layout.parent();
            NodeCoordinator nodeCoordinator = null;
            if (layout != null) {
                Animator2 animator2 = layout.nodeInfo;
                if (animator2 != null) {
                    nodeCoordinator = (NodeCoordinator) animator2.coordinator;
                }
            }
            // At the next level the search starts again from that layout's coordinator.
            ancestor = nodeCoordinator;
        }
        return Unit2.INSTANCE;
    }

    /**
     * A resource id is tried first through ColorResources; if the attribute holds no id, or the
     * lookup gives null, the value is read straight from the styled attributes.
     */
    public static ColorStateList getStyledColorStateList(Context context, StyledAttributes styledAttributes, int i) {
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId2 = typedArray.getResourceId(i, 0);
            if (resourceId2 != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId2);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttributes.getColorStateList(i);
    }

    /**
     * Returns 0 when the style id is 0 or neither font attribute is set. Index 4 wins over index 2
     * when both are present.
     */
    public static int getFontSizePixels(Context context, int i) {
        if (i == 0) {
            return 0;
        }

        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.FONT_ATTRS);
        TypedValue typedValue = new TypedValue();
        boolean value2 = typedArrayObtainStyledAttributes.getValue(4, typedValue);
        boolean value = value2 || typedArrayObtainStyledAttributes.getValue(2, typedValue);
        typedArrayObtainStyledAttributes.recycle();
        if (!value) {
            return 0;
        }

        int complexUnit = typedValue.getComplexUnit();
        int i2 = typedValue.data;
        // Unit 2 is scaled by density alone and rounded, so the user font scale does not apply.
        // For example, 14 at density 2.0 gives 28. Other units go through the standard converter.
        return complexUnit == 2 ? Math.round(TypedValue.complexToFloat(i2) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(i2, context.getResources().getDisplayMetrics());
    }
}

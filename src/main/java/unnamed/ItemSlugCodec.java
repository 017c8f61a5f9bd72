/*
 * Helpers that search Compose Modifier.Node trees for TraversableNode instances, plus two age
 * checks on a birth date and a string form of a ParentRelation. findAncestor and both
 * visitAncestors variants climb from a node through earlier nodes of its own chain, then each
 * parent layout node's chain from tail to head. Both visitSubtreeIf variants go depth-first
 * downward through chain children and then child layout nodes queued by addLayoutNodeChildren.
 * Every walker examines only nodes with bit 0x40000 in their kind set and expands a
 * DelegatingNode's delegates carrying that bit through a stack drained by popNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import android.content.Context;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and without instance members, so it only holds the static helpers and constants.
 */
public abstract class ItemSlugCodec {
    public static final int flagNone = 0;
    public static final int flagDefault = 0;
    public static final int flagEmpty = 0;

    public static final WorkRequestDelay ancestorPool = new WorkRequestDelay(14);
    public static final WorkRequestDelay subtreePool = new WorkRequestDelay(14);
    public static final WorkRequestDelay subtreeIfPool = new WorkRequestDelay(14);
    public static final WorkRequestDelay ancestorIfPool = new WorkRequestDelay(14);
    public static final WorkRequestDelay ancestorEventPool = new WorkRequestDelay(14);

    /**
     * Returns the nearest TraversableNode above node whose traverse key equals key, or null when
     * there is none. Unlike visitAncestors, a traversable node whose key does not match still has
     * its delegates searched, because the delegate check here is not an else branch.
     */
    public static final TraversableNode findAncestor(Modifier.Node node, Object key) {
        // An unattached node throws IllegalStateException before any parent is read.
        if (!node.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        // Starts at the chain parent, so node itself is never a candidate even when its own key
        // matches.
        Modifier.Node current = node.getNode().getParent$ui();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
        while (layoutNode != null) {
            // When bit 0x40000 is clear in the head's aggregate child kind set, the inner loop is
            // skipped and the walk moves to the parent layout node.
            if ((((Modifier.Node) layoutNode.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui()) {
                    if ((current.getKindSet$ui() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        // Visits current and then the delegates it expands to; the loop ends when
                        // there is no candidate and the stack is empty.
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                // key.equals is called on key, so a null traverse key simply does
                                // not match.
                                if (key.equals(traversable.getTraverseKey())) {
                                    return traversable;
                                }
                            }
                            // a single matching delegate is visited in place, further ones go onto the stack
                            if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui();
                                // Example with delegates A, B and C all carrying the bit: A
                                // becomes the candidate, B makes the stack [A, B], C makes it [A,
                                // B, C], and popping then visits C, B and A.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A count of 0 or more than 1 falls through to popNode, which
                                // resumes the stack or ends this candidate's search with null.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = popNode(stack);
                        }
                    }
                }
            }
            // Moving to the parent layout node restarts at its tail, so that chain is scanned from
            // tail to head.
            layoutNode = layoutNode.getParent$ui();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui();
                if (nodes != null) {
                    current = (TailModifierNode) nodes.getTail$ui();
                    continue;
                }
            }
            // Reached when there is no parent layout node; layoutNode is then null and the outer
            // loop ends.
            current = null;
        }
        // No match up to the root layout node.
        return null;
    }

    /**
     * Whole years from localDate to today come from LocalDate.until with ChronoUnit.YEARS: a birth
     * date 14 years and 364 days back gives 14 and true, and the fifteenth birthday gives 15 and
     * false. A date after today gives a negative count and also true.
     */
    public static final boolean isYoungerThan15(Context context, LocalDate localDate) {
        // The getClass calls throw NullPointerException for a null date or context before the
        // clock is read.
        localDate.getClass();
        context.getClass();
        // LocalDate.now uses the system clock in the default time zone, so the answer changes at
        // local midnight.
        LocalDate now = LocalDate.now();
        now.getClass();
        return !(((int) localDate.until(now, ChronoUnit.YEARS)) >= 15);
    }

    /**
     * Same computation with 13 as the limit: 12 full years gives true, 13 gives false.
     */
    public static final boolean isYoungerThan13(Context context, LocalDate localDate) {
        localDate.getClass();
        context.getClass();
        LocalDate now = LocalDate.now();
        now.getClass();
        return !(((int) localDate.until(now, ChronoUnit.YEARS)) >= 13);
    }

    /**
     * A null relation becomes the literal string "undefined"; otherwise its key field is returned
     * unchanged.
     */
    public static final String encode(ParentRelation parentRelation) {
        return parentRelation != null ? parentRelation.key : "undefined";
    }

    /**
     * Calls block for each ancestor TraversableNode whose traverse key equals key, nearest first,
     * in the same order findAncestor searches. block's Boolean answer false stops the whole walk
     * at once and true keeps climbing. A traversable node is not expanded into delegates here,
     * because the delegate branch is the else of the traversable test.
     */
    public static final void visitAncestors(DelegatableNode node, Object key, Function1 block) {
        if (!((Modifier.Node) node).getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = ((Modifier.Node) node).getNode().getParent$ui();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui()) {
                    if ((current.getKindSet$ui() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof TraversableNode;
                            boolean proceed = true;
                            if (isTraversable) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                if (key.equals(traversable.getTraverseKey())) {
                                    // The result is unboxed, so block must return a non-null
                                    // Boolean.
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                // A non-matching traversable node keeps proceed true, so only a
                                // matching node's false answer ends the walk.
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = popNode(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui();
                if (nodes != null) {
                    current = (TailModifierNode) nodes.getTail$ui();
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Works like visitAncestors, but the key is node.q(), compared through Intrinsics.areEqual. Only ancestors
     * of exactly node's runtime class qualify, so a subclass instance is passed over.
     */
    public static final void visitAncestorsMatching(TraversableNode node, Function1 block) {
        Modifier.Node self = (Modifier.Node) node;
        if (!self.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = self.getNode().getParent$ui();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui()) {
                    if ((current.getKindSet$ui() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof TraversableNode;
                            boolean proceed = true;
                            if (isTraversable) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                // only nodes of the same class with an equal key are passed on
                                if (Intrinsics.areEqual(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = popNode(stack);
                        }
                    }
                }
            }
            // Climbing continues to the root layout node unless block has answered false.
            layoutNode = layoutNode.getParent$ui();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui();
                if (nodes != null) {
                    current = (TailModifierNode) nodes.getTail$ui();
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Depth-first walk below node: each popped branch is followed down its chain through
     * getChild$ui, then its layout node's children are queued. For a matching node block decides:
     * CancelTraversal returns, SkipSubtreeAndContinueTraversal drops the rest of this branch's
     * chain and its child layout nodes, and ContinueTraversal goes on. Non-matching nodes count as
     * ContinueTraversal.
     */
    public static final void visitSubtreeIf(Modifier.Node node, String key, Function1 block) {
        if (!node.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        // The depth-first work list; the last entry added is taken first.
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node self = node.getNode();
        Modifier.Node child = self.getChild$ui();
        // A node without a chain child starts directly at the heads of the child layout nodes;
        // otherwise at its child, so node itself is never passed to block.
        if (child == null) {
            addLayoutNodeChildren(branches, self);
        } else {
            branches.add(child);
        }
        traversal:
        while (true) {
            int size = branches.getSize();
            // An empty work list means every queued branch has been visited.
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node branch = (Modifier.Node) branches.removeAt(size);
            // A clear bit in the branch's aggregate child kind set skips its chain, but its child
            // layout nodes are still queued below.
            if ((branch.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                // Stops at the first detached node as well as at the end of the chain.
                for (Modifier.Node current = branch; current != null && current.isAttached(); current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraverseDescendantsAction action;
                                if (key.equals(traversable.getTraverseKey())) {
                                    // block's result is cast to TraverseDescendantsAction and then
                                    // compared by reference with the three constants.
                                    action = (TraverseDescendantsAction) block.invoke(traversable);
                                } else {
                                    action = TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Leaves any delegates still on the stack unvisited and skips
                                    // addLayoutNodeChildren for this branch.
                                    continue traversal;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = popNode(stack);
                        }
                    }
                }
            }
            // Reached only when the chain walk ended without a skip or cancel, so a branch's child
            // layout nodes come after all of its own nodes.
            addLayoutNodeChildren(branches, branch);
        }
    }

    /**
     * Subtree counterpart of visitAncestorsMatching. block receives only nodes of exactly node's
     * class whose key matches node.q() through Intrinsics.areEqual.
     */
    public static final void visitSubtreeIfMatching(TraversableNode node, Function1 block) {
        Modifier.Node self = (Modifier.Node) node;
        if (!self.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node start = self.getNode();
        Modifier.Node child = start.getChild$ui();
        if (child == null) {
            addLayoutNodeChildren(branches, start);
        } else {
            branches.add(child);
        }
        traversal:
        while (true) {
            int size = branches.getSize();
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node branch = (Modifier.Node) branches.removeAt(size);
            if ((branch.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (Modifier.Node current = branch; current != null && current.isAttached(); current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraverseDescendantsAction action;
                                if (Intrinsics.areEqual(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
                                    action = (TraverseDescendantsAction) block.invoke(traversable);
                                } else {
                                    action = TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = popNode(stack);
                        }
                    }
                }
            }
            // As in visitSubtreeIf, reached only when no matching node in this branch asked to
            // skip or cancel.
            addLayoutNodeChildren(branches, branch);
        }
    }

    /**
     * Takes the last node off stack, or null when stack is null or empty (Compose's private pop on
     * a MutableVector of nodes).
     */
    private static Modifier.Node popNode(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        // Removing at size - 1 takes from the end, so no other entry has to shift.
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /**
     * Queues the head node of each child layout node of node's layout node, last child first, so
     * that the first child is taken next (Compose's private addLayoutNodeChildren, without z-order).
     */
    private static void addLayoutNodeChildren(MutableVector branches, Modifier.Node node) {
        // Example: children L0, L1, L2 push the heads of L2, L1 and L0, so removeAt(size - 1) in
        // the subtree walkers takes L0's head next.
        MutableVector children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            // getContent exposes the backing array, which can be longer than getSize; only indices
            // below getSize are read.
            branches.add(((LayoutNode) children.getContent()[i]).getNodes$ui().getHead$ui());
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Static helpers that search b98 nodes, grouped under z57 layout nodes, for l4d nodes by key. Also
 * holds two age checks and a null-name fallback.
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
     * Searches upward from node for the nearest l4d whose q() equals key and returns it. Returns
     * null once no layout node remains. key must be non-null because key.equals is called on it.
     */
    public static final l4d findAncestor(b98 node, Object key) {
        // An unattached node is reported through dp6.b. The walk below still runs if that call
        // returns.
        if (!node.X.x0) {
            dp6.b("visitAncestors called on an unattached node");
        }
        // The search starts one step past node.X along o0, so X itself is never tested.
        b98 current = node.X.o0;
        z57 layoutNode = gdf.n(node);
        while (layoutNode != null) {
            // When bit 0x40000 is clear in n0 of P0.g, none of this layout node's chain is
            // scanned.
            if ((((b98) layoutNode.P0.g).n0 & 0x40000) != 0) {
                for (; current != null; current = current.o0) {
                    // Only nodes whose Z has bit 0x40000 set are inspected. Other nodes on the
                    // chain are passed over.
                    if ((current.Z & 0x40000) != 0) {
                        b98 candidate = current;
                        mf8 stack = null;
                        while (candidate != null) {
                            // This check does not exclude the delegate check below. A non-matching
                            // l4d that is also a ph4 still has its delegates searched.
                            if (candidate instanceof l4d) {
                                l4d traversable = (l4d) candidate;
                                if (key.equals(traversable.q())) {
                                    return traversable;
                                }
                            }
                            // a single matching delegate is visited in place, further ones go onto the stack
                            if ((candidate.Z & 0x40000) != 0 && candidate instanceof ph4) {
                                b98 delegate = ((ph4) candidate).z0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p0) {
                                    if ((delegate.Z & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new mf8(0, new b98[16]);
                                            }
                                            // When a second matching delegate turns up, the first
                                            // one, still held in candidate, is moved onto the
                                            // stack so that neither is lost. The stack is created
                                            // lazily with room for 16.
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate, loop again on it directly without
                                // touching the stack. With zero or several, fall through and take
                                // the next candidate from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The inner loop ends once no candidate is returned here.
                            candidate = gdf.i(stack);
                        }
                    }
                }
            }
            // Step to the parent layout node and resume the o0 walk at nodes.f of its chain. A
            // null parent ends the search.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ug nodes = layoutNode.P0;
                if (nodes != null) {
                    current = (imc) nodes.f;
                    continue;
                }
            }
            current = null;
        }
        return null;
    }

    /**
     * True when fewer than 15 whole years lie between localDate and today's date in the system
     * default zone. A birth date one day short of the 15th birthday counts 14 years and is
     * younger. A future date gives a negative count and is also younger. context is only
     * null-checked, and both arguments throw on null.
     */
    public static final boolean isYoungerThan15(Context context, LocalDate localDate) {
        localDate.getClass();
        context.getClass();
        LocalDate now = LocalDate.now();
        now.getClass();
        return !(((int) localDate.until(now, ChronoUnit.YEARS)) >= 15);
    }

    /**
     * Same rule as isYoungerThan15 with a threshold of 13 whole years.
     */
    public static final boolean isYoungerThan13(Context context, LocalDate localDate) {
        localDate.getClass();
        context.getClass();
        LocalDate now = LocalDate.now();
        now.getClass();
        return !(((int) localDate.until(now, ChronoUnit.YEARS)) >= 13);
    }

    /**
     * A null relation yields the literal text "undefined", never null.
     */
    public static final String encode(ParentRelation parentRelation) {
        return parentRelation != null ? parentRelation.key : "undefined";
    }

    /**
     * Passes every ancestor l4d whose q() equals key to block, nearest first. A false result stops
     * the whole walk at once. Nodes with other keys never reach block. The result is unboxed, so
     * block must return a Boolean and never null.
     */
    public static final void visitAncestors(jh4 node, Object key, Function1 block) {
        if (!((b98) node).X.x0) {
            dp6.b("visitAncestors called on an unattached node");
        }
        b98 current = ((b98) node).X.o0;
        z57 layoutNode = gdf.n(node);
        while (layoutNode != null) {
            if ((((b98) layoutNode.P0.g).n0 & 0x40000) != 0) {
                for (; current != null; current = current.o0) {
                    if ((current.Z & 0x40000) != 0) {
                        b98 candidate = current;
                        mf8 stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof l4d;
                            boolean proceed = true;
                            if (isTraversable) {
                                l4d traversable = (l4d) candidate;
                                if (key.equals(traversable.q())) {
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.Z & 0x40000) != 0 && candidate instanceof ph4) {
                                b98 delegate = ((ph4) candidate).z0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p0) {
                                    if ((delegate.Z & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new mf8(0, new b98[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = gdf.i(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ug nodes = layoutNode.P0;
                if (nodes != null) {
                    current = (imc) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Works like visitAncestors, but the key is node.q(), compared through vt6.g. Only ancestors
     * of exactly node's runtime class qualify, so a subclass instance is passed over.
     */
    public static final void visitAncestorsMatching(l4d node, Function1 block) {
        b98 self = (b98) node;
        if (!self.X.x0) {
            dp6.b("visitAncestors called on an unattached node");
        }
        b98 current = self.X.o0;
        z57 layoutNode = gdf.n(node);
        while (layoutNode != null) {
            if ((((b98) layoutNode.P0.g).n0 & 0x40000) != 0) {
                for (; current != null; current = current.o0) {
                    if ((current.Z & 0x40000) != 0) {
                        b98 candidate = current;
                        mf8 stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof l4d;
                            boolean proceed = true;
                            if (isTraversable) {
                                l4d traversable = (l4d) candidate;
                                // only nodes of the same class with an equal key are passed on
                                if (vt6.g(node.q(), traversable.q()) && node.getClass() == traversable.getClass()) {
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.Z & 0x40000) != 0 && candidate instanceof ph4) {
                                b98 delegate = ((ph4) candidate).z0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p0) {
                                    if ((delegate.Z & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new mf8(0, new b98[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = gdf.i(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ug nodes = layoutNode.P0;
                if (nodes != null) {
                    current = (imc) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Visits node's descendants and hands each l4d whose q() equals key to block. The k4d that
     * block returns decides how the visit goes on. Nodes with other keys act as ContinueTraversal.
     */
    public static final void visitSubtreeIf(b98 node, String key, Function1 block) {
        if (!node.X.x0) {
            dp6.b("visitSubtreeIf called on an unattached node");
        }
        mf8 branches = new mf8(0, new b98[16]);
        b98 self = node.X;
        b98 child = self.p0;
        // With no node after X, gdf.b seeds the work list from self. Otherwise p0 becomes the
        // single starting branch.
        if (child == null) {
            gdf.b(branches, self);
        } else {
            branches.c(child);
        }
        traversal:
        while (true) {
            // Branches are taken from the end of the work list, so the one added last is walked
            // next. An empty list ends the visit.
            int size = branches.Z;
            if (size == 0) {
                return;
            }
            size--;
            b98 branch = (b98) branches.m(size);
            if ((branch.n0 & 0x40000) != 0) {
                // A branch is followed along p0 only while nodes are attached (x0). The first
                // unattached node ends that branch.
                for (b98 current = branch; current != null && current.x0; current = current.p0) {
                    if ((current.Z & 0x40000) != 0) {
                        b98 candidate = current;
                        mf8 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof l4d) {
                                l4d traversable = (l4d) candidate;
                                k4d action;
                                if (key.equals(traversable.q())) {
                                    action = (k4d) block.invoke(traversable);
                                } else {
                                    action = k4d.ContinueTraversal;
                                }
                                // CancelTraversal ends the entire visit, including all branches
                                // still queued.
                                if (action == k4d.CancelTraversal) {
                                    return;
                                }
                                // Skip jumps to the next queued branch and bypasses the gdf.b call
                                // below. Nothing beneath this branch is queued, and its remaining
                                // nodes are not visited.
                                if (action == k4d.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((candidate.Z & 0x40000) != 0 && candidate instanceof ph4) {
                                b98 delegate = ((ph4) candidate).z0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p0) {
                                    if ((delegate.Z & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new mf8(0, new b98[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = gdf.i(stack);
                        }
                    }
                }
            }
            // gdf.b queues what lies beneath a branch only after the branch is fully walked.
            gdf.b(branches, branch);
        }
    }

    /**
     * Subtree counterpart of visitAncestorsMatching. block receives only nodes of exactly node's
     * class whose key matches node.q() through vt6.g.
     */
    public static final void visitSubtreeIfMatching(l4d node, Function1 block) {
        b98 self = (b98) node;
        if (!self.X.x0) {
            dp6.b("visitSubtreeIf called on an unattached node");
        }
        mf8 branches = new mf8(0, new b98[16]);
        b98 start = self.X;
        b98 child = start.p0;
        if (child == null) {
            gdf.b(branches, start);
        } else {
            branches.c(child);
        }
        traversal:
        while (true) {
            int size = branches.Z;
            if (size == 0) {
                return;
            }
            size--;
            b98 branch = (b98) branches.m(size);
            if ((branch.n0 & 0x40000) != 0) {
                for (b98 current = branch; current != null && current.x0; current = current.p0) {
                    if ((current.Z & 0x40000) != 0) {
                        b98 candidate = current;
                        mf8 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof l4d) {
                                l4d traversable = (l4d) candidate;
                                k4d action;
                                if (vt6.g(node.q(), traversable.q()) && node.getClass() == traversable.getClass()) {
                                    action = (k4d) block.invoke(traversable);
                                } else {
                                    action = k4d.ContinueTraversal;
                                }
                                if (action == k4d.CancelTraversal) {
                                    return;
                                }
                                if (action == k4d.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((candidate.Z & 0x40000) != 0 && candidate instanceof ph4) {
                                b98 delegate = ((ph4) candidate).z0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p0) {
                                    if ((delegate.Z & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new mf8(0, new b98[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = gdf.i(stack);
                        }
                    }
                }
            }
            gdf.b(branches, branch);
        }
    }
}

/*
 * Holds per-view scheduling state for its owner. scheduleInvalidation queues one invalidation task
 * at a time, guarded by a pending flag. visitSubtreeIf walks modifier nodes from a queue and
 * checks nodes whose kind mask has bit 0x20 against a handle. The four list handles are plain
 * fields for callers to use.
 */
package unnamed;

public final class NodeTreeVisitor {
    public final SuspendingMapper owner;
    public boolean invalidationPending;
    public ItemList firstHandle;
    public ItemList secondHandle;
    public ItemList thirdHandle;
    public ItemList fourthHandle;

    public NodeTreeVisitor(SuspendingMapper suspendingMapper) {
        this.owner = suspendingMapper;
    }

    // Walks the nodes below the given one; a branch is not descended once one of its bindings matches the handle
    public static void visitSubtreeIf(ModifierNode node, ProviderHolder2 handle) {
        // An unattached start node only triggers a warning; the walk still goes ahead.
        if (!node.coordinator.isAttached) {
            DiagnosticLog.warn("visitSubtreeIf called on an unattached node");
        }
        ModifierNode coordinator = node.coordinator;
        ModifierNode first = coordinator.parent;
        ArrayBuffer queue = new ArrayBuffer(0, new ModifierNode[16]);

        // When the coordinator's parent link is null, the walk starts from the coordinator's
        // children; otherwise it starts from that linked node alone.
        if (first == null) {
            ViewModelScopes.addChildren(queue, coordinator);
        } else {
            queue.add(first);
        }

        outer:
        while (true) {
            int size = queue.size;
            if (size == 0) {
                return;
            }
            ModifierNode head = (ModifierNode) ViewModelScopes.popNext(queue);
            // aggregateMask lets a node with no 0x20 bit anywhere in its chain skip the inner
            // scan; its children are still queued at the end.
            if ((head.aggregateMask & 0x20) != 0) {
                ModifierNode candidate = head;
                // Follows parent links from head through attached nodes and stops at the first
                // detached one.
                while (candidate != null && candidate.isAttached) {
                    if ((candidate.kindSet & 0x20) != 0) {
                        ModifierNode entry = candidate;
                        ArrayBuffer pending = null;
                        while (entry != null) {
                            if (entry instanceof DeferredResult) {
                                DeferredResult binding = (DeferredResult) entry;
                                boolean consumed = binding.getSource().matches(handle);
                                if (consumed) {
                                    // A match abandons this head entirely, so its children are
                                    // never queued, which prunes the branch.
                                    continue outer;
                                }
                            } else if ((entry.kindSet & 0x20) != 0 && (entry instanceof ParentNode)) {
                                // Counts children with bit 0x20 along the child chain. With
                                // exactly one, that child is examined next directly. With two or
                                // more, all of them go on the pending buffer; e.g. three matching
                                // children put all three there, and the first is popped next.
                                ModifierNode child = ((ParentNode) entry).child;
                                int count = 0;
                                while (child != null) {
                                    if ((child.kindSet & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            entry = child;
                                        } else {
                                            if (pending == null) {
                                                // The buffer is created only when a second matching
                                                // child appears.
                                                pending = new ArrayBuffer(0, new ModifierNode[16]);
                                            }
                                            if (entry != null) {
                                                pending.add(entry);
                                                entry = null;
                                            }
                                            pending.add(child);
                                        }
                                    }
                                    child = child.parent;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a binding that did not match or a node without a
                            // single matching child; the next entry is taken from the pending
                            // buffer.
                            entry = ViewModelScopes.popNext(pending);
                        }
                    }
                    candidate = candidate.parent;
                }
            }
            // Reached only when no binding matched, so the walk continues below head.
            ViewModelScopes.addChildren(queue, head);
        }
    }

    /**
     * While the flag stays set, repeat calls create no task; the contains check also keeps an
     * equal task from being queued twice.
     */
    public final void scheduleInvalidation() {
        if (!this.invalidationPending) {
            this.invalidationPending = true;
            TaskRunner6 task = new TaskRunner6(5, this);
            ItemList itemList = this.owner.invalidationQueue;
            if (!itemList.contains(task)) {
                itemList.add(task);
            }
        }
    }
}

/*
 * Keeps a singly linked history of text snapshots, newest first, chained through each node's link
 * field, plus a running character total. append does nothing more when the update equals the
 * head's snapshot. When only the text matches, it swaps the head's snapshot in place. Otherwise it
 * pushes a new node, clears tail and adds the new text's length to totalLength. Once that total
 * passes 100000 and there are at least two nodes, the last node of the list is unlinked, one node
 * per call.
 */
package unnamed;

import checks.NullChecks;

public final class BoundedTextBuffer
{
   public FractionProvider head;
   public FractionProvider tail;
   /**
    * Grows only when a node is pushed; replacing the head's snapshot in place leaves it unchanged.
    */
   public int totalLength;
   public Long lastEditTime;
   public boolean dirty;

   public final void append(TextSnapshot update) {
      // Cleared on every call, before any of the early exits below.
      this.dirty = false;
      FractionProvider current = this.head;
      // An update equal to the head snapshot, as judged by NullChecks.areEqual, stops here.
      if (!NullChecks.areEqual(update, current != null ? (TextSnapshot) current.value : null)) {
         String text = update.content.text;
         FractionProvider latest = this.head;
         TextSnapshot previous;
         String previousText;
         if (latest != null && (previous = (TextSnapshot) latest.value) != null) {
            previousText = previous.content.text;
         } else {
            previousText = null;
         }

         boolean sameText = NullChecks.areEqual(text, previousText);
         FractionProvider top = this.head;
         // With the same text as the head, the snapshot is replaced without growing the list or
         // the total; if there is no head, nothing is stored.
         if (sameText) {
            if (top != null) {
               top.value = update;
               return;
            }
         } else {
            this.head = new FractionProvider(14, top, update);
            this.tail = null;
            int length = this.totalLength;
            // For example, a total of 99990 plus a 20-character text gives 100010, which is over
            // the limit, so trimming runs.
            if ((this.totalLength = update.content.text.length() + length) > 100000) {
               FractionProvider node = this.head;
               if ((node != null ? (FractionProvider) node.link : null) != null) {
                  // Over the size limit: unlink the oldest entry
                  while (true) {
                     FractionProvider next;
                     FractionProvider afterNext;
                     if (node != null && (next = (FractionProvider) node.link) != null) {
                        afterNext = (FractionProvider) next.link;
                     } else {
                        afterNext = null;
                     }
                     // The walk stops at the node whose successor is the last one: for head→A→B it
                     // ends on A, and clearing A.link drops B.
                     if (afterNext == null) {
                        break;
                     }
                     node = (FractionProvider) node.link;
                  }

                  if (node != null) {
                     node.link = null;
                  }
                  return;
               }
            }
         }
      }
   }
}

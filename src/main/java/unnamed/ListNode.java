/*
 * Plain mutable holder for a size, a flag, head and tail entries, and a timestamp.
 */
package unnamed;

public final class ListNode {
    public int size;
    public boolean flag;
    public ListEntry head;
    public ListEntry tail;
    public long timestamp;
}

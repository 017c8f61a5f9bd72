/*
 * Builds a trie keyed by code points in a SparseArray and stores the pattern at the node reached
 * by its last code point.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public GlyphRasterizer value;
    public final SparseArray children;

    public TrieNode(int initialCapacity) {
        this.children = new SparseArray(initialCapacity);
    }

    /**
     * Consumes one code point per level, from start through end inclusive. With start 0 and end 2
     * it creates or reuses three levels and stores the pattern at the third.
     */
    public final void insert(GlyphRasterizer matchPattern, int start, int end) {
        SparseArray sparseArray = this.children;
        TrieNode trieNode = (TrieNode) sparseArray.get(matchPattern.codepointAt(start));
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(matchPattern.codepointAt(start), trieNode);
        }
        if (end > start) {
            trieNode.insert(matchPattern, start + 1, end);
        } else {
            trieNode.value = matchPattern;
        }
    }
}

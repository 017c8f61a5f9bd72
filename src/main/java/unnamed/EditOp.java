/*
 * Lists the four kinds of edit: untransformed, insertion, replacement and deletion.
 */
package unnamed;

public enum EditOp {
	Untransformed,
	Insertion,
	Replacement,
	Deletion
}

/*
 * Three edit kinds, insert, delete and replace, with no extra state.
 */
package unnamed;

public enum EditOperation {
  Insert,
  Delete,
  Replace;

  EditOperation() {
  }
}

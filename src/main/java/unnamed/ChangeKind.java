/*
 * Three change kinds: no operation, an addition, or a removal.
 */
package unnamed;

public enum ChangeKind {
  NO_OP,
  ADD,
  REMOVE;

  ChangeKind() {}
}

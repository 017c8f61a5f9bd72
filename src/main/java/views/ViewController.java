package views;

/**
 * The type of ClassroomsFragment's view-tied `controller` field, which the fragment clears in
 * onDestroyView so that nothing of the view outlives it. No file of this version assigns or calls it:
 * the type only names the field.
 */
public interface ViewController {
}

package unnamed;

/**
 * What a screen's action produced, as its ValueCallbacks receive it (the parents list's action
 * outcomes, ParentsActionState).
 */
public interface Value {
}

package steps;

/**
 * The state of the classic first-name step's name (FirstName.Model.nameStateFlow): idle before
 * anything was checked, then empty, invalid, accepted or being saved.
 */
public abstract class NameState {
    NameState() {
    }
}

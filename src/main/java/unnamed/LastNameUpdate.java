/*
 * Stores a last name under the last_name key through the inherited put.
 */
package unnamed;

public final class LastNameUpdate extends ValueUpdate {

    public final void setLastName(String lastName) {
        this.put("last_name", lastName);
    }
}

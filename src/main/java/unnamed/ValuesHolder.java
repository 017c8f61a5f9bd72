package unnamed;

import java.util.List;

/**
 * Holds a list of values (AbstractCallHandler's value-list kind): the values themselves, and
 * whether the list says nothing, being empty or holding only one default value.
 */
public interface ValuesHolder {
    List<ValueItem> getValues();

    boolean isEmptyOrDefault();
}

/*
 * A List that can copy itself, give a plain List view, take a ByteString listener and remove by
 * index.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ObservableList extends List {
    ObservableList copy();

    List asList();

    void addListener(ByteString result);

    Object removeAt(int index);

}

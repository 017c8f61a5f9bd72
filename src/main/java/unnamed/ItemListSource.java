/*
 * A MeasureScope that can also produce a List from a suspend block and a key.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public interface ItemListSource extends MeasureScope {

    List fetchList(SuspendFunction2 block, Object key);
}

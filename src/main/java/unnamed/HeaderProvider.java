package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Supplies the extra headers for a source: each header name maps to its values, in order.
 */
public interface HeaderProvider {
    Map<String, List<String>> getHeaders(HeaderSource source);
}

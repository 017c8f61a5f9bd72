/*
 * Shared set of three width breakpoints, at 0, 480 and 900.
 */
package unnamed;

import java.util.Set;

public abstract class WindowBreakpoints {
    public static final Set breakpoints = ArrayAccess.toSet(new WidthBreakpoint[]{new WidthBreakpoint(0.0f), new WidthBreakpoint(480.0f), new WidthBreakpoint(900.0f)});
}

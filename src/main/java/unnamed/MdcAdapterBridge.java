/*
 * Carries an SLF4J MDC snapshot into coroutines. The constructor copies the current thread's map.
 * updateThreadContext installs that map whenever the coroutine runs on a thread and returns the
 * map that was there before, and restoreThreadContext puts it back. A null map on either side
 * clears the MDC instead of replacing it.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class MdcAdapterBridge extends AbstractCoroutineContextElement implements ThreadStateElement {
    /**
     * One shared key, so a coroutine context holds at most one such element.
     */
    public static final ContextKey factory;
    public final Map savedMap;

    public MdcAdapterBridge() {
        super(MdcAdapterBridge.factory);
        if(MdcAccess.adapter() == null) {
            Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            throw null;
        }

        // Captured once, so later MDC changes on the creating thread are not carried along.
        this.savedMap = MdcAccess.adapter().copyContextMap();
    }

    @Override
    public final Object updateThreadContext() {
        if(MdcAccess.adapter() == null) {
            Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            // With no adapter nothing changes and null is returned, which restoreThreadContext
            // treats as a request to clear.
            return null;
        }

        // This copy, taken before switching, becomes the state later passed to
        // restoreThreadContext.
        Map previous = MdcAccess.adapter().copyContextMap();
        Map saved = this.savedMap;
        if(saved == null) {
            if(MdcAccess.adapter() != null) {
                MdcAccess.adapter().clear();
                return previous;
            }

            Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            return null;
        }

        if(MdcAccess.adapter() != null) {
            MdcAccess.adapter().replaceContextMap(saved);
            return previous;
        }

        Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        return null;
    }

    @Override
    public final void restoreThreadContext(Object oldState) {
        Map map = (Map)oldState;
        if(map == null) {
            if(MdcAccess.adapter() != null) {
                MdcAccess.adapter().clear();
                return;
            }

            Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            return;
        }

        if(MdcAccess.adapter() != null) {
            MdcAccess.adapter().replaceContextMap(map);
            return;
        }

        Preconditions2.reportError("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
    }

    static {
        factory = new ContextKey(18);
    }
}

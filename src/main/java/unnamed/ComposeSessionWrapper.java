/*
 * Wraps a RequestInfo as a ForwardingDelegate and keeps the SessionConfig beside it. On
 * construction it refreshes the config and reads two boolean options through it. Layout info,
 * measure policy and getDelegate answer from the stored info, while isAttached and isValid go
 * through the inherited delegate field.
 */
package unnamed;

public final class ComposeSessionWrapper extends ForwardingDelegate {
    public final RequestInfo info;
    public final SessionConfig config;

    public ComposeSessionWrapper(RequestInfo requestInfo, SessionConfig sessionConfig) {
        super(requestInfo);
        this.info = requestInfo;
        this.config = sessionConfig;
        // The config must be a TypedHolder, and its inner value a DeviceInfoFactory, or the casts
        // below throw ClassCastException.
        TypedHolder typedHolder = (TypedHolder) sessionConfig;
        typedHolder.refreshIfNeeded();
        int defaultValue = Defaults4.DEFAULT_VALUE;
        ConfigOption legacyFlag = SessionConfig.LEGACY_FLAG;
        // FALSE is the fallback for both lookups. Each result is cast to Boolean and getClass is
        // called on it, so a null result throws NullPointerException and a non-Boolean one throws
        // ClassCastException; neither value is stored.
        Boolean bool = Boolean.FALSE;
        ((Boolean) ((DeviceInfoFactory) typedHolder.getInner()).retrieveOption(legacyFlag, bool)).getClass();
        ConfigOption featureFlag = SessionConfig.FEATURE_FLAG;
        ((Boolean) ((DeviceInfoFactory) typedHolder.getInner()).retrieveOption(featureFlag, bool)).getClass();
    }

    @Override // unnamed.ForwardingDelegate, unnamed.RequestInfo
    public final StateData getLayoutInfo() {
        return this.info.getLayoutInfo();
    }

    @Override // unnamed.ForwardingDelegate, unnamed.RequestInfo
    public final boolean isAttached() {
        return this.delegate.isAttached();
    }

    @Override // unnamed.ForwardingDelegate, unnamed.RequestInfo
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override // unnamed.ForwardingDelegate, unnamed.RequestInfo
    public final StateData getMeasurePolicy() {
        return this.info.getMeasurePolicy();
    }

    @Override // unnamed.ForwardingDelegate, unnamed.RequestInfo
    public final RequestInfo getDelegate() {
        return this.info;
    }
}

/*
 * Holds a set of service providers, each built from this locator and an index, along with a typed
 * holder and an environment. Most providers come from CommonUtils.createFlowOf(this, n); indexes 7
 * and 18 are wrapped lazily through LazyHolder around a ServiceFactory, and index 4 stays a bare
 * ServiceFactory. appContext reads the Android context out of the holder.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {

    /**
     * self is the instance itself, set by the field initializer before the constructor body runs.
     */
    public final ServiceLocator self = this;
    public final TypedHolder holder;
    public final Environment environment;
    public final Provider2 provider1;
    public final Provider2 provider0;
    public final Provider2 provider5;
    public final Provider2 provider7;
    public final Provider2 provider8;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider6;
    public final Provider2 provider12;
    public final Provider2 provider13;
    public final Provider2 provider11;
    public final Provider2 provider17;
    public final Provider2 provider16;
    public final Provider2 provider18;
    public final Provider2 provider19;
    public final Provider2 provider15;
    public final Provider2 provider20;
    public final Provider2 provider14;
    public final ServiceFactory factory4;
    public final Provider2 provider3;
    public final Provider2 provider2;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final Provider2 provider23;

    /**
     * Every provider receives this locator while it is still being built; fields are assigned in
     * the order below, not by index.
     */
    public ServiceLocator(TypedHolder typedHolder, Environment environment) {
        TypedHolder typedHolder2 = typedHolder;

        this.holder = typedHolder2;
        this.environment = environment;
        this.provider1 = CommonUtils.createFlowOf(this, 1);
        this.provider0 = CommonUtils.createFlowOf(this, 0);
        this.provider5 = CommonUtils.createFlowOf(this, 5);
        this.provider7 = LazyHolder.create(new ServiceFactory(this, 7));
        this.provider8 = CommonUtils.createFlowOf(this, 8);
        this.provider9 = CommonUtils.createFlowOf(this, 9);
        this.provider10 = CommonUtils.createFlowOf(this, 10);
        this.provider6 = CommonUtils.createFlowOf(this, 6);
        this.provider12 = CommonUtils.createFlowOf(this, 12);
        this.provider13 = CommonUtils.createFlowOf(this, 13);
        this.provider11 = CommonUtils.createFlowOf(this, 11);
        this.provider17 = CommonUtils.createFlowOf(this, 17);
        this.provider16 = CommonUtils.createFlowOf(this, 16);
        this.provider18 = LazyHolder.create(new ServiceFactory(this, 18));
        this.provider19 = CommonUtils.createFlowOf(this, 19);
        this.provider15 = CommonUtils.createFlowOf(this, 15);
        this.provider20 = CommonUtils.createFlowOf(this, 20);
        this.provider14 = CommonUtils.createFlowOf(this, 14);
        // Unlike the others, this one is kept as the factory itself rather than a Provider2.
        this.factory4 = new ServiceFactory(this, 4);
        this.provider3 = CommonUtils.createFlowOf(this, 3);
        this.provider2 = CommonUtils.createFlowOf(this, 2);
        this.provider21 = CommonUtils.createFlowOf(this, 21);
        this.provider22 = CommonUtils.createFlowOf(this, 22);
        this.provider23 = CommonUtils.createFlowOf(this, 23);
    }

    /**
     * Casts holder.value to AppContextHolder, so a holder carrying any other value type throws
     * ClassCastException here.
     */
    public final Context appContext() {
        return ((AppContextHolder) this.holder.value).context;
    }
}

/*
 * Pairs a model, null-checked with getClass, with a ProfileDetails built from the model's source
 * and the given scoped resource.
 */
package unnamed;

public final class ModelBinding {
    public final BindingModel model;
    public final ProfileDetails binder;

    public ModelBinding(ScopedResource scopedResource, BindingModel model) {
        model.getClass();
        this.model = model;
        this.binder = new ProfileDetails(model.source, scopedResource);
    }
}

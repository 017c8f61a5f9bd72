/*
 * Holds the model source passed at construction.
 */
package unnamed;

public final class ModelHolder {
    public final ModelSource source;

    public ModelHolder(ModelSource modelSources, ModelConfig modelConfig) {
        this.source = modelSources;
    }
}

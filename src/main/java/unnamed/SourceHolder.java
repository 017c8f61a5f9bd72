package unnamed;

public final class SourceHolder extends ViewModelBase {
    public final SourceData source;

    /**
     * The source is stored before attach so the field is already set during attach.
     */
    public SourceHolder(SourceData sourceData) {
        this.source = sourceData;
        attach(sourceData);
    }
}

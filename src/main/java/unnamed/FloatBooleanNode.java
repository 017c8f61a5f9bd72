package unnamed;

public final class FloatBooleanNode extends ModifierNode implements MeasureModifier {
    public float amount;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density2 density2, Object parentData) {
        FloatBooleanData floatBooleanData;
        if (parentData instanceof FloatBooleanData) {
            floatBooleanData = (FloatBooleanData) parentData;
        } else {
            floatBooleanData = null;
        }
        if (floatBooleanData == null) {
            floatBooleanData = new FloatBooleanData();
        }
        floatBooleanData.amount = this.amount;
        floatBooleanData.enabled = this.enabled;
        return floatBooleanData;
    }
}

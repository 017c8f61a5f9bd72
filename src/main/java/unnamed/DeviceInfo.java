package unnamed;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        // Both fields are dereferenced here, so null manufacturer or model throws.
        return this.manufacturer.equals(other.manufacturer) && this.model.equals(other.model);
    }

    @Override
    public final int hashCode() {
        // Equal objects give equal hashes because the same two fields feed equals.
        return this.model.hashCode() + (this.manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        return LayoutUtils.appendStringAndChar(sb, this.model, ')');
    }
}

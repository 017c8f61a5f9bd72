/*
 * Immutable value type describing a device by nine fields, with equality, hashing and text form
 * over all of them.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceSpec {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    /**
     * Equal only when all nine fields match; the three String fields are compared with equals, so
     * they must be non-null here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceSpec) {
            DeviceInfo2 other = (DeviceInfo2) obj;
            if (arch == other.arch && model.equals(other.model) && cores == other.cores && ram == other.ram && diskSpace == other.diskSpace && simulator == other.simulator && state == other.state && manufacturer.equals(other.manufacturer) && modelClass.equals(other.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003; longs are folded as value ^
        // (value >>> 32), as Long.hashCode does, and null string fields would throw.
        int iHashCode = (((arch ^ 1000003) * 1000003 ^ model.hashCode()) * 1000003 ^ cores) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        iHashCode = (((((iHashCode ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003 ^ (simulator ? 1231 : 1237)) * 1000003 ^ state) * 1000003 ^ manufacturer.hashCode()) * 1000003;
        return modelClass.hashCode() ^ iHashCode;
    }

    @Override
    public final String toString() {
        // appendTail receives the builder, modelClass and the closing brace, giving
        // Device{arch=..., modelClass=...}.
        return StringBuilders.appendTail(new StringBuilder("Device{arch=").append(arch).append(", model=").append(model).append(", cores=")
                .append(cores).append(", ram=").append(ram).append(", diskSpace=").append(diskSpace).append(", simulator=").append(simulator)
                .append(", state=").append(state).append(", manufacturer=").append(manufacturer).append(", modelClass="), modelClass, "}");
    }
}

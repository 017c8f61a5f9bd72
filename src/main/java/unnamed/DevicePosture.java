/*
 * Value object that pairs a list of hinges with a tabletop flag. It provides equality, hashing and
 * a readable string built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class DevicePosture {
    public final ArrayList hinges;
    public final boolean isTabletop;

    public DevicePosture(ArrayList hinges, boolean isTabletop) {
        this.isTabletop = isTabletop;
        this.hinges = hinges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicePosture)) {
            return false;
        }
        DevicePosture devicePosture = (DevicePosture) obj;
        // Two postures are equal only when the flags match and the hinge lists are equal element
        // by element, in order.
        return this.isTabletop == devicePosture.isTabletop && this.hinges.equals(devicePosture.hinges);
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal postures always
        // hash alike.
        return this.hinges.hashCode() + (AnchorTypes.hashBoolean(this.isTabletop) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Posture(isTabletop=");
        sb.append(this.isTabletop);
        sb.append(", hinges=[");
        sb.append(CollectionUtils.joinToString(this.hinges, ", ", null, null, null, 62));
        sb.append("])");
        return sb.toString();
    }
}

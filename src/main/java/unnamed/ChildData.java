package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the ChildData table: what the parent side stores about one of its children besides the
 * child's user row (whether the account is validated, whether it falls under COPPA, and the
 * child's Garvivel id).
 */
public final class ChildData {
    public final Uuid uuid;
    public final boolean isValidated;
    public final boolean isCoppa;
    public final String garvivelId;

    public ChildData(Uuid uuid, boolean isValidated, boolean isCoppa, String garvivelId) {
        this.uuid = uuid;
        this.isValidated = isValidated;
        this.isCoppa = isCoppa;
        this.garvivelId = garvivelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildData)) {
            return false;
        }
        ChildData data = (ChildData) other;
        return Objects.equals(this.uuid, data.uuid) && this.isValidated == data.isValidated
                && this.isCoppa == data.isCoppa && Objects.equals(this.garvivelId, data.garvivelId);
    }

    @Override
    public final int hashCode() {
        int hash = (this.uuid == null ? 0 : this.uuid.hashCode()) * 31 + Boolean.hashCode(this.isValidated);
        hash = hash * 31 + Boolean.hashCode(this.isCoppa);
        return hash * 31 + (this.garvivelId == null ? 0 : this.garvivelId.hashCode());
    }

    @Override
    public final String toString() {
        return "ChildData(uuid=" + this.uuid + ", isValidated=" + this.isValidated + ", isCoppa=" + this.isCoppa
                + ", garvivelId=" + this.garvivelId + ")";
    }
}

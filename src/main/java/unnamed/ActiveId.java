package unnamed;

/**
 * A start id ComponentService still has to finish (onStartCommand's startId), kept in its
 * activeIds set: two ActiveIds are equal when their ids are.
 */
public final class ActiveId {
    public final int id;

    public ActiveId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ActiveId && ((ActiveId) obj).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return "ActiveId(" + this.id + ')';
    }
}

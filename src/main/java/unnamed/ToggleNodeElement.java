/*
 * Describes a modifier node by a BiasAlignment and a clip flag. getNode creates a
 * PassthroughCollector carrying both values, and setNode copies them onto an existing node. equals
 * and hashCode compare the same two fields, so elements with equal values match.
 */
package unnamed;

final class ToggleNodeElement extends ModifierNodeFactory {
    public final boolean clip;
    public final BiasAlignment shape;

    public ToggleNodeElement(BiasAlignment biasAlignment, boolean clip) {
        this.shape = biasAlignment;
        this.clip = clip;
    }

    @Override
    public final ModifierNode getNode() {
        PassthroughCollector passthroughCollector = new PassthroughCollector();
        passthroughCollector.delegate = this.shape;
        passthroughCollector.flag = this.clip;
        return passthroughCollector;
    }

    @Override
    public final boolean equals(Object obj) {
        ToggleNodeElement other = obj instanceof ToggleNodeElement ? (ToggleNodeElement) obj : null;
        if (this == obj) {
            return true;
        }
        if (other == null || !this.shape.equals(other.shape) || this.clip != other.clip) {
            return false;
        }
        return true;
    }

    @Override
    public final void setNode(ModifierNode node) {
        PassthroughCollector passthroughCollector = (PassthroughCollector) node;
        passthroughCollector.delegate = this.shape;
        passthroughCollector.flag = this.clip;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the alignment hash plus the flag hash, built from the same fields
        // equals compares.
        return Boolean.hashCode(this.clip) + (this.shape.hashCode() * 31);
    }
}

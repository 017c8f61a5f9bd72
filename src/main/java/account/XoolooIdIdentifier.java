package account;

/** The Garvivel ID a user signs in with, as XoolooIds.normalize gave it. */
public final class XoolooIdIdentifier extends Identifier {
    public final String id;

    public XoolooIdIdentifier(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XoolooIdIdentifier && this.id.equals(((XoolooIdIdentifier) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "XoolooIdIdentifier(id=" + this.id + ")";
    }
}

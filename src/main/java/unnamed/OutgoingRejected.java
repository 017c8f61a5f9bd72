/*
 * Call event naming the callee of a rejected outgoing call. equals and hashCode use only the
 * callee, so two events with the same callee are interchangeable in sets and maps.
 */
package unnamed;

public final class OutgoingRejected extends CallEvent {
    public final String callee;

    public OutgoingRejected(String callee) {
			this.callee = callee;
		}

    /** The callee of the rejected outgoing call. */
    public final String getCallee() {
			return callee;
		}

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj instanceof OutgoingRejected) {
        OutgoingRejected that = (OutgoingRejected) obj;
        // callee is dereferenced here and in hashCode, so a null callee throws
        // NullPointerException.
        return (this.callee.equals(that.callee));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      return callee.hashCode();
    }

    @Override
    public final String toString() {
      // Gives "OutgoingRejected(callee=x)" for callee x.
      return StringConcat.concat("OutgoingRejected(callee=", callee, ")");
    }
  }

/*
 * Value wrapper around an int step id: equality and hash use the id alone. toString delegates to
 * the static formatId, which callers can also use on a raw int without creating a StepId.
 */
package unnamed;

public final class StepId {
    public final int id;

    public StepId(int id)
    {
        this.id = id;
    }

    public static String formatId(int id)
    {
        return StringFormats.wrapInt(id, "StepId(id=", ")");
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o instanceof StepId)
        {
            int thisId = ((StepId)o).id;
            return id == thisId;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return id;
    }

    @Override
    public final String toString()
    {
        int id = this.id;
        return formatId(id);
    }
}

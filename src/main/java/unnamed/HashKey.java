/*
 * Key holding items, a separator, a weight, a label and a name. Its hash combines only the
 * separator, label and name.
 */
package unnamed;

import java.util.ArrayList;

public final class HashKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String name;
    public HashKey(ArrayList items, char separator, double weight, String label, String name){
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.name = name;
    }
    public static int hashOf(char separator, String label, String name) {
        int partial = HashCodes.accumulate(separator * 31, 31, label);
        // The name argument's hashCode is added to the accumulated part, so a null name throws
        // NullPointerException.
        return name.hashCode() + partial;
    }

    @Override
    public int hashCode(){
        // The field name goes in as hashOf's label argument and label as its name argument, so the
        // label field's own hashCode is the added term.
        return hashOf(separator, name, label);
    }
}

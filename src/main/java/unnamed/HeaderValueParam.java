/*
 * Stores a header parameter's name and value, and compares them ignoring letter case. Lower-casing
 * in hashCode keeps the hash consistent with equality.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String headerName, String headerValue) {
        // A null name or value throws a NullPointerException here.
        headerName.getClass();
        headerValue.getClass();
        this.name = headerName;
        this.value = headerValue;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getHeaderName() {
        return this.name;
    }

    public final String getHeaderValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof HeaderValueParam) {
            HeaderValueParam param = (HeaderValueParam) obj;
            // Both fields are compared with the ignore-case flag set to true. For example,
            // ("Charset", "UTF-8") equals ("charset", "utf-8").
            return TextMatching.equals(param.name, this.name, true) && TextMatching.equals(param.value, this.value, true);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Locale.ROOT makes lower-casing independent of the device locale, so equal parameters
        // hash the same way everywhere.
        Locale locale = Locale.ROOT;
        String lowerName = this.name.toLowerCase(locale);
        lowerName.getClass();
        int hash = lowerName.hashCode();
        String lowerValue = this.value.toLowerCase(locale);
        lowerValue.getClass();
        // Evaluates to value hash + 32 × name hash. For example, a name hash of 2 and a value hash
        // of 5 give 5 + 62 + 2 = 69.
        return lowerValue.hashCode() + hash * 31 + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        // The text always ends with escapeValue=false, a constant that no field backs.
        return RuntimeHelpers.appendTwoStrings(sb, this.value, ", escapeValue=false)");
    }
}

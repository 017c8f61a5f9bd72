package unnamed;

/**
 * Has two modes: a text formatter built from Source3, or a numeric id sequence built from ints.
 */
public final class PrefixedIdGenerator implements Transformer {
    public final Object source;
    public Object idSupplier;
    public final int lastIndex;
    public final int firstIndex;
    public int counter;

    public PrefixedIdGenerator(Source3 source3) {
        this.source = source3;
        String string = source3.text;
        char c = source3.separator;
        this.firstIndex = StringUtil.indexOf(string, c, 0, 6);
        this.lastIndex = StringUtil.lastIndexOf(string, c, 0, 6);
        // In formatter mode counter holds the maximum input length, taken from the suffix length.
        this.counter = source3.suffix.length();
        this.idSupplier = new TypedHolder(19, this);
    }

    // Inserts the separator after the characters that precede the separator positions.
    @Override
    public Result4 transform(Text2 text2) {
        int length = text2.text.length();
        int n2 = this.counter;
        String input = text2.text;
        int n = 0;
        // Input longer than counter is cut to its first counter characters.
        if (length > n2) {
            input = StringUtil.substring(input, Queries.range(0, n2));
        }
        String string = "";
        int n3 = 0;
        while (n < input.length()) {
            char ch = input.charAt(n);
            int next = n3 + 1;
            string = string + ch;
            // n3 is the zero-based index of ch; the separator follows character firstIndex-1 and
            // character lastIndex-2.
            if (next == this.firstIndex || n3 + 2 == this.lastIndex) {
                char separator = ((Source3)this.source).separator;
                string = string + separator;
            }
            ++n;
            n3 = next;
        }
        return new Result4(new Text2(string), (TypedHolder)this.idSupplier);
    }

    public PrefixedIdGenerator(int n, int n2) {
        this(Integer.MIN_VALUE, n, n2);
    }

    /**
     * Integer.MIN_VALUE means no prefix and also marks the counter as not yet started.
     */
    public PrefixedIdGenerator(int n, int n2, int n3) {
        this.source = n != Integer.MIN_VALUE ? n + "/" : "";
        this.firstIndex = n2;
        this.lastIndex = n3;
        this.counter = Integer.MIN_VALUE;
        this.idSupplier = "";
    }

    public void generateNewId2() {
        int n = this.counter;
        // The first call yields firstIndex, and each later call adds lastIndex; e.g. prefix 3,
        // start 10, step 5 gives 3/10, 3/15.
        this.counter = n = n == Integer.MIN_VALUE ? this.firstIndex : (n += this.lastIndex);
        this.idSupplier = (String)this.source + n;
    }

    public void checkIdsGenerated() {
        // Ids exist only after the first generateNewId2 call.
        if (this.counter != Integer.MIN_VALUE) return;
        Preconditions2.checkState("generateNewId() must be called before retrieving ids.");
    }
}

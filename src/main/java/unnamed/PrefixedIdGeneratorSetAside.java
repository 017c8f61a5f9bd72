package unnamed;

/*
 * PrefixedIdGenerator's set-aside text-formatter mode (the Source3 constructor and its transform; the class
 * implemented Transformer for it). This file stays out of the build. Nothing creates PrefixedIdGenerator with a
 * Source3 (its one creator, AdtsExtractor.init, uses the numeric id mode), Source3 (a lifecycle source) has none of
 * the text/separator/suffix fields read here, and the mode needs classes shown nowhere (TypedHolder, Result4).
 * The lines below are PrefixedIdGenerator's own, unchanged.
 */
final class PrefixedIdGeneratorSetAside {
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
}

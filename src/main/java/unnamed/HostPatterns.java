/*
 * Builds, once at class load, a regex parser that matches a dotted IPv4-style host or a bracketed
 * IPv6-style host. The grammar is composed with Ktor's parser DSL and turned into regex source by
 * PainterHelpers.buildRegexPattern. That source is compiled into a Kotlin Regex and wrapped in the
 * RegexParser held in PATTERN.
 */
package unnamed;

import io.ktor.http.parsing.AtLeastOne;
import io.ktor.http.parsing.Grammar;
import io.ktor.http.parsing.ParserDslKt;
import io.ktor.http.parsing.RangeGrammar;
import io.ktor.http.parsing.RawGrammar;
import io.ktor.http.parsing.StringGrammar;
import io.ktor.http.parsing.regex.RegexParser;
import kotlin.text.Regex;

import java.util.LinkedHashMap;

public abstract class HostPatterns {
    public static final RegexParser PATTERN;

    static {
        Grammar dottedQuad = ParserDslKt.then(new AtLeastOne(new RawGrammar("\\d")), new StringGrammar("."));
        dottedQuad = ParserDslKt.then(ParserDslKt.then(dottedQuad, new AtLeastOne(new RawGrammar("\\d"))), new StringGrammar("."));
        dottedQuad = ParserDslKt.then(ParserDslKt.then(dottedQuad, new AtLeastOne(new RawGrammar("\\d"))), new StringGrammar("."));
        dottedQuad = ParserDslKt.then(dottedQuad, new AtLeastOne(new RawGrammar("\\d")));

        // One character from 0-9, A-F, a-f or a colon; one or more of these between brackets match
        // forms such as [::1].
        Grammar hexPattern = ParserDslKt.or(ParserDslKt.or(ParserDslKt.or(new RawGrammar("\\d"), new RangeGrammar('A', 'F')), new RangeGrammar('a', 'f')), new StringGrammar(":"));

        Grammar hexGroup = new AtLeastOne(hexPattern);
        Grammar bracketedIpv6 = ParserDslKt.then(ParserDslKt.then(new StringGrammar("["), hexGroup), new StringGrammar("]"));

        Grammar combinedPattern = ParserDslKt.or(dottedQuad, bracketedIpv6);

        // The label map stays empty and is handed to the parser as it is.
        LinkedHashMap charLabels = new LinkedHashMap();
        String regexSource = (String) PainterHelpers.buildRegexPattern(combinedPattern, 1, false).buffer;
        Regex regex = new Regex(regexSource);

        RegexParser bridge = new RegexParser(regex, charLabels);

        PATTERN = bridge;
    }
}

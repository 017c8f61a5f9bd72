package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a host pattern that matches either a dotted four-group address or a hex-and-colon group
 * inside square brackets.
 */
public abstract class HostPatterns {
    public static final Bridge PATTERN;

    static {
        ConcatNode dottedQuad = PatternOps.concat(new PatternGroup(new EmptyStateHolder()), new KeyedLabel("."));
        dottedQuad = PatternOps.concat(PatternOps.concat(dottedQuad, new PatternGroup(new EmptyStateHolder())), new KeyedLabel("."));
        dottedQuad = PatternOps.concat(PatternOps.concat(dottedQuad, new PatternGroup(new EmptyStateHolder())), new KeyedLabel("."));
        dottedQuad = PatternOps.concat(dottedQuad, new PatternGroup(new EmptyStateHolder()));

        // The allowed hex set is the base group plus A-F, a-f and ':' for the bracketed form.
        AlternateNode hexPattern = PatternOps.alternate(PatternOps.alternate(PatternOps.alternate(new EmptyStateHolder(), new CharRange('A', 'F')), new CharRange('a', 'f')), new KeyedLabel(":"));

        PatternGroup hexGroup = new PatternGroup(hexPattern);
        ConcatNode bracketedIpv6 = PatternOps.concat(PatternOps.concat(new KeyedLabel("["), hexGroup), new KeyedLabel("]"));

        AlternateNode combinedPattern = PatternOps.alternate(dottedQuad, bracketedIpv6);

        LinkedHashMap charLabels = new LinkedHashMap();
        // The pattern tree is flattened into one regex source string; charLabels stays empty here.
        String regexSource = (String) PainterHelpers.buildRegexPattern(combinedPattern, 1, false).value;
        RegexSource regex = new RegexSource(regexSource);

        Bridge bridge = new Bridge(29, regex, charLabels);

        PATTERN = bridge;
    }
}

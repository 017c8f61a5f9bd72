package unnamed;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Normalizes country names for the phone region search: accents are removed, so "côte" is found
 * by "cote". Letters of other scripts are kept.
 */
public final class PhoneNormalizer {
    public static final NormalizerConfig config =
            new NormalizerConfig(Normalizer.Form.NFD, Pattern.compile("\\p{InCombiningDiacriticalMarks}+"));

    private PhoneNormalizer() {
    }

    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, config.form);
        return config.droppedMarks.matcher(decomposed).replaceAll("");
    }
}

package unnamed;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * How country names are normalized for search: the Unicode form they are decomposed to and the
 * marks then dropped from them.
 */
public final class NormalizerConfig {
    public final Normalizer.Form form;
    public final Pattern droppedMarks;

    public NormalizerConfig(Normalizer.Form form, Pattern droppedMarks) {
        this.form = form;
        this.droppedMarks = droppedMarks;
    }
}

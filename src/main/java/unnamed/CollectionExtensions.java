package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable.joinToString in the form the files call it (TypingIndicatorAdapter: the typing
 * users' names): elements, separator, prefix, postfix, the element transform, and the mask of the
 * arguments left at their defaults (bit 2 prefix "", bit 4 postfix "", bit 8 no limit, bit 16 the
 * truncation "..."; R8's joinToString$default order without limit and truncated).
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(elements, separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1,
                "...",
                transform);
    }
}

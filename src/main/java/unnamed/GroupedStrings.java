package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A string resource read inside its own replace group (what the composable's inlined
 * {@code stringResource} call in an if/else branch compiles to): the group opened with the given
 * key, the string loaded, the group closed.
 */
public final class GroupedStrings {
    private GroupedStrings() {
    }

    /**
     * The string resId, read in a replace group keyed groupKey on groupComposer; the string is
     * loaded through composer (the same composer at every call site). The last argument is the
     * inlined call's "changed" flag, which the read does not depend on.
     */
    public static String load(int groupKey, int resId, Composer groupComposer, Composer composer, boolean changed) {
        groupComposer.startReplaceGroup(groupKey);
        String text = ResourceUtils.loadString(resId, composer);
        groupComposer.endReplaceGroup();
        return text;
    }
}

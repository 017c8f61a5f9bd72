/*
 * Describes one navigation scene that shows a single entry as a dialog over earlier entries. The
 * constructor wraps that entry in a one-element entries list and builds the composable content
 * once. getExtras reads the extras of the single entry. equals and hashCode use the key, the
 * previous and overlaid entry lists, the entry and the dialog properties.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;

public final class AppDialogScene implements NavScene {

    public final Object key;
    public final Consumer2 entry;
    public final List previousEntries;
    public final List overlaidEntries;
    public final AppDialogProperties dialogProperties;
    public final SceneAlternativeEntries2 sceneStrategy;
    public final List entries;
    public final ComposableLambda content;

    public AppDialogScene(Object key, Consumer2 entry, List previousEntries,
                          List overlaidEntries, AppDialogProperties dialogProperties,
                          SceneAlternativeEntries2 sceneStrategy) {
        // Throws NullPointerException when key is null; the other arguments are not checked here.
        key.getClass();
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        this.overlaidEntries = overlaidEntries;
        this.dialogProperties = dialogProperties;
        this.sceneStrategy = sceneStrategy;

        List list = CollectionUtilsKt.listOf(entry);
        this.entries = list;

        ContentHolder holder = new ContentHolder(this, 0);
        // The holder is given this scene, and because the lambda is built here, every getContent
        // call returns this same instance.
        this.content = new ComposableLambdaImpl(71291966, true, holder);
    }

    @Override
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final Map getExtras() {
        // entries always holds exactly entry, so this yields entry; when its extras are null the
        // shared empty map is returned instead.
        Consumer2 entry = (Consumer2) CollectionLookups.firstOrNull(getEntries());
        if (entry != null) {
            Map extras = entry.extras;
            if (extras != null) {
                return extras;
            }
        }
        return MapDefaults.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && AppDialogScene.class == other.getClass()) {
            AppDialogScene that = (AppDialogScene) other;
            // sceneStrategy and the derived entries list take no part in equality, so two scenes
            // that differ only in strategy compare equal.
            return Objects3.areEqual(key, that.key)
                    && previousEntries.equals(that.previousEntries)
                    && overlaidEntries.equals(that.overlaidEntries)
                    && entry.equals(that.entry)
                    && dialogProperties.equals(that.dialogProperties);
        }
        return false;
    }

    @Override
    public final ComposableLambda getContent() {
        return this.content;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Each field hash is multiplied by 31 and added to the running total, over the same fields
        // as equals; if every hash were 1, the steps would give 31, 62, 93, 124 and 155.
        int h = key.hashCode() * 31;
        h = previousEntries.hashCode() * 31 + h;
        h = overlaidEntries.hashCode() * 31 + h;
        h = entry.hashCode() * 31 + h;
        return dialogProperties.hashCode() * 31 + h;
    }

    @Override
    public final String toString() {
        return "AppDialogScene(key=" + key
                + ", entry=" + entry
                + ", previousEntries=" + previousEntries
                + ", overlaidEntries=" + overlaidEntries
                + ", dialogProperties=" + dialogProperties + ")";
    }
}

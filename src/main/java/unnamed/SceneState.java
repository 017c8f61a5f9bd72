/*
 * Holds four scene fields with value equality, a matching hash code and a readable text form. The
 * fields are final, and the lists passed to the constructor are stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneState {
    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final SceneRef currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList entries, ArrayList overlayScenes, SceneRef currentScene, ArrayList previousScenes) {
        this.entries = entries;
        this.overlayScenes = overlayScenes;
        this.currentScene = currentScene;
        this.previousScenes = previousScenes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Only an object of exactly this class can be equal, so subclasses fail this
                // check.
                if (!SceneState.class.equals(cls)) {
                    return false;
                }
                SceneState sceneState = (SceneState) obj;
                return this.entries.equals(sceneState.entries) && this.overlayScenes.equals(sceneState.overlayScenes) && ErrorHandler.areEqual(this.currentScene, sceneState.currentScene) && this.previousScenes.equals(sceneState.previousScenes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to 31 times the sum of the four fields' hash codes; hashes 1, 2, 3 and 4 give
        // 310.
        return this.previousScenes.hashCode() * 31 + (this.currentScene.hashCode() * 31 + (this.overlayScenes.hashCode() * 31 + this.entries.hashCode() * 31));
    }

    @Override
    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}

/*
 * Holds an AudioPlayer and passes it to addCloseable, tying it to this ViewModelBase's closeables.
 */
package unnamed;

import messaging.AudioPlayer;

public final class SourceHolder extends ViewModelBase {
    public final AudioPlayer source;

    public SourceHolder(AudioPlayer sourceData) {
        this.source = sourceData;
        addCloseable(sourceData);
    }
}

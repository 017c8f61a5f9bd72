/*
 * Stores the arguments of one ComposeUtils.renderText call and replays that call when invoked with
 * a composer, acting as a Compose restart block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentRecomposer2 implements Function2 {
    public final String text;
    public final long startOffset;
    public final long endOffset;
    public final Function0 textStyle;
    public final int changedBits;
    public final int defaultBits;
    
    public ContentRecomposer2(String text, long startOffset, long endOffset, Function0 textStyle, int changedBits, int defaultBits) {
        this.text = text;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored flags before they pass through updateChangedFlags, so the
        // replayed call is marked as a forced run.
        int combinedChangedBits = IntUtil.updateChangedFlags(changedBits | 1);
        ComposeUtils.renderText(text, startOffset, endOffset, textStyle, composer, combinedChangedBits, defaultBits);
        return Unit2.INSTANCE;
    }
}

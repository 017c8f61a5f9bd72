/*
 * Packs three unrelated callbacks into one Function1, chosen by kind and fed by up to four
 * captured objects plus a flag. Kind 0 marks two holders and attaches a player controller to the
 * host it receives. Kind 1 reacts to a selector offset on a text field, either placing a cursor or
 * moving a selection handle. Any other kind renders one SVG frame, picked by the integer index it
 * receives, into a recorded Picture and returns that Picture.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Canvas;
import com.caverock.androidsvg.SVG;
import android.graphics.Picture;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawTaskFunction implements Function1 {
    /**
     * The five-argument constructor always sets 1; the six-argument one takes the value from its
     * caller.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 passes it to attach, kind 1 requires it to be true before doing anything past the
     * reset or cancel, and other kinds pass it to drawSvg.
     */
    public final boolean flag;
    public final Object fourth;

    public DrawTaskFunction(SelectionState state, SelectionController controller, boolean flag, SelectionHandle handle, IndexNavigator navigator) {
        this.kind = 1;
        super();
        this.first = state;
        this.second = controller;
        this.flag = flag;
        this.third = handle;
        this.fourth = navigator;
    }

    public DrawTaskFunction(Object first, Serializable second, Object third, boolean flag, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        super();
    }

    @Override  // Function1
    public Object invoke(Object input) {
        boolean flag = this.flag;
        // Stays 1 unless the field's text is non-empty; only kind 1 reads it.
        int textEmpty = 1;
        switch(this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                RepositoryHolder firstHolder = (RepositoryHolder)this.first;
                RepositoryHolder secondHolder = (RepositoryHolder)this.second;
                PlayerController controller = (PlayerController)this.third;
                PlaybackQueue queue = (PlaybackQueue)this.fourth;
                ((PlayerHost)input).getClass();
                // Both holders are set to true before attach runs.
                firstHolder.value = true;
                secondHolder.value = true;
                controller.attach(((PlayerHost)input), flag, queue);
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                SelectionState state = (SelectionState)this.first;
                SelectionController controller = (SelectionController)this.second;
                SelectionHandle handle = (SelectionHandle)this.third;
                IndexNavigator navigator = (IndexNavigator)this.fourth;
                SelectorOffset offset = (SelectorOffset)input;
                // An inactive state resets the controller, while an active state cancels any
                // pending job instead. Each call does only one of the two.
                if(!state.isActive()) {
                    SelectionController.reset(controller);
                }
                else {
                    Teardown pendingJob = state.pendingJob;
                    if(pendingJob != null) {
                        ((ShutdownHandler)pendingJob).cancelIfActive();
                    }
                }
                if(state.isActive()) {
                    if(flag) {
                        // Outside Selection mode, the position is mapped through the layout to a
                        // text offset and stepped back by the navigator. It is then sent as a
                        // collapsed range, so index 4 gives the range 4..4.
                        if(state.getMode() != HandleMode.Selection) {
                            LayoutSnapshot layout = state.getLayout();
                            if(layout != null) {
                                long position = offset.position;
                                MultiTypeHolder valueHolder = state.valueHolder;
                                ValueConsumer onValueChange = state.onValueChange;
                                int index = navigator.getPreviousIndex(layout.offsetAt(position, true));
                                onValueChange.accept(FieldValue.copy(((FieldValue)valueHolder.primary), null, Objects3.textRange(index, index), 5));
                                String s = ((AnnotatedString)state.textHolder.current).getText();
                                // Cursor mode is set only when the text is non-empty, so an empty
                                // field keeps its current mode.
                                if(s.length() > 0) {
                                    textEmpty = 0;
                                }
                                if(textEmpty == 0) {
                                    ((MutableState)state.modeState).setValue(HandleMode.Cursor);
                                }
                            }
                        }
                        else {
                            // In Selection mode the handle follows the offset instead.
                            handle.update(offset);
                        }
                    }
                }
                return unit;
            }
            default: {
                SvgFrameSource source = (SvgFrameSource)this.first;
                Ref.IntRef width = (Ref.IntRef)this.second;
                Ref.IntRef height = (Ref.IntRef)this.third;
                SuspendFunction2 painter = (SuspendFunction2)this.fourth;
                int index = (Integer)input;
                FrameSequence frames = source.frames;
                Frame frame;
                // Index 0 takes the head frame, and index n takes tail entry n - 1; for example,
                // index 3 reads tail().frames[2].
                if(index == 0) {
                    frame = frames.head.frame;
                }
                else {
                    frame = frames.tail().frames[index - 1];
                }
                Picture picture = new Picture();
                // The size is read from the IntRefs at call time, so later changes to them apply
                // to the next frame drawn.
                Canvas canvas = picture.beginRecording(width.element, height.element);
                canvas.getClass();
                try {
                    Context context = source.host.context;
                    context.getClass();
                    SVG document = SvgRenderKt.decodeSvg(context, frame);
                    // A frame that fails to decode leaves the picture empty, but the picture is
                    // still returned.
                    if(document != null) {
                        SvgRenderKt.drawSvg(canvas, document, flag, painter, null);
                    }
                }
                finally {
                    // The finally block closes the recording even when decoding or drawing throws.
                    picture.endRecording();
                }
                return picture;
            }
        }
    }
}

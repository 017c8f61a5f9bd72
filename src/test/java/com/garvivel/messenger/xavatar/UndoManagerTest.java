package com.garvivel.messenger.xavatar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UndoManager;
import kotlin.jvm.functions.Function0;

/**
 * The avatar editor's undo history: each change registers its inverse, the changes of one main loop
 * pass form one group, undo reverts the whole group newest first, and redo puts it back.
 */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class UndoManagerTest {
    private final int[] colour = {0};

    /** An editor change: set the colour and register the change back to the old one. */
    private void setColour(UndoManager history, int value) {
        int old = colour[0];
        colour[0] = value;
        history.registerAction("colour", (Function0) () -> {
            setColour(history, old);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void undoRevertsOnePassNewestFirstAndRedoReappliesIt() {
        UndoManager history = new UndoManager();
        MutableStateFlow<Boolean> canUndo = StateFlowKt.MutableStateFlow(false);
        MutableStateFlow<Boolean> canRedo = StateFlowKt.MutableStateFlow(false);
        history.canUndo = canUndo;
        history.canRedo = canRedo;

        setColour(history, 1);
        setColour(history, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, canUndo.getValue());

        history.undo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, colour[0]);
        assertEquals(false, canUndo.getValue());
        assertEquals(true, canRedo.getValue());

        history.redo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, colour[0]);
        assertEquals(true, canUndo.getValue());
        assertEquals(false, canRedo.getValue());
    }
}

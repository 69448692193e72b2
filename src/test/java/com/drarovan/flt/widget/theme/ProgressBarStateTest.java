/*
 * Checks how theme states record slot changes in the shared ChangeContext history. It covers undo
 * and redo of a reference slot and a value slot with their listeners, and undo of a cursor frame
 * slot and of a connection's parent. It also covers undo of a first set, which empties the slot
 * and detaches the owned value.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ClipRef;
import unnamed.EndpointRef;
import unnamed.Parameter2;
import unnamed.ParameterRef;
import unnamed.Reference;
import unnamed.ServiceRegistry;
import unnamed.TypeSystem;

class ProgressBarStateTest {
    /**
     * Bare ColorState subclasses that take on the interfaces each slot's setter asks for.
     */
    static class Clip extends ColorState implements ClipRef {
    }

    static class Frame extends ColorState implements Reference, EndpointRef {
    }

    static class Modulator extends ColorState implements Parameter2, ParameterRef {
    }

    @BeforeEach
    void installTheTheme() {
        // A fresh type system and theme are installed before each test, so each test gets its own
        // ThemeContext.
        ServiceRegistry.install(new TypeSystem());
        Platform.install(new ThemeContext());
    }

    @Test
    void undoAndRedoRestoreAReferenceSlotAndAValueSlot() {
        ProgressBarState state = new ProgressBarState();
        Clip first = new Clip();
        Clip second = new Clip();
        List<Object> heard = new ArrayList<>();
        state.addClipListener(heard::add);
        state.addSpacingListener(heard::add);
        state.setClip(first);
        state.setClip(second);
        // Three changes so far, each heard once.
        state.setSpacing(7);

        ChangeContext.undoLast();
        // Undoing the spacing brings back 40, the value it held before 7 was set.
        assertEquals(40, state.getSpacing());
        ChangeContext.undoLast();
        assertSame(first, state.getClip());
        // Each undo is heard as well: three sets plus two undos make five events.
        assertEquals(5, heard.size());
        ChangeContext.redoLast();
        ChangeContext.redoLast();
        assertSame(second, state.getClip());
        assertEquals(7, state.getSpacing());
        // The two redos add two more events, seven in all.
        assertEquals(7, heard.size());
    }

    @Test
    void undoRestoresACursorFrameSlotAndAConnectionsParent() {
        CursorFrameState frame = new CursorFrameState();
        BackgroundColorState connection = new BackgroundColorState();
        Frame first = new Frame();
        frame.setPrimary((EndpointRef) first);
        connection.setParent((EndpointRef) first);
        frame.setPrimary((EndpointRef) new Frame());
        connection.setParent((EndpointRef) new Frame());

        // Undo runs newest first, so the connection's parent is restored before the frame's
        // primary.
        ChangeContext.undoLast();
        assertSame(first, connection.getParentReference());
        ChangeContext.undoLast();
        assertSame(first, frame.getPrimary());
    }

    @Test
    void undoOfAFirstSetEmptiesTheSlotAndLetsTheOwnedValueGo() {
        GradientState state = new GradientState();
        Modulator modulator = new Modulator();
        state.setAttackModulator(modulator);

        ChangeContext.undoLast();
        assertNull(state.getAttackModulator());
        assertNull(modulator.getParent());
    }
}

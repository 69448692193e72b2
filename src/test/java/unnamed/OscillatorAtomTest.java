/*
 * Checks that an oscillator atom parents its target: setting a target makes the atom its parent,
 * replacing it clears the old target's parent and fires one change event carrying the old value,
 * setting the same target again fires nothing, and release clears the target's parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class OscillatorAtomTest {

    static class Target extends DocumentObject implements TargetParameter {
    }

    @Test
    void atomOwnsItsTargetAndReleasesTheReplacedOne() {
        OscillatorAtom atom = new OscillatorAtom();
        Target first = new Target();
        Target second = new Target();
        List<ValueChangeEvent> heard = new ArrayList<>();
        atom.addTargetListener((ChangeListener<ValueChangeEvent>) heard::add);
        atom.setTarget(first);
        assertSame(atom, first.getParent());
        atom.setTarget(second);
        // the strong target key makes the atom the parent; the old target is let go
        assertSame(second, atom.getTarget());
        assertSame(atom, second.getParent());
        assertNull(first.getParent());
        // Two events so far: null to first, then first to second.
        assertEquals(2, heard.size());
        assertSame(first, heard.get(1).getOldValue());
        atom.setTarget(second);
        assertEquals(2, heard.size());
        // releasing the atom clears its target first
        atom.release();
        assertNull(second.getParent());
    }
}

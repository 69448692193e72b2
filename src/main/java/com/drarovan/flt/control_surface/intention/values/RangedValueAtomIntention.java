/*
 * Holds one Parameter reference, set by connectToAtom and cleared by disconnectFromAtom. get reads
 * the parameter directly, while set hands its write to exec.
 */
package com.drarovan.flt.control_surface.intention.values;

import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;
import unnamed.Node;
import unnamed.Parameter;

/**
 * A ranged value of a controller script that stands for a parameter of the document while it is
 * connected to it: the script reads and sets the parameter's normalized value.
 */
public class RangedValueAtomIntention extends ControlSurfaceComponent implements AutomatableRangedValue {
    private Parameter atom;

    public RangedValueAtomIntention(ControlSurfaceHost host) {
        super(host, "value");
    }

    public void connectToAtom(Parameter atom, Document document, Node mapping) {
        this.atom = atom;
    }

    public void disconnectFromAtom(Parameter atom, Document document, Node mapping) {
        // Clears only when the stored parameter is the one named, so a late disconnect of an old
        // parameter after a new one was connected keeps the new one.
        if (this.atom == atom) {
            this.atom = null;
        }
    }

    /** The normalized value of the parameter; 0 while none is connected. */
    @Override
    public double get() {
        return atom != null ? atom.getNormalizedValue() : 0.0;
    }

    @Override
    public void set(double value) {
        exec(() -> {
            // Checked inside the runnable, not when set is called.
            if (atom != null) {
                atom.setValue(value);
            }
        });
    }
}

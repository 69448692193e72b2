/*
 * Exposes a project's groove settings to the control surface as six ranged-value intentions:
 * enabled, shuffle rate, shuffle amount, accent rate, accent amount and accent phase. The
 * constructor creates the six intentions and adds them as children of the section.
 * connectToDocument binds each intention to the matching atom from the project's GrooveAtoms,
 * after the superclass has connected. disconnectFromDocument unbinds the same six atoms first and
 * calls the superclass last, so the two methods run in mirrored order.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.base.control_surface.iface.Groove;
import com.drarovan.flt.control_surface.intention.values.RangedValueAtomIntention;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.Preferences;

import unnamed.ConnectionContext;
import unnamed.ControlSurfaceSection;
import unnamed.ControlSurfaceHost;
import unnamed.GrooveAtoms;

public class GrooveSection extends ControlSurfaceSection implements Groove {
    /**
     * The fields are final, so each getter returns the same intention object for the life of the
     * section; only its atom binding changes as documents connect and disconnect.
     */
    private final RangedValueAtomIntention mEnabled;
    private final RangedValueAtomIntention mShuffleRate;
    private final RangedValueAtomIntention mShuffleAmount;
    private final RangedValueAtomIntention mAccentRate;
    private final RangedValueAtomIntention mAccentAmount;
    private final RangedValueAtomIntention mAccentPhase;

    public GrooveSection(ControlSurfaceHost controlSurfaceHost) {
        super(controlSurfaceHost, "Groove");

        mEnabled = new RangedValueAtomIntention(controlSurfaceHost);
        mShuffleRate = new RangedValueAtomIntention(controlSurfaceHost);
        mShuffleAmount = new RangedValueAtomIntention(controlSurfaceHost);
        mAccentRate = new RangedValueAtomIntention(controlSurfaceHost);
        mAccentAmount = new RangedValueAtomIntention(controlSurfaceHost);
        mAccentPhase = new RangedValueAtomIntention(controlSurfaceHost);

        addChild(mEnabled);
        addChild(mShuffleRate);
        addChild(mShuffleAmount);
        addChild(mAccentRate);
        addChild(mAccentAmount);
        addChild(mAccentPhase);
    }

    /**
     * Returns null instead of throwing while no document is connected, because getDocument() is
     * checked first.
     */
    private GrooveAtoms getGroove() {
        return (getDocument() != null) ? getDocument().getProject().getGrooveAtoms() : null;
    }

    @Override
    public AutomatableRangedValue getEnabled() {
        return mEnabled;
    }

    @Override
    public AutomatableRangedValue getShuffleAmount() {
        return mShuffleAmount;
    }

    @Override
    public AutomatableRangedValue getShuffleRate() {
        return mShuffleRate;
    }

    @Override
    public AutomatableRangedValue getAccentAmount() {
        return mAccentAmount;
    }

    @Override
    public AutomatableRangedValue getAccentRate() {
        return mAccentRate;
    }

    @Override
    public AutomatableRangedValue getAccentPhase() {
        return mAccentPhase;
    }

    @Override
    public void connectToDocument(Document document, ConnectionContext connectionContext, Preferences preferences) {
        super.connectToDocument(document, connectionContext, preferences);

        // The atoms are read from the document passed in, not from getDocument(), so the binding
        // follows whatever document the caller supplies.
        final GrooveAtoms atoms = document.getProject().getGrooveAtoms();

        mEnabled.connectToAtom(atoms.getEnabledAtom(), document, null);
        mShuffleRate.connectToAtom(atoms.getShuffleRateAtom(), document, null);
        mShuffleAmount.connectToAtom(atoms.getShuffleAmountAtom(), document, null);
        mAccentRate.connectToAtom(atoms.getAccentRateAtom(), document, null);
        mAccentAmount.connectToAtom(atoms.getAccentAmountAtom(), document, null);
        mAccentPhase.connectToAtom(atoms.getAccentPhaseAtom(), document, null);
    }

    @Override
    public void disconnectFromDocument(Document document) {
        // The atoms are looked up again from the passed document, so each intention is unbound
        // from the atom it was bound to in connectToDocument, provided the same document is
        // passed.
        final GrooveAtoms atoms = document.getProject().getGrooveAtoms();

        mEnabled.disconnectFromAtom(atoms.getEnabledAtom(), document, null);
        mShuffleRate.disconnectFromAtom(atoms.getShuffleRateAtom(), document, null);
        mShuffleAmount.disconnectFromAtom(atoms.getShuffleAmountAtom(), document, null);
        mAccentRate.disconnectFromAtom(atoms.getAccentRateAtom(), document, null);
        mAccentAmount.disconnectFromAtom(atoms.getAccentAmountAtom(), document, null);
        mAccentPhase.disconnectFromAtom(atoms.getAccentPhaseAtom(), document, null);

        // The superclass disconnects last, after the atoms are released, which mirrors
        // connectToDocument, where the superclass connects first.
        super.disconnectFromDocument(document);
    }
}

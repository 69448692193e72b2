/*
 * Gathers getters for the parts of an open document: session, transport, arrangement, view and
 * selection state, flags, level values, note inputs, the root track group, song metadata and
 * project. The interface declares only getters and no setters.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.prefs.HardwarePort;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.NumberValue;
import com.drarovan.ramona.core.TextProperty;

import unnamed.Action;
import unnamed.Arrangement;
import unnamed.Session;
import unnamed.Transport;

/**
 * An open document, as its views, menus and the control surfaces see it.
 */
public interface Document extends com.drarovan.ramona.core.DataObject {

    Session getSession();

    Transport getTransport();

    Arrangement getArrangement();

    unnamed.ViewState getViewState();

    DocumentSelection getSelectionState();

    unnamed.RecordMode getRecordMode();

    unnamed.ViewSettings getViewSettings();

    /**
     * The flags come as BooleanValue objects and are read and set through those values, not
     * through the document.
     */
    BooleanValue getEnabled();

    BooleanValue getTransportEnabled();

    BooleanValue getAutomationOverride();

    BooleanValue getAutomationWriteHint();

    Action getFollowPlaybackAction();

    Action getAutomationFollowAction();

    /**
     * Load, level and peak come as NumberValue objects.
     */
    NumberValue getDspLoad();

    NumberValue getInputLevel();

    NumberValue getInputPeak();

    NumberValue getOutputLevel();

    NumberValue getOutputPeak();

    /**
     * Three separate note inputs, each a HardwarePort.
     */
    HardwarePort getDefaultNoteInput();

    HardwarePort getKeyboardNoteInput();

    HardwarePort getVirtualNoteInput();

    /**
     * The root of the document's track tree.
     */
    TrackGroup getRootTrackGroup();

    // The song metadata: each a free-text field of the document.
    TextProperty getTitle();

    TextProperty getArtist();

    TextProperty getOriginalArtist();

    TextProperty getAlbum();

    TextProperty getWriter();

    TextProperty getProducer();

    TextProperty getYear();

    TextProperty getGenre();

    TextProperty getCopyright();

    TextProperty getComments();

    Project getProject();
}

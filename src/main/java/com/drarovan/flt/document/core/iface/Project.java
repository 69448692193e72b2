/*
 * Gathers the whole-project accessors (groove atoms, name, location, settings, transport and
 * session, the root track group and the root node of the object tree) and one action, exportAudio,
 * which renders a list of tracks to files.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.GrooveAtoms;

/**
 * The project of a document: what is set for the whole of it, such as its groove, its name and
 * place, its settings, tracks and transport, and the audio export of its tracks.
 */
public interface Project {

    GrooveAtoms getGrooveAtoms();

    String getName();

    unnamed.ProjectLocation getLocation();

    unnamed.ProjectSettings getDocumentSettings();

    TrackGroup getRootTrackGroup();

    unnamed.Transport getTransport();

    unnamed.Session getSession();

    /** The node the project's tree of objects hangs from. */
    Object getRootNode();

    /** Renders the tracks, from start to end in beats, each to the file at the same index of the paths. */
    void exportAudio(java.util.List<unnamed.AudioTrack> tracks, String[] paths, double start, double end,
            unnamed.TapPoint tapPoint, unnamed.SampleFormat format, boolean dither);
}

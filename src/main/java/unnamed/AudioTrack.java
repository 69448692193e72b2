/*
 * Read-only view of a track for audio export: its name, its enclosing group, whether its file name
 * is numbered, and its export selection.
 */
package unnamed;

/**
 * A track as the audio export sees it: a track that renders to a file of its own, named after it
 * and numbered by its place in its group, and whether it is chosen for the export.
 */
public interface AudioTrack {

    String getName();

    /** The group the track sits in. */
    GroupTrack getParentGroup();

    /** Whether the exported file's name takes the track's number. */
    boolean isNumbered();

    ExportSelection getExportSelection();
}

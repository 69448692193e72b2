/*
 * TrackHeaderOverview calls createHeader, then createContent, once each per track, and passes
 * constraintFill to the header only.
 */
package unnamed;

/**
 * Makes the parts of a track's header overview: the header row and the content below it.
 */
public interface TrackHeaderPartFactory {

    Widget createHeader(TrackModel track, boolean constraintFill);

    Widget createContent(TrackModel track);
}

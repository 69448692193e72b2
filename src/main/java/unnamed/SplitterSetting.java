/*
 * Four constants pick which pane a splitter's position sets, and whether it sets a share of the
 * whole or a length.
 */
package unnamed;

/**
 * What the position of a split panel's splitter sets: the first or the second pane, as a
 * proportion of the whole or as a size.
 */
public enum SplitterSetting {
    SPLITTER_SETS_FIRST_PROPORTION,
    SPLITTER_SETS_SECOND_PROPORTION,
    SPLITTER_SETS_FIRST_SIZE,
    SPLITTER_SETS_SECOND_SIZE
}

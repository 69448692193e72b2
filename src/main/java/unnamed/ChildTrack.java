package unnamed;

/** A track as a sub-track of a group, as the mixer's headers list it. */
public interface ChildTrack extends Track, com.drarovan.flt.document.core.iface.TrackItem {
}

package com.drarovan.flt.document.core.iface;

/**
 * The model of a group track, as its header and layout see it.
 */
public interface GroupTrackModel {
}

/*
 * Adds a plain String name and an untyped colour to the base track entry.
 */
package com.drarovan.flt.document.core.iface;

/**
 * An entry of a track group as its menus show it: its name and colour.
 */
public interface TrackEntry extends unnamed.TrackEntry {

    String getName();

    Object getColor();
}

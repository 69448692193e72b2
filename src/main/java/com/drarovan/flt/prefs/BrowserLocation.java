/*
 * Declares a browser location type with no members.
 */
package com.drarovan.flt.prefs;

public interface BrowserLocation {

}

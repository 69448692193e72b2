/*
 * Three fixed constants an export setting chooses among, ordered as declared.
 */
package com.drarovan.flt.prefs;

/** How the files of an audio export are named and where they go. */
public enum NamingScheme {
    PROJECTDIR_DATETIME_TRACKNO_TRACKNAME,
    DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME,
    DIR_NAME
}

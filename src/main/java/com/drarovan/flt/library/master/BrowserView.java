package com.drarovan.flt.library.master;

/** A browser view of the library's search sessions and folders. */
public class BrowserView extends unnamed.BrowserView {
}

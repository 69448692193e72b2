package com.drarovan.flt.document.core.master.device;

/** The snap grid of a device's contents. */
public class SnapGrid extends unnamed.SnapGrid {
}

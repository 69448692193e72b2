package com.drarovan.flt.document.core.master.device;

/** The waveform view of a device's contents. */
public class WaveformView extends unnamed.WaveformView {
}

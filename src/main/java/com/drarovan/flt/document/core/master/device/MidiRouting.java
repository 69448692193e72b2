package com.drarovan.flt.document.core.master.device;

public class MidiRouting {

}

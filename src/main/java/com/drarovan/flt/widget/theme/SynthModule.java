package com.drarovan.flt.widget.theme;

/** The style state of a synthesizer module of the theme; its module context creates and copies it. */
public class SynthModule extends AbstractSynthModule {
}

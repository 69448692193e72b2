package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.SendBankBase;

/** The bank of a library track's sends: the track owns it. */
public class SendBank extends ChangeContext implements SendBankBase {
}

package com.drarovan.flt.library.master;

import unnamed.ViewModel;

/** The second view of a library document shown in two views. */
public class SecondaryView extends BrowserView implements ViewPanel, ViewModel {
}

package com.drarovan.flt.widget.theme;

import unnamed.BaseNode;

/** The text style of a themed widget: a style node, owned by the widget under its style property. */
public class TextStyle extends BaseNode {
}

package unnamed;

/** A theme's scroll bar styles, by name. */
public class ScrollBarStyles extends TextStyles {}

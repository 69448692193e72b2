package unnamed;

/** A theme's tab styles, by name. */
public class TabStyles extends TextStyles {}

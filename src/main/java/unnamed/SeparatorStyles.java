package unnamed;

/** A theme's separator styles, by name. */
public class SeparatorStyles extends TextStyles {}

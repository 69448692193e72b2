package unnamed;

/** A theme's header styles, by name. */
public class HeaderStyles extends TextStyles {}

package unnamed;

/** The settings of a style, which its definition starts a style from. */
public class StyleSettings {
}

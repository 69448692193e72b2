package unnamed;

/** The display settings of a mixer track header. */
public class HeaderSettings extends DisplaySettings {
}

package unnamed;

/** Text settings. */
public class TextSettings {
}

package unnamed;

/** The names that copied tracks take in place of their own; a name not given stays as it is. */
public class CopyNames extends PasteNames {
}

package unnamed;

/**
 * The model of a colour value item: a colour value and an aux value, each tied to one panel of
 * the colour editor.
 */
public interface ColorValueModel {
}

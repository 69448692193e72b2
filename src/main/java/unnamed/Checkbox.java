package unnamed;

/** The style value of a check box. */
public class Checkbox extends AbstractCheckbox {
}

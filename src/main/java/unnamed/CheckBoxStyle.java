package unnamed;

/** A check box style of a theme. */
public class CheckBoxStyle {
}

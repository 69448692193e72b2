package unnamed;

/**
 * The parameter an oscillator atom drives; the atom owns it when its target key is strong.
 */
public interface TargetParameter extends Channel2 {
}

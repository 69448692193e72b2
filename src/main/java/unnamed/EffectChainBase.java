package unnamed;

/** The base type of a track's effect chain. */
public interface EffectChainBase {
}

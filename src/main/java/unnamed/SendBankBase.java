package unnamed;

/** The base type of a track's send bank. */
public interface SendBankBase {
}

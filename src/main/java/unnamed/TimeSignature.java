package unnamed;

public class TimeSignature {
}

package unnamed;

public class ValueEvent {
}

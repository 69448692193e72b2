package unnamed;

public class SelectionEvent {
}

package unnamed;

public class DragHandler {

}

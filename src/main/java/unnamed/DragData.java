package unnamed;

public interface DragData {

}

package unnamed;

public interface DragEvent {

}

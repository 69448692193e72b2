package unnamed;

public interface LaneNode {

}

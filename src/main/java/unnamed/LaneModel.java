package unnamed;

public class LaneModel {

}

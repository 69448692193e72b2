package unnamed;

public class LoopRegion {

}

package unnamed;

public class LoopModel {

}

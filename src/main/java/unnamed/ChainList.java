package unnamed;

public class ChainList {

}

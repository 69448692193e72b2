package unnamed;

public class Minimap {

}

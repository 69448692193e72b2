package unnamed;

public class Markers {

}

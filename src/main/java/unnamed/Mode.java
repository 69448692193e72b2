package unnamed;

public class Mode {

}

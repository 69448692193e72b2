package unnamed;

public class Length {

}

package unnamed;

public class Inspector {

}

package unnamed;

public class Header {

}

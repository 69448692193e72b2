package unnamed;

public class Keyboard {

}

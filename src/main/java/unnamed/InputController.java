package unnamed;

public class InputController {

}

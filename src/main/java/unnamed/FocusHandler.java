package unnamed;

public class FocusHandler {

}

package unnamed;

public class DropHandler {

}

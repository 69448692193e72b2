package unnamed;

public class FocusModel {

}

package unnamed;

public class OptionSelector {

}

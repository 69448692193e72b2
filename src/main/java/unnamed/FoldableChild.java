package unnamed;

public class FoldableChild {

}

package unnamed;

public interface EditTarget {

}

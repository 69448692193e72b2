package unnamed;

public interface InsertTarget {

}

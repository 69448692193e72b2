package unnamed;

public class InsertIndex {

}

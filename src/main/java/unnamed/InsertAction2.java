package unnamed;

public class InsertAction2 {

}

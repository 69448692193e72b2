package unnamed;

public class DocumentState {

}

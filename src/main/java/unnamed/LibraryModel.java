package unnamed;

public class LibraryModel {

}

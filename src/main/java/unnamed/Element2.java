package unnamed;

public interface Element2 {

}

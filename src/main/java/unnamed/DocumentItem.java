package unnamed;

public interface DocumentItem {

}

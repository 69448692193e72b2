package unnamed;

public interface DocumentAccess {

}

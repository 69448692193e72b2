package unnamed;

public interface ObjectSchema {

}

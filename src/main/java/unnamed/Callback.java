package unnamed;

public interface Callback {

}

package unnamed;

public interface Keyboard2 {

}

package unnamed;

public interface InputBinding {

}

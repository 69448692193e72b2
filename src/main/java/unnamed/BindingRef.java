package unnamed;

public interface BindingRef {

}

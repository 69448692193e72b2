package unnamed;

public interface BindingTarget {

}

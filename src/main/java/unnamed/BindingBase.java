package unnamed;

public abstract class BindingBase {

}

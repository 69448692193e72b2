package unnamed;

public interface DisplayValue {

}

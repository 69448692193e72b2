package unnamed;

public abstract class BaseEntity {

}

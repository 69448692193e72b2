package unnamed;

public class Schema {
}

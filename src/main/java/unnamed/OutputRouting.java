package unnamed;

public class OutputRouting {

}

package unnamed;

public interface ModulationSource {

}

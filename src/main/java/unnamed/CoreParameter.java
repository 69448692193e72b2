package unnamed;

public interface CoreParameter {

}

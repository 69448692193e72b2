package unnamed;

public interface MidiMapper {

}

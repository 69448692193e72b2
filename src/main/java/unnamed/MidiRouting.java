package unnamed;

public class MidiRouting {

}

package unnamed;

public class Metronome {

}

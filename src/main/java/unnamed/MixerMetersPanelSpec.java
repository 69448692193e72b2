package unnamed;

/** Role of the mixer's meters panel: its descriptor in every role is the mixer meters widget. */
public interface MixerMetersPanelSpec {
}

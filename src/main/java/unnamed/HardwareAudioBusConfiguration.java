package unnamed;

/** The routing of the audio hardware's buses: an object of the hardware_audio_bus_configuration type. */
public class HardwareAudioBusConfiguration extends DocumentObject {
}

/*
 * Builds a stereo audio processor device and reports its processing latency in samples. The
 * latency is nonzero only while an enabled MasterDeviceOptions component is found, and it is
 * scaled with the engine sample rate when the base figure is given for 44.1 kHz.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDeviceOptions;

public class StereoLatencyDevice extends AudioProcessorDevice implements LatencyReporter {

    /**
     * initialize() must run before finishCreation(), so instances should come from this factory.
     */
    public static StereoLatencyDevice create() {
        StereoLatencyDevice device = new StereoLatencyDevice();
        device.initialize();
        device.finishCreation();
        assert device.isInitialized();
        return device;
    }

    protected StereoLatencyDevice() {}

    protected final void initialize() {
        super.initializeDefaults();
        registerParameters();
    }

    @Override
    protected void createPorts() {
        addInputPort(Channels.input("In", ChannelMode2.STEREO));
        addOutputPort(Channels.output("Out", ChannelMode2.STEREO));
    }

    @Override
    public int getLatencySamples() {
        final MasterDeviceOptions device = (MasterDeviceOptions) findComponent(MasterDeviceOptions.class);
        if (device != null && device.isEnabled()) {
            if (getLatencyUnit() == LatencyUnit.SAMPLES_AT_44KHZ) {
                // latency given for 44.1 kHz grows with the sample rate
                return getBaseLatency() * getSampleRateFactor();
            } else {
                return getBaseLatency();
            }
        }
        return 0;
    }
    
    /**
     * For example, 96000 Hz is above 80000 but not above 120000, so the factor is 2 and a base
     * latency of 64 becomes 128. The cast unboxes the setting value, which must therefore be a
     * non-null Double.
     */
    private int getSampleRateFactor() {
        final double sampleRate = (Double) AudioEngine.getInstance().getSampleRateSetting().getValue();
        if (sampleRate > 160000) {
            return 4; // 176.4 and 192 kHz
        } else if (sampleRate > 120000) {
            return 3; // up to 160 kHz
        } else if (sampleRate > 80000) {
            return 2; // 88.2 and 96 kHz
        }
        return 1; // 44.1 and 48kHz
    }

}

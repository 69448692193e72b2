/*
 * Chain model for a DeviceChain that takes its mixer track from the chain's owning track.
 */
package unnamed;

public class MixerChainModel extends ChainModel {
  public MixerChainModel(DeviceChain deviceChain) {
    super(deviceChain);
  }

  @Override
  protected MixerTrack createMixerTrack() {
    return ((DeviceChain)this.getSubject()).getOwnerTrack().getMixerTrack();
  }

}

/*
 * Each run reads the event's amplitude value and sets it 3 higher. Nothing here clamps the result,
 * so repeated runs keep raising it.
 */
package unnamed;

/** Raises the event's gain by 3 dB. */
class GainUpAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	GainUpAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final com.drarovan.ramona.core.DoublePropertyValue gain = this.event.getAmplitudeModel();
		gain.set(gain.getValue() + 3.0);
	}
}

/*
 * A list of 128 lanes built in the constructor, where the lane at index n has controller number n,
 * so get(n) finds a controller's lane directly while the list keeps that order.
 */
package unnamed;

import java.util.ArrayList;

/** The lanes of a track's MIDI controllers, one for each controller number from 0 to 127. */
public class ControllerLanes extends ArrayList<ControllerLanes.Lane> {

    public ControllerLanes() {
        for (int controller = 0; controller < 128; controller++) {
            add(new Lane(controller));
        }
    }

    /** The lane of one controller, which its automation writes to. */
    public static class Lane {
        private final int controller;

        Lane(int controller) {
            this.controller = controller;
        }

        public int getController() {
            return controller;
        }
    }
}

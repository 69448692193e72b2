/*
 * Keeps one script host per added controller, stores the list of added controllers in the
 * preferences, and lists the computer's MIDI ports. add starts a host, gives the settings a free
 * index among their kind, runs the kind's script and hooks the host to the current document
 * through a DeviceFollower. remove undoes those steps, and reload runs both. keep must run before
 * addKept, because addKept adds the entries keep reads, and keep installs keepAdded, which every
 * later change to the list, a label or a notification switch calls. add, addKept, remove, reload
 * and getHost share the maps under the object's lock.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.control_surface.ControlSurfaceClass;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ObservableList;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringJoiner;
import java.util.Map;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;

import com.drarovan.flt.control_surface.intention.sections.DeviceSection;
import com.drarovan.flt.control_surface.intention.sections.TrackBankSection;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.DeviceChain;
import unnamed.DocumentUiState;
import unnamed.DocumentWindow;
import unnamed.ItemList;
import unnamed.TrackModel;
import unnamed.UiStateListener;

/**
 * The controllers the user has added: each runs the script of its kind in a host of its own. It
 * also lists the computer's MIDI ports, which the controllers' port assignments choose from.
 */
public class ControllerManager {
    /**
     * Which host runs each controller, from add until remove; a reload puts a new host under the
     * same settings, and getHost reads it.
     */
    private final Map<ControllerSettings, ControlSurfaceHost> controllers = new LinkedHashMap<>();
    /** The added controllers, in the order they were added; the preferences page follows it. */
    private final ItemList<ControllerSettings> added = new ItemList<>();
    /** The kinds, names, labels and notification switches of the controllers kept from the last run, added again once the document is open. */
    private final List<String[]> kept = new ArrayList<>();
    /** Keeps the added controllers again; keep sets it. */
    private Runnable keepAdded = () -> { };
    /** The name the user gives a controller, and whether its notifications show, are kept at each change. */
    private final unnamed.ChangeListener<Object> settingKept = event -> keepAdded.run();
    /**
     * The follower of each host, made only for hosts added while a document window was current.
     * Holding it here keeps the weakly held undo listener alive, and taking it out in remove makes
     * its run do nothing.
     */
    private final Map<ControlSurfaceHost, UiStateListener> followers = new LinkedHashMap<>();

    /** Starts the controller: its kind's script runs, if it is installed. */
    public synchronized ControlSurfaceHost add(ControllerSettings settings) {
        // The host is stored before the script runs, so it stays registered and is returned even
        // when the script fails or its kind is not installed.
        ControlSurfaceHost host = new ControlSurfaceHost(settings.getShowNotifications());
        controllers.put(settings, host);
        // A reload passes settings that remove has already taken out of the list, so they come
        // through here again and get their listeners back.
        if (!added.contains(settings)) {
            // it keeps its index among its kind (a reload) unless another has it; then it takes the lowest free one
            ControlSurfaceSettings surface = (ControlSurfaceSettings) settings;
            // Example: with indexes 0 and 1 of the kind taken and this one at 1, the loop tries 0
            // (taken), then 1 (taken), then 2, which is free; an index that is already free is
            // left as it is.
            for (int index = 0; isUsed(settings.getControllerClassId(), surface.instanceIndex); index++) {
                surface.instanceIndex = index;
            }
            ((unnamed.ValueControl) settings.getLabel()).addListener(settingKept);
            settings.getShowNotifications().addListener(settingKept);
            // Adding to the list makes its listener store every added controller again, this one
            // under its position in the list.
            added.add(settings);
        }
        // A kind the registry does not find leaves the host without a script, but it still follows
        // the selected track.
        ControlSurfaceClass controllerClass = Application.get().getControlSurfaceRegistry().findClass(settings.getControllerClassId());
        if (controllerClass != null) {
            try (Reader script = new FileReader(controllerClass.getFile())) {
                host.run(controllerClass.getFile().getPath(), script);
            } catch (IOException | RuntimeException e) {
                host.showNotification(e.getMessage());
            }
        }
        followSelectedTrack(host);
        return host;
    }

    /** Whether an added controller of the kind has this index among its kind. */
    private boolean isUsed(String controllerClassId, int index) {
        // Only the added list is searched, and it does not yet hold the settings being placed, so
        // they never collide with themselves.
        return added.stream().anyMatch(other -> other.getControllerClassId().equals(controllerClassId)
                && ((ControlSurfaceSettings) other).getInstanceIndex() == index);
    }

    /**
     * The track banks of the controller's script are connected to the tracks of the current
     * document; its device sections work on the first device of the track selected in it, and
     * follow the selection.
     */
    private void followSelectedTrack(ControlSurfaceHost host) {
        DocumentWindow window = Application.get().getCurrentDocumentWindow();
        // With no document window open, the host is left unconnected and gets no follower, so
        // remove has nothing of it to detach.
        if (window == null) {
            return;
        }
        for (TrackBankSection bank : host.getTrackBanks()) {
            // The document must be a ProjectDocument, or the cast throws.
            bank.connectToTracks(((unnamed.ProjectDocument) window.getDocument()).getRootGroup(), Application.get().getPreferences());
        }
        DocumentUiState state = window.getDocument().getUiState();
        DeviceFollower follower = new DeviceFollower(host, state);
        state.addListener(follower);
        followers.put(host, follower);
        // a change undone or redone is followed too; the follower is held here, the listener weakly
        com.drarovan.ramona.core.ChangeContext.addUndoListener(follower);
        // Called once directly, so the sections get the selected track's first device at once and
        // not only at the next change.
        follower.uiStateChanged(state);
    }

    /**
     * Puts the first device of the selected track (its chain's first, if it holds one) into the
     * controller's device sections, as the selection, the chain's devices or an undo change it.
     */
    private final class DeviceFollower implements UiStateListener, unnamed.ChildListener, Runnable {
        private final ControlSurfaceHost host;
        private final DocumentUiState state;
        /**
         * The chain whose device changes this follower hears of now; follow swaps it.
         */
        private DeviceChain chain;
        /**
         * False until the first select, so the sections are always set once, to a device or to
         * null, even when the track has no devices.
         */
        private boolean followed;
        /**
         * The device last handed to the sections, which lets select skip changes that leave it the
         * same.
         */
        private Device chosen;

        DeviceFollower(ControlSurfaceHost host, DocumentUiState state) {
            this.host = host;
            this.state = state;
        }

        /**
         * Any change of the UI state may mean a new selected track, so the device is looked up
         * again from the start.
         */
        public void uiStateChanged(DocumentUiState state) {
            select(null);
        }

        public void run() {
            // The undo listener is never taken away, so after a remove or reload an old follower
            // finds another follower, or none, in the map and does nothing.
            if (followers.get(host) == this) {
                select(null);
            }
        }

        public void childrenInserted(Object list, int index, int count) {
            select(null);
        }

        /** The chain tells of a removal while it still holds the devices. */
        public void childrenRemoved(Object list, int index, int count) {
            // The leaving devices are copied before the chain drops them, and select leaves them
            // out. Example: removing the first of devices A and B gives index 0 and count 1, so B
            // is chosen.
            select(new ArrayList<Object>(chain.getDevices().subList(index, index + count)));
        }

        void select(List<Object> leaving) {
            Object track = state.getTrackSelection().getSelectedTrack();
            // A selection that is not a track, or no selection, gives no chain and no devices, so
            // the sections get null.
            DeviceChain selected = track instanceof TrackModel ? DeviceChain.of((TrackModel) track) : null;
            // The listener moves to the new track's chain before its devices are read, so later
            // inserts and removals there are heard.
            follow(selected);
            List<Object> devices = new ArrayList<>(track instanceof TrackModel ? ((TrackModel) track).getDevices().getDevices() : List.of());
            // Only a removal passes leaving; every other caller passes null and keeps all devices.
            devices.removeIf(device -> leaving != null && leaving.contains(device));
            Device first = devices.isEmpty() ? null : (Device) devices.get(0);
            // a change that leaves the track's first device as it was leaves the sections alone
            if (followed && first == chosen) {
                return;
            }
            followed = true;
            chosen = first;
            // Every device section of the host gets the device, and other sections are passed
            // over.
            for (Object section : host.getSections()) {
                if (section instanceof DeviceSection) {
                    ((DeviceSection) section).selectDevice(first);
                }
            }
        }

        /** Listens to the devices of this chain alone; none stops listening. */
        void follow(DeviceChain next) {
            // Calling it again with the same chain keeps one listener, not two; remove calls it
            // with null to stop listening.
            if (next != chain) {
                if (chain != null) {
                    chain.removeDeviceListener(this);
                }
                chain = next;
                if (chain != null) {
                    chain.addDeviceListener(this);
                }
            }
        }
    }

    /** The added controllers; listeners of the list hear of each one added or removed. */
    public List<ControllerSettings> getControllers() {
        // The list itself, not a copy, so its listeners, keep's among them, hear of every change.
        return added;
    }

    /**
     * Reads the controllers kept under "controllerManager.controllers" (each kind's id and name; the
     * label the user gives the Nth under "controllerManager.controllers.N.label", its notifications
     * switched off as "controllerManager.controllers.N.notifications"), and keeps them again at each
     * change.
     */
    void keep(Properties properties, Runnable store) {
        String key = "controllerManager.controllers";
        // An entry is an id, then a name after the first '|'; an entry with no '|' uses the id as
        // its name. Empty entries, such as the one from an empty property, are skipped.
        for (String controller : properties.getProperty(key, "").split(",")) {
            if (!controller.isEmpty()) {
                String[] idAndName = controller.split("\\|", 2);
                // The label and switch are looked up under kept.size(), the position this entry
                // takes, which matches the index i keepAdded wrote them under. Example: "a|A,b|B"
                // with "controllerManager.controllers.1.label" set to "Left" gives the second
                // controller the label Left, with notifications on.
                kept.add(new String[] {idAndName[0], idAndName.length > 1 ? idAndName[1] : idAndName[0],
                        properties.getProperty(key + "." + kept.size() + ".label", ""),
                        properties.getProperty(key + "." + kept.size() + ".notifications", "true")});
            }
        }
        keepAdded = () -> {
            StringJoiner ids = new StringJoiner(",");
            // Every numbered key is cleared first, so a controller that was removed or moved
            // leaves no label or switch behind under its old index.
            properties.keySet().removeIf(name -> name.toString().startsWith(key + "."));
            for (int i = 0; i < added.size(); i++) {
                ControllerSettings settings = added.get(i);
                String label = ((unnamed.ValueControl) settings.getLabel()).get();
                // An empty label and notifications switched on are the defaults on reading, so
                // they are not written.
                if (!label.isEmpty()) {
                    properties.setProperty(key + "." + i + ".label", label);
                }
                if (!settings.getShowNotifications().get()) {
                    properties.setProperty(key + "." + i + ".notifications", "false");
                }
                ids.add(settings.getControllerClassId() + "|" + ((unnamed.ValueControl) settings.getTypeName()).get());
            }
            properties.setProperty(key, ids.toString());
            // store runs on every change, and the whole list is written each time.
            store.run();
        };
        // Until this line runs, adding or removing controllers stores nothing; from here on every
        // change of the list stores it.
        added.addListener(event -> keepAdded.run());
    }

    /** Adds the controllers kept from the last run again. */
    public synchronized void addKept() {
        for (String[] controller : kept) {
            // add then checks the instance index of these settings against the others of the kind.
            ControlSurfaceSettings settings = new ControlSurfaceSettings(controller[0], controller[1], 1, 1);
            ((unnamed.ValueControl) settings.getLabel()).set(controller[2]);
            settings.getShowNotifications().set(Boolean.parseBoolean(controller[3]));
            // Each add stores the whole list again, so the properties are written once for each
            // kept controller.
            add(settings);
        }
        // Clearing makes a second call add nothing.
        kept.clear();
    }

    /** Takes the controller away; with exit, its script's exit function runs first. */
    public synchronized void remove(ControllerSettings settings, boolean exit) {
        // Removing from the list stores the controllers that remain, and those after this one move
        // to lower numbered keys.
        ControlSurfaceHost host = controllers.remove(settings);
        added.remove(settings);
        ((unnamed.ValueControl) settings.getLabel()).removeListener(settingKept);
        settings.getShowNotifications().removeListener(settingKept);
        // Settings that were never added have no host; only the list and the listeners are touched
        // then.
        UiStateListener follower = host != null ? followers.remove(host) : null;
        // The follower is detached only when a window is current, and the track banks are
        // disconnected only when a follower was made.
        if (follower != null && Application.get().getCurrentDocumentWindow() != null) {
            Application.get().getCurrentDocumentWindow().getDocument().getUiState().removeListener(follower);
            ((DeviceFollower) follower).follow(null);
            for (TrackBankSection bank : host.getTrackBanks()) {
                bank.disconnectFromTracks();
            }
        }
        // exit is called last, after the host has left both maps.
        if (host != null && exit) {
            host.callFunction("exit");
        }
    }

    /** Runs the controller's script again, as it is now on disk. */
    public synchronized void reload(ControllerSettings settings) {
        // Only an added controller reloads; remove frees its instance index, so add gives it the
        // same one back unless another of the kind has taken it.
        if (controllers.containsKey(settings)) {
            remove(settings, true);
            add(settings);
        }
    }

    /** The host the controller's script runs in, or null if it is not added. */
    public synchronized ControlSurfaceHost getHost(ControllerSettings settings) {
        return controllers.get(settings);
    }

    /**
     * Each call builds a new list from the devices present now, and the list does not change as
     * ports come and go.
     */
    public ObservableList getMidiInputPorts() {
        return listPorts(true);
    }

    /**
     * Built the same way as the inputs, from the devices that can receive.
     */
    public ObservableList getMidiOutputPorts() {
        return listPorts(false);
    }

    /** The names of the MIDI devices that send (inputs) or receive (outputs) messages. */
    private static PortList listPorts(boolean inputs) {
        PortList ports = new PortList();
        for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
            try {
                MidiDevice device = MidiSystem.getMidiDevice(info);
                // Sequencers and synthesizers are left out. getMaxTransmitters and getMaxReceivers
                // return -1 for no limit, so only 0 marks a device with no port in that direction.
                if (!(device instanceof Sequencer || device instanceof Synthesizer)
                        && (inputs ? device.getMaxTransmitters() : device.getMaxReceivers()) != 0) {
                    // Two devices with the same name give two equal entries.
                    ports.add(info.getName());
                }
            } catch (MidiUnavailableException e) {
                // a device that cannot be reached offers no port
            }
        }
        return ports;
    }

    /**
     * An ArrayList marked as an ObservableList, with nothing added to it.
     */
    private static final class PortList extends ArrayList<String> implements ObservableList {
    }
}

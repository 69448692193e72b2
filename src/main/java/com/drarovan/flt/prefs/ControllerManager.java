package com.drarovan.flt.prefs;

import com.drarovan.base.control_surface.ControlSurfaceClass;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ObservableList;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;

import unnamed.ControlSurfaceHost;

/**
 * The controllers the user has added: each runs the script of its kind in a host of its own. It
 * also lists the computer's MIDI ports, which the controllers' port assignments choose from.
 */
public class ControllerManager {
    private final Map<ControllerSettings, ControlSurfaceHost> controllers = new LinkedHashMap<>();

    /** Starts the controller: its kind's script runs, if it is installed. */
    public synchronized ControlSurfaceHost add(ControllerSettings settings) {
        ControlSurfaceHost host = new ControlSurfaceHost(settings.getShowNotifications());
        controllers.put(settings, host);
        ControlSurfaceClass controllerClass = Application.get().getControlSurfaceRegistry().findClass(settings.getControllerClassId());
        if (controllerClass != null) {
            try (Reader script = new FileReader(controllerClass.getFile())) {
                host.run(controllerClass.getFile().getPath(), script);
            } catch (IOException | RuntimeException e) {
                host.showNotification(e.getMessage());
            }
        }
        return host;
    }

    /** Takes the controller away; with exit, its script's exit function runs first. */
    public synchronized void remove(ControllerSettings settings, boolean exit) {
        ControlSurfaceHost host = controllers.remove(settings);
        if (host != null && exit) {
            host.callFunction("exit");
        }
    }

    /** Runs the controller's script again, as it is now on disk. */
    public synchronized void reload(ControllerSettings settings) {
        if (controllers.containsKey(settings)) {
            remove(settings, true);
            add(settings);
        }
    }

    /** The host the controller's script runs in, or null if it is not added. */
    public synchronized ControlSurfaceHost getHost(ControllerSettings settings) {
        return controllers.get(settings);
    }

    public ObservableList getMidiInputPorts() {
        return listPorts(true);
    }

    public ObservableList getMidiOutputPorts() {
        return listPorts(false);
    }

    /** The names of the MIDI devices that send (inputs) or receive (outputs) messages. */
    private static PortList listPorts(boolean inputs) {
        PortList ports = new PortList();
        for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
            try {
                MidiDevice device = MidiSystem.getMidiDevice(info);
                if (!(device instanceof Sequencer || device instanceof Synthesizer)
                        && (inputs ? device.getMaxTransmitters() : device.getMaxReceivers()) != 0) {
                    ports.add(info.getName());
                }
            } catch (MidiUnavailableException e) {
                // a device that cannot be reached offers no port
            }
        }
        return ports;
    }

    private static final class PortList extends ArrayList<String> implements ObservableList {
    }
}

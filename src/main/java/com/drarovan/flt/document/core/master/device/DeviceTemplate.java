/*
 * Pairs a UUID with a device and keeps a static registry of them that every caller shares:
 * register stores a template, and load finds it by id.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.drarovan.base.serial.SerializationException;

/** A device kept as a template under its id, so it can be inserted where it is asked for. */
public class DeviceTemplate {
    /**
     * A ConcurrentHashMap, so a null id is rejected with a NullPointerException in both put and
     * get.
     */
    private static final Map<UUID, DeviceTemplate> TEMPLATES = new ConcurrentHashMap<>();

    private final UUID id;
    private final unnamed.Device device;

    public DeviceTemplate(UUID id, unnamed.Device device) {
        this.id = id;
        this.device = device;
    }

    /** Makes the template known under its id. */
    public static void register(DeviceTemplate template) {
        // A second template under the same id replaces the first one.
        TEMPLATES.put(template.id, template);
    }

    /** The template known under the id; none is known under it, as when its plug-in is not installed. */
    public static DeviceTemplate load(UUID id) throws SerializationException, DeviceNotFoundException {
        // Example: loading an id that was never registered throws a DeviceNotFoundException whose
        // message names that id.
        DeviceTemplate template = TEMPLATES.get(id);
        if (template == null) {
            throw new DeviceNotFoundException("No device template " + id);
        }
        return template;
    }

    public unnamed.Device getDevice() {
        return device;
    }
}

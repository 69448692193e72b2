/*
 * Creates every preference group once as a final field and hands the groups out through getters.
 * keepIn ties them to a properties file in two passes. The first is reflective: it walks this
 * class's fields and, one level down, the fields of groups from this package or of PrefGroup
 * subclasses; it loads each switch or attribute holding a Boolean, Number, String or enum and
 * attaches a listener that writes the value back. Then the groups with list-like state run their
 * own keep methods. Every listener writes into one shared Properties object and stores the whole
 * file, so each save holds all kept values.
 */
package com.drarovan.flt.prefs;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.drarovan.ramona.core.BooleanValue;
import unnamed.Attribute;
import unnamed.BooleanSetting;
import unnamed.ChangeListener;
import unnamed.NameRegistry;

/**
 * The user's preferences the application and the controller scripts read.
 */
public class Preferences {
    private final LibrarySettings librarySettings = new LibrarySettings();
    private final ControllerPreferences controllerPreferences = new ControllerPreferences();
    private final AudioSettings audioPreferences = new AudioSettings();
    private final MeterSettings meterSettings = new MeterSettings();
    private final TimeDisplayPreference timeDisplayPreference = new TimeDisplayPreference();
    private final BooleanValue quickSettingsHidden = new BooleanValue(false);
    private final NameRegistry nameRegistry = new NameRegistry();
    private final AudioExportPreferences audioExportPreferences = new AudioExportPreferences();
    private final ControllerManager controllerManager = new ControllerManager();
    private final unnamed.PluginManagementPreferences pluginManagementPreferences = new unnamed.PluginManagementPreferences();
    private final OnscreenKeyboardPreferences onscreenKeyboardPreferences = new OnscreenKeyboardPreferences();
    private final ActivationState activationState = new ActivationState();
    private final RecordingSettings recordingSettings = new RecordingSettings();
    private final MusicLocationSettings musicLocationSettings = new MusicLocationSettings();

    public LibrarySettings getLibrarySettings() {
        return librarySettings;
    }

    public RecordingSettings getRecordingSettings() {
        return recordingSettings;
    }

    public MusicLocationSettings getMusicLocationSettings() {
        return musicLocationSettings;
    }

    public ControllerPreferences getControllerPreferences() {
        return controllerPreferences;
    }

    /** Whether the activation dialog is no longer shown at the start. */
    public ActivationState getActivationState() {
        return activationState;
    }

    public ControllerManager getControllerManager() {
        return controllerManager;
    }

    public OnscreenKeyboardPreferences getOnscreenKeyboardPreferences() {
        return onscreenKeyboardPreferences;
    }

    public unnamed.PluginManagementPreferences getPluginManagementPreferences() {
        return pluginManagementPreferences;
    }

    public AudioSettings getAudioPreferences() {
        return audioPreferences;
    }

    public MeterSettings getMeterSettings() {
        return meterSettings;
    }

    public AudioExportPreferences getAudioExportPreferences() {
        return audioExportPreferences;
    }

    public TimeDisplayPreference getTimeDisplayPreference() {
        return timeDisplayPreference;
    }

    /**
     * This field is not final and has no setter here. keepIn's reflection skips it, because a
     * String is neither a BooleanSetting nor an Attribute.
     */
    private String shortcutStyle = "+";

    /** How the keys of a shortcut are joined in hints. */
    public String getShortcutStyle() {
        return shortcutStyle;
    }

    /** Whether the quick settings panel is hidden. */
    public BooleanValue quickSettingsHidden() {
        return quickSettingsHidden;
    }

    /** The names registered by the bundles, each once. */
    public NameRegistry getNameRegistry() {
        return nameRegistry;
    }

    /**
     * Keeps the preferences in the file: the values it holds are set now, and the file is written
     * again at each change. A value is a switch, number, text or choice of the preferences or of one
     * of their groups that tells its changes, kept under its group's and its own field name. The
     * library locations, controllers, audio channels, plug-in exceptions, shortcuts, recording grid
     * and music locations are kept by their own groups.
     */
    public void keepIn(File file) {
        // One Properties instance is shared by every listener installed below; a missing file
        // skips loading and leaves it empty.
        Properties kept = new Properties();
        if (file.isFile()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                kept.load(in);
            } catch (IOException e) {
                // an unreadable file leaves the defaults; the next change writes it anew
            }
        }
        // getDeclaredFields covers this class's private fields but not inherited ones; a new field
        // is picked up without further code if it fits keep's rules.
        for (Field field : getClass().getDeclaredFields()) {
            Object group = value(field, this);
            keep(kept, file, field.getName(), group);
            // && binds before ||, so a null from value fails both halves and is never walked; a
            // String lives in java.lang and is not walked either.
            if (group != null && group.getClass().getPackageName().equals(getClass().getPackageName())
                    || group instanceof unnamed.PrefGroup) {
                for (Field member : group.getClass().getDeclaredFields()) {
                    // Keys are the field name, a dot and the member name, for example
                    // onscreenKeyboardPreferences.touchNoteOnQuantize; renaming either field
                    // orphans the saved value.
                    keep(kept, file, field.getName() + "." + member.getName(), value(member, group));
                }
            }
        }
        librarySettings.keep(kept, () -> store(kept, file));
        controllerManager.keep(kept, () -> store(kept, file));
        audioPreferences.keep(kept, () -> store(kept, file));
        recordingSettings.keep(kept, () -> store(kept, file));
        musicLocationSettings.keep(kept, () -> store(kept, file));
        pluginManagementPreferences.keep(kept, () -> store(kept, file));
        audioExportPreferences.keep(kept, () -> store(kept, file));
        // Taken statically from the application, so the application's shortcut manager must be
        // reachable before keepIn runs.
        com.drarovan.flt.app.Application.getShortcutManager().keep(kept, () -> store(kept, file));
    }

    private static Object value(Field field, Object owner) {
        // Static fields are not per-instance settings and primitives cannot be settings objects,
        // so both yield null and keep ignores them.
        if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
            return null;
        }
        // Needed because the fields are private; once access is granted, an IllegalAccessException
        // is unexpected and is rethrown as an IllegalStateException.
        field.setAccessible(true);
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void keep(Properties kept, File file, String key, Object value) {
        Supplier<Object> get;
        Consumer<ChangeListener> listen;
        if (value instanceof unnamed.BooleanProperty) {
            value = ((unnamed.BooleanProperty) value).valueOf(value); // an option that stands alone is its own owner
        }
        // Only two shapes are kept: a BooleanSetting read by getValue, or an Attribute read by
        // get. Anything else is left alone.
        if (value instanceof BooleanSetting) {
            get = ((BooleanSetting) value)::getValue;
            listen = ((BooleanSetting) value)::addValueListener;
        } else if (value instanceof Attribute) {
            get = ((Attribute<?>) value)::get;
            listen = ((Attribute<?>) value)::addListener;
        } else {
            return;
        }
        Object current = get.get();
        // A setting whose current value is a list, file or other object has no text form here and
        // is skipped.
        if (!(current instanceof Boolean || current instanceof Number || current instanceof String || current instanceof Enum)) {
            return;
        }
        String text = kept.getProperty(key);
        if (text != null) {
            // The saved text is parsed by the current value's type. For an Integer default, "7"
            // becomes 7; for any other Number, "0.5" becomes Double 0.5; for an enum, the
            // constant's name is looked up. Boolean.valueOf turns anything but "true" (in any
            // case) into false. A NumberFormatException and an unknown enum name are both
            // IllegalArgumentExceptions.
            try {
                set(value, current instanceof Boolean ? Boolean.valueOf(text) : current instanceof Integer ? Integer.valueOf(text)
                        : current instanceof Number ? Double.valueOf(text) : current instanceof Enum
                        ? Enum.valueOf(((Enum<?>) current).getDeclaringClass(), text) : text);
            } catch (IllegalArgumentException e) {
                // a kept value that no longer reads leaves the default
            }
        }
        // The saved value is applied before this listener is attached, so loading does not write
        // back to the file.
        listen.accept(event -> {
            Object now = get.get();
            // Enums are written by name(), matching the Enum.valueOf read above; other values use
            // String.valueOf, which the valueOf parsers read back.
            kept.setProperty(key, now instanceof Enum ? ((Enum<?>) now).name() : String.valueOf(now));
            store(kept, file);
        });
    }

    /** Writes the kept values to the file. */
    private static void store(Properties kept, File file) {
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            // Writes every kept value, not just the changed one, under the given header line.
            kept.store(out, "Float preferences");
        } catch (IOException e) {
            // A failed write is reported under preferences.not_saved with the file and the
            // exception; the values stay in memory, so the next change writes them all again.
            com.drarovan.flt.app.Application.getInstance().showMessage("preferences.not_saved", new Object[] {file, e});
        }
    }

    /** Sets the value through its setter, set or setValue, that takes a value of this kind. */
    private static void set(Object value, Object to) {
        // getMethods sees public methods only, inherited ones included; the first match wins, and
        // no match leaves the value unchanged without an error.
        for (Method method : value.getClass().getMethods()) {
            // Wrapping lets a primitive setter take a boxed value: setValue(double) wraps to
            // Double and accepts the Double parsed above. Methods with another parameter count get
            // null and are skipped.
            Class<?> type = method.getParameterCount() == 1 ? MethodType.methodType(method.getParameterTypes()[0]).wrap().returnType() : null;
            if ((method.getName().equals("set") || method.getName().equals("setValue")) && type != null && type.isInstance(to)) {
                try {
                    method.setAccessible(true);
                    // Reflection failures, including an exception thrown by the setter, surface as
                    // an IllegalStateException and propagate out of keepIn, since keep catches
                    // only IllegalArgumentException.
                    method.invoke(value, to);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

/*
 * Tests DeviceSection as controller scripts see it. Most tests start the application in a
 * temporary home, install a script as the controller acme/pad, select a device on the host's first
 * section, call script functions, and compare the text the script posts through
 * host.showNotification. Presets are written into the library's Presets/Pan folder in the binary
 * form or the text form. Plug-in devices are dynamic proxies whose parameters are made on demand
 * and whose contents listener is captured, so a test can announce new parameter ids itself. The
 * last three tests use a bare ControlSurfaceHost and do not start the application.
 */
package com.drarovan.flt.control_surface.intention.sections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.binary.BinaryWriter;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.ControlSurfaceSettings;

import unnamed.ChangeListener;
import unnamed.ContentsChangedEvent;
import unnamed.ControlSurfaceHost;
import unnamed.Curve;
import unnamed.Device;
import unnamed.PanDevice;
import unnamed.Parameter;
import unnamed.PluginInfo;
import unnamed.PreviewSession;
import unnamed.PreviewTransport;
import unnamed.Range;
import unnamed.Unit;

@ExtendWith(ForgetApplication.class)
class DeviceSectionTest {
    @TempDir
    Path home;

    /** Starts the program and runs the script as the controller "acme/pad" of the settings directory. */
    private ControlSurfaceHost startController(String script) throws Exception {
        // The property must be set before start, because the settings directory and so the
        // script's folder are taken from it.
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        File file = new File(application.getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        assertTrue(file.getParentFile().mkdirs());
        Files.writeString(file.toPath(), script);
        // The script is written before this call so that the host returned here runs it, and its
        // functions can then be called by name.
        return application.getPreferences().getControllerManager().add(new ControlSurfaceSettings("acme/pad", "Pad", 1, 0));
    }

    /** Writes a preset of the Pan device into the library, as the program's serialization writes a device state: pan is normalized. */
    private static void writePreset(String name, String category, String creator, double pan) throws Exception {
        // Presets are looked up under the library location from the preferences, in a folder named
        // for the device.
        File folder = new File(Application.get().getPreferences().getLibrarySettings().getLibraryLocation(), "Presets/Pan");
        folder.mkdirs();
        // The binary preset is one object of class Pan followed by pairs of an identifier and a
        // value: category, creator, and the pan parameter under its full id.
        BinaryWriter writer = new BinaryWriter(new FileOutputStream(new File(folder, name + ".fltpreset")));
        writer.beginObject(new DocumentId(0, "Pan"));
        writer.writeIdentifier(new Identifier(0, "category"));
        writer.writeString(category);
        writer.writeIdentifier(new Identifier(0, "creator"));
        writer.writeString(creator);
        writer.writeIdentifier(new Identifier(0, "CONTENTS/Pan"));
        writer.writeDouble(pan);
        // The object is ended before the writer is closed.
        writer.endObject();
        writer.close();
    }

    @Test
    void aControllerScriptFiltersTheDevicesPresetsByCategoryStepsToTheNextAndLoadsIt() throws Exception {
        // The first number given to a name observer caps the length of the text it receives, as
        // the 4-character case further down shows, and the string after it is the text sent when
        // there is nothing to report. The list observers get every name as a separate argument,
        // joined here with slashes.
        ControlSurfaceHost host = startController("var seen = [], categories, creators, presets; var d = host.createDeviceSection();"
                + "d.addPresetCategoriesObserver(function() { categories = Array.prototype.join.call(arguments, '/'); });"
                + "d.addPresetCreatorsObserver(function() { creators = Array.prototype.join.call(arguments, '/'); });"
                + "d.addPresetNamesObserver(function() { presets = Array.prototype.join.call(arguments, '/'); });"
                + "d.addPresetNameObserver(20, 'none', function(name) { seen.push('loaded ' + name); });"
                + "d.addSelectedPresetCategoryObserver(20, 'no category', function(name) { seen.push('in ' + name); });"
                + "d.addSelectedPresetCreatorObserver(20, 'nobody', function(name) { seen.push('by ' + name); });"
                + "function browse() { d.switchToNextPresetCategory(); d.switchToNextPresetCategory(); d.switchToNextPreset(); d.switchToNextPreset(); }"
                + "function report() { host.showNotification(categories + ' | ' + creators + ' | ' + presets + ' | ' + seen.join(', ')); }");
        // Category Plain holds only Centre, and Wide holds Hard Left by Ann and Hard Right by Bob.
        writePreset("Centre", "Plain", "Bob", 0.5);
        writePreset("Hard Left", "Wide", "Ann", 0.0);
        writePreset("Hard Right", "Wide", "Bob", 1.0);
        Device pan = PanDevice.create();
        ((DeviceSection) host.getSections().get(0)).selectDevice(pan);

        // browse steps the category from Any Category through Plain to Wide, then steps the preset
        // twice within Wide, first to Hard Left and then to Hard Right, whose stored 1.0 is loaded
        // as a pan of 1.0.
        host.callFunction("browse");
        assertEquals("Preset: Hard Right", host.getNotification());
        assertEquals(1.0, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        // In the log the selected creator follows each loaded preset, Ann for Hard Left and Bob
        // for Hard Right, while the creator filter list stays Any Creator/Ann/Bob.
        host.callFunction("report");
        // the filter shows the categories, the one for any first; stepping twice chooses "Wide"
        assertEquals("Any Category/Plain/Wide | Any Creator/Ann/Bob | Hard Left/Hard Right | loaded none, in no category, by nobody,"
                + " in Wide, by Ann, loaded Hard Left, by Bob, loaded Hard Right", host.getNotification());
    }

    /** A plug-in device whose parameters are named by the ids, which the listener of its contents hears change. */
    private static Device device(String[][] ids, ChangeListener[] contents) {
        // Parameters are made on first request and then cached by id, so later calls return the
        // same object and the values the test sets stay put.
        java.util.Map<Object, Parameter> parameters = new java.util.HashMap<>();
        return (Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {Device.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getName" -> "Mixer";
                    // ids[0] is read on every call, so replacing the array inside the holder
                    // changes the ids the device reports without changing the device.
                    case "getParameterIds" -> ids[0];
                    case "getParameter" -> parameters.computeIfAbsent(args[0], id -> Parameter.create((String) id,
                            Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT)));
                    // Keeps the listener that the section registers, so the test can fire a
                    // contents change itself.
                    case "addContentsListener" -> contents[0] = (ChangeListener) args[0];
                    // Only a request for PluginInfo gets an answer, and it is this info that the
                    // later test sees as plug-in true; every other capability, like every
                    // unhandled method, answers null.
                    case "getCapability" -> args[0] == PluginInfo.class ? new PluginInfo("mixer.vst3", 0, 0, "", "", "", true, 2, 2) : null;
                    default -> null;
                });
    }

    @Test
    void aControllerScriptsControlStandsForTheParameterItsSlotIsMappedTo() throws Exception {
        // Slots 0 and 1 start on the first two ids in order, Gain and Tone.
        ControlSurfaceHost host = startController("var d = host.createDeviceSection();"
                + "function read() { host.showNotification(d.getParameter(0).get() + ' ' + d.getParameter(1).get()); }");
        String[][] ids = {{"CONTENTS/Gain", "CONTENTS/Tone", "CONTENTS/Mix"}};
        Device device = device(ids, new ChangeListener[1]);
        device.getParameter("CONTENTS/Gain").setValue(0.25);
        device.getParameter("CONTENTS/Mix").setValue(0.75);
        ((DeviceSection) host.getSections().get(0)).selectDevice(device);

        host.callFunction("read");
        // Gain was set to 0.25 and Tone was never set, so it reads 0.
        assertEquals("0.25 0", host.getNotification());
        // After slot 0 is remapped to Mix it reads Mix's 0.75, and slot 1 still stands for Tone,
        // which is set to 0.5.
        host.run("remap.js", new StringReader("d.remapParameter(0, 'CONTENTS/Mix'); d.getParameter(1).set(0.5); read();"));
        assertEquals("0.75 0.5", host.getNotification());
        // Gain is now in no slot, so changing it leaves both readings as they were.
        device.getParameter("CONTENTS/Gain").setValue(1.0);
        host.callFunction("read");
        assertEquals("0.75 0.5", host.getNotification());
    }

    @Test
    void aControllerScriptPagesThroughTheParametersOfTheDevice() throws Exception {
        ControlSurfaceHost host = startController("var seen = []; var d = host.createDeviceSection();"
                + "d.addSelectedPageObserver(-1, function(page) { seen.push('page ' + page); });"
                + "d.addHasPreviousParameterPageObserver(function(on) { seen.push('previous ' + on); });"
                + "d.addHasNextParameterPageObserver(function(on) { seen.push('next ' + on); });"
                + "function forward() { d.nextParameterPage(); d.nextParameterPage(); }"
                + "function back() { d.previousParameterPage(); }"
                + "function report() { host.showNotification(seen.join(', ')); }");
        String[][] ids = {new String[10]};
        for (int i = 0; i < 10; i++) {
            ids[0][i] = "CONTENTS/P" + i;
        }
        ChangeListener[] contents = new ChangeListener[1];
        DeviceSection section = (DeviceSection) host.getSections().get(0);
        section.selectDevice(device(ids, contents));

        // The notification numbers pages from 1, so page index 1 shows as Page 2.
        host.callFunction("forward");
        assertEquals("Page 2", host.getNotification());
        // The holder's array is replaced with twenty ids and the captured listener is told of the
        // change; the section answers with next true again.
        ids[0] = java.util.Arrays.copyOf(ids[0], 20);
        for (int i = 10; i < 20; i++) {
            ids[0][i] = "CONTENTS/P" + i;
        }
        contents[0].eventOccurred(new ContentsChangedEvent(ids));
        host.callFunction("back");
        assertEquals("Page 1", host.getNotification());
        // Deselecting sends -1, the fallback given to addSelectedPageObserver.
        section.selectDevice(null);
        host.callFunction("report");
        // ten parameters make two pages, stepping past the last does nothing; ten more make a third page
        assertEquals("page 0, previous false, next true, page 1, previous true, next false, next true, page 0, previous false,"
                + " page -1", host.getNotification());
    }

    @Test
    void aControllerScriptHearsTheBrowsersPreviewAndWorksOnTheDeviceItAuditions() throws Exception {
        // The sample name is capped at 4 characters, and the position observer reports on a scale
        // of 101 steps, so a position of 0.5 arrives as 50.
        ControlSurfaceHost host = startController("var seen = []; var d = host.createDeviceSection();"
                + "d.addSampleNameObserver(4, 'none', function(name) { seen.push('sample ' + name); });"
                + "d.addPositionObserver(101, function(at) { seen.push('at ' + at); });"
                + "d.addDirectParameterIdObserver(function(ids) { seen.push('ids ' + ids[0]); });"
                + "function report() { host.showNotification(seen.join(', ')); }");
        ((DeviceSection) host.getSections().get(0)).selectDevice(PanDevice.create());
        String[][] ids = {{"CONTENTS/Width"}};
        PreviewSession preview = new PreviewSession();
        preview.getSampleName().setValue("Kick drum");
        // The session is cleared in finally, so the shared PreviewTransport does not carry it into
        // other tests.
        try {
            PreviewTransport.sharedInstance().setPreviewSession(preview);
            preview.getPosition().set(0.5);
            // Setting the auditioned device makes the section reset and then resend the preview
            // state, after which the direct parameter ids switch to the proxy's Width.
            preview.setAuditionedDevice(device(ids, new ChangeListener[1]));
            // The limit of 4 cuts Snare to Snar.
            preview.getSampleName().setValue("Snare");
        } finally {
            PreviewTransport.sharedInstance().setPreviewSession(null);
        }
        host.callFunction("report");
        // the auditioned device stays the script's after the preview: its own device is in no document
        assertEquals("sample none, at 0, ids CONTENTS/Pan, ids CONTENTS/Pan, sample Kick, at 50, sample none, at 0, ids undefined,"
                + " sample Kick, at 50, ids CONTENTS/Width, ids CONTENTS/Width, sample Snar, sample none, at 0", host.getNotification());
    }

    @Test
    void presetStepsAndChoicesStayWithinTheResultsAndTheFilters() throws Exception {
        ControlSurfaceHost host = startController("var presets; var d = host.createDeviceSection();"
                + "d.addPresetNamesObserver(function() { presets = Array.prototype.join.call(arguments, '/'); });");
        writePreset("Centre", "Plain", "Bob", 0.5);
        writePreset("Hard Left", "Wide", "Ann", 0.0);
        writePreset("Hard Right", "Wide", "Bob", 1.0);
        File folder = new File(Application.get().getPreferences().getLibrarySettings().getLibraryLocation(), "Presets/Pan");
        // Mid is written in the text form, with creator Cy and no category.
        Files.writeString(new File(folder, "Mid.fltpreset").toPath(), "{\"class\":\"Pan\",\"creator\":\"Cy\",\"CONTENTS/Pan\":0.75}");
        Files.writeString(new File(folder, "notes.txt").toPath(), "no preset");
        Device pan = PanDevice.create();
        Parameter value = pan.getParameter("CONTENTS/Pan");
        ((DeviceSection) host.getSections().get(0)).selectDevice(pan);

        // a file that holds no preset is no result, one in the text form is; an index past the results loads nothing
        host.run("load.js", new StringReader("d.loadPreset(4); d.loadPreset(-1); host.showNotification(presets);"));
        assertEquals("Centre/Hard Left/Hard Right/Mid", host.getNotification());
        // Neither load touched the pan, so it keeps its 0.0.
        assertEquals(0.0, value.getValue(), 1e-9);
        host.run("load.js", new StringReader("d.loadPreset(3);"));
        // Index 3 is Mid, and its stored 0.75 reads back as a pan of 0.5. The pan's range runs
        // from -1 to 1: stored values of 0.0, 0.75 and 1.0 load as -1.0, 0.5 and 1.0.
        assertEquals(0.5, value.getValue(), 1e-9);
        // with none chosen, the previous preset is the last; the category stays "any" when stepped back
        host.run("previous.js", new StringReader("d.switchToPreviousPreset();"));
        assertEquals("Preset: Mid", host.getNotification());
        host.run("category.js", new StringReader("d.switchToPreviousPresetCategory();"));
        // Stepping back from Any Category stays on Any Category rather than wrapping to Wide.
        assertEquals("Category: Any Category", host.getNotification());
        // choosing a creator drops the chosen preset it does not pass; index 0 is any creator, a later one past the list is ignored
        host.run("creator.js", new StringReader("d.setPresetCreator(1); d.switchToNextPreset(); d.setPresetCreator(4);"
                + " host.showNotification(presets);"));
        // The creators are Any Creator, Ann, Bob and Cy at indexes 0 to 3, so 1 picks Ann and 4 is
        // ignored; only Hard Left passes, and loading its stored 0.0 sets the pan to -1.0.
        assertEquals("Hard Left", host.getNotification());
        assertEquals(-1.0, value.getValue(), 1e-9);
        host.run("creator.js", new StringReader("d.setPresetCreator(0); d.switchToNextPresetCreator(); d.switchToNextPresetCreator();"
                + " d.switchToNextPresetCreator(); d.switchToNextPresetCreator();"));
        // Starting from Any Creator, the first three steps reach Ann, Bob and Cy, and the fourth
        // stays on Cy, the last.
        assertEquals("Creator: Cy", host.getNotification());
        host.run("report.js", new StringReader("host.showNotification(presets);"));
        // Only Mid is by Cy.
        assertEquals("Mid", host.getNotification());
        // with no preset passing both filters there is none to step to
        host.run("category.js", new StringReader("d.setPresetCategory(1); d.switchToNextPreset(); host.showNotification('[' + presets + ']');"));
        // Category 1 is Plain, and no preset by Cy is in Plain.
        assertEquals("[]", host.getNotification());
        host.run("creator.js", new StringReader("d.switchToPreviousPresetCreator(); host.showNotification(presets);"));
        // Stepping the creator back from Cy gives Bob, and Bob's only preset in Plain is Centre.
        assertEquals("Centre", host.getNotification());
    }

    @Test
    void aPresetWhoseCategoryIsANumberIsFoundChosenAndLoaded() throws Exception {
        ControlSurfaceHost host = startController("var d = host.createDeviceSection();");
        File folder = new File(Application.get().getPreferences().getLibrarySettings().getLibraryLocation(), "Presets/Pan");
        assertTrue(folder.mkdirs());
        // The category is the number 3 rather than a string; the preset is still listed, and its
        // 0.75 loads as a pan of 0.5.
        Files.writeString(new File(folder, "Mid.fltpreset").toPath(), "{\"class\":\"Pan\",\"category\":3,\"CONTENTS/Pan\":0.75}");
        Device pan = PanDevice.create();
        ((DeviceSection) host.getSections().get(0)).selectDevice(pan);
        host.run("next.js", new StringReader("d.switchToNextPreset();"));
        assertEquals("Preset: Mid", host.getNotification());
        assertEquals(0.5, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
    }

    @Test
    void parameterPagesStayInTheDevicesRangeAndAPlugInIsToldApart() throws Exception {
        ControlSurfaceHost host = startController("var seen = []; var d = host.createDeviceSection();"
                + "d.addSelectedPageObserver(-1, function(page) { seen.push('page ' + page); });"
                + "d.addIsPluginObserver(function(on) { seen.push('plug-in ' + on); });");
        String[][] ids = {new String[20]};
        for (int i = 0; i < 20; i++) {
            ids[0][i] = "CONTENTS/P" + i;
        }
        DeviceSection section = (DeviceSection) host.getSections().get(0);
        section.selectDevice(device(ids, new ChangeListener[1]));
        // Twenty parameters make three pages, so 99 clamps to the last page, 2, and -4 clamps to
        // page 0; stepping back from page 0 adds nothing to the log.
        host.run("pages.js", new StringReader("d.setParameterPage(99); d.setParameterPage(-4); d.previousParameterPage();"));
        section.selectDevice(PanDevice.create());
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        // Selecting the Pan device sends -1 before its own page 0, and plug-in false.
        assertEquals("page 0, plug-in true, page 2, page 0, page -1, page 0, plug-in false", host.getNotification());
    }

    @Test
    void scriptSetsAndStepsTheSelectedDevicesParameterAtItsResolution() {
        Device device = PanDevice.create();
        Parameter pan = device.getParameter("CONTENTS/Pan");
        DeviceSection section = new DeviceSection(new ControlSurfaceHost());

        // No device is selected yet, so the call changes nothing.
        section.setParameter("CONTENTS/Pan", 1, 2);
        assertEquals(0.0, pan.getValue(), 1e-9);

        section.selectDevice(device);
        // At resolution 129 there are 128 steps, so 96 is 96/128 = 0.75 normalized, which is a pan
        // value of 0.5.
        section.setParameter("CONTENTS/Pan", 96, 129);
        assertEquals(0.5, pan.getValue(), 1e-9);
        // Going down 32 steps of 1/128 takes 0.75 back to 0.5 normalized.
        section.incrementParameter("CONTENTS/Pan", -32, 129);
        assertEquals(0.5, pan.getNormalizedValue(), 1e-9);
        // At resolution 1 a step spans the whole range, so 3 steps clamp at the top and give 1.0.
        section.incrementParameter("CONTENTS/Pan", 3, 1);
        assertEquals(1.0, pan.getValue(), 1e-9);
        // An id the selected device does not have is ignored.
        section.setParameter("other", 0, 129);
        assertEquals(1.0, pan.getValue(), 1e-9);
    }

    @Test
    void scriptHearsTheTextForNoPresetWhileADeviceWithoutPresetIsSelected() throws Exception {
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = [];"
                + "host.createDeviceSection().addPresetNameObserver(4, 'No preset', function(name) { seen.push(name); });"));
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(PanDevice.create());
        section.selectDevice(null);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        // Both selecting the Pan device, which has no preset, and selecting nothing send the
        // fallback cut to its first 4 characters.
        assertEquals("No p, No p", host.getNotification());
    }

    @Test
    void scriptHearsTheSelectedDevicesStateAndParametersUntilItGoesAway() throws Exception {
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = []; var d = host.createDeviceSection();"
                + "d.addHasSelectedDeviceObserver(function(has) { seen.push('has ' + has); });"
                + "d.addIsEnabledObserver(function(on) { seen.push('on ' + on); });"
                + "d.addDirectParameterIdObserver(function(ids) { seen.push('ids ' + ids.length); });"
                + "d.addDirectParameterNameObserver(2, function(id, name) { seen.push(id + ' ' + name); });"
                + "d.addDirectParameterNormalizedValueObserver(function(id, value) { seen.push(id + ' ' + value); });"
                + "d.addDirectParameterValueDisplayObserver(function(id, text) { seen.push(id + ' ' + text); });"));
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(PanDevice.create());
        // toggleEnabledState turns the device off, and 3 at resolution 5 is 3/4 = 0.75 normalized,
        // which the display shows as 50 %; before that, the normalized 0.5 showed as 0 %, and the
        // name was cut to Pa by the limit of 2.
        host.run("press.js", new StringReader("d.toggleEnabledState(); d.setParameter('CONTENTS/Pan', 3, 5);"));
        // Deselecting gives has false and an empty id list, and sends nothing to the name, value
        // and display observers.
        section.selectDevice(null);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        // Each observer hears the device on selecting it, the changes the script makes, and its going.
        assertEquals("has true, on true, ids 1, ids 1, CONTENTS/Pan Pa, CONTENTS/Pan 0.5, CONTENTS/Pan 0 %, on false,"
                + " CONTENTS/Pan 0.75, CONTENTS/Pan 50 %, has false, ids 0", host.getNotification());
    }
}

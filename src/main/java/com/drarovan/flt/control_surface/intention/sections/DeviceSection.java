/*
 * Keeps the device a script works on and everything built from it. selectDevice and the preview
 * session both go through setExistingOrAuditionedDevice. That method detaches the observers and
 * the mapping bank of the old device, runs the preset search again, and builds a new
 * DeviceMappingBank; the bank's first page drives the fixed array of parameter controls through
 * one mapping listener per slot. While a preview session is connected it feeds the sample name and
 * position and can put its auditioned device in place, with mOriginalDevice keeping the selected
 * one. Script actions are handed to exec, and observers are registered through addObserver.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import com.drarovan.base.control_surface.iface.DirectParameterValueDisplayObserver;
import com.drarovan.flt.control_surface.intention.values.RemappableWrapperIntention;

import com.drarovan.ramona.core.BooleanValue;

import unnamed.BrowserSearchResult;
import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.ControlSurfaceSection;
import unnamed.Device;
import unnamed.DeviceMappingBank;
import unnamed.DeviceMappingPage;
import unnamed.DeviceSearchSession;
import unnamed.DeviceSearchSessionModel;
import unnamed.DocumentState;
import unnamed.EventListener;
import unnamed.ListListener;
import unnamed.NumberAttribute;
import unnamed.ParameterPage;
import unnamed.PluginInfo;
import unnamed.PreviewSession;
import unnamed.PreviewTransport;
import unnamed.StringValue;
import unnamed.ValueChangeEvent;

/**
 * The device a controller script works on: its parameters, its activation, and whether there is one;
 * its presets, browsed through a search session with a category and a creator filter; its
 * parameter pages and the controls mapped to them; and the browser's preview. The observers added
 * for devices are connected to the device while it is the section's.
 */
public class DeviceSection extends ControlSurfaceSection {
    /**
     * The device now worked on, possibly the auditioned one; null when there is none. It is
     * changed only in setExistingOrAuditionedDevice.
     */
    Device mDevice;
    /**
     * Written only by selectDevice, so it keeps the selected device while an auditioned one stands
     * in mDevice.
     */
    Device mOriginalDevice;
    /**
     * Mirrors mDevice != null; set in setExistingOrAuditionedDevice.
     */
    final BooleanValue mHasDevice = new BooleanValue(false);
    /**
     * Searched again for each new device, null included; its selection listener is added in the
     * constructor.
     */
    final DeviceSearchSession mPresetSearchSession = DeviceSearchSession.create(new DeviceSearchSessionModel(), new DocumentState());
    /** The category and the creator of the preset chosen in the search session. */
    final StringValue mPresetCategory = new StringValue(null);
    final StringValue mPresetCreator = new StringValue(null);
    /**
     * True only for a non-null device that has a PluginInfo capability.
     */
    final BooleanValue mIsPlugin = new BooleanValue(false);
    /**
     * Both are kept by checkHasNextAndPrevParameterPage from mParameterPage and the bank's page
     * count.
     */
    final BooleanValue mHasPrevParameterPage = new BooleanValue(false);
    final BooleanValue mHasNextParameterPage = new BooleanValue(false);
    /**
     * Index of the current page of mDeviceMappingBank; set to 0 whenever a bank is connected or
     * dropped.
     */
    final ParameterPage mParameterPage = new ParameterPage();
    /**
     * A new bank for each device, released when the device is replaced; null while there is no
     * device.
     */
    DeviceMappingBank mDeviceMappingBank;
    /**
     * The page whose slots feed mParameters; null when no page is connected.
     */
    DeviceMappingPage mDeviceMappingPage;
    /**
     * Added to the bank's page list while the bank is connected, and removed before the bank is
     * released.
     */
    private final ListListener mDeviceMappingPagesListener = new DeviceSection$35(this, false);
    /** The script's controls of the current page's parameters, one for each slot of the page. */
    private final RemappableWrapperIntention[] mParameters = new RemappableWrapperIntention[DeviceMappingBank.PAGE_SIZE];
    /**
     * Kept per slot so that disconnectFromDeviceMappingPage removes the same listener it added;
     * null for slots not connected.
     */
    private final DeviceSection$34[] mMappingListeners = new DeviceSection$34[DeviceMappingBank.PAGE_SIZE];
    /** The sample the browser's preview plays, and how far it has played. */
    final StringValue mSampleName = new StringValue(null);
    final NumberAttribute mPosition = new NumberAttribute();
    /**
     * Added to the preview session while it is connected, and also called directly when
     * disconnecting.
     */
    private final EventListener mAuditionedDeviceListener = new DeviceSection$37(this);
    /**
     * Set only between connectToPreviewSession and disconnectFromPreviewSession; the two listeners
     * below read it, so they must not fire outside that span.
     */
    private PreviewSession mPreviewSession;
    private final ChangeListener mSampleNameListener = event -> mSampleName.setValue(mPreviewSession.getSampleName().get());
    private final ChangeListener mPositionListener = event -> mPosition.set(mPreviewSession.getPosition().get());

    public DeviceSection(ControlSurfaceHost host) {
        super(host, "Device");
        mPresetSearchSession.addSelectionListener(new DeviceSection$38(this));
        // One control per slot is built up front and reused for every device and page, so
        // getParameter returns the same object for a slot.
        for (int i = 0; i < mParameters.length; i++) {
            mParameters[i] = new RemappableWrapperIntention(host);
        }
        // A listener holding this section is registered once on the shared PreviewTransport.
        PreviewTransport.sharedInstance().addPreviewSessionListener(new DeviceSection$36(this));
    }

    /** While the browser previews, the script hears its sample and position, and works on the device it auditions. */
    void connectToPreviewSession(PreviewSession session) {
        // Stored first because the sample name and position listeners read mPreviewSession when
        // they fire.
        mPreviewSession = session;
        session.getSampleName().addListener(mSampleNameListener);
        session.getPosition().addListener(mPositionListener);
        session.addAuditionedDeviceListener(mAuditionedDeviceListener);
        // The current values are copied at once, so the fields match the session before any
        // listener fires.
        mSampleName.setValue(session.getSampleName().get());
        mPosition.set(session.getPosition().get());
        // With no auditioned device, the current device stays as it is.
        if (session.getAuditionedDevice() != null) {
            setExistingOrAuditionedDevice(session.getAuditionedDevice());
        }
    }

    /** The script works on its own device again, if that is still in the document. */
    void disconnectFromPreviewSession(PreviewSession session) {
        session.getSampleName().removeListener(mSampleNameListener);
        session.getPosition().removeListener(mPositionListener);
        session.removeAuditionedDeviceListener(mAuditionedDeviceListener);
        // Once the listeners are gone, the sample name and position go back to null and 0, so no
        // stale values remain.
        mSampleName.setValue(null);
        mPosition.set(0.0);
        mPreviewSession = null;
        // The auditioned-device listener is fired by hand after being removed, with null where the
        // connect events below pass the new id, so it handles the end of auditioning.
        mAuditionedDeviceListener.eventOccurred(new ValueChangeEvent(session, null, session.getAuditionedDevice()));
    }

    Device getDevice() {
        return mDevice;
    }

    /** Makes the device, or none, the one the script works on. */
    public void selectDevice(Device device) {
        // Recorded before the switch, even when the device equals mDevice and nothing else
        // changes.
        mOriginalDevice = device;
        setExistingOrAuditionedDevice(device);
    }

    void setExistingOrAuditionedDevice(Device device) {
        // Returning early on the same device, null to null included, avoids running the search
        // again and rebuilding the bank.
        if (device == mDevice) {
            return;
        }
        // Set before the old device's observers go, so the script hears that no device is left.
        mHasDevice.set(device != null);
        // Only a present device has a bank to drop; the old bank is released here.
        if (mDevice != null) {
            disconnectObservers(mDevice);
            disconnectFromDeviceMappingBank();
        }
        mDevice = device;
        mPresetSearchSession.searchPresets(device);
        mIsPlugin.set(device != null && device.getCapability(PluginInfo.class) != null);
        if (device != null) {
            // The bank and the flags are in place before the observers connect to the new device.
            connectToDeviceMappingBank(new DeviceMappingBank(device));
            connectObservers(device);
        }
    }

    /** The bank's first page becomes the current one. */
    void connectToDeviceMappingBank(DeviceMappingBank bank) {
        mDeviceMappingBank = bank;
        bank.getPages().addListListener(mDeviceMappingPagesListener);
        // The page goes back to 0 even for a bank with no pages; in that case mDeviceMappingPage
        // stays null and the controls are left unmapped.
        mParameterPage.setValue(0);
        if (bank.getPageCount() > 0) {
            connectToDeviceMappingPage(bank.getPage(0));
        }
        checkHasNextAndPrevParameterPage();
    }

    void disconnectFromDeviceMappingBank() {
        // The page's slot listeners are removed before the bank is released.
        if (mDeviceMappingPage != null) {
            disconnectFromDeviceMappingPage(mDeviceMappingPage);
        }
        // Needs a connected bank; in this code it is only called while mDevice is non-null, and
        // such a device always has one.
        mDeviceMappingBank.getPages().removeListListener(mDeviceMappingPagesListener);
        mDeviceMappingBank.release();
        mDeviceMappingBank = null;
        // With the bank gone the count is 0, so both page flags end up false.
        mParameterPage.setValue(0);
        checkHasNextAndPrevParameterPage();
    }

    /** Each control of the script stands for the parameter its slot of the page is mapped to, and follows its remapping. */
    void connectToDeviceMappingPage(DeviceMappingPage page) {
        mDeviceMappingPage = page;
        // The slots run to the smaller of the page's id count and PAGE_SIZE; extra ids get no
        // control.
        for (int i = 0; i < page.getParameterIds().size() && i < mParameters.length; i++) {
            mMappingListeners[i] = new DeviceSection$34(this, mParameters[i], getDocument(), page);
            page.addMappingListener(i, mMappingListeners[i]);
            // A first event with the slot's id and no old id makes the listener attach its control
            // at once.
            mMappingListeners[i].eventOccurred(new ValueChangeEvent(page, page.getParameterIds().get(i), null));
        }
    }

    void disconnectFromDeviceMappingPage(DeviceMappingPage page) {
        for (int i = 0; i < page.getParameterIds().size() && i < mParameters.length; i++) {
            page.removeMappingListener(i, mMappingListeners[i]);
            // The mirror event, with no new id and the slot's id as the old one, makes the
            // listener detach its control. The loop bound matches the connect loop, so each
            // listener used here exists.
            mMappingListeners[i].eventOccurred(new ValueChangeEvent(page, null, page.getParameterIds().get(i)));
            mMappingListeners[i] = null;
        }
        mDeviceMappingPage = null;
    }

    /** The page in the bank's range nearest to the given one; 0 while the bank has no page. */
    int clampPageToRange(int page) {
        int count = mDeviceMappingBank != null ? mDeviceMappingBank.getPageCount() : 0;
        // Example: with 3 pages, 5 gives 2 and -1 gives 0; with no pages, min(page, -1) is at most
        // -1 and max turns it into 0.
        return Math.max(0, Math.min(page, count - 1));
    }

    void checkHasNextAndPrevParameterPage() {
        int page = mParameterPage.getIntegerValue();
        int count = mDeviceMappingBank != null ? mDeviceMappingBank.getPageCount() : 0;
        // Example: page 1 of 3 sets both flags true, and page 2 of 3 sets only the previous flag;
        // with no pages, page 0 sets both false.
        mHasPrevParameterPage.set(page > 0 && count > 0);
        mHasNextParameterPage.set(page < count - 1);
    }

    /** The category and the creator of the chosen preset, or none while no preset is chosen. */
    void updateSelectedPresetMetadata() {
        BrowserSearchResult preset = mPresetSearchSession.getSelectedResult();
        // The "category" and "creator" texts come from the search session for the selected result.
        mPresetCategory.setValue(preset != null ? mPresetSearchSession.getPresetText(preset, "category") : null);
        mPresetCreator.setValue(preset != null ? mPresetSearchSession.getPresetText(preset, "creator") : null);
    }

    String getPresetPrefix() {
        return "Preset: ";
    }

    String getPresetCategoryPrefix() {
        return "Category: ";
    }

    String getPresetCreatorPrefix() {
        return "Creator: ";
    }

    /**
     * Used with the prefixes above; for example, getPresetCategoryPrefix() gives "Category: "
     * followed by the name.
     */
    void showPresetNotification(String name, String prefix) {
        getInstance().showNotification(prefix + name);
    }

    void showMappingNotification(String name) {
        getInstance().showNotification(name);
    }

    public void toggleEnabledState() {
        // Each action below hands its work to exec as an object of its own runnable class, and the
        // work itself lives in that class.
        exec(new DeviceSection$10(this));
    }

    public void setParameter(String id, Number value, Number resolution) {
        // The runnable takes resolution before value; keep that order when changing the call.
        exec(new DeviceSection$29(this, id, resolution, value));
    }

    public void incrementParameter(String id, Number increment, Number resolution) {
        // As above, resolution comes before increment.
        exec(new DeviceSection$30(this, id, resolution, increment));
    }

    /** Adds the device to the selection it can join, if it can be selected. */
    public void selectInEditor() {
        exec(new DeviceSection$16(this));
    }

    /** Chooses the next preset of the search and loads it into the device. */
    public void switchToNextPreset() {
        exec(new DeviceSection$4(this));
    }

    public void switchToPreviousPreset() {
        exec(new DeviceSection$5(this));
    }

    public void switchToNextPresetCategory() {
        exec(new DeviceSection$6(this));
    }

    public void switchToPreviousPresetCategory() {
        exec(new DeviceSection$7(this));
    }

    public void switchToNextPresetCreator() {
        exec(new DeviceSection$8(this));
    }

    public void switchToPreviousPresetCreator() {
        exec(new DeviceSection$9(this));
    }

    /** Loads the preset of this index among the search's results. */
    public void loadPreset(int index) {
        exec(new DeviceSection$24(this, index));
    }

    /** Chooses the category of this index: 0 for any, then the categories as the observer lists them. */
    public void setPresetCategory(int index) {
        exec(new DeviceSection$25(this, index));
    }

    public void setPresetCreator(int index) {
        exec(new DeviceSection$26(this, index));
    }

    /** The control of the current page's parameter in this slot. */
    public RemappableWrapperIntention getParameter(int index) {
        // There is no range check: an index outside 0 to PAGE_SIZE - 1 throws
        // ArrayIndexOutOfBoundsException, and the result does not depend on the current page.
        return mParameters[index];
    }

    /** Maps the slot of the current page to the device's parameter of the id. */
    public void remapParameter(int index, String parameterId) {
        exec(() -> {
            // Checked inside the runnable, when it runs; without a page, or with an index outside
            // the page's range, nothing is remapped.
            if (mDeviceMappingPage != null && index >= 0 && index < mDeviceMappingPage.getParameterIds().size()) {
                mDeviceMappingPage.remap(index, parameterId);
            }
        });
    }

    public void setParameterPage(int page) {
        exec(new DeviceSection$33(this, page));
    }

    public void nextParameterPage() {
        // Computed from the current page and passed on unclamped, so the runnable of
        // setParameterPage can receive -1 or one past the last page.
        setParameterPage(mParameterPage.getIntegerValue() + 1);
    }

    public void previousParameterPage() {
        setParameterPage(mParameterPage.getIntegerValue() - 1);
    }

    public void addPresetNameObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        // Each observer is built with the host instance and the script's callback and handed to
        // addObserver; none is returned except the direct value display one.
        addObserver(new DeviceSection$11(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    public void addPresetCategoryObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$12(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    /** The callback hears the names of the channels of a device that holds channels. */
    public void addChannelNamesObserver(Callable callable) {
        addObserver(new DeviceSection$20(this, getInstance(), callable));
    }

    /** The callback hears the text of the display settings of a device that has them. */
    public void addDisplaySettingsObserver(Callable callable) {
        addObserver(new DeviceSection$19(this, getInstance(), callable));
    }

    /** The callback hears the names of the named slots of a device with slots. */
    public void addSlotsObserver(Callable callable) {
        addObserver(new DeviceSection$28(this, getInstance(), callable));
    }

    /** The callback hears the category of the preset chosen in the search. */
    public void addSelectedPresetCategoryObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$13(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    public void addSelectedPresetCreatorObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$14(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    /** The callback hears the names of the presets the search finds, and again whenever they change. */
    public void addPresetNamesObserver(Callable callable) {
        addObserver(new DeviceSection$21(this, getInstance(), callable));
    }

    /** The callback hears the names of the categories, the one for any first. */
    public void addPresetCategoriesObserver(Callable callable) {
        addObserver(new DeviceSection$22(this, getInstance(), callable));
    }

    public void addPresetCreatorsObserver(Callable callable) {
        addObserver(new DeviceSection$23(this, getInstance(), callable));
    }

    /** The callback hears how far the browser's preview has played, in steps of the resolution. */
    public void addPositionObserver(int resolution, Callable callable) {
        addObserver(new DeviceSection$31(this, getInstance(), callable, resolution));
    }

    public void addSampleNameObserver(int maxChars, String textWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$32(this, getInstance(), callable, maxChars, textWhenUnassigned));
    }

    public void addIsPluginObserver(Callable callable) {
        addObserver(new DeviceSection$17(this, getInstance(), callable));
    }

    public void addHasPreviousParameterPageObserver(Callable callable) {
        addObserver(new DeviceSection$2(this, getInstance(), callable));
    }

    public void addHasNextParameterPageObserver(Callable callable) {
        addObserver(new DeviceSection$3(this, getInstance(), callable));
    }

    /** The callback hears the index of the current parameter page, and valueWhenUnassigned without a device. */
    public void addSelectedPageObserver(int valueWhenUnassigned, Callable callable) {
        addObserver(new DeviceSection$18(this, getInstance(), callable, valueWhenUnassigned));
    }

    public void addHasSelectedDeviceObserver(Callable callable) {
        addObserver(new DeviceSection$15(this, getInstance(), callable));
    }

    public void addIsEnabledObserver(Callable callable) {
        addObserver(new DeviceSection$27(this, getInstance(), callable));
    }

    /** The callback hears the ids of the device's parameters, and again whenever they change. */
    public void addDirectParameterIdObserver(Callable callable) {
        addObserver(new DeviceSection$DirectParameterIdObserver(this, getInstance(), callable));
    }

    /** The callback hears each parameter's id and name, shortened to at most maxChars. */
    public void addDirectParameterNameObserver(int maxChars, Callable callable) {
        addObserver(new DeviceSection$DirectParameterNameObserver(this, getInstance(), callable, maxChars));
    }

    /** The callback hears each parameter's id and normalized value, and each change of it. */
    public void addDirectParameterNormalizedValueObserver(Callable callable) {
        addObserver(new DeviceSection$DirectParameterNormalizedValueObserver(this, getInstance(), callable));
    }

    /** The callback hears each parameter's id and value as it is shown, and each change of it. */
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(Callable callable) {
        // The only add method that returns its observer, typed as the script interface, so the
        // script can keep working with it after adding it.
        DeviceSection$DirectParameterValueDisplayObserver observer =
                new DeviceSection$DirectParameterValueDisplayObserver(this, getInstance(), callable);
        addObserver(observer);
        return observer;
    }
}

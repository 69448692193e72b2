/*
 * Splits a device's parameter ids into pages of PAGE_SIZE and rebuilds every page whenever the
 * device reports a change of its contents. After release detaches that listener, the pages stay as
 * they were last built.
 */
package unnamed;

import java.util.Arrays;

/**
 * The pages of a device's parameters: its parameters in their order, PAGE_SIZE to a page, the
 * pages named by their number. The pages follow the device's parameters until the bank is
 * released.
 */
public class DeviceMappingBank {
    public static final int PAGE_SIZE = 8;

    private final Device device;
    private final ObservableList<DeviceMappingPage> pages = new ObservableList<>();
    /**
     * Kept in a field so that release can remove the very listener the constructor added.
     */
    private final ChangeListener contentsListener = event -> update();

    public DeviceMappingBank(Device device) {
        this.device = device;
        update();
        device.addContentsListener(contentsListener);
    }

    /** Stops following the device's parameters. */
    public void release() {
        device.removeContentsListener(contentsListener);
    }

    /** Makes the pages anew from the device's parameters. */
    private void update() {
        while (!pages.isEmpty()) {
            pages.remove(pages.size() - 1);
        }
        String[] ids = device.getParameterIds();
        // With 19 ids the pages hold ids 0 to 7, 8 to 15 and 16 to 18, named Page 1 to Page 3; no
        // ids gives no pages.
        for (int start = 0; start < ids.length; start += PAGE_SIZE) {
            pages.add(new DeviceMappingPage("Page " + (pages.size() + 1),
                    Arrays.asList(Arrays.copyOfRange(ids, start, Math.min(ids.length, start + PAGE_SIZE)))));
        }
    }

    public ObservableList<DeviceMappingPage> getPages() {
        return pages;
    }

    public int getPageCount() {
        return pages.size();
    }

    public DeviceMappingPage getPage(int index) {
        return pages.get(index);
    }
}

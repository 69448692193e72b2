/*
 * Tests how ChannelBankSection lays its window of channels over a list of tracks. A small Bank
 * subclass supplies plain ChannelSections, and a ChannelSource over three TrackModels feeds it.
 * The first test scrolls the bank and checks which track each channel holds, together with the
 * window's position and can-scroll-down attributes. The second test starts the application,
 * installs a controller script that logs what its track bank reports, and checks that the bank
 * follows the tracks added to and undone from the open document's root group.
 */
package com.drarovan.flt.control_surface.intention.sections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ChannelSource;
import unnamed.ControlSurfaceHost;
import unnamed.TrackModel;

class ChannelBankSectionTest
{
    /**
     * This is the smallest concrete bank: the constructor gives the base class a fresh host, the
     * type "track", the channel count and 0, and createChannelSection builds each channel.
     */
    static class Bank extends ChannelBankSection
    {
        Bank(int channels) throws ControlSurfaceException
        {
            super(new ControlSurfaceHost(), "track", channels, 0);
        }

        @Override
        protected ChannelSection createChannelSection(ControlSurfaceHost host, int numSends, int index, String type)
        {
            // The type is passed before the index here, and the send count comes last.
            return new ChannelSection(host, type, index, numSends);
        }
    }

    @Test
    void scrollingTheBankMovesTheTracksOfItsChannelsWithinTheTracks() throws Exception
    {
        // A bank of zero channels is rejected with ControlSurfaceException.
        assertThrows(ControlSurfaceException.class, () -> new Bank(0));
        List<TrackModel> tracks = List.of(new TrackModel(), new TrackModel(), new TrackModel());
        // The source serves the three tracks by index; because its listener methods do nothing,
        // the bank only sees the tracks it reads when connecting and scrolling.
        ChannelSource source = new ChannelSource() {
            public int size() { return tracks.size(); }
            public StyleValue getChannel(int index) { return tracks.get(index); }
            public void addListener(ChangeListener listener) {}
            public void removeListener(ChangeListener listener) {}
        };
        Bank bank = new Bank(2);
        // The bank is initialised before it is connected; after connectToChannels, channel 0 holds
        // track 0, which means the window starts at position 0.
        bank.initChannelBankSection();
        bank.connectToChannels(source, new TrackModel(), null, null);
        assertSame(tracks.get(0), ((ChannelSection) bank.getChannel(0)).getChannelObject());
        assertTrue((Boolean) bank.getChannelBankWindow().getCanScrollDownAttribute().get());

        // With 3 tracks and 2 channels the last window position is 1, so the first scroll reaches
        // it and the second leaves it there. The channels then hold tracks 1 and 2, and
        // can-scroll-down turns false.
        bank.scrollChannelsDown();
        bank.scrollChannelsDown();
        assertSame(tracks.get(1), ((ChannelSection) bank.getChannel(0)).getChannelObject());
        assertSame(tracks.get(2), ((ChannelSection) bank.getChannel(1)).getChannelObject());
        assertFalse((Boolean) bank.getChannelBankWindow().getCanScrollDownAttribute().get());

        // A page up from position 1 ends at position 0 rather than going below it.
        bank.scrollChannelsPageUp();
        assertEquals(0, bank.getChannelBankWindow().getPositionAttribute().get());
        assertSame(tracks.get(0), ((ChannelSection) bank.getChannel(0)).getChannelObject());

        // After disconnecting, the channels hold no channel object.
        bank.disconnectFromChannels(source, null);
        assertSame(null, ((ChannelSection) bank.getChannel(1)).getChannelObject());
    }

    @Test
    @org.junit.jupiter.api.extension.ExtendWith(com.drarovan.flt.app.ForgetApplication.class)
    void aControllerScriptsTrackBankFollowsTheTracksOfTheOpenDocument(@org.junit.jupiter.api.io.TempDir java.nio.file.Path home) throws Exception
    {
        // The settings directory, which holds the Controller Scripts folder, is derived from this
        // home at start.
        System.setProperty("user.home", home.toString());
        com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.start();
        // The script lives in the folder acme/pad, the same id given to ControlSurfaceSettings
        // below.
        java.io.File script = new java.io.File(application.getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        assertTrue(script.getParentFile().mkdirs());
        // The script makes a bank with createTrackBank(2, 0) and records every change of channel
        // count and of can-scroll-down; report posts the log as a notification, which the test
        // then reads from the host.
        java.nio.file.Files.writeString(script.toPath(), "var seen = []; var bank = host.createTrackBank(2, 0);"
                + "bank.addChannelCountObserver(function(count) { seen.push('count ' + count); });"
                + "bank.addCanScrollChannelsDownObserver(function(can) { seen.push('down ' + can); });"
                + "function report() { host.showNotification(seen.join(', ')); }");
        unnamed.GroupTrack tracks = ((unnamed.ProjectDocument) application.getCurrentDocumentWindow().getDocument()).getRootGroup();
        // One track exists before the controller is added and two more come after it, so the log
        // holds the state at connecting followed by each addition.
        tracks.addTrack(new TrackModel());
        ControlSurfaceHost host = application.getPreferences().getControllerManager()
                .add(new com.drarovan.flt.prefs.ControlSurfaceSettings("acme/pad", "Pad", 1, 0));
        tracks.addTrack(new TrackModel());
        tracks.addTrack(new TrackModel());
        TrackBankSection bank = host.getTrackBanks().get(0);
        // Channel 1 holds track 1 at position 0 and track 2 after one scroll down.
        assertSame(tracks.getTrack(1), ((ChannelSection) bank.getChannel(1)).getChannelObject());
        bank.scrollChannelsDown();
        assertSame(tracks.getTrack(2), ((ChannelSection) bank.getChannel(1)).getChannelObject());
        host.callFunction("report");
        // The log traced: one track gives count 1 and down false; the second track gives count 2;
        // the third gives count 3 and down true, since 3 tracks exceed 2 channels; the scroll to
        // the last position gives down false.
        assertEquals("count 1, down false, count 2, count 3, down true, down false", host.getNotification());

        ((unnamed.DocumentView) application.getCurrentDocumentWindow().getViews().get(0)).getActionTarget(unnamed.CommonActions.UNDO).trigger();
        host.callFunction("report");
        // endsWith lets the log keep its earlier entries; the last one must be count 2, which is
        // three tracks less the undone one.
        assertTrue(host.getNotification().endsWith("down false, count 2"), "an undone track leaves the bank: " + host.getNotification());
    }
}

/*
 * Writes shell scripts into a temporary directory and points the 64- and 32-bit plug-in host
 * system properties at them, so the reader runs these scripts, which write a text report to their
 * second argument. The tests check the fallback from a failing 64-bit host to the 32-bit one and
 * the parsing of a shell report with several PLUGIN: sections. They also check an error message
 * that joins both hosts' failures and a trailing empty header.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.file.FileReference;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VstMetadataReaderTest {
    @TempDir
    Path dir;

    /** A plug-in host stand-in: a script run as "host info-file OUT PLUGIN". */
    private void host(String bits, String script) throws Exception {
        Path file = dir.resolve("host" + bits);
        // The shebang lets the file run directly once it is marked executable, which needs a
        // system with /bin/sh.
        Files.writeString(file, "#!/bin/sh\n" + script + "\n");
        file.toFile().setExecutable(true);
        // The property name ends in the bit count, so the 64-bit and 32-bit hosts are set
        // separately.
        System.setProperty("pluginHostExecutable" + bits, file.toString());
    }

    @AfterEach
    void clear() {
        // System properties are shared by the whole JVM, so both are cleared after each test to
        // keep one test's hosts out of the next.
        System.clearProperty("pluginHostExecutable64");
        System.clearProperty("pluginHostExecutable32");
    }

    @Test
    void afterThe64BitHostFailsThe32BitHostsShellOfTwoPlugInsIsRead() throws Exception {
        host("64", "echo broken >&2; exit 3");
        // The junk line before PLUG-IN SHELL must not break parsing. Each PLUGIN: line starts a
        // new plug-in, whose Key: value lines follow it.
        host("32", "printf 'junk\\nPLUG-IN SHELL\\nPLUGIN:\\nName: Hall\\nVendor: Acme\\nInputs: 2\\n"
                + "PLUGIN:\\nName: Room\\nOutputs: 2\\n' > \"$2\"");
        File plugin = Files.createFile(dir.resolve("verb.dll")).toFile();
        PluginMetadata shell = VstMetadataReader.getInstance().readMetadata(new FileReference(plugin), null);
        assertFalse(shell.is64Bit());
        // The shell's description joins its plug-ins' names with a comma and a space.
        assertEquals("Hall, Room", shell.getDescription());
        assertEquals(2, shell.getPlugins().size());
        assertEquals("Acme", shell.getPlugins().get(0).getVendor());
        assertEquals(2, shell.getPlugins().get(0).getInputs());
        assertEquals(2, shell.getPlugins().get(1).getOutputs());
    }

    @Test
    void whenBothHostsFailTheErrorCarriesBoth() throws Exception {
        host("64", "echo no64 >&2; exit 1");
        // This report has no Name, so its failure appears as Missing metadata Name next to the
        // 64-bit host's stderr text.
        host("32", "printf 'PLUGIN:\\nVendor: Acme\\n' > \"$2\"");
        CouldNotReadMetadataException e = assertThrows(CouldNotReadMetadataException.class, () ->
                VstMetadataReader.getInstance().readMetadata(new FileReference(dir.resolve("x.dll").toFile()), null));
        assertTrue(e.getMessage().contains("no64") && e.getMessage().contains("Missing metadata Name"),
                e.getMessage());
    }

    @Test
    void aHeaderAfterTheOnlyPlugInStillGivesThatPlugIn() throws Exception {
        // The second PLUGIN: header has no fields, and the result is still the single plug-in
        // Hall.
        host("64", "printf 'PLUGIN:\\nName: Hall\\nVendor: Acme\\nPLUGIN:\\n' > \"$2\"");
        File plugin = Files.createFile(dir.resolve("hall.dll")).toFile();
        PluginMetadata hall = VstMetadataReader.getInstance().readMetadata(new FileReference(plugin), null);
        assertEquals("Hall", hall.getDescription());
        assertEquals("Acme", hall.getVendor());
    }
}

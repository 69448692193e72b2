/*
 * Reads VST plug-in metadata by running an external plug-in host in its "info-file" mode. The host
 * writes plug-in properties into a temporary file, which is then parsed into PluginMetadata.
 * readMetadata tries the 64-bit host first and falls back to the 32-bit host; only when both fail
 * does it throw, and the exception carries both error messages. getPluginHostExecutable picks each
 * host binary from system properties and the current platform. Parsing turns the file's line
 * blocks into either one plug-in entry or a shell entry holding several.
 */
package unnamed;

import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessResult;
import com.drarovan.base.io.TextFiles;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.InvalidStringChoiceMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.document.file.FileReference;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadataFactory;
import com.drarovan.flt.library.metadata.master.ShellPluginMetadataFactory;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VstMetadataReader extends AbstractMetadataReader {
   /**
    * The class declares no other fields, so a single instance is shared through getInstance.
    */
   private static final VstMetadataReader INSTANCE = new VstMetadataReader();

   /**
    * Resolution order: a non-empty pluginHostExecutable64 or pluginHostExecutable32 property wins.
    * Next, on macOS with accessoriesDir set, it uses the host inside the matching app bundle
    * there. Otherwise it uses executableDir and executableDir64. Example: asking for 64-bit on
    * Windows, with executableDir set to C:\x and executableDir64 unset, gives the absolute path of
    * the 64-bit .exe in C:\x.
    */
   public static File getPluginHostExecutable(boolean use64BitVersion) {
      String customOverride = System.getProperty("pluginHostExecutable" + (use64BitVersion ? "64" : "32"));
      if (customOverride != null && !customOverride.isEmpty()) {
         return new File(customOverride);
      } else {
         if (Platform.isMac()) {
            String accessoryDirString = System.getProperty("accessoriesDir");
            // Without accessoriesDir, macOS falls through to the executable-directory rules below.
            if (accessoryDirString != null) {
               File accessoryDir = new File(accessoryDirString);
               if (use64BitVersion) {
                  File apple64bitPluginHostAppDir = new File(accessoryDir, "Drarovan Plug-in Host 64.app/Contents/MacOS");
                  return (new File(apple64bitPluginHostAppDir, "DrarovanPluginHost")).getAbsoluteFile();
               } else {
                  File apple32bitPluginHostAppDir = new File(accessoryDir, "Drarovan Plug-in Host 32.app/Contents/MacOS");
                  return (new File(apple32bitPluginHostAppDir, "DrarovanPluginHost")).getAbsoluteFile();
               }
            }
         }

         String executableDirString = System.getProperty("executableDir");
         String executableDir64String = System.getProperty("executableDir64");
         // Empty property strings count as unset and yield null.
         File executableDir32 = executableDirString != null && !executableDirString.isEmpty() ? new File(executableDirString) : null;
         File executableDir64 = executableDir64String != null && !executableDir64String.isEmpty() ? new File(executableDir64String) : null;
         if (executableDir32 != null) {
            assert executableDir32.isDirectory();
         }

         if (executableDir64 != null) {
            assert executableDir64.isDirectory();
         } else {
            // A missing 64-bit directory reuses the 32-bit one, so one directory can hold both
            // hosts.
            executableDir64 = executableDir32;
         }

         // If both directories are null, new File(null, name) is just the file name, which
         // getAbsoluteFile resolves against the current working directory.
         if (Platform.isWindows()) {
            if (use64BitVersion) {
               return (new File(executableDir64, "DrarovanPluginHost64.exe")).getAbsoluteFile();
            } else {
               return (new File(executableDir32, "DrarovanPluginHost32.exe")).getAbsoluteFile();
            }
         } else if (use64BitVersion) {
            return (new File(executableDir64, "BitwigPluginHost64")).getAbsoluteFile();
         } else {
            return (new File(executableDir32, "BitwigPluginHost32")).getAbsoluteFile();
         }
      }
   }

   public PluginMetadata readMetadata(FileReference file, BasicFileAttributes attributes) throws CouldNotReadMetadataException {
      File fileInfoFile;
      try {
         // The suffix has no leading dot, so file names end in "tmp" directly, for example
         // vst-info123tmp.
         fileInfoFile = File.createTempFile("vst-info", "tmp");
      } catch (IOException e) {
         throw new CouldNotReadMetadataException(e);
      }

      // The finally block deletes the temporary file on every exit, including successful returns
      // and the final exception.
      try {
         File executableFile64 = getPluginHostExecutable(true);
         File vstPluginFile = file.getFile();
         String errors64 = null;

         try {
            // The host gets the output file path and the plug-in's absolute path, and runs with
            // its own directory as the working directory.
            ProcessBuilder processBuilder = new ProcessBuilder(new String[]{executableFile64.getPath(), "info-file", fileInfoFile.getPath(), vstPluginFile.getAbsolutePath()});
            processBuilder.directory(executableFile64.getParentFile());
            // When this variable is set, it is removed from the child's environment. On Linux its
            // value becomes the child's LD_LIBRARY_PATH; on other platforms it is only dropped.
            String pluginHostLibraryPath = System.getenv("DRAROVAN_PLUGIN_HOST_LIBRARY_PATH");
            if (pluginHostLibraryPath != null) {
               Map environment = processBuilder.environment();
               environment.remove("DRAROVAN_PLUGIN_HOST_LIBRARY_PATH");
               if (Platform.isLinux()) {
                  environment.put("LD_LIBRARY_PATH", pluginHostLibraryPath);
               }
            }

            // The timeout is 300000 ms, or five minutes. Launch failures, parse errors and nonzero
            // exits all land in the catch below.
            ProcessResult processResult = com.drarovan.base.io.ProcessRunner.run(processBuilder, 300000L);
            return this.parseProcessOutput(vstPluginFile, processResult, fileInfoFile, true);
         } catch (ProcessException | MetaDataValueException | IOException e) {
            errors64 = e.getLocalizedMessage();
         }

         assert errors64 != null;

         // The 32-bit attempt uses the plain run overload and gets no library-path adjustment.
         File executableFile = getPluginHostExecutable(false);
         String errors32 = null;

         try {
            ProcessResult processResult = com.drarovan.base.io.ProcessRunner.run(new String[]{executableFile.getAbsolutePath(), "info-file", fileInfoFile.getPath(), vstPluginFile.getAbsolutePath()}, executableFile.getParentFile(), 300000L);
            return this.parseProcessOutput(vstPluginFile, processResult, fileInfoFile, false);
         } catch (ProcessException | MetaDataValueException | IOException e) {
            errors32 = e.getLocalizedMessage();
            // Both messages are reported together, separated by a blank line, so neither attempt's
            // failure is lost.
            throw new CouldNotReadMetadataException("Could not read VST plug-in metadata\n64 bit plugin host reported errors: " + errors64 + "\n\n32 bit plugin host reported errors: " + errors32);
         }
      } finally {
         fileInfoFile.delete();
      }
   }

   /**
    * Builds a reference to the plug-in file keyed by the hex form of the properties' hash; for
    * example, 255 gives "ff" and -1 gives "ffffffff".
    */
   private FileReference createMetadata(File file, Map attributes) throws InvalidMetaDataValueException, MissingMetaDataValueException {
      int hash = PluginMetadataFactory.computeHash(attributes);
      return new FileReference(file, Integer.toHexString(hash));
   }

   /**
    * A nonzero exit becomes an IOException holding the exit code, plus trimmed error and standard
    * output sections when they are not empty. For example, exit code 3 with no error output and
    * standard output "x" gives the exit-code line followed by an "Other messages:" section
    * containing x.
    */
   private PluginMetadata parseProcessOutput(File originalFile, ProcessResult processResult, File fileInfoFile, boolean is64bit) throws InvalidMetaDataValueException, InvalidStringChoiceMetaDataValueException, MissingMetaDataValueException, IOException {
      if (processResult.getExitCode() != 0) {
         StringBuilder builder = new StringBuilder("Pluginhost returned non zero exit code ");
         builder.append(processResult.getExitCode());
         String errorOutput = processResult.getErrorOutput().trim();
         if (!errorOutput.isEmpty()) {
            builder.append("\nError messages:\n\n");
            builder.append(errorOutput);
         }

         String standardOutput = processResult.getStandardOutput().trim();
         if (!standardOutput.isEmpty()) {
            builder.append("\n\nOther messages:\n\n");
            builder.append(standardOutput);
         }

         throw new IOException(builder.toString());
      } else {
         String fileInfoFileContent = TextFiles.read(fileInfoFile, "UTF8");
         String[] fileLines = StringUtil.splitLines(fileInfoFileContent);
         List<PluginMetadata> pluginMetadata = new ArrayList<>();
         Map<String, String> currentPluginProperties = new HashMap<>();
         // Starts as the same map as currentPluginProperties. A file with one block and no later
         // "PLUGIN:" line therefore still points it at that block's properties when the
         // single-plugin return uses it.
         Map<String, String> lastPluginProperties = currentPluginProperties;
         boolean hasShellPlugin = false;
         boolean hasAnyPlugin = false;

         // "PLUG-IN SHELL" marks a shell file, and "PLUGIN:" closes the previous block and opens a
         // new one. Any other line counts as a property only after the first "PLUGIN:"; earlier
         // lines are ignored.
         for (String line : fileLines) {
            if (line.equals("PLUG-IN SHELL")) {
               hasShellPlugin = true;
            } else if (line.equals("PLUGIN:")) {
               hasAnyPlugin = true;
               // An empty block, such as two consecutive "PLUGIN:" lines, adds no entry.
               if (currentPluginProperties.size() > 0) {
                  FileReference pluginFile = this.createMetadata(originalFile, currentPluginProperties);
                  pluginMetadata.add(PluginMetadataFactory.create(pluginFile, currentPluginProperties, is64bit));
                  lastPluginProperties = currentPluginProperties;
                  currentPluginProperties = new HashMap<>();
               }
            } else if (hasAnyPlugin) {
               this.parsePluginLine(currentPluginProperties, line);
            }
         }

         // The last block has no closing marker, so it is flushed here; lastPluginProperties is
         // not updated for it.
         if (currentPluginProperties.size() > 0) {
            FileReference lastPluginFile = this.createMetadata(originalFile, currentPluginProperties);
            pluginMetadata.add(PluginMetadataFactory.create(lastPluginFile, currentPluginProperties, is64bit));
         }

         // Two or more blocks make a shell even without the marker, and the marker alone makes a
         // shell even when the list is empty.
         if (hasShellPlugin || pluginMetadata.size() > 1) {
            return ShellPluginMetadataFactory.create(new FileReference(originalFile), is64bit, pluginMetadata);
         } else if (pluginMetadata.size() == 1) {
            // The single entry is rebuilt with a plain FileReference to the file, not the
            // hash-keyed reference used in the list.
            return PluginMetadataFactory.create(new FileReference(originalFile), lastPluginProperties, is64bit);
         } else {
            throw new IOException("No metadata found in process output");
         }
      }
   }

   /**
    * Splits at the first colon only and keeps the rest unchanged: "Name: A:B" stores key "Name"
    * with value " A:B". Lines without a colon are skipped, and a repeated key keeps its last
    * value.
    */
   private void parsePluginLine(Map map, String line) {
      if (line.contains(":")) {
         int splitIndex = line.indexOf(":");
         String fieldName = line.substring(0, splitIndex);
         String fieldValue = line.substring(splitIndex + 1);
         map.put(fieldName, fieldValue);
      }
   }

   @Override
   public boolean accepts(FileFormat format) {
      return format instanceof VstPluginFormat;
   }

   static VstMetadataReader getInstance() {
      return INSTANCE;
   }

   @Override
   public FileMetadata readFileMetadata(FileReference file, BasicFileAttributes attributes) throws CouldNotReadMetadataException {
      return readMetadata(file, attributes);
   }
}

/*
 * Renders an audio file's metadata as a vertical column: a file-name heading, optional tag rows,
 * the length, a format summary and the location. The static factory builds the panel and runs
 * initialize, which does base setup and then panel setup, before finishInit. Each call to
 * showMetadata rebuilds the whole content from an AudioFileMetadata.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

public class AudioFileMetadataPanel extends AudioFileMetadataPanelBase {
   public static AudioFileMetadataPanel createAudioPanel() {
      AudioFileMetadataPanel obj = new AudioFileMetadataPanel();
      obj.initialize();
      obj.finishInit();

      assert obj.isInitialized();

      return obj;
   }

   protected AudioFileMetadataPanel() {
   }

   protected final void initialize() {
      super.initBase();
      this.initPanel();
   }

   @Override
   protected void showMetadata(FileMetadata metadata) {
      // Callers must pass AudioFileMetadata; any other FileMetadata fails this assert, or fails
      // the cast below when assertions are off.
      assert metadata instanceof AudioFileMetadata;

      AudioFileMetadata audioMetadata = (AudioFileMetadata)metadata;
      Box column = Box.vertical();
      File file = new File(audioMetadata.getPath());
      InfoRow titleRow = new InfoRow(this, "Title:", audioMetadata.getTitle());
      String albumStr = audioMetadata.getAlbum();
      // An empty album or artist is shown as "?", and the same emptiness test decides showId3Tags
      // below.
      InfoRow albumRow = new InfoRow(this, "Album:", albumStr.isEmpty() ? "?" : albumStr);
      String artistStr = audioMetadata.getArtist();
      InfoRow artistRow = new InfoRow(this, "Artist:", artistStr.isEmpty() ? "?" : artistStr);
      int trackValue = audioMetadata.getTrackNumber();
      // A track or year of zero or less counts as unknown and shows "?", so the row value is
      // either an Integer or a String.
      InfoRow trackRow = new InfoRow(this, "Track:", trackValue > 0 ? trackValue : "?");
      int yearValue = audioMetadata.getYear();
      InfoRow yearRow = new InfoRow(this, "Year:", yearValue > 0 ? yearValue : "?");
      // The tag rows (title, artist, album, track, year) appear when album or artist is known.
      boolean showId3Tags = !albumStr.isEmpty() || !artistStr.isEmpty();
      StringBuffer formatStr = new StringBuffer();
      // The sample rate is scaled by 0.001 and printed with one decimal, so 44100 gives "44.1kHz".
      formatStr.append(String.format(Locale.ENGLISH, "%.1f", audioMetadata.getSampleRate() * 0.001D) + "kHz");
      formatStr.append(" ");
      if (audioMetadata.getChannelCount() == 2) {
         formatStr.append("Stereo");
      } else if (audioMetadata.getChannelCount() == 1) {
         formatStr.append("Mono");
      }

      formatStr.append(" ");
      // Uncompressed audio reports its bit depth, such as "16-bit", and anything else reports its
      // bit rate rounded to whole kbps, so 320000 gives "320kbps".
      if (audioMetadata instanceof UncompressedAudioMetadata) {
         UncompressedAudioMetadata pcmMetadata = (UncompressedAudioMetadata)audioMetadata;
         formatStr.append(String.format(Locale.ENGLISH, "%d", pcmMetadata.getBitDepth()) + "-bit");
      } else {
         formatStr.append(String.format(Locale.ENGLISH, "%.0f", audioMetadata.getBitRate() * 0.001D) + "kbps");
      }

      InfoRow formatRow = new InfoRow(this, "Format:", formatStr);
      InfoRow pathRow = new InfoRow(this, "Location:", audioMetadata.getPath());
      double totalSecondsDouble = audioMetadata.getDuration();
      // The floored total is split into parts, so 3725.5 gives 1 hour, 2 minutes, 5 seconds and a
      // partialSecond of 0.5.
      long totalSeconds = Math.round(Math.floor(totalSecondsDouble));
      long hours = totalSeconds / 3600L;
      long minutes = totalSeconds / 60L % 60L;
      long seconds = totalSeconds % 60L;
      double partialSecond = totalSecondsDouble - (double)totalSeconds;
      StringBuffer lenghtStr = new StringBuffer();
      if (hours > 0L) {
         lenghtStr.append(hours);
         lenghtStr.append(":");
      }

      // Minutes show whenever hours do, even when they are zero, so 3605 renders as "1:00:05.000".
      if (hours > 0L || minutes > 0L) {
         lenghtStr.append(String.format(Locale.ENGLISH, "%02d", minutes));
         lenghtStr.append(":");
      }

      // Two whole digits, like the minutes: 3725.5 renders as "1:02:05.500" and 42.25 as "42.250 s".
      lenghtStr.append(String.format(Locale.ENGLISH, "%06.3f", (double)seconds + partialSecond));
      // the unit is only shown when the length is given in seconds alone
      if (hours == 0L && minutes == 0L) {
         lenghtStr.append(" s");
      }

      column.add(this.createTextRow(file.getName()));
      InfoRow lenghtRow = new InfoRow(this, "Length:", lenghtStr);
      // The title row and the artist/album/track/year flow are added only when showId3Tags holds,
      // followed by their own separator.
      if (showId3Tags) {
         column.add(this.createRow(titleRow));
         column.add(this.createRows(artistRow, albumRow, trackRow, yearRow));
         column.add(this.createSeparator());
      }

      column.add(this.createRow(lenghtRow));
      column.add(this.createRow(formatRow));
      column.add(this.createSeparator());
      column.add(this.createRow(pathRow));
      this.setContent((PanelContent)column);
   }
}

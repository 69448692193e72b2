/*
 * A single-method callback that the recording command calls with the file id, the name provider,
 * the take number and the audio format.
 */
package unnamed;

/** An object that records audio files; the start_recording_audio_file command runs on it. */
public interface AudioRecorder {
    void startRecordingAudioFile(int audioFileId, FileNameProvider fileNameProvider, int recordingNumber,
            int sampleRate, int numChannels);
}

package unnamed;

/** Names the files a recording writes; handed to AudioRecorder.startRecordingAudioFile. */
public interface FileNameProvider {
}

/*
 * Command on an AudioRecorder that starts recording an audio file from five parameters. invoke
 * reads the arguments by position and passes them to startRecordingAudioFile, then returns null
 * for its void return type.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class StartRecordingAudioFileCommand extends BaseCommand {

  protected void defineParameters() {
    // The order of these additions fixes the argument indices that invoke reads: 0 is the file id,
    // 1 the name provider, 2 the recording number, 3 the sample rate and 4 the channel count.
    addParameter(new CommandParameter("audio_file_id", IntegerType.instance()));
    addParameter(new CommandParameter("file_name_provider", FloatCore.getFileNameProviderClass().getReferenceType()));
    addParameter(new CommandParameter("recording_number", IntegerType.instance()));
    addParameter(new CommandParameter("sample_rate", IntegerType.instance()));
    addParameter(new CommandParameter("num_channels", IntegerType.instance()));
  }

  public StartRecordingAudioFileCommand() {
    super("start_recording_audio_file", 3591);
  }

  @Override
  public PropertyDefault getOwnerType() {
    return FloatCore.getAudioRecorderClass();
  }

  @Override
  public ValueType getReturnType() {
    return VoidType.instance();
  }

  @Override
  public Object invoke(DocumentObject target, List args) {
    // A null Integer among the arguments would throw NullPointerException when intValue is called
    // on it.
    assert target != null;

    ((AudioRecorder) target).startRecordingAudioFile(
        ((Integer) args.get(0)).intValue(),
        (FileNameProvider) args.get(1),
        ((Integer) args.get(2)).intValue(),
        ((Integer) args.get(3)).intValue(),
        ((Integer) args.get(4)).intValue());
    return null;
  }
}

/*
 * install builds every listed action once and attaches each one to the owner type that ownerOf
 * finds. The installed flag makes later calls return at once. The flag is set before any work, so
 * a call that throws partway is not repeated.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The actions, commands and functions of the object types: each is created once, at the start, and
 * added as a member of the owner type it names, so that what holds an object of that type finds it
 * by name (ObjectType.findMemberByName); a function, made, is found by its name (FunctionDefinition.forName).
 */
public final class ActionMembers {

    private static boolean installed;

    private ActionMembers() {
    }

    /**
     * Synchronized so that two threads cannot both pass the installed check and register
     * everything twice.
     */
    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        // An action of the expressions, found by its name like a function entry, not a member of a type
        InsertAction maxAllowedTime = new GetMaxAllowedTimeFunction();
        FunctionDefinition.register(maxAllowedTime);
        for (InsertAction action : Arrays.asList(new PasteCommand(), new ResetCommand(), new AlternatePasteAction(),
                new MoveCursorUpAction(), new MoveCursorDownAction(), new MoveCursorExtendSelectionUpAction(),
                new MoveCursorExtendSelectionDownAction(),
                new com.drarovan.flt.document.core.master.device.GroupLayersCommand(),
                new com.drarovan.flt.document.core.master.device.NestedDeviceChainInserter(),
                new com.drarovan.flt.document.core.master.device.EditDevice(),
                new com.drarovan.flt.prefs.DeleteAudioInputBusCommand(), new StartRecordingAudioFileCommand(),
                new PreviewInsertMainTracksCommand(), new InsertMainTracksFromFilesAction(), new FocusTrackHeaderAction(),
                new BeginAdjustEventsAction(), new EndAdjustingKeyRange(), new FindEventsBetween(), new GetClipCommand(),
                new GetLoggedInUserCommand(), new com.drarovan.flt.library.master.SelectNextResultAction(),
                maxAllowedTime, new SampleReferenceHandler(), new PlayTransportRequest(),
                new GetMaxContentTime(), new TransposeClip(), new WriteLauncherClipAutomationPoint(),
                new DeleteAutomationLaneAction(), new InsertClipAutomationDevice(), new SetValueFromPlaybackDevice(),
                new InsertDeviceAction(), new CancelInsertAndMoveWarpMarker(), new LaunchAction(), new GetValueTypeFunction())) {
            // An ActionDefinition's hooks belong to its constructor, so only the other actions get
            // addParameters here.
            if (!(action instanceof ActionDefinition)) {
                action.addParameters();
            }
            // An action that forName returns as the very same object, such as maxAllowedTime, gets
            // no owner and is not added as a field. Because the check uses ==, a different action
            // that merely shares a function's name is still attached.
            ObjectType owner = FunctionDefinition.forName(action.getName()) == action ? null : ownerOf(action);
            if (owner != null) {
                // Actions for which ownerOf finds no ObjectType are skipped without notice.
                owner.addField(action);
            }
        }
        // The preview of arranger clips runs on the clip launcher; the type it names is that of its yes-or-no result
        InsertAction preview = new PreviewInsertClipsAction();
        // Runs its hooks and is attached straight to the clip launcher type, without going through
        // ownerOf.
        preview.addParameters();
        ((ObjectType) FloatCore.getClipLauncherType()).addField(preview);
    }

    /**
     * The owner type the action names, under whichever name its version gives it: the command's
     * property default, the definition's owner type, class or engine type, the action's type or
     * its default value.
     */
    static ObjectType ownerOf(InsertAction action) {
        // Candidates are collected in priority order: the command's property default, then the
        // three definition getters, then the type and the default value. The first ObjectType
        // wins.
        List<Object> named = new java.util.ArrayList<>();
        if (action instanceof CommandDefinition) {
            named.add(((CommandDefinition) action).getPropertyDefault());
        }
        if (action instanceof ActionDefinition) {
            ActionDefinition definition = (ActionDefinition) action;
            named.addAll(Arrays.asList(definition.getOwnerType(), definition.getOwnerClass(), definition.getEngineType()));
        }
        named.addAll(Arrays.asList(action.getType(), action.getDefaultValue()));
        // Null candidates fail instanceof and are passed over. Example: for a definition whose
        // getOwner is an ObjectType, getOwnerType already returns it, so the type and default
        // value are never reached.
        for (Object type : named) {
            if (type instanceof ObjectType) {
                return (ObjectType) type;
            }
        }
        return null;
    }
}

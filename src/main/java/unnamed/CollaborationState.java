/*
 * Defines a class that is not shared, registered with the name "logged_in_user" at path
 * "collaboration" and attached to the registry's root scope. During definition it builds six state
 * fields through overridable create methods. It adds each field as a child and then initializes
 * it, one field at a time. createInstance produces the instance through createUserState. The
 * getters expose the fields assigned in defineChildren and return null until it has run.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

public class CollaborationState extends ObjectClass
{
   private SessionStateField sessionState;
   private PresenceStateField presenceState;
   private ChatStateField chatState;
   private InviteStateField inviteState;
   private PermissionStateField permissionState;
   private ActivityStateField activityState;

   public CollaborationState()
   {
      super("logged_in_user", 480);
   }

   @Override
   public void attach()
   {
      attachTo(getRegistry().getRootScope().getScope());
   }

   @Override
   public void defineChildren()
   {
      super.defineChildren();
      // Every field goes through the same create, add, initialize steps. Overriding one create
      // method swaps in a different field without touching this sequence.
      sessionState = createSessionState();
      addChild(sessionState);
      sessionState.initialize();
      presenceState = createPresenceState();
      addChild(presenceState);
      presenceState.initialize();
      chatState = createChatState();
      addChild(chatState);
      chatState.initialize();
      inviteState = createInviteState();
      addChild(inviteState);
      inviteState.initialize();
      permissionState = createPermissionState();
      addChild(permissionState);
      permissionState.initialize();
      activityState = createActivityState();
      addChild(activityState);
      activityState.initialize();
   }

   @Override
   public void completeDefinition()
   {
      super.completeDefinition();
   }

   /**
    * createInstance calls this hook, so a subclass can change the instance type by overriding only
    * this method.
    */
   protected UserStateObject createUserState()
   {
      return new UserStateObject();
   }

   @Override
   public boolean isShared()
   {
      // Returning false marks this class as not shared, the same as the clipboard lane class.
      return false;
   }

   @Override
   public String getPath()
   {
      return "collaboration";
   }

   public final SessionStateField getSessionState()
   {
      return sessionState;
   }

   public final PresenceStateField getPresenceState()
   {
      return presenceState;
   }

   public final ChatStateField getChatState()
   {
      return chatState;
   }

   public final InviteStateField getInviteState()
   {
      return inviteState;
   }

   public final PermissionStateField getPermissionState()
   {
      return permissionState;
   }

   public final ActivityStateField getActivityState()
   {
      return activityState;
   }

   protected SessionStateField createSessionState()
   {
      return new SessionStateField();
   }

   protected PresenceStateField createPresenceState()
   {
      return new PresenceStateField();
   }

   protected ChatStateField createChatState()
   {
      return new ChatStateField();
   }

   protected InviteStateField createInviteState()
   {
      return new InviteStateField();
   }

   protected PermissionStateField createPermissionState()
   {
      return new PermissionStateField();
   }

   protected ActivityStateField createActivityState()
   {
      return new ActivityStateField();
   }

   @Override
   protected DataObject createInstance()
   {
      return createUserState();
   }
}

package unnamed;

import java.util.Set;

/**
 * Helper for drag hint strings shown in status bar during drag operations.
 */
public final class DragHints {

  /** Modifier keys for the layering hint and the copy key check. */
  private static final ModifierKeys copyKey = ModifierKeys.DEFAULT;

  /** Modifier keys for the snapping hint and the snap key check. */
  private static final ModifierKeys snapKey = ModifierKeys.DEFAULT;

  /**
   * Build a human-readable string describing active drag modifier hints.
   */
  public static String describeModifiers( com.drarovan.windowing_system.Platform windowing, Set modifiers ) {
    // An empty set yields an empty string.
    if ( modifiers.isEmpty() ) return "";
    StringBuilder sb = new StringBuilder();


    // Fragments appear in the order of these checks, not in the set's iteration order. ", " is
    // added only after a fragment already exists. For example, with COPY and QUANTIZE_TIME set the
    // result is "<modifierName> : Toggle move/copy, <snapKey> : Toggle time grid snapping".
    if ( modifiers.contains( DragOption.COPY ) ) {
      sb.append( windowing.modifierName() );
      sb.append( " : Toggle move/copy" );
    }
    if ( modifiers.contains( DragOption.LAYER ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      // LAYER and QUANTIZE_TIME print the class constants, both ModifierKeys.DEFAULT. BOUNCE
      // prints the platform copy key and CAN_COPY_DEVICES prints the platform snap key.
      sb.append( copyKey );
      sb.append( " : Toggle layering" );
    }
    if ( modifiers.contains( DragOption.QUANTIZE_TIME ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      sb.append( snapKey );
      sb.append( " : Toggle time grid snapping" );
    }
    if ( modifiers.contains( DragOption.INSERT_AS_SINGLE_TRACK ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      sb.append( windowing.modifierName() );
      sb.append( " : Toggle single or multiple tracks" );
    }
    if ( modifiers.contains( DragOption.DETERMINE_ZONES_FROM_FILE_NAMES ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      sb.append( windowing.modifierName() );
      sb.append( " : Toggle determine zones from file names" );
    }
    if ( modifiers.contains( DragOption.BOUNCE ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      sb.append( copyKeyOf( windowing ) );
      sb.append( " : Toggle bounce to audio" );
    }
    if ( modifiers.contains( DragOption.CAN_COPY_DEVICES ) ) {
      if ( sb.length() > 0 ) sb.append( ", " );
      sb.append( snapKeyOf( windowing ) );
      sb.append( " : Enable copy of devices" );
    }

    return sb.toString();
  }


  /** Check if the copy hint key is down in a drag event. */
  public static boolean hasCopyKey( DragEvent event ) {
    return matchesCopyKey( event.getModifiers() );
  }

  /** Check if the given modifiers contain the copy hint key. */
  public static boolean matchesCopyKey( ModifierKeys modifier ) {
    // The copy check uses contains(), while the snap check below uses matches().
    return modifier.contains( copyKey );
  }

  /** Check if the snap hint key is down in a drag event. */
  public static boolean hasSnapKey( DragEvent event ) {
    return matchesSnapKey( event.getModifiers() );
  }

  /** Check if the given modifiers match the snap hint key. */
  public static boolean matchesSnapKey( ModifierKeys modifier ) {
    return modifier.matches( snapKey );
  }

  // -------------------------------------------------------------------------
  // Platform-specific helpers
  // -------------------------------------------------------------------------

  /** Get the copy modifier key for a given windowing system. */
  public static ModifierKeys copyKeyOf( com.drarovan.windowing_system.Platform windowing ) {
    // The platform helpers read the keys from the windowing platform rather than from the class
    // constants.
    return windowing.copyModifier();
  }

  /** Check if the copy key is down for a given windowing system and modifier key set. */
  public static boolean isCopyKeyDown( com.drarovan.windowing_system.Platform windowing, ModifierKeys keys ) {
    return keys.contains( copyKeyOf( windowing ) );
  }

  /** Check if copy is dragging — combines windowing config with event modifier keys. */
  public static boolean isCopyDragging( DragEvent event ) {
    // The platform is taken from the event's window.
    return isCopyKeyDown( event.getWindow().getPlatform(), event.getModifiers() );
  }

  /** Get the snap modifier key for a given windowing system. */
  public static ModifierKeys snapKeyOf( com.drarovan.windowing_system.Platform windowing ) {
    return windowing.snapModifier();
  }

  /** Check if the snap key is down for a given windowing system and modifier key set. */
  public static boolean isSnapKeyDown( com.drarovan.windowing_system.Platform windowing, ModifierKeys keys ) {
    return keys.contains( snapKeyOf( windowing ) );
  }

  /** Check if snap is dragging — combines windowing config with event modifier keys. */
  public static boolean isSnapDragging( DragEvent event ) {
    return isSnapKeyDown( event.getWindow().getPlatform(), event.getModifiers() );
  }
}

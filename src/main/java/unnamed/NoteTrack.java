/*
 * Data object contract for a track that exposes a general entry list, a color list and three
 * separate note entry lists. Each of the color and note lists is paired with a count and an
 * indexed getter. The contract also covers settings and setters for name, color and display name.
 */
package unnamed;

import java.util.List;

public interface NoteTrack extends com.drarovan.ramona.core.DataObject
{
	public List getEntries();
	
	
	public com.drarovan.ramona.core.ListProperty getColors();
	

	public int getColorCount();


	public ColorEntry getColor(int index);
	

	public com.drarovan.ramona.core.ListProperty getPrimaryEntries();

	
	public int getPrimaryEntryCount();
	
	
	public NoteEntry getPrimaryEntry(int index);
	
	
	public com.drarovan.ramona.core.ListProperty getSecondaryEntries();

	
	public int getSecondaryEntryCount();
	
	
	public NoteEntry getSecondaryEntry(int index);
	
	
	public com.drarovan.ramona.core.ListProperty getTertiaryEntries();
	
	
	public int getTertiaryEntryCount();
	
	
	public NoteEntry getTertiaryEntry(int index);

	
	public NoteTrackSettings getSettings();
	
	
	public void setName(String name);
	
	
	public void setColor(ColorEntry color);


	public void setDisplayName(String name);
	
}

/*
 * Job that stores an icon id, position, text and document file at construction. When executed, it
 * passes all four unchanged to its owner's openEntry.
 */
package unnamed;

import com.drarovan.flt.document.file.DocumentFile;
import com.drarovan.ramona.core.Job;
import com.drarovan.ramona.core.JobContext;

/** Job that passes an entry to its owner. */
class EntryLink extends Job
{

	EntryLink(EntryBrowser owner, String iconId, int position, String text, DocumentFile link)
	{
		super();
		this.owner = owner;
		name = iconId;
		index = position;
		value = text;
		file = link;
	}

	
	final EntryBrowser owner;
    final String name;
    final int index;
    final String value;
    final com.drarovan.flt.document.file.DocumentFile file;	


	@Override
    public void execute(JobContext event)
	{
		owner.openEntry(name, index, value, file);
	}
	
}

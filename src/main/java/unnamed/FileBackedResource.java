/*
 * File resource that keeps its owner and its settings. A delete or restore is reported to the
 * owner after the base class has updated itself. Both descriptors come from the settings. The
 * first start queues one ResourceStartTask.
 */
package unnamed;

import java.io.File;

public class FileBackedResource extends FileResource
{
    public com.drarovan.flt.library.master.ResourceOwner getOwner()
    {
        return owner;
    }

    @Override
    protected void setDeleted(final boolean markDeleted)
    {
        super.setDeleted(markDeleted);
        // The owner hears of the change only after super.setDeleted has run.
        owner.setResourceDeleted(this, markDeleted);
    }

    @Override
    protected void start()
    {
        super.start();
        // The started flag means only the first call submits a task. Later calls only run the base
        // start.
        if (!started)
        {
            started = true;
            com.drarovan.flt.library.master.TaskQueue.submit(new ResourceStartTask(this));
        }
    }

    @Override
    public ResourceDescriptor getDescriptor()
    {
        return settings.getDescriptor();
    }

    @Override
    public ResourceDescriptor getBaseDescriptor()
    {
        // The base descriptor and the current descriptor are the same settings descriptor.
        return settings.getDescriptor();
    }

    public FileBackedResource(final com.drarovan.flt.library.master.ResourceOwner _owner, final File file,
        final RelativePath relPath, final com.drarovan.flt.library.master.ResourceSettings settings)
    {
        super(file, relPath);
        // All four arguments must be non-null, and this is checked only when assertions are on.
        assert _owner != null;
        assert file != null;
        assert relPath != null;
        assert settings != null;
        owner = _owner;
        this.settings = settings;
    }

    final com.drarovan.flt.library.master.ResourceOwner owner;
    private final com.drarovan.flt.library.master.ResourceSettings settings;
    private boolean started;
}

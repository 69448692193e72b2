/*
 * Runnable that posts a MESSAGE-level Message carrying the path to the sink channel named by the
 * message argument.
 */
package unnamed;

class MessageTask implements Runnable
{
    MessageTask(final Sink sink, final String message, final String path)
    {
        this.sink = sink;
        name = message;
        this.path = path;
    }

    @Override
    public void run()
    {
        sink.channel(name).post(new Message(path, MessageLevel.MESSAGE));
    }

    final String name;
    final String path;
    final Sink sink;
}

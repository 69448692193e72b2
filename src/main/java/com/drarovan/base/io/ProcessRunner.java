/*
 * Starts a process and reads its stdout and stderr on separate async tasks. Reading both at once
 * keeps the child from blocking on a full pipe. The caller's thread waits up to the timeout and
 * then collects both texts into a ProcessResult. Every failure is wrapped in ProcessException: a
 * failed start, a timeout, an interruption or a read error.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** Runs a process to its end, collecting both output streams; a process past the timeout is killed. */
public final class ProcessRunner {
    private ProcessRunner() {
    }

    public static ProcessResult run(String[] command, File directory, long timeoutMillis) throws ProcessException {
        // The command array goes to ProcessBuilder unchanged, and a null directory means the
        // current working directory.
        return run(new ProcessBuilder(command).directory(directory), timeoutMillis);
    }

    public static ProcessResult run(ProcessBuilder builder, long timeoutMillis) throws ProcessException {
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new ProcessException(e);
        }
        // Both readers must start before waitFor, because a process that fills its output pipe
        // would otherwise never exit.
        CompletableFuture<String> out = readAll(process.getInputStream());
        CompletableFuture<String> err = readAll(process.getErrorStream());
        try {
            if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                // A process that overran the timeout is killed before the exception is thrown.
                process.destroyForcibly();
                throw new ProcessException("Process timed out after " + timeoutMillis + " ms: " + builder.command());
            }
            // out.get and err.get block until each stream reaches its end, which happens once the
            // process has exited.
            return new ProcessResult(process.exitValue(), out.get(), err.get());
        } catch (InterruptedException e) {
            process.destroyForcibly();
            // Restores the interrupt flag so callers further up still see the interruption.
            Thread.currentThread().interrupt();
            throw new ProcessException(e);
        } catch (ExecutionException e) {
            // Unwraps the reader's failure, usually the UncheckedIOException thrown below.
            throw new ProcessException(e.getCause());
        }
    }

    private static CompletableFuture<String> readAll(InputStream in) {
        // supplyAsync runs on the common fork-join pool, and try-with-resources closes the stream
        // when reading ends.
        return CompletableFuture.supplyAsync(() -> {
            try (in) {
                return new String(in.readAllBytes(), Charset.defaultCharset());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}

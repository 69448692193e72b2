/*
 * An immutable holder that ProcessRunner fills once the process has exited and both streams were
 * read to their end.
 */
package com.drarovan.base.io;

/** What a finished process gave: its exit code and the text of its output and error streams. */
public class ProcessResult {
    private final int exitCode;
    private final String standardOutput;
    private final String errorOutput;

    /**
     * The texts were decoded with the platform's default charset.
     */
    public ProcessResult(int exitCode, String standardOutput, String errorOutput) {
        this.exitCode = exitCode;
        this.standardOutput = standardOutput;
        this.errorOutput = errorOutput;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String getStandardOutput() {
        return standardOutput;
    }

    public String getErrorOutput() {
        return errorOutput;
    }
}

package com.brivavio.task_master;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * Drives the start, the stand-in game in stubs/ with this mod, in a JVM of its own, a few typed lines at a time.
 */
class Play implements AutoCloseable {
    private final Process process;
    private final PrintWriter in;
    private final BufferedReader out;

    Play() throws IOException {
        process = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"),
                "-cp", System.getProperty("java.class.path"), "standin.Launch")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        in = new PrintWriter(process.getOutputStream(), true);
        out = new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    /** Types the lines and returns what the game printed for them. */
    String send(String... lines) throws IOException {
        for (String line : lines) in.println(line);
        in.println("#");
        StringBuilder printed = new StringBuilder();
        for (String line; !(line = out.readLine()).equals("> #"); ) printed.append(line).append('\n');
        return printed.toString();
    }

    /** Alice (the local client, an operator) and Bob join and Alice starts a game of 10-second turns; true if Alice has the first turn. */
    boolean start() throws IOException {
        return send("connect Alice", "connect Bob", "op Alice", "Alice /taskmaster join", "Bob /taskmaster join",
                "Alice /taskmaster settime 10", "Alice /taskmaster start")
                .contains("[to Bob] GameStateSyncPayload[gameActive=true, yourTurn=false");
    }

    static void assertInOrder(String printed, String... parts) {
        int at = 0;
        for (String part : parts) {
            at = printed.indexOf(part, at);
            assertTrue(at >= 0, "missing in order: " + part + "\n" + printed);
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}

// Stand-in for Minecraft's MinecraftClient (the host; not served here): only what the mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    private static class_310 instance;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_1041 window = new class_1041();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 screen;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Queues the task for the client thread, which runs it in runTasks. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.method_25426();
    }
}

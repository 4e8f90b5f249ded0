/*
 * Replays a scripted session against the launched game and writes a text transcript to play.out,
 * with optional PNG snapshots. Steps are read in order from the play.steps file. A step word takes
 * its arguments from the lines that follow it, the host performs the step, and show prints the
 * current activity class, new toasts and the screen lines. A step that fails is logged and
 * skipped, so later steps still run on whatever screen the failure left. An unknown step word ends
 * the run.
 */
package com.example.ninjatextarpg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ./play start: runs the launcher under Robolectric and takes the steps of the file named by
 * play.steps (one word or argument a line), printing the screen after each into play.out. The
 * normal test run doesn't pick it up (its name matches none of surefire's test patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayRun {

    @Test
    public void play() throws Exception {
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("play.steps")), StandardCharsets.UTF_8);
        // The stream autoflushes, so the transcript written so far is on disk even if the run
        // stops part-way.
        try (PrintStream out = new PrintStream(new FileOutputStream(System.getProperty("play.out")), true, "UTF-8")) {
            GameHost host = GameHost.launch();
            // Prints the screen once before any step runs.
            show(out, host, "start");
            for (int i = 0; i < steps.size(); i++) {
                String step = steps.get(i);
                // said gathers the step word and its arguments for the transcript heading.
                String said = step;
                try {
                    switch (step) {
                        // Each case moves i past the lines it uses. The arguments are first read
                        // into said with i+1 and i+2, then taken with ++i, so a file cut short
                        // throws IndexOutOfBoundsException, which is logged as a failed step.
                        case "click": said += " " + steps.get(++i); host.click(steps.get(i)); break;
                        case "type": said += " " + steps.get(i + 1) + " " + steps.get(i + 2);
                            host.type(steps.get(++i), steps.get(++i)); break;
                        case "pick": said += " " + steps.get(i + 1) + " " + steps.get(i + 2);
                            // pick, seek and scroll parse their second argument as an int; a word
                            // that is not a number throws NumberFormatException and is logged the
                            // same way.
                            host.pick(steps.get(++i), Integer.parseInt(steps.get(++i))); break;
                        case "seek": said += " " + steps.get(i + 1) + " " + steps.get(i + 2);
                            host.seek(steps.get(++i), Integer.parseInt(steps.get(++i))); break;
                        case "scroll": said += " " + steps.get(i + 1) + " " + steps.get(i + 2);
                            host.scroll(steps.get(++i), Integer.parseInt(steps.get(++i))); break;
                        case "back": host.back(); break;
                        case "shot": said += " " + steps.get(++i); shot(host, steps.get(i)); break;
                        default: out.println("unknown step: " + step); return;
                    }
                } catch (AssertionError | RuntimeException e) {
                    out.println("> " + said + "\n  failed: " + e);
                    continue;
                }
                show(out, host, said);
            }
        }
    }

    /**
     * Prints the step heading, the current activity's class name, the toasts raised since the last
     * read, and the indented screen lines.
     */
    private static void show(PrintStream out, GameHost host, String step) {
        out.println("> " + step);
        out.println("[" + host.current().getClass().getName() + "]");
        for (String toast : host.newToasts()) out.println("toast: " + toast);
        for (String line : host.screen()) out.println("  " + line);
    }

    /**
     * Draws the current window's decor view into an ARGB bitmap of its laid-out size and writes it
     * as a PNG to the given path. A view with zero width or height makes createBitmap throw, and
     * the step is then logged as failed.
     */
    private static void shot(GameHost host, String file) throws Exception {
        View root = host.current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}

/*
 * Fires the SERVER_STARTED event again on the running server while capturing standard error, then
 * searches the captured text for the mod's status lines. One test expects all four ready lines and
 * no ERROR text. The other moves one recipe file aside for the run and expects a missing-recipe
 * line for that recipe only and no recipe summary.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** The mod's SERVER_STARTED checks, run again on the started server, find its biome, boats, tags and recipes. */
class ServerStartChecksTest {
    private static String serverStartedLog() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, and the original stream is restored in finally even if a listener
        // throws, so later output goes back to the console.
        System.setErr(new PrintStream(out, true));
        try {
            // Every listener registered for this event runs, not only the mod's, and all of their
            // standard error output ends up in the capture.
            ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(Main.SERVER);
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void everyCheckPassesWithNoErrorLine() {
        String log = serverStartedLog();
        for (String line : new String[] {"Dappled Forest is available in the Overworld biome source",
                "Poplar boat entity types are ready", "Poplar tree tags are ready for falling-tree mods",
                "All 15 poplar recipes are ready"}) {
            assertTrue(log.contains(line), line);
        }
        assertFalse(log.contains("ERROR"), log);
    }

    @Test
    void aRecipeWithoutItsFileIsReportedAndTheSummaryIsLeftOut() throws Exception {
        // The recipe is found through the class loader and turned into a file path; Path.of on a
        // URI needs the resources as plain files, which a jar would not provide.
        Path recipe = Path.of(getClass().getClassLoader().getResource("data/dappledforest/recipes/poplar_boat.json").toURI());
        Path aside = recipe.resolveSibling("poplar_boat.aside");
        Files.move(recipe, aside);
        String log;
        try {
            log = serverStartedLog();
        } finally {
            // Moved back in finally, so a failed run cannot leave the recipe missing for later
            // tests.
            Files.move(aside, recipe);
        }
        assertTrue(log.contains("Missing poplar recipe: poplar_boat"), log);
        // Only the moved recipe is reported; poplar_planks, still in place, is not.
        assertFalse(log.contains("Missing poplar recipe: poplar_planks"), log);
        // With a recipe missing, the line reporting the recipe count must not appear at all.
        assertFalse(log.contains("poplar recipes are ready"), log);
    }
}

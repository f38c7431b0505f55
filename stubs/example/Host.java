// Example host, not Minecraft, Fabric Loader or Mod Menu: loads the mod and plays their part.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Scanner;
import javax.imageio.ImageIO;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;

public class Host {
    static JsonObject entrypoints;
    static Minecraft mc = Minecraft.getInstance();
    static ConfigBuilder screen;

    static Object create(JsonElement name) throws Exception {
        // Only plain class names with an accessible no-argument constructor work here, while
        // Fabric Loader's default adapter also accepts Class::member to use a static field or
        // method.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" ", 2);
            try {
                run(words[0], words.length > 1 ? words[1] : "");
            } catch (NumberFormatException e) {
                System.out.println("Not a number: " + e.getMessage());
            }
        }
    }

    static void run(String command, String arg) throws Exception {
        switch (command) {
            case "join" -> (mc.player = new LocalPlayer()).health = Float.parseFloat(arg);
            case "health" -> mc.player.health = Float.parseFloat(arg);
            case "tick" -> {
                for (int i = Integer.parseInt(arg); i > 0; i--) ClientTickEvents.END_CLIENT_TICK.fire(mc);
            }
            case "frame" -> {
                var graphics = new GuiGraphicsExtractor(mc.getWindow().getGuiScaledWidth(), mc.getWindow().getGuiScaledHeight());
                HudElementRegistry.render(graphics, new DeltaTracker(1f));
                ImageIO.write(graphics.image, "png", new File(arg));
            }
            case "leave" -> mc.player = null;
            case "config" -> {
                screen = (ConfigBuilder) ((ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0))).getModConfigScreenFactory().create(null);
                System.out.println(screen.title.text());
                for (var f : screen.fields) {
                    System.out.printf("%s = %s (default %s, %s to %s)%n", f.label.text(), f.text, f.defaultValue, f.min, f.max);
                }
            }
            case "set" -> {
                var field = screen.field(arg.replaceFirst(" *\\S*$", ""));
                field.text = arg.replaceFirst(".* ", "");
                if (field.getError() != null) System.out.println(field.getError());
            }
            case "save" -> System.out.println(screen.save() ? "Saved." : "Refused.");
            default -> System.out.println("Unknown command: " + command);
        }
    }
}

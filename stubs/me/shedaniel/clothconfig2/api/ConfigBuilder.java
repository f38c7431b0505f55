// Stand-in for Cloth Config; not Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import me.shedaniel.clothconfig2.impl.builders.NumberFieldBuilder;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder extends Screen {
    public Component title;
    public final List<NumberFieldBuilder<?>> fields = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    public ConfigBuilder setParentScreen(Screen value) { return this; }

    public ConfigBuilder setTitle(Component value) { title = value; return this; }

    public ConfigBuilder setSavingRunnable(Runnable value) { savingRunnable = value; return this; }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    /**
     * Any name returns a new category that writes to the one shared field list, where Cloth Config
     * returns a single category for each name.
     */
    public ConfigCategory getOrCreateCategory(Component name) { return new ConfigCategory(fields); }

    public Screen build() { return this; }

    public NumberFieldBuilder<?> field(String label) {
        return fields.stream().filter(f -> f.label.text().equals(label)).findFirst().orElse(null);
    }

    public boolean save() {
        if (fields.stream().anyMatch(f -> f.getError() != null)) return false;
        fields.forEach(NumberFieldBuilder::save);
        savingRunnable.run();
        return true;
    }
}

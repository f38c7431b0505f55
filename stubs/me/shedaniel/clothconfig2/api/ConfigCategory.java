// Stand-in for Cloth Config; not Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import me.shedaniel.clothconfig2.impl.builders.NumberFieldBuilder;

public class ConfigCategory {
    private final List<NumberFieldBuilder<?>> entries;

    ConfigCategory(List<NumberFieldBuilder<?>> entries) { this.entries = entries; }

    /**
     * Takes the field builder itself, where Cloth Config takes a built list entry.
     */
    public ConfigCategory addEntry(NumberFieldBuilder<?> entry) { entries.add(entry); return this; }
}

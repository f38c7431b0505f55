// Stand-in for Cloth Config; not Cloth Config.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.NumberFieldBuilder;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    /**
     * Both methods return one generic builder, where Cloth Config returns FloatFieldBuilder and
     * IntFieldBuilder.
     */
    public NumberFieldBuilder<Float> startFloatField(Component label, float value) { return new NumberFieldBuilder<>(label, value, Float::valueOf); }

    public NumberFieldBuilder<Integer> startIntField(Component label, int value) { return new NumberFieldBuilder<>(label, value, Integer::valueOf); }
}

// Stand-in for Cloth Config; not Cloth Config.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class NumberFieldBuilder<T extends Number> {
    public final Component label;
    public String text;
    public T defaultValue, min, max;
    public Component tooltip;
    private final Function<String, T> parser;
    private Consumer<T> saveConsumer;

    public NumberFieldBuilder(Component label, T value, Function<String, T> parser) {
        this.label = label;
        this.text = String.valueOf(value);
        this.parser = parser;
    }

    public NumberFieldBuilder<T> setDefaultValue(T value) { defaultValue = value; return this; }

    public NumberFieldBuilder<T> setMin(T value) { min = value; return this; }

    public NumberFieldBuilder<T> setMax(T value) { max = value; return this; }

    public NumberFieldBuilder<T> setTooltip(Component value) { tooltip = value; return this; }

    public NumberFieldBuilder<T> setSaveConsumer(Consumer<T> value) { saveConsumer = value; return this; }

    public NumberFieldBuilder<T> build() { return this; }

    public String getError() {
        try {
            double value = parser.apply(text).doubleValue();
            // Both bounds must be set or this throws, while Cloth Config checks only the bounds
            // that were given.
            return value >= min.doubleValue() && value <= max.doubleValue() ? null : "Must be from " + min + " to " + max;
        } catch (NumberFormatException e) {
            return "Not a number: " + text;
        }
    }

    public void save() { saveConsumer.accept(parser.apply(text)); }
}

// Stand-in for Minecraft's StateHolder: property values; setValue hands back the shared state that has the new value.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	StateDefinition<O, S> definition;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(values);
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		// The state is found by scanning every state of the definition; Minecraft reads it from a
		// table built once per state.
		return definition.find(values, property, value);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) value;
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}
}

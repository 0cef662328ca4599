// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String m_61708_() {
		return name;
	}

	public abstract Collection<T> m_6908_();

	/** getValue: parses a value by its name, as in a command. */
	public abstract java.util.Optional<T> m_6215_(String value);

	@Override
	public String toString() {
		return name;
	}
}

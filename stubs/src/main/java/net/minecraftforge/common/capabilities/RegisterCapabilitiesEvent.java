// Stand-in for Forge's RegisterCapabilitiesEvent: capabilities here need no registration to be used.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}

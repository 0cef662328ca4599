// Stand-in for Minecraft's Player: a player's attributes, abilities and open menu; each tick posts Forge's player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	public AbstractContainerMenu f_36096_ = new AbstractContainerMenu();
	private final Abilities abilities = new Abilities();

	protected Player(Level level) {
		// Only these attributes exist, so m_21051_ gives null for others, such as attack speed and
		// luck, that Minecraft's player has.
		super(level, new AttributeMap(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22284_, Attributes.f_22285_, ForgeMod.SWIM_SPEED.get()));
		m_21051_(Attributes.f_22279_).m_22100_(0.1);
		m_21051_(Attributes.f_22281_).m_22100_(1.0);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}

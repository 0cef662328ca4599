// Stand-in for Minecraft's MobEffectInstance: duration counts down each tick; a stronger update keeps the weaker one hidden beneath it.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;
	private MobEffectInstance hiddenEffect;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	private MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
		this.hiddenEffect = other.hiddenEffect;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** update: merges another instance of the same effect into this one; true when this one changed. */
	public boolean m_19558_(MobEffectInstance other) {
		// Unlike Minecraft, which logs a warning when other holds a different effect, this stub
		// merges it without comparing effects.
		boolean changed = false;
		if (other.amplifier > amplifier) {
			if (other.duration < duration) {
				MobEffectInstance old = hiddenEffect;
				hiddenEffect = new MobEffectInstance(this);
				hiddenEffect.hiddenEffect = old;
			}
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.duration > duration) {
			if (other.amplifier == amplifier) {
				duration = other.duration;
				changed = true;
			} else if (hiddenEffect == null) {
				hiddenEffect = new MobEffectInstance(other);
			} else {
				hiddenEffect.m_19558_(other);
			}
		}
		if (!other.ambient && ambient || changed) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.visible != visible) {
			visible = other.visible;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	/** tick: applies the effect when its rhythm says so, then counts down; false once it has run out. */
	public boolean m_19552_(LivingEntity entity, Runnable onHiddenEffectRestored) {
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				m_19550_(entity);
			duration--;
			if (duration == 0 && hiddenEffect != null) {
				MobEffectInstance hidden = hiddenEffect;
				duration = hidden.duration;
				amplifier = hidden.amplifier;
				ambient = hidden.ambient;
				visible = hidden.visible;
				showIcon = hidden.showIcon;
				hiddenEffect = hidden.hiddenEffect;
				onHiddenEffectRestored.run();
			}
		}
		return duration > 0;
	}

	public void m_19550_(LivingEntity entity) {
		if (duration > 0)
			effect.m_6742_(entity, amplifier);
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}

/*
 * Holds two fixed animation definitions that are built once when the class loads. hollowPurple
 * lasts 2.25 and moves Head, RightArm and LeftArm, while Attack lasts 0.6667 and moves only
 * RightArm. Each channel lists Keyframes in time order, all using the same interpolation constant.
 * The bone names match part names in ModelgojoCoat.
 */
package zenmevio.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has only static final fields and no methods, so each definition is a single shared value.
 */
public class shinjukuShowdownGojoAnimation {
	/**
	 * Every channel starts and ends at zero, so the pose at 2.25 matches the pose at 0. Head
	 * reaches 2.5 on its first component at 0.5 and is back at 0 by 1.75. RightArm holds near
	 * (-90.75, 2.62, -72.55) from 0.5 to 1.75, peaking at 10.11 on its second component at 1.1667.
	 * Its second channel has zeros at both ends only. LeftArm shifts by (0, -7, -2) and holds that
	 * offset from 0.5 to 1.75.
	 */
	public static final AnimationDefinition hollowPurple = AnimationDefinition.Builder.m_232275_(2.25F)
			.m_232279_("Head",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(-90.7523F, 2.6153F, -72.5500F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-90.7634F, 10.1147F, -72.6497F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.75F, KeyframeAnimations.m_253186_(-90.7523F, 2.6153F, -72.5500F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("LeftArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(-148.0610F, 32.1534F, 13.2752F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.75F, KeyframeAnimations.m_253186_(-143.0663F, 29.4148F, 18.1458F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("LeftArm",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -7.0F, -2.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, -7.0F, -2.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();

	/**
	 * Unlike hollowPurple, this does not start at zero, since RightArm is already at -95 and +1 at
	 * time 0. No key is given after 0.375 although the length is 0.6667, so (0, -12.5, 0) and (0,
	 * 0, -1) are the latest keys for the remaining time.
	 */
	public static final AnimationDefinition Attack = AnimationDefinition.Builder.m_232275_(0.6667F)
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(-95.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(-89.9239F, -6.6328F, 9.9528F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("RightArm",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -2.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F),
									AnimationChannel.Interpolations.f_232230_)))
			.m_232282_();

}

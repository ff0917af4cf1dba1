// Stand-in for Forge's ViewportEvent (stubs/).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
	/**
	 * partialTick is dropped; Forge keeps it, with the camera and renderer, behind getters.
	 */
	public ViewportEvent(double partialTick) {
	}

	public static class ComputeCameraAngles extends ViewportEvent {
		private float yaw, pitch, roll;

		public ComputeCameraAngles(double partialTick, float yaw, float pitch, float roll) {
			super(partialTick);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float v) {
			yaw = v;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float v) {
			pitch = v;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float v) {
			roll = v;
		}
	}
}

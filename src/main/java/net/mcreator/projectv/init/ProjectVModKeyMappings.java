/*
 * Client key bindings. Each KeyMapping is an anonymous subclass whose setDown compares the new
 * state with the last one seen to detect presses and releases. It then reports each edge twice: to
 * the server as a payload, and to the same message class's pressAction for the local player. Apart
 * from KEYTOGGLE, which reports presses only, each key records when it went down and sends the
 * hold time in milliseconds on release. registerKeyMappings adds all five keys, each in the misc
 * category.
 */
package net.mcreator.projectv.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.projectv.network.Ability2Message;
import net.mcreator.projectv.network.Ability4Message;
import net.mcreator.projectv.network.AbilityinfoMessage;
import net.mcreator.projectv.network.KeytoggleMessage;
import net.mcreator.projectv.network.TestkeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class ProjectVModKeyMappings {
	public static final KeyMapping KEYTOGGLE = new KeyMapping("key.project_v.keytoggle", GLFW.GLFW_KEY_R, "key.categories.misc") {
		// Last state seen by setDown, so repeated calls with an unchanged state send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Fires only on the up-to-down transition; releases update isDownOld but are not
			// reported for this key.
			if (isDownOld != isDown && isDown) {
				// The payload goes to the server, and the direct call below handles the press on
				// the client for the local player.
				ClientPacketDistributor.sendToServer(new KeytoggleMessage(0, 0));
				KeytoggleMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ABILITY_2 = new KeyMapping("key.project_v.ability_2", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new Ability2Message(0, 0));
				Ability2Message.pressAction(Minecraft.getInstance().player, 0, 0);
				// Press time in wall-clock milliseconds, read back on release to work out the hold
				// duration.
				ABILITY_2_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Hold time in milliseconds: for example, a press at 10000 and a release at 10750
				// give 750. The value is narrowed to int to fit the payload field.
				int dt = (int) (System.currentTimeMillis() - ABILITY_2_LASTPRESS);
				// Event type 1 marks a release and carries the duration, while presses send type 0
				// with a duration of 0.
				ClientPacketDistributor.sendToServer(new Ability2Message(1, dt));
				Ability2Message.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ABILITY_4 = new KeyMapping("key.project_v.ability_4", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new Ability4Message(0, 0));
				Ability4Message.pressAction(Minecraft.getInstance().player, 0, 0);
				ABILITY_4_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_4_LASTPRESS);
				ClientPacketDistributor.sendToServer(new Ability4Message(1, dt));
				Ability4Message.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ABILITYINFO = new KeyMapping("key.project_v.abilityinfo", GLFW.GLFW_KEY_H, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new AbilityinfoMessage(0, 0));
				AbilityinfoMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				ABILITYINFO_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITYINFO_LASTPRESS);
				ClientPacketDistributor.sendToServer(new AbilityinfoMessage(1, dt));
				AbilityinfoMessage.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TESTKEY = new KeyMapping("key.project_v.testkey", GLFW.GLFW_KEY_J, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new TestkeyMessage(0, 0));
				TestkeyMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				TESTKEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TESTKEY_LASTPRESS);
				ClientPacketDistributor.sendToServer(new TestkeyMessage(1, dt));
				TestkeyMessage.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * One press timestamp per key that reports hold time, written on press and read on release by
	 * that key's setDown.
	 */
	private static long ABILITY_2_LASTPRESS = 0;
	private static long ABILITY_4_LASTPRESS = 0;
	private static long ABILITYINFO_LASTPRESS = 0;
	private static long TESTKEY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEYTOGGLE);
		event.register(ABILITY_2);
		event.register(ABILITY_4);
		event.register(ABILITYINFO);
		event.register(TESTKEY);
	}
}

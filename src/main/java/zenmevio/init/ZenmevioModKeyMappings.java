/*
 * Declares the mod's client key bindings, registers them, and turns their state changes into
 * network messages. Each binding is an anonymous KeyMapping subclass whose m_7249_ override
 * compares the incoming isDown with its own isDownOld flag, so work happens only when the state
 * changes. On a fresh press it sends a message to the server through ZenmevioMod.PACKET_HANDLER
 * and also runs that message's pressAction locally. The seven ability bindings also report a
 * release, carrying the held time in milliseconds taken from the static ABILITY_n_LASTPRESS
 * timestamps. Registration runs on the mod bus, and a separate Forge-bus listener calls m_90859_
 * on every binding each client tick while Minecraft.m_91087_().f_91080_ is null.
 */
package zenmevio.init;

import zenmevio.ZenmevioMod;
import zenmevio.network.Ability1Message;
import zenmevio.network.Ability2Message;
import zenmevio.network.Ability3Message;
import zenmevio.network.Ability4Message;
import zenmevio.network.Ability5Message;
import zenmevio.network.Ability6Message;
import zenmevio.network.Ability7Message;
import zenmevio.network.CombatModeMessage;
import zenmevio.network.MenuMessage;
import zenmevio.network.OutputMessage;
import zenmevio.network.PresetSwichMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class-level subscriber puts registerKeyMappings on the mod event bus, and only on the client
 * distribution, because KeyMapping and Minecraft are client classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModKeyMappings {
    /**
     * Press-only binding: only the press edge is reported, so the message always carries (0, 0)
     * and releasing the key sends nothing. Its default key code is 78, and it shares the
     * key.categories.zenmevio category with every binding here.
     */
    public static final KeyMapping COMBAT_MODE = new KeyMapping("key.zenmevio.combat_mode", 78, "key.categories.zenmevio") {
        // Remembers the last isDown value this binding saw; it starts false, so the first true
        // counts as a press.
        private boolean isDownOld = false;

        public void m_7249_(boolean isDown) {
            // The superclass call comes first, so the binding's own state is updated whichever
            // branch below runs.
            super.m_7249_(isDown);
            // Fires once per press: another call with true while the key is held fails the
            // inequality, and a call with false only clears isDownOld.
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new CombatModeMessage(0, 0));
                // The press is applied on the client at once as well as being sent, with the same
                // arguments as the packet.
                CombatModeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            // Recorded on every call, including unchanged ones, so the next comparison is always
            // against the latest state.
            this.isDownOld = isDown;
        }
    };
    /**
     * Same press-only pattern as COMBAT_MODE, on default key code 75, sending PresetSwichMessage.
     */
    public static final KeyMapping PRESET_SWICH = new KeyMapping("key.zenmevio.preset_swich", 75, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new PresetSwichMessage(0, 0));
                PresetSwichMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * Press-and-release binding: a press sends Ability1Message(0, 0) and stores the time, and the
     * matching release sends Ability1Message(1, dt) with dt the held time in milliseconds. For
     * example, a press at 1000 ms and a release at 1350 ms give (0, 0) and then (1, 350).
     */
    public static final KeyMapping ABILITY_1 = new KeyMapping("key.zenmevio.ability_1", 49, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability1Message(0, 0));
                Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                // The timestamp is stored after the packet goes out and is read only by the
                // release branch.
                ABILITY_1_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                // The elapsed milliseconds are narrowed to int to fit the message's second
                // argument.
                int dt = (int) (System.currentTimeMillis() - ABILITY_1_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability1Message(1, dt));
                // The local pressAction gets the same type 1 and duration that the server
                // receives.
                Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * ABILITY_2 through ABILITY_7 repeat ABILITY_1 exactly, each with its own message class,
     * timestamp field and default key code (50 here).
     */
    public static final KeyMapping ABILITY_2 = new KeyMapping("key.zenmevio.ability_2", 50, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability2Message(0, 0));
                Ability2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                ABILITY_2_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_2_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability2Message(1, dt));
                Ability2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    public static final KeyMapping ABILITY_3 = new KeyMapping("key.zenmevio.ability_3", 51, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability3Message(0, 0));
                Ability3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                // Each ability writes only its own timestamp field, so two ability keys held at
                // once are timed independently.
                ABILITY_3_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_3_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability3Message(1, dt));
                Ability3Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    public static final KeyMapping ABILITY_4 = new KeyMapping("key.zenmevio.ability_4", 52, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability4Message(0, 0));
                Ability4Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                ABILITY_4_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_4_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability4Message(1, dt));
                Ability4Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * Same as ABILITY_1 with Ability5Message, ABILITY_5_LASTPRESS and default key code 53.
     */
    public static final KeyMapping ABILITY_5 = new KeyMapping("key.zenmevio.ability_5", 53, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability5Message(0, 0));
                Ability5Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                ABILITY_5_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_5_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability5Message(1, dt));
                Ability5Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    public static final KeyMapping ABILITY_6 = new KeyMapping("key.zenmevio.ability_6", 54, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability6Message(0, 0));
                Ability6Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                ABILITY_6_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_6_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability6Message(1, dt));
                Ability6Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * The last ability binding, on default key code 55; any further ability needs its own
     * timestamp field, registration line and tick call below.
     */
    public static final KeyMapping ABILITY_7 = new KeyMapping("key.zenmevio.ability_7", 55, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability7Message(0, 0));
                Ability7Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                ABILITY_7_LASTPRESS = System.currentTimeMillis();
            } else if (this.isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - ABILITY_7_LASTPRESS);
                ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability7Message(1, dt));
                Ability7Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * Press-only like COMBAT_MODE, on default key code 77, sending MenuMessage.
     */
    public static final KeyMapping MENU = new KeyMapping("key.zenmevio.menu", 77, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new MenuMessage(0, 0));
                MenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * Press-only like COMBAT_MODE, on default key code 82, sending OutputMessage.
     */
    public static final KeyMapping OUTPUT = new KeyMapping("key.zenmevio.output", 82, "key.categories.zenmevio") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                ZenmevioMod.PACKET_HANDLER.sendToServer(new OutputMessage(0, 0));
                OutputMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            this.isDownOld = isDown;
        }
    };
    /**
     * Press times in System.currentTimeMillis units, one per ability binding, written on press and
     * read on release. They are declared after the bindings, but they are read only inside the
     * callbacks, which run after class initialization has set them to 0L.
     */
    private static long ABILITY_1_LASTPRESS = 0L;
    private static long ABILITY_2_LASTPRESS = 0L;
    private static long ABILITY_3_LASTPRESS = 0L;
    private static long ABILITY_4_LASTPRESS = 0L;
    private static long ABILITY_5_LASTPRESS = 0L;
    private static long ABILITY_6_LASTPRESS = 0L;
    private static long ABILITY_7_LASTPRESS = 0L;

    /**
     * Forge posts this event on the mod bus during client setup, and each of the eleven bindings
     * declared above is registered once here.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(COMBAT_MODE);
        event.register(PRESET_SWICH);
        event.register(ABILITY_1);
        event.register(ABILITY_2);
        event.register(ABILITY_3);
        event.register(ABILITY_4);
        event.register(ABILITY_5);
        event.register(ABILITY_6);
        event.register(ABILITY_7);
        event.register(MENU);
        event.register(OUTPUT);
    }

    /**
     * Without a bus argument this listener sits on the Forge event bus, where
     * TickEvent.ClientTickEvent is posted, and it too is limited to the client.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // When f_91080_ is not null, every binding is skipped for that tick.
            if (Minecraft.m_91087_().f_91080_ == null) {
                // m_90859_ is called on all eleven bindings, in the same order as registration.
                COMBAT_MODE.m_90859_();
                PRESET_SWICH.m_90859_();
                ABILITY_1.m_90859_();
                ABILITY_2.m_90859_();
                ABILITY_3.m_90859_();
                ABILITY_4.m_90859_();
                ABILITY_5.m_90859_();
                ABILITY_6.m_90859_();
                ABILITY_7.m_90859_();
                MENU.m_90859_();
                OUTPUT.m_90859_();
            }

        }
    }
}

// Stand-in for the game client, its start, and the small types only it hands out.
package net.minecraft.client;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.ModClassLoader;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.dialog.DialogScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.dialog.Dialog;

public class Minecraft {
	private static Minecraft instance;
	public final Gui gui = new Gui();
	public final Object options = new Object();
	public final Font font = new Font();
	public final MouseHandler mouseHandler = new MouseHandler();
	public LocalPlayer player;
	public ClientLevel level;
	public boolean running = true;
	private final boolean demo;
	private boolean singleplayer;

	public Minecraft(boolean demo) {
		this.demo = demo;
		instance = this;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		List<String> clicks = new ArrayList<>(List.of(args));
		Minecraft minecraft = new Minecraft(clicks.remove("--demo"));
		for (String entrypoint : ModClassLoader.CLIENT_ENTRYPOINTS) {
			((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
		}
		minecraft.gui.setScreen(new TitleScreen());
		System.out.println(minecraft.gui.screen);
		for (String label : clicks) {
			Button button = minecraft.gui.screen == null ? null : minecraft.gui.screen.find(label);
			if (button == null || !button.active) {
				System.out.println("no active button " + label);
				return;
			}
			button.onPress();
			System.out.println("> " + label + "\n" + (minecraft.running ? Objects.toString(minecraft.gui.screen, "no screen") : "the game stopped"));
		}
	}

	public void joinWorld(boolean server) {
		singleplayer = !server;
		player = new LocalPlayer();
		level = new ClientLevel();
		if (server) {
			player.connection.pauseScreenAdditions =
					() -> new Dialog(new Dialog.CommonDialogData(Component.translatable("menu.server_links")));
			player.connection.getSeenPlayers().put(UUID.randomUUID(), "Alex");
		}
		gui.setScreen(new PauseScreen());
	}

	public void disconnectFromWorld(Component reason) {
		player = null;
		level = null;
		gui.setScreen(new TitleScreen());
	}

	public static Minecraft getInstance() { return instance; }
	public boolean isDemo() { return demo; }
	public void stop() { running = false; }
	public boolean hasSingleplayerServer() { return singleplayer; }
	public boolean isLocalServer() { return singleplayer; }
	public ReportingContext getReportingContext() { return new ReportingContext(); }

	public static class Gui {
		public Screen screen;

		/**
		 * Every screen is initialised at 427 by 240 here; the game uses the window's GUI-scaled
		 * size, which changes with the window and the scale.
		 */
		public void setScreen(Screen screen) {
			this.screen = screen;
			if (screen != null) {
				screen.init(427, 240);
			}
		}

		/**
		 * The splash text is always the same here, where the game picks a random one.
		 */
		public SplashManager splashManager() { return () -> new SplashRenderer("Classic!"); }
	}

	public interface SplashManager {
		SplashRenderer getSplash();
	}

	public static class Font {
		/**
		 * Six units per character; the game's font measures each glyph.
		 */
		public int width(Component text) { return 6 * text.getString().length(); }
	}

	public static class MouseHandler {
		public boolean mouseGrabbed;
		public void grabMouse() { mouseGrabbed = true; }
	}

	public static class ReportingContext {
		/**
		 * Runs onDone at once; the game first asks about an unsent report draft when there is one.
		 */
		public void draftReportHandled(Minecraft minecraft, Screen screen, Runnable onDone, boolean quitting) { onDone.run(); }
	}

	public static class LocalPlayer {
		public final ClientPacketListener connection = new ClientPacketListener();
		private final UUID uuid = UUID.randomUUID();
		public Object getStats() { return new Object(); }
		public UUID getUUID() { return uuid; }
	}

	public static class ClientPacketListener {
		public Holder<Dialog> pauseScreenAdditions;
		private final Map<UUID, String> seenPlayers = new HashMap<>();
		public Object getAdvancements() { return new Object(); }
		public Map<UUID, String> getSeenPlayers() { return seenPlayers; }

		public void showDialog(Holder<Dialog> dialog, Screen lastScreen) {
			getInstance().gui.setScreen(new DialogScreen(lastScreen, dialog.value()));
		}
	}
}

/*
 * Drives the title screen and pause menu by pressing buttons by their label and checking which
 * screen each press leaves open on the client's Gui. Both tests start from a new TitleScreen on a
 * client made with the test instance, and the client's constructor makes it what
 * Minecraft.getInstance returns to screens during init. The expected layouts give each button's
 * label, x,y and width x height, in the order the screen added them.
 */
package old.gui.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;

import org.junit.jupiter.api.Test;

class OldGuiTest {
	private final Minecraft minecraft = new Minecraft(false);

	/**
	 * A NullPointerException comes out when no button has the label, since find gives null; the
	 * result is null when the press closes the screen.
	 */
	private Screen click(Screen screen, String label) {
		screen.find(label).onPress();
		return minecraft.gui.screen;
	}

	/**
	 * Each press must open a screen whose lastScreen is this one; the label is the failure
	 * message.
	 */
	private void assertOpen(Screen screen, String... labels) {
		for (String label : labels) {
			assertSame(screen, click(screen, label).lastScreen, label);
		}
	}

	@Test
	void titleScreen() {
		minecraft.gui.setScreen(new TitleScreen());
		Screen title = minecraft.gui.screen;
		assertEquals("""
				TitleScreen
				  menu.singleplayer 113,108 200x20
				  menu.multiplayer 113,132 200x20
				  modmenu.title 113,156 200x20
				  menu.options 113,180 98x20
				  menu.quit 215,180 98x20
				  Copyright Mojang AB. Do not distribute! 191,230 234x10""", title.toString());
		assertOpen(title, "modmenu.title", "menu.options", "Copyright Mojang AB. Do not distribute!");
		click(title, "menu.quit");
		assertFalse(minecraft.running);
	}

	@Test
	void pauseMenu() {
		minecraft.gui.setScreen(new TitleScreen());
		Screen pause = click(minecraft.gui.screen, "menu.singleplayer");
		assertEquals("""
				PauseScreen
				  menu.returnToGame 111,64 204x20
				  gui.advancements 111,86 98x20
				  gui.stats 217,86 98x20
				  menu.sendFeedback 111,108 98x20
				  menu.reportBugs 217,108 98x20
				  modmenu.title 111,130 204x20
				  menu.options 111,152 98x20
				  options.worldOptions.button 217,152 98x20
				  menu.returnToMenu 111,174 204x20""", pause.toString());
		assertOpen(pause, "gui.advancements", "gui.stats", "menu.sendFeedback", "menu.reportBugs", "modmenu.title",
				"menu.options", "options.worldOptions.button");
		assertNull(click(pause, "menu.returnToGame"));
		assertTrue(minecraft.mouseHandler.mouseGrabbed);
		assertInstanceOf(TitleScreen.class, click(pause, "menu.returnToMenu"));
		// A server world brings a seen player and a server link dialog, so the multiplayer pause
		// menu gains those buttons.
		pause = click(minecraft.gui.screen, "menu.multiplayer");
		assertTrue(pause.toString().contains("modmenu.title 111,114 98x20\n  menu.server_links 217,114 98x20"));
		assertOpen(pause, "menu.server_links", "menu.playerReporting");
		minecraft.player.connection.getSeenPlayers().clear();
		// Running init again after emptying the seen players rebuilds the buttons, this time with
		// reporting inactive.
		pause.init(427, 240);
		assertFalse(pause.find("menu.playerReporting").active);
		assertInstanceOf(TitleScreen.class, click(pause, "menu.disconnect"));
	}
}

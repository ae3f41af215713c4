package old.gui.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Entry point for the Old Gui client mod.
 *
 * <p>All functionality is implemented via mixins on {@link net.minecraft.client.gui.screens.TitleScreen}
 * and {@link net.minecraft.client.gui.screens.PauseScreen}.
 */
public class OldGuiClient implements ClientModInitializer {
	/**
	 * Nothing to register here; all behaviour comes from the mixins.
	 */
	@Override
	public void onInitializeClient() {
	}
}

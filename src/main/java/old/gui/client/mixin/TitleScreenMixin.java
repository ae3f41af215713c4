package old.gui.client.mixin;

import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the title screen initialisation with an older-style layout.
 *
 * <ul>
 *   <li>Main menu buttons at 24 px spacing.</li>
 *   <li>A single <em>Mods</em> button (ModMenu) when ModMenu is loaded.</li>
 *   <li>An <em>Options…</em> / <em>Quit Game</em> row of two 98 px buttons.</li>
 *   <li>Only the copyright link in the bottom bar.</li>
 * </ul>
 */
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {

	/**
	 * Shadowed fields persist on the screen between init calls. Their values are reused rather
	 * than recreated.
	 */
	@Shadow private SplashRenderer splash;
	@Shadow private RealmsNotificationsScreen realmsNotificationsScreen;
	@Shadow private static Component COPYRIGHT_TEXT;

	@Shadow
	protected abstract boolean realmsNotificationsEnabled();

	/**
	 * Placeholder bodies; Mixin binds these to the real methods, which return the y of the last
	 * row they placed.
	 */
	@Shadow
	private int createNormalMenuOptions(int y, int spacingY) { return y; }

	@Shadow
	private int createDemoMenuOptions(int y, int spacingY) { return y; }

	protected TitleScreenMixin(Component title) {
		super(title);
	}

	@Inject(method = "init", at = @At("HEAD"), cancellable = true)
	private void oldGui_replaceInit(CallbackInfo ci) {
		ci.cancel();

		// The splash is picked only once, so re-init on resize keeps the same text.
		if (this.splash == null) {
			this.splash = this.minecraft.gui.splashManager().getSplash();
		}
		int copyrightWidth = this.font.width(COPYRIGHT_TEXT);
		// Right-aligned with a 2 px margin from the screen edge.
		int copyrightX     = this.width - copyrightWidth - 2;

		// Fixed 24 px button spacing
		int spacingY = 24;
		// For example, height 240 gives y = 240 / 4 + 48 = 108.
		int y = this.height / 4 + 48;

		// Main menu buttons (demo or normal) at 24 px spacing
		if (this.minecraft.isDemo()) {
			y = createDemoMenuOptions(y, spacingY);
		} else {
			y = createNormalMenuOptions(y, spacingY);
		}

		// ModMenu (only when loaded)
		if (FabricLoader.getInstance().isModLoaded("modmenu")) {
			y += spacingY;
			this.addRenderableWidget(
					Button.builder(ModMenuApi.createModsButtonText(), btn ->
							this.minecraft.gui.setScreen(ModMenuApi.createModsScreen(this)))
							.bounds(this.width / 2 - 100, y, 200, 20)
							.build());
		}

		// Options… / Quit Game on a separate row below
		y += spacingY;

		// Two 98 px buttons with a 4 px gap fill the 200 px column: width/2 - 100 to width/2 - 2,
		// and width/2 + 2 to width/2 + 100.
		this.addRenderableWidget(
				Button.builder(Component.translatable("menu.options"), btn ->
						this.minecraft.gui.setScreen(new OptionsScreen(this, this.minecraft.options)))
						.bounds(this.width / 2 - 100, y, 98, 20)
						.build());

		this.addRenderableWidget(
				Button.builder(Component.translatable("menu.quit"), btn -> this.minecraft.stop())
						.bounds(this.width / 2 + 2, y, 98, 20)
						.build());

		// Copyright link to the credits screen
		this.addRenderableWidget(new PlainTextButton(
				copyrightX, this.height - 10, copyrightWidth, 10,
				COPYRIGHT_TEXT, btn -> this.minecraft.gui.setScreen(new CreditsAndAttributionScreen(this)), this.font));

		// Created once and reused across re-inits, but laid out only while notifications are
		// enabled.
		if (this.realmsNotificationsScreen == null) {
			this.realmsNotificationsScreen = new RealmsNotificationsScreen();
		}
		if (this.realmsNotificationsEnabled()) {
			this.realmsNotificationsScreen.init(this.width, this.height);
		}
	}
}
